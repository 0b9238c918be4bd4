/*
 * Holds one coupon record as plain values, and implementing Serializable lets a whole instance be
 * written with standard Java serialization. Only isExpanded and isSelected can change after
 * construction.
 */
package com.bridalix.box.bean

import java.io.Serializable

/**
 * The generated equals, hashCode and copy use every constructor property, so toggling either
 * mutable flag changes equality. isExpanded defaults to false, while isSelected must always be
 * passed.
 */
data class VoucherBean(
    val corpId: String,
    val corpLogo: String,
    val corpName: String,
    val couponId: String,
    val couponType: Int,
    val couponUserId: String,
    val createId: String,
    val createTime: String,
    val discountAmount: String,
    val serverDate: String,
    val endTime: String,
    val exchangeCodeId: String,
    val expiredType: Int,
    val instruction: String,
    val mobile: String,
    val name: String,
    val platformType: Int,
    val receivedTimeStatus: Int,
    val receivedType: Int,
    val scopeType: Int,
    val usedFlag: Int,
    val startTime: String,
    val status: Int,
    val thresholdAmount: Long,
    val timeType: Int,
    val updateId: String,
    val updateTime: String,
    val usedStatus: Int,
    val usedTime: String,
    val userId: String,
    val receiveStatus: Int,
    val isReceivedMax: Int,
    val personNum: Int,
    val periodType: Int,
    val periodNum: Int,
    var isExpanded: Boolean = false,
    val username: String,
    var isSelected: Boolean
) : Serializable
