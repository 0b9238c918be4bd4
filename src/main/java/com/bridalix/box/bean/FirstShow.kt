/*
 * Immutable data class whose equals, hashCode and copy cover all four fields.
 */
package com.bridalix.box.bean

data class FirstShow(
    val firstShowBeginTime: String,
    val firstShowDoneCode: Int,
    val firstShowEndTime: String,
    val firstShowUserId: Int
)
