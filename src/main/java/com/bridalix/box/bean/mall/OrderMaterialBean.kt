/*
 * Holds one mall order's payment, status, logistics and material list as nullable fields, plus a
 * mutable cancel countdown defaulting to zero.
 */
package com.bridalix.box.bean.mall

/**
 * Equality and hash codes include the mutable orderStatus and leftCancelTime, so changing either
 * one changes how the bean compares.
 */
data class OrderMaterialBean(
    val cancelDeadlineTime: String?,
    val goodsDetails: String?,
    val goodsMaterialList: List<GoodsMaterial?>?,
    val logisticsCorpName: Any?,
    val logisticsNo: Any?,
    val logisticsOrderId: Int?,
    val logisticsOrderStatus: Int?,
    val orderNo: String?,
    var orderStatus: Int?,
    val payAmount: Long?,
    val specName: Any?,
    // 剩余给多少时间取消
    var leftCancelTime:Long=0L
)
