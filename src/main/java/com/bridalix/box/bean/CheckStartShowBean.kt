/*
 * Immutable show-start status; every field, including the status string, is nullable.
 */
package com.bridalix.box.bean

data class CheckStartShowBean(
    val goodsId: Int?,
    val programDoneCode: Int?,
    val programId: Int?,
    val programShowStatusEnum: String?,
    val showTime: String?
)
