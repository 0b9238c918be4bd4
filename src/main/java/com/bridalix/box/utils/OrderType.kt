/*
 * Maps integer order codes 1 to 3 to order types.
 */
package com.bridalix.box.utils

/**
 * 订单类型枚举
 */
enum class OrderType(val code: Int) {
    MALL(1),        // 商城
    MATERIAL(2),    // 素材
    MERCHANT(3);    // 商家
    
    companion object {
        /**
         * Returns null for a null or unknown code, e.g. 4.
         */
        fun fromCode(code: Int?): OrderType? {
            return values().find { it.code == code }
        }
    }
}
