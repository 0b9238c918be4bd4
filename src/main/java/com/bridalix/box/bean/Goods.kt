/*
 * Holds one product's data as mutable properties, each starting at zero or an empty string, and
 * the class is marked Serializable.
 */
package com.bridalix.box.bean

import java.io.Serializable

/**
 * 商品
 */
class Goods : Serializable {
    var amount:Long=0
    var goodsId:String =""
    var listingStatus: Int=0
    var showStatus:Int=0
    var status:Int=0
    var goodsName:String=""
    var actualUpTime:String =""
    var actualDownTime:String=""
    var seriesName:String=""
    var createTime:String=""
    var createId:String=""
    var unitPrice:String=""
    var unitType:String=""
    var goodsDescribe:String=""
    /**
     * Both lists start empty and mutable, so items can be added in place.
     */
    var productPicList = mutableListOf<ProductPic>()
    var specDtoList = mutableListOf<Spec>()
}
