/*
 * Immutable data class; every field is nullable, so callers must handle missing values.
 */
package com.bridalix.box.bean

data class CheckRecommendBean(
    val blockType: Int?,
    val corpRecommendList: List<CorpCommend>?,
    val corpRecommendType: Int?,
    val groupType: Int?
)
