package com.bridalix.box.bean

import java.io.Serializable

/**
 * A shop's "精彩瞬间": one gift report's pictures, shown in the shop and managed by the merchant.
 * isTop and isHidden are 1 or 0.
 */
class Moment : Serializable {
    var giftReportId: String? = null
    var name: String? = null
    var createTime: String? = null
    var corpName: String? = null
    var picUrls: List<String>? = null
    var isTop: Int? = null
    var isHidden: Int? = null
}
