package com.bridalix.box.request

/**
 * Paging, sort and filters of the merchant's rub-card goods list. A null filter is left out of
 * the body.
 */
class ReplaceCardParam {
    var sessionId: String = ""
    var currentPage = 1
    var limit = 10
    var order: String? = null
    var sort: String? = null
    var corpRubbedStatus: Int? = null
    var soldOutStatus: Int? = null
    var productType: Int? = null
}
