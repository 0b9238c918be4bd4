/*
 * Immutable value holder; every field is non-null and must be supplied at construction.
 */
package com.bridalix.box.bean

data class LastShow(
    val lastAnchorDoneCode: Int,
    val lastScheduleTime: String,
    val lastShowBeginTime: String,
    val lastShowDoneCode: Int,
    val lastShowEndTime: String,
    val lastUserId: Int,
)
