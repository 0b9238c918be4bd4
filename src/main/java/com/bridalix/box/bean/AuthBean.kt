/*
 * Immutable record of seven required fields; none is nullable or has a default.
 */
package com.bridalix.box.bean

data class AuthBean(
    val carrierFailedResultData: String,
    val code: String,
    val msg: String,
    val requestCode: Int,
    val requestId: String,
    val token: String,
    val vendorName: String
)
