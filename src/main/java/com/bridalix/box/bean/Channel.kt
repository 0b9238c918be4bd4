/*
 * Immutable holder of IM and push channel numbers plus a charge-mode string.
 */
package com.bridalix.box.bean

data class Channel(
    val imChannel: Int,
    val imChannelId: Int,
    val programPushChargeModeEnum: String,
    val pushChannel: Int,
    val pushChannelId: Int
)
