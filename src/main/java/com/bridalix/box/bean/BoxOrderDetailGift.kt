/*
 * Pairs a gift's business name with its integer prize status as an immutable data class.
 */
package com.bridalix.box.bean

data class BoxOrderDetailGift(
    val giftBusinessName: String,
    val giftPrizeStatus: Int
)
