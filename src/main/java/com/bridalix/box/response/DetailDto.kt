/*
 * Immutable holder for one goods entry's buy count, currency type, amounts and unit price.
 */
package com.bridalix.box.response

data class DetailDto(
    val buyCount: Int,
    val currencyType: Int,
    val goodsId: String,
    val goodsName: String,
    val specPayAmount: Long,
    val specTotalAmount: Long,
    val specificationId: Long,
    val unitPrice: Long
)
