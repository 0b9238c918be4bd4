package com.bridalix.box.request

/**
 * Filters of the merchant's goods pages (searchCorpPager). A null filter is left out of the body.
 */
class SearchCorpParams {
    var sessionId: String = ""
    var currentPage = 1
    var limit = 10
    var order: String? = null
    var sort: String? = null

    var productType: Int? = null
    var goodsName: String? = null

    var auditStatus: Int? = null
    var soldStatus: Int? = null
    var soldOutStatus: Int? = null
    var listingStatus: Int? = null
    var publicityStatus: Int? = null
    var reportStatus: Int? = null // 0未填报 1已填报
    var recycleStatus: Int? = null
    var finishStatus: Int? = null
    var groupStatus: Int? = null
    var notSoldOutOrRefund: Int? = null
    var soldOutOrOnSale: Int? = null
}
