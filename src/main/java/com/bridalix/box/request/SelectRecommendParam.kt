package com.bridalix.box.request

/**
 * The goods picker of a recommend group. Goods already in the group go in notInGoodsIdList so the
 * server leaves them out.
 */
class SelectRecommendParam {
    var sessionId: String = ""
    var currentPage = 1
    var order: String? = null
    var sort: String? = null
    var listingStatus: Int? = null
    var auditStatus: Int? = null
    var productType: Int? = null
    var goodsName: String? = null
    var notInGoodsIdList: List<String>? = null
}
