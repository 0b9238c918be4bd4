/*
 * Maps integer goods codes to types, and fromCode gives null when none matches.
 */
package com.bridalix.box.utils

enum class GoodsType(val code: Int) {
    MALL(1),
    MATERIAL(2),
    CARD(3),
    MERCHANT(4);

    companion object {
        fun fromCode(code: Int?): GoodsType? = values().find { it.code == code }
    }
}
