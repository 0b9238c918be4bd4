/*
 * Heartbeat record with non-null fields; only viewsNum can be reassigned after construction, and
 * recorderStatus defaults to true.
 */
package com.bridalix.box.bean

data class UserHeartbeatBean(
    val anchorUserId: Int,
    val enterDoneCode: Int,
    val goodsId: Int,
    val lastHeartbeatTime: Long,
    val programDoneCode: Int,
    val programShowStatusEnum: String,
    var viewsNum: Int,
    val recorderStatus: Boolean = true,
)
