/*
 * Mutable, serializable holder built empty; scalar fields default to empty or zero, and both lists
 * start empty.
 */
package com.bridalix.box.bean

import java.io.Serializable

class Material : Serializable {
    var actualDownTime: String = ""
    var actualUpTime: String = ""
    var count = 0
    var createId: String = ""
    var createTime: String = ""
    var goodsDescribe: String = ""
    var goodsId: String = ""
    var goodsName: String = ""
    var listingStatus = 0
    /**
     * Picture elements must also be Serializable, or serializing a Material fails.
     */
    var productPicList: List<Picture> = mutableListOf()
    var showStatus = 0
    var specDtoList: List<SpecDto> = mutableListOf()
    var status = 0
    var unitPrice = 0.0
    var unitType: String = ""
}
