/*
 * Immutable single-field result carrying a required, non-null gift name.
 */
package com.bridalix.box.bean

data class QueryGiftNameBean(
    val giftName: String
)
