/*
 * Holds an optional session ID and a types array preset to 1 through 7.
 */
package com.bridalix.box.request

class GoodsRulesParams {
    var sessionId: String? = null
    var types = arrayOf( 1, 2, 3, 4, 5, 6, 7)
}
