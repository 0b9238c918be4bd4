package com.bridalix.box.bean

/**
 * 这个是聊天登录获取到的token
 */
data class ChatTokenBean(
    val channelUserId: String,
    val chatToken: String
)
