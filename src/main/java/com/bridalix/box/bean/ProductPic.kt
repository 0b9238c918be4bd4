/*
 * Serializable picture record in which every field is nullable and starts as null.
 */
package com.bridalix.box.bean

import java.io.Serializable

class ProductPic : Serializable {

    var resId :String ?= null
    var addr : String ?= null
    var businessResType : Int ?= null
    var isSelected : Boolean ?= null
}
