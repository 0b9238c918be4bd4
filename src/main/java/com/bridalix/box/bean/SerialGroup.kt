/*
 * Mutable series-group record; ids, serialItemNum and times are strings, and groupType, blockType,
 * isShow, status and deleted are Ints defaulting to 0.
 */
package com.bridalix.box.bean

/**
 * @description   系列分组
 */
class SerialGroup {
    var serialGroupId = ""
    var serialGroupCategoryId = ""
    var serialItemNum = ""
    var name = ""
    var groupType = 0
    var blockType = 0
    var isShow = 0
    var status = 0
    var deleted = 0
    var updateId = ""
    var createId = ""
    var updateTime = ""
    var createTime = ""
}
