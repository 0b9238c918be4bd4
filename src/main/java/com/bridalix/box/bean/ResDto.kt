/*
 * Serializable resource holding resId and addr as strings, both empty by default.
 */
package com.bridalix.box.bean

import java.io.Serializable

/**
 * @description   资源
 */
class ResDto: Serializable {
    var resId = ""
    var addr = ""
}
