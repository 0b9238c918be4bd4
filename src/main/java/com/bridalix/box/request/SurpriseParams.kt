/*
 * The IDs start null, while specificationIdList starts as an empty ArrayList that callers can
 * append to.
 */
package com.bridalix.box.request

class SurpriseParams {
    var goodsId: String? = null
    var sessionId: String? = null
    var specificationIdList = ArrayList<String>()
}
