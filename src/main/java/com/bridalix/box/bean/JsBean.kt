/*
 * Immutable data class pairing two nullable strings, compared by value.
 */
package com.bridalix.box.bean

data class JsBean(
    val name: String?,
    val url: String?,
)
