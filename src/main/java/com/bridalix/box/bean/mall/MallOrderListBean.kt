/*
 * Holds one mall order's status, logistics and payment fields, plus a nested list of its goods
 * entries; every field is mutable and defaults to null except leftCancelTime, which defaults to
 * zero.
 */
package com.bridalix.box.bean.mall

data class MallOrderListBean(
    var cancelDeadlineTime: String? = null,
    var goodsDetails: String? = null,
    var goodsEntityDtoList: List<GoodsEntityDto>? = null,
    var logisticsCorpName: String? = null,
    var logisticsNo: String? = null,
    var logisticsOrderId: Int? = null,
    var logisticsOrderStatus: Int? = null,
    var orderNo: String? = null,
    var orderStatus: Int? = null,
    var payAmount: Long? = null,
    var leftCancelTime:Long=0
) {
    /**
     * Each goods entry carries its own amount, quantity, spec, unit and separate order and
     * logistics statuses.
     */
    data class GoodsEntityDto(
        var amount: Long? = null,
        var goodsDescribe: String? = null,
        var goodsId: Int? = null,
        var goodsImages: String? = null,
        var goodsName: String? = null,
        var goodsNum: Int? = null,
        var logisticsOrderStatus: Int? = null,
        var orderStatus: Int? = null,
        var specName: String? = null,
        var unitType: String? = null
    )
}
