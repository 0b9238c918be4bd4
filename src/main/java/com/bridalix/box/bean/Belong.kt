/*
 * Immutable record of three required values, compared field by field.
 */
package com.bridalix.box.bean

data class Belong(
    val belongId: String,
    val managerUserId: Int,
    val programBelongEnum: String
)
