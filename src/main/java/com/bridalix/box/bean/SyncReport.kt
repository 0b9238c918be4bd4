/*
 * Mutable holder of operator and item identifiers, each starting as an empty string.
 */
package com.bridalix.box.bean

class SyncReport {
    var operatorUserId: String = ""
    var nickName: String = ""
    var picId: String = ""
    var serialItemId: String = ""
}
