package com.bridalix.box.request

/**
 * Filters of the box-order lists. keysCursor is the cursor the server returned with the previous
 * page; a null filter is left out of the body.
 */
class BoxOrderParams {
    var sessionId: String? = null
    var currentPage = 1
    var limit = 10
    var order: String? = null
    var sort: String? = null
    var orderType: Int? = null
    var orderStatus: Int? = null
    var prizeStatus: Int? = null
    var searchName: String? = null
    var blockType: String? = null
    var appRandomType: String? = null
    var productType: String? = null
    var goodsId: String? = null
    var keysCursor: HashMap<String, String>? = null
}
