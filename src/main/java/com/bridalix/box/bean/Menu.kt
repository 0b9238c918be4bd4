/*
 * Mutable holder for one menu entry, where every field starts as an empty string or zero, so
 * nothing is ever null.
 */
package com.bridalix.box.bean

class Menu {
    var menuId: String = ""
    /**
     * Holds another entry's menuId; an empty string is the default when none is set.
     */
    var parentId: String = ""
    var menuName:String = ""
    var menuNameEn:String = ""
    var businessType: Int = 0
    var platformType:Int = 0
    var menuLevel:Int = 0
    var iconName: String = ""
    var menuRes:Int = 0
    var sort: Int = 0
    var status: Int = 0
    var createTime:String = ""
    var createId:String =""
    var updateTime: String = ""
    var updateId:String = ""
    var menuDesc: String = ""
}
