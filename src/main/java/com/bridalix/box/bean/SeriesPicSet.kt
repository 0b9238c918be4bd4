/*
 * Serializable record of a resource id, an address and an integer type.
 */
package com.bridalix.box.bean

class SeriesPicSet : java.io.Serializable {

    var businessResType = 0

    var resId = ""

    var addr = ""

}
