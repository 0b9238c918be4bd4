package com.bridalix.box.bean

/**
 * A row of the home sort popup. mode: 0 none, 1 ascending, 2 descending.
 */
class SortMenu(
    var name: String,
    var isSelect: Boolean,
    var mode: Int
)
