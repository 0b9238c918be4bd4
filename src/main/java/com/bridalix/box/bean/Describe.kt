/*
 * Holds seven required values with no nulls or defaults, so every field must be given.
 */
package com.bridalix.box.bean

data class Describe(
    val appPicId: String,
    val backgroundPicId: String,
    val fitmentId: Int,
    val introduce: String,
    val programName: String,
    val remark: String,
    val webPicId: String
)
