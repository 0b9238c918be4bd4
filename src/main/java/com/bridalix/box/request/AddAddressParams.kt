/*
 * Mutable holder for a saved address; userAddressId and every other string start empty and
 * isDefault starts at 0.
 */
package com.bridalix.box.request

class AddAddressParams {
    var userAddressId: String = ""
    var consigneeName : String = ""
    var mobile : String = ""
    var provinceCode : String = ""  // 省code
    var cityCode : String = ""    //  市code
    var districtCode : String = ""  // 区code
    var addressDetail : String = ""   // 详细地址
    var addressSite : String = ""
    var isDefault : Int = 0   // 否是默认地址 0-否 1-是
}
