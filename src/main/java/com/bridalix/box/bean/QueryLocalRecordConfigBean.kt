package com.bridalix.box.bean

/**
 * @description   查询记录参数
 */
data class QueryLocalRecordConfigBean(
    val createId: Int,
    val createName: String,
    val paramId: String,
    val paramName: String,
    val paramValue: String,
    val unitType: String,
    val updateTime: String
)
