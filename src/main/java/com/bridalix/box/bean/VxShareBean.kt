package com.bridalix.box.bean

/**
 * 微信小程序转发
 */
data class VxShareBean(
        val goodsId: String,
        val goodsType: Int,
        val productType: Int,
        val programId: Int,
        val roomId: Int,
        val jumpType: String,
)
