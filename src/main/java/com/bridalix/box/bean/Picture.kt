/*
 * Serializable picture record whose fields all start with non-null defaults.
 */
package com.bridalix.box.bean

import java.io.Serializable

class Picture : Serializable {
    var resId: String = ""
    var addr: String = ""
    var businessResType: Int = 4
}
