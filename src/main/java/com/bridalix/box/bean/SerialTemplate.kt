/*
 * Mutable template record whose fields all default to zero, an empty string or an empty list.
 */
package com.bridalix.box.bean

class SerialTemplate {

    var deleted = 0

    var num = 0

    var serialTemplateId = ""

    var serialGroupId = ""

    var name = ""

    var serialTemplate = ""

    var updateId = ""

    var createId = ""

    var updateTime = ""

    var createTime = ""

    var tagList: MutableList<TagItem> = arrayListOf()

}
