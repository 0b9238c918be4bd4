/*
 * Holds one address record in mutable fields that default to an empty string or 0, and can be
 * written with Java serialization.
 */
package com.bridalix.box.response

import java.io.Serializable

class AddressItem : Serializable {
    /**
     * isDefault and isDelete are Int flags, not Booleans, and both start at 0.
     */
    var isDefault: Int = 0
    var isDelete: Int = 0
    var userAddressId: String = ""
    var userId: String = ""
    var consigneeName: String = ""
    var mobile: String = ""
    var provinceCode: String = ""
    var cityCode: String = ""
    var districtCode: String = ""
    var addressDetail: String = ""
    var updateTime: String = ""
    var createTime: String = ""
    var addressSite: String = ""
}
