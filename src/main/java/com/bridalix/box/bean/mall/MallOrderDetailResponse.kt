package com.bridalix.box.bean.mall

/**
 * 订单详情响应
 */
data class MallOrderDetailResponse(
    var addressDetail: String? = null,
    var addressSite: String? = null,
    var cancelDeadlineTime: String? = null,
    var consigneeName: String? = null,
    var createTime: String? = null,
    var goodsId: Int? = null,
    var goodsImages: String? = null,
    var goodsName: String? = null,
    var logisticsNo: String? = null,
    var logisticsOrderId: Int? = null,
    var logisticsOrderStatus: Int? = null,
    var logisticsOrderType: Int? = null,
    var mobile: String? = null,
    var orderNo: String? = null,
    var orderStatus: Int? = null,
    var orderStatusTime: String? = null,
    var orderTotalBuyCount: Int? = null,
    var payAmount: Long? = null,
    var payStatus: Int? = null,
    var payTime: String? = null,
    var payType: Int? = null,
    var refundStatus: Int? = null,
    var shippingFee: Int? = null,
    var totalAmount: Long? = null,
    var unitPrice: Long? = null,
    var unitType: String? = null,
    var userAddressId: Int? = null,
)
