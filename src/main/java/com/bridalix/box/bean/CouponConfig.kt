/*
 * Mutable, serializable pair of Double amounts, both starting at 0.0.
 */
package com.bridalix.box.bean

import java.io.Serializable

class CouponConfig : Serializable {
    var thresholdAmount = 0.0
    var discountAmount = 0.0
}
