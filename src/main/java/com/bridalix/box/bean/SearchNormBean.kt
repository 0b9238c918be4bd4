package com.bridalix.box.bean

/**
 * @description   搜索规范
 */
data class SearchNormBean(
    val imgUrl: String,
    val status: Int,
    val type: Int,
    val updateTime: String,
    val userId: Int,
    val username: String,
    val waitTime: Int
)
