/*
 * Immutable pair of a count and the message group it belongs to.
 */
package com.bridalix.box.bean

data class MessageCount(
        val count: Int,
        val messageGroup: Int
)
