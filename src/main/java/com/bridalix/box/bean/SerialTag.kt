/*
 * Mutable series-tag record carrying serialGroupId; ids, pictures and times are strings, and
 * isShow, status and deleted are Ints defaulting to 0.
 */
package com.bridalix.box.bean

/**
 * @description   系列标签
 */
class SerialTag {
    var serialItemId = ""
    var serialGroupId = ""
    var serialName = ""
    var ordinaryPic = ""
    var specialPic = ""
    var isShow = 0
    var status = 0
    var deleted = 0
    var updateId = ""
    var createId = ""
    var updateTime = ""
    var createTime = ""
}
