/*
 * Immutable record of five nullable String fields, any of which may be absent.
 */
package com.bridalix.box.bean

data class PaySchemeBean(
    val gh_id:String?,
    val need_scheme:String?,
    val path:String?,
    val private_info:String?,
    val scheme_code:String?
)
