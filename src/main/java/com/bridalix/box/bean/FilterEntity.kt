package com.bridalix.box.bean

class FilterEntity {
    //基础字段 parentId childId title isSelect
    var parentId: Int = 0
    var childId: Int = 0
    var title: String = ""
    var isSelect = false
    /**
     * Nested options reuse this type; the list starts empty, not null.
     */
    var childList = ArrayList<FilterEntity>()
}
