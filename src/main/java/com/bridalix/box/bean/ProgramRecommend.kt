/*
 * Program recommendation with a sort order; its dates stay as unparsed strings.
 */
package com.bridalix.box.bean

data class ProgramRecommend(
    val doneCode: Int,
    val endDate: String,
    val programRecommendEnum: String,
    val sortOrder: Int,
    val startDate: String
)
