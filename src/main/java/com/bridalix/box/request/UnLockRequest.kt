/*
 * specificationIdList defaults to the immutable emptyList(), so assign a new list instead of
 * mutating it.
 */
package com.bridalix.box.request

class UnLockRequest {
    var sessionId = ""

    var goodsId = ""

    var specificationIdList: List<String> = emptyList()

}
