/*
 * Maps logistics order codes 1 to 4 to named kinds; JumpManager checks GIFT for merchant gift
 * orders.
 */
package com.bridalix.box.utils

enum class LogisticsOrderType(val code: Int) {
    MALL(1),
    MATERIAL(2),
    PRODUCT(3),
    GIFT(4);

    companion object {
        fun fromCode(code: Int?): LogisticsOrderType? {
            return LogisticsOrderType.values().find { it.code == code }
        }
    }
}
