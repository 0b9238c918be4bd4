package com.bridalix.box.bean.mall

//物流礼品站订单详情
data class LogisticsGiftDetailBean(
    val addressDetail: String?,
    val addressId: Int?,
    val addressSite: String?,
    val cancelDeadlineTime: String?,
    val corpName: String?,
    val corpLogo: String?,
    val deliverQrCode: String?,
    val goodsDetails: List<GoodsDetail>?,
    val goodsList: String?,
    val logisticsNo: String?,
    val logisticsOrderId: Int?,
    val logisticsOrderStatus: Int?,
    val mobile: String?,
    val name: String?,
    val orderNo: String?,
    val orderStatusTime: String?,
    val receiveGoodsTime: String?,
    val sendGoodsTime: String?
)
