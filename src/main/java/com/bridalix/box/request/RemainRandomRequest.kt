/*
 * Request holder with zero counts and blank IDs, while couponUserId stays null unless it is set.
 */
package com.bridalix.box.request

class RemainRandomRequest {
    var buyCount = 0

    /**
     * 优惠券状态 0未使用 1使用
     */
    var couponStatus = 0

    var couponUserId: String? = null

    var goodsId = ""

    var sessionId = ""
}
