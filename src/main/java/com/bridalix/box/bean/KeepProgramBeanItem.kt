/*
 * Immutable value holder; every field is nullable, so callers must handle null.
 */
package com.bridalix.box.bean

data class KeepProgramBeanItem(
    val goodsId: Int?,
    val programDoneCode: Int?,
    val programId: Int?,
    val programShowStatusEnum: String?,
    val showTime: String?,
    val lastHeartbeatTime: Long?,
)
