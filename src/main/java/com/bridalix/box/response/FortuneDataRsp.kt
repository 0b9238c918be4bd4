/*
 * Serializable card entry that may nest further entries; most fields are nullable.
 */
package com.bridalix.box.response

import java.io.Serializable

/**
 * Only isFlipped and itemList are var; isFlipped starts false, and itemList holds entries of this
 * same type, forming a tree.
 */
data class FortuneDataRsp(
    val backGroundAddr: String?,
    val cardBackAddr: String?,
    val categoryName: String?,
    val color: String?,
    val giftShowAddr: String?,
    val giftBusinessName: String?,
    val giftBusinessType: Int?,
    val glowStatus: Int?,
    val goodsId: Int?,
    val giftShowAddrList: List<String>? = null,
    val serialAddrInfoList: List<SerialAddrInfoListBean>? = null,
    val resourceId: Int? = null,
    var isFlipped: Boolean = false,
    var itemList: List<FortuneDataRsp>? = null
) : Serializable
