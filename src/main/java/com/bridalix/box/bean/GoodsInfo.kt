/*
 * Mutable holder whose four properties must all be given at construction.
 */
package com.bridalix.box.bean

class GoodsInfo(
    /**
     * 礼品名称
     */
    var giftName: String,
    var goodsId:Int,
    var goodsImg:String,
    var goodsName:String,
)
