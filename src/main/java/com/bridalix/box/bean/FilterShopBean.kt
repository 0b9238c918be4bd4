/*
 * Mutable holder of shop fields: strings start empty, receivedNum zero, and both nullable Ints
 * null.
 */
package com.bridalix.box.bean

class FilterShopBean {
    var corpId: String = ""
    var corpLogo: String = ""
    var corpName: String = ""
    var corpStatus: Int? = null
    var corpRes: Int? = null
    var receivedNum: Int = 0
}
