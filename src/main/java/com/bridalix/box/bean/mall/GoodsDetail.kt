/*
 * Carries one goods record's name, count, source, creation time and image list, all nullable.
 */
package com.bridalix.box.bean.mall

data class GoodsDetail(
    val createTime: String?,
    val goodsImages: List<String>?,
    val goodsName: String?,
    val goodsNum: Int?,
    val goodsSource: String?
)
