/*
 * Mutable corp record; ids and names default to empty strings and isFollow to 0.
 */
package com.bridalix.box.bean

class CommonCardCorp {
    var corpInfoId: String = ""
    var corpId: String = ""
    var isFollow: Int = 0
    var corpName: String = ""
    var corpInfoName: String = ""
    /**
     * Nullable, unlike isFollow, so it needs a null check.
     */
    var corpFollow: Int? = null
    var goodsQuantity: String? = null
    var corpLogo: String? = null
    var picUrl: String? = null
}
