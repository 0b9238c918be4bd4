/*
 * Immutable pair of optional strings, both null by default.
 */
package com.bridalix.box.bean

data class AppData(
    val app_schema: String?=null,
    val private_info: String?=null
)
