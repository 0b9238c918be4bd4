/*
 * Serializable record tying a user and nickname to a picture, goods and count.
 */
package com.bridalix.box.bean

import java.io.Serializable

class PlayerReport : Serializable {

    var count: Int = 0
    var userId: String = ""
    var picId: String = ""
    var goodsId: String = ""
    var userNick: String = ""
}
