/*
 * Serializable mutable record of one gift report, holding statuses, item, user, shop and picture
 * data.
 */
package com.bridalix.box.bean

import java.io.Serializable

/**
 * Implements Serializable, so any field type added here must be serializable too.
 */
class GiftReport : Serializable {
    var winnerStatus: Int = 0
    var myGiftStatus: Int = 0

    //中奖礼品ID
    var goodsId: String = ""

    /**
     * Nullable, unlike most text fields here, which default to empty strings.
     */
    var goodsName: String? = null
    var serialItemName: String = ""

    // ID
    var serialItemId: String = ""

    // 用户id
    var userId: String = ""


    var name: String = ""


    var corpLogo: String? = null
    //店铺名称
    var corpName: String = ""
    var createTime: String = ""

    //举报ID
    var giftReportId: String = ""

    var corpId: String? = null

    var username: String = ""

    /**
     * Starts as an empty list rather than null.
     */
    var resAddrList: List<String> = ArrayList()

    var resDtoList: List<Picture> = ArrayList()
}
