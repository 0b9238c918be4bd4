/*
 * Holds one search-detail record; every field is nullable and defaults to null, so the record can
 * be built with no arguments.
 */
package com.bridalix.box.bean

data class CorpRubSearchDetailBean(
    val orderNo: String? = null,
    val userNick: String? = null,
    val picId: String? = null,
    val createTime: String? = null,
    val rubStatus: Int? = null,
    val corpRubNum: Int? = null,
)
