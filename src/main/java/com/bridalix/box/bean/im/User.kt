/*
 * Mutable user record of nullable fields; userMap holds any values keyed by string.
 */
package com.bridalix.box.bean.im

data class User(
    var head: String?,
    var name: String?,
    var userId: String?,
    var userMap: Map<String, Any>?,
)
