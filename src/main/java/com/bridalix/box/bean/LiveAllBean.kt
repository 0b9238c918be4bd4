/*
 * Mutable, serializable holder that can be built empty and filled field by field.
 */
package com.bridalix.box.bean

import java.io.Serializable

class LiveAllBean : Serializable {
    var collectibleCardName: String? = null
    /**
     * Int fields default to zero, so an unset value looks the same as a real zero.
     */
    var corpInfoId = 0
    var corpInfoName: String? = null
    var corpLogo: String? = null
    var goodsId = 0
    var goodsName: String? = null
    var liveEndTime: String? = null
    var liveReplayUrl: String? = null
    var liveStartTime: String? = null
    var liveStatus = 0
    var productPic: String? = null
    var programDoneCode = 0
    var programId = 0
}
