/*
 * Holds one goods record as a data class; all eleven fields are required, non-null and fixed once
 * constructed.
 */
package com.bridalix.box.bean

data class GoodsEntityDto(
    val collectionCardName: String,
    val goodsDescribe: String,
    val goodsId: Int,
    val goodsImages: String,
    val goodsName: String,
    val goodsNum: Int,
    val randomType: Int,
    val randomWay: String,
    val remainRandomStatus: Int,
    val specName: String,
    val unitType: String
)
