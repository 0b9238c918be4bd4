/*
 * Describes one item that can hold more items of the same type in itemList, so items form a tree.
 */
package com.bridalix.box.response

class BlockType {
    var itemKey: String = ""
    var lang: String = ""
    var itemValue: String = ""
    var enumValue: String = ""
    var itemName: String = ""
    var itemPv: String = ""
    var itemIdx: String = ""
    var itemJson: String = ""
    var itemHtml: String = ""

    /**
     * Starts empty, so a leaf item has a list of size zero.
     */
    var itemList: List<BlockType> = ArrayList()
}
