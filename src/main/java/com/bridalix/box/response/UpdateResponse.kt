/*
 * Immutable update record in which every field is non-null, so each one must be supplied whenever
 * an instance is constructed.
 */
package com.bridalix.box.response

data class UpdateResponse(
    val appName: String,
    val createTime: String,
    val deviceType: Int,
    val id: Int,
    val updateChannelType: Int,
    val updateDesc: String,
    val updateModeType: Int,
    val updateUrl: String,
    val updateVersionNo: String,
    val versionId: Int
)
