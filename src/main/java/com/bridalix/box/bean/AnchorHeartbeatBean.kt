/*
 * Immutable heartbeat snapshot in which every field is nullable except recorderStatus.
 */
package com.bridalix.box.bean

/**
 * As a data class, equality compares all nine fields.
 */
data class AnchorHeartbeatBean(
    val anchorUserId: Int?,
    val enterDoneCode: Int?,
    val goodsId: Int?,
    val lastHeartbeatTime: Long?,
    val managerUserId: Any?,
    val programDoneCode: Int?,
    val programShowStatusEnum: String?,
    val viewsNum: Int?,
    val recorderStatus: Boolean=true
)
