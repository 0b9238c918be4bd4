/*
 * Unlike ResDto, resId here is a nullable Int; both fields default to null.
 */
package com.bridalix.box.bean

data class ResDtoListBean(
    var resId: Int? = null,
    var addr: String? = null
)
