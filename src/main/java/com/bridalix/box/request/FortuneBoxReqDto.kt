/*
 * Holds an amount and serial item IDs as nested lists; serializable.
 */
package com.bridalix.box.request

import java.io.Serializable
import java.util.ArrayList

class FortuneBoxReqDto : Serializable {
    var serialItemIdList: MutableList<MutableList<String>> = ArrayList()
    var amount: String? = null
}
