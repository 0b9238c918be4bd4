/*
 * Mutable request holder in which every field starts at a zero, blank or empty default, except
 * name, which stays null.
 */
package com.bridalix.box.request

class GroupCategoryParams {
    /**
     * 盲盒模式 1一番赏，2无限赏
     */
    var groupType = 0

    /**
     * 0系列组，1活动系列
     */
    var status = 0
    var limit = 0
    var sessionId = ""
    var blockType = ""
    var name: String? = null
    var serialGroupCategoryIds: List<String> = ArrayList()
}
