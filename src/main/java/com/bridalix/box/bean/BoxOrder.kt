/*
 * Holds one box order's corporation, goods, logistics, payment and status fields; as a data class,
 * its equality and copy cover every constructor property, the mutable ones included.
 */
package com.bridalix.box.bean

/**
 * leftCancelTime and currentCancelTime default to 0 but come before refundStatus, so a call that
 * leaves them out must pass refundStatus by name.
 */
data class BoxOrder(
    var cancelDeadlineTime: String,
    val corpId: String,
    val corpLogo: String,
    val corpName: String,
    val createTime: Long,
    val goodsDetails: String,
    val goodsEntityDtoList: List<GoodsEntityDto>,
    val logisticsCorpName: String,
    val logisticsNo: String,
    val logisticsOrderId: String,
    val logisticsOrderStatus: Int,
    val orderNo: String,
    var orderStatus: Int,
    val orderTotalBuyCount: Int,
    val payAmount: String,
    val prizeStatus: Int,
    val productType: Int,
    var leftCancelTime: Long = 0,
    var currentCancelTime: Long = 0,
    val refundStatus: Int
)
