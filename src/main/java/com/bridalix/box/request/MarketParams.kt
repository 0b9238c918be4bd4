package com.bridalix.box.request

/**
 * Paging, sort and filters of the gift-mall goods search. A null filter is left out of the body.
 */
class MarketParams {
    var sessionId: String = ""
    var currentPage = 1
    var limit = 10
    var order: String? = null
    var sort: String? = null
    var searchName: String? = null
    var goodsCategoryId: List<String>? = null
}
