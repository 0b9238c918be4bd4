/*
 * Order push payload whose count, type and amount fields are all kept as strings.
 */
package com.bridalix.box.bean

data class PushBean(
    val goodsCount: String,
    val goodsId: String,
    val goodsName: String,
    val goodsType: String,
    val msgBusinessScene: String,
    val orderId: String,
    val orderNo: String,
    val orderType: String,
    val payAmount: String
)
