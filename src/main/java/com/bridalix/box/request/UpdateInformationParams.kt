/*
 * Mutable holder of profile fields to update, each starting as an empty string.
 */
package com.bridalix.box.request

class UpdateInformationParams {
    var picId:String = ""
    var nickname:String = ""
    var mobile:String = ""
    var email:String = ""
}
