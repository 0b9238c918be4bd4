/*
 * Mutable tag name and id with a selection flag that starts unselected.
 */
package com.bridalix.box.bean

class TagItem {
    var tagName: String = ""
    var tagId: String = ""
    var isSelected: Boolean = false
}
