/*
 * Every property is a val initialized to null, so Kotlin code cannot assign one. Any value must be
 * set by reflection, and every read must handle null.
 */
package com.bridalix.box.bean

/**
 * description: 公司列表下方流水列表
 */
class CorpPagerBean {
    val applyStatus: Int? = null
    val applyTime: String? = null
    val applyType: Int? = null
    val auditTime: String? = null
    val bankCode: String? = null
    val corpId: Long? = null
    val corpName: String? = null
    val merchantSignUrl: String? = null
    val receiverSignUrl: String? = null
    val yeeApplyId: Long? = null
}
