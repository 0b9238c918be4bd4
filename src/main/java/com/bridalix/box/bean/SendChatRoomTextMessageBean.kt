/*
 * Immutable pair of a message id and its send time held as a Long.
 */
package com.bridalix.box.bean

data class SendChatRoomTextMessageBean(
    val msgId: String,
    val sendTime: Long
)
