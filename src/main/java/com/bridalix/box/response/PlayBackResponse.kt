package com.bridalix.box.response

/**
 * Every field is nullable and starts as null, so check each before use.
 */
class PlayBackResponse {
    var  corpInfoId:Int? = null//商户ID
    var  corpLogo:String? = null//商户LOGO
    var  corpName:String? = null//商户简称
    var  goodsName:String? = null//商品名称
    var  liveReplayUrl:String? = null //回放地址
}
