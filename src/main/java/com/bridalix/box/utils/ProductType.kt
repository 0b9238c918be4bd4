/*
 * Maps integer product codes to enum constants. fromCode returns null for a null or unknown code,
 * so fromCode(5) gives null.
 */
package com.bridalix.box.utils

enum class ProductType(private val code: Int) {
    BOX_FU(1),
    BOX_BIANFENG(2),
    ERROR_CARD(3),
    ORIGINAL_BOX(4);


    fun getCode(): Int {
        return code
    }

    companion object {
        fun fromCode(code: Int?): ProductType? {
            return ProductType.values().firstOrNull { it.getCode() == code }
        }
    }
}
