/*
 * Immutable message payload in which only msgBusinessScene is required. Every other field is
 * nullable and defaults to null, so a message may fill in only the order, goods, logistics or
 * program fields it needs.
 */
package com.bridalix.box.bean

data class MsgGsonBean(
        val msgBusinessScene: Int,
        val orderTypeCode: Int? = null,
        val orderNo: String? = null,
        val orderId: Long? = null,
        val goodsCount: Int? = null,
        val payAmount: String? = null,
        val goodsId: Int? = null,
        val goodsName: String? = null,
        val productTypeCode: Int? = null,
        val goodsTypeCode: Int? = null,
        val orderType: Int? = null,
        val logisticsOrderTypeCode: Int? = null,
        val logisticsOrderId: Long? = null,
        val logisticsNo: String? = null,
        val logisticsOrderType: Int? = null,
        val programId: Int? = null,
        val roomId: Int? = null
) {
}
