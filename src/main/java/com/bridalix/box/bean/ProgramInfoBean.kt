/*
 * Immutable program description built from nested beans such as ProgramRecommend; every
 * constructor argument is required and non-null, with no defaults.
 */
package com.bridalix.box.bean

data class ProgramInfoBean(
    val belong: Belong,
    val bizId: Int,
    val channel: Channel,
    val describe: Describe,
    val firstShow: FirstShow,
    val isHide: String,
    val lastShow: LastShow,
    val notice: Notice,
    val programId: Int,
    val programRecommend: ProgramRecommend,
    val programType: String,
    val status: String
)
