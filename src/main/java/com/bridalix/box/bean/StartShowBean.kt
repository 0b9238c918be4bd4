/*
 * Immutable, Serializable record of show start values that can be passed wherever Java
 * serialization is required.
 */
package com.bridalix.box.bean

import java.io.Serializable

/**
 * Every field is nullable and has no default, so each must be supplied, except recorderStatus,
 * which defaults to true.
 */
data class StartShowBean(
    val anchorUserId: Int?,
    val anchorUserToken: String?,
    val channelUserId: String?,
    val enterDoneCode: Int?,
    val goodsId: Int?,
    val platformTypeEnum: String?,
    val programDoneCode: Int?,
    val programId: Int?,
    val programShowStatusEnum: String?,
    val resolutionEnum: String?,
    val roomToken: String?,
    val showTime: String?,
    val streamId: String?,
    val recorderStatus: Boolean = true,

    ):Serializable
