/*
 * Describes one node of a category tree whose childrenDto holds nested Category nodes;
 * Serializable lets whole subtrees pass through Java serialization.
 */
package com.bridalix.box.bean

import java.io.Serializable

class Category : Serializable {
    var serialGroupCategoryId: String = ""
    var nodeId: String = ""
    var parentId: String = ""
    var name: String = ""
    var sort: String = ""
    /**
     * Defaults to null, unlike the other fields, so code that walks the tree must check for null
     * before descending.
     */
    var childrenDto: List<Category>? = null
    var status = 0
    var isSelected = false
}
