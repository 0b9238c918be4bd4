/*
 * Describes one goods line: name, spec, unit, count and prices, all nullable.
 */
package com.bridalix.box.bean.mall

data class GoodsMaterial(
    val amount: Long?,
    val goodsDescribe: Any?,
    val goodsId: Int?,
    val goodsImages: String?,
    val goodsName: String?,
    val goodsNum: Int?,
    val specName: String?,
    val unitType: String?,
    val unitPrice: Long?
)
