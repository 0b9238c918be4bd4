/*
 * Holds one coupon's nullable fields (amounts, counts, time strings, issuing corp) plus a local
 * expand flag.
 */
package com.bridalix.box.bean.mall

/**
 * isExpanded is the only var and defaults to false, so constructor calls may omit it.
 */
data class CouponCenterBean(


    val commonCode: String?,
    val couponId: Int?,
    val couponType: Int?,
    val createTime: String?,
    val discountAmount: Long?,
    val endTime: String?,
    val instruction: String?,
    val isReceivedMax: Int?,
    val isShowCenter: Int?,
    val isShowHomepage: Int?,
    val name: String?,
    val periodNum: Int?,
    val periodType: Int?,
    val personNum: Int?,
    val platformType: Int?,
    val receivedNum: Int?,
    val scopeType: Int?,
    val startTime: String?,
    val status: Int?,
    val stockNum: Int?,
    val thresholdAmount: Long?,
    val totalNum: Int?,
    val corpName: String?,
    val corpLogo: String?,
    val corpId: Int?,
    var isExpanded: Boolean = false // 是否展开
)
