/*
 * Holds the details of one material order as a data class. Every property is nullable, so any
 * field may be absent. Amounts are Long, ids and status codes are Int, and the goods lines are a
 * list of OrderMaterialGoodsDto.
 */
package com.bridalix.box.bean.mall

/**
 * createTime, orderStatus and logisticsOrderStatus are var and take part in the generated equals
 * and hashCode, so changing them changes both.
 */
data class OrderMaterialDetailBean(
    val addressDetail: String?,
    val addressSite: String?,
    val cancelDeadlineTime: String?,
    val consigneeName: String?,
    var createTime: String?,
    val freeQuotaDiscountAmount: Long?,
    val logisticsNo: String?,
    val logisticsOrderId: Int?,
    var logisticsOrderStatus: Int?,
    val logisticsOrderType: Int?,
    val mobile: String?,
    val orderMaterialGoodsDtoList: List<OrderMaterialGoodsDto>?,
    val orderNo: String?,
    var orderStatus: Int?,
    val orderStatusTime: String?,
    val payAmount: Long?,
    val payStatus: Int?,
    val payTime: String?,
    val payType: Int?,
    val shippingFee: Long?,
    val totalAmount: Long?,
    val userAddressId: Int?
)
