/*
 * Immutable pair of notice strings; equality and copying come from the data class.
 */
package com.bridalix.box.bean

data class Notice(
    val priNotice:String,
    val pubNotice:String
)
