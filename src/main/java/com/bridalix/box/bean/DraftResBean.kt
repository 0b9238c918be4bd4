/*
 * Wraps a single nullable content string that defaults to null, so the class can be built with no
 * arguments.
 */
package com.bridalix.box.bean

data class DraftResBean(
    var content: String? = null,
)
