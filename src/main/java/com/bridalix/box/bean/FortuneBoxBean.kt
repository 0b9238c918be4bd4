/*
 * Immutable data class of fourteen non-null fields, all used by equals, hashCode and copy; both
 * times are kept as plain strings.
 */
package com.bridalix.box.bean

data class FortuneBoxBean(
    val createId: Int,
    val createTime: String,
    val nickName: String,
    val operatorUserId: Int,
    val ordinaryPic: Int,
    val ordinaryPicAddr: String,
    val picId: String,
    val serialGroupId: Int,
    val serialItemId: Int,
    val serialName: String,
    val specialPic: Int,
    val specialPicAddr: String,
    val updateId: Int,
    val updateTime: String
)
