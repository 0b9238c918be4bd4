/*
 * Order record with company, logistics and goods fields. Every property is a nullable var that
 * defaults to null, so an empty instance can be created and its fields set one by one.
 */
package com.bridalix.box.bean.mall

data class SearchGiftBean(
    var cancelDeadlineTime: String? = null,
    var corpLogo: String? = null,
    var corpName: String? = null,
    var deliverQrCode: String? = null,
    var goodsDetailList: String? = null,
    var goodsDetails: List<GoodsDetail>? = null,
    var logisticsOrderId: Int? = null,
    var logisticsOrderStatus: Int? = null,
    var orderNo: String? = null,
) {
    /**
     * Per-item entry of goodsDetails; its fields are also nullable with null defaults.
     */
    data class GoodsDetail(
        var createTime: String? = null,
        var goodsImages: List<String>? = null,
        var goodsName: String? = null,
        var goodsNum: Int? = null,
        var goodsSource: String? = null
    )
}
