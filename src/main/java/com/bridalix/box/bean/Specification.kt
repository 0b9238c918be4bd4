/*
 * Serializable data class in which every property has a default, so it can be created with no
 * arguments.
 */
package com.bridalix.box.bean

data class Specification(
    var specificationId: String = "",
    var categoryName: String = "",
    var addr: String = "",
    var amount: String = "",
    var totalRealStock: Int = 0,
    var remainRealStock: Int = 0,
    var count: Int = 0,
    var isEdit: Boolean = false
) : java.io.Serializable
