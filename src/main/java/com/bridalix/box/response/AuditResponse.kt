/*
 * Immutable data class whose fields have no defaults, so every value must be supplied.
 */
package com.bridalix.box.response

data class AuditResponse(
    val appName: String,
    val auditStatus: Int,
    val auditVersionNo: String,
    val boundId: String,
    val deviceType: Int,
    val updateChannelType: Int,
    val versionId: Int
)
