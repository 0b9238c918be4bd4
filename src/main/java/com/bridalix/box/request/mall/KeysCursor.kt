/*
 * Immutable wrapper for one integer key, passed as MallOrderListParams.keysCursor.
 */
package com.bridalix.box.request.mall

data class KeysCursor(
    val key: Int
)
