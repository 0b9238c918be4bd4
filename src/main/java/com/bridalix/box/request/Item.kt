/*
 * Holds two mutable strings, lang and itemKey, both blank by default.
 */
package com.bridalix.box.request

class Item {
    var lang = ""
    var itemKey = ""
}
