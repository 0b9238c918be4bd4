package com.bridalix.box.bean

/**
 * <p>描述：创建工单</p>
 */
class WorkOrderCreateBean(
        var goodsInfo: GoodsInfo? = null,
        var logisticsNo: String? = null,
        var orderId: String? = null,
        var problemDescription: String? = null,
        var problemTypes: Int? = null,
        var picUrls: MutableList<String>? = null,
        var sessionId: String? = null,
        var title: String? = null
)
