/*
 * Two strings that are blank by default; unlike ProductPic, neither field is nullable and the
 * class is not Serializable.
 */
package com.bridalix.box.request

class ResDto {

    /**
     * 地址
     */
    var addr = ""

    /**
     * 资源id
     */
    var resId = ""
}
