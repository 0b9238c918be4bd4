/*
 * Mutable holder built empty; every field starts null, so readers must null-check each one.
 */
package com.bridalix.box.bean

class LiveDetailBean {
    /**
     * Numbers are nullable Ints here, so a missing value stays null instead of turning into zero.
     */
    var buyCount: Int? = null
    var collectibleCardName: String? = null
    var corpInfoId: Int? = null
    var corpInfoName: String? = null
    var corpLogo: String? = null
    var goodsId: Int? = null
    var goodsName: String? = null
    var liveEndTime: String? = null
    var liveReplayUrl: String? = null
    var liveStartTime: String? = null
    var liveStatus: Int? = null
    var productPic: String? = null
    var productType: Int? = null
    var programDoneCode: Int? = null
    var programId: Int? = null
    var randomType: Int? = null
    var remainRandomStatus: Int? = null
    var specificationName: String? = null
}
