/*
 * Holds one gift order's display fields; every field is nullable, including both status codes.
 */
package com.bridalix.box.bean.mall

data class GiftListBean(
    val giftBusinessName: String?,
    val giftPrizeStatus: Int?,
    val memberAvatarAddr: String?,
    val orderNo: String?,
    val giftGroupAddr: String?,
    val rubStatus: Int?
)
