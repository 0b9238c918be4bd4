/*
 * Mutable holder with empty-string ids and a selection flag that starts false.
 */
package com.bridalix.box.bean

class PickCategoryBean {
    var parentId=""
    var parentAddr=""
     var  isSelected=false
}
