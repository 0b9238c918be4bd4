/*
 * Read-only Serializable item for a gift report page. Each field is a private val that defaults to
 * null and has no setter. It is exposed only through a matching getter that returns a nullable
 * type, so callers must handle null for every value.
 */
package com.bridalix.box.bean

import java.io.Serializable

class GiftReportPageBean : Serializable {
    private val corpId: String? = null
    private val corpLogo: String? = null

    //店铺名称
    private val corpName: String? = null
    //扭蛋创建时间
    private val createTime: String? = null
    //GiftReport ID
    private val giftReportId: Long? = null

    // 礼品ID
    private val goodsId: Int? = null
    // 礼品名字
    private val goodsName: String? = null
    // 图片资源
    private val resAddrList: List<String>? = null
    private val serialItemName: String? = null
    private val winnerStatus: Int? = null
    /**
     * Returns a Long, while GiftReport stores its giftReportId as a String, so moving an id
     * between the two needs a conversion.
     */
    fun getGiftReportId(): Long? {
        return giftReportId
    }

    fun getWinnerStatus(): Int? {
        return winnerStatus
    }

    /**
     * Typed as Int here but as a String in GiftReport.
     */
    fun getGoodsId(): Int? {
        return goodsId
    }

    fun getGoodsName(): String? {
        return goodsName
    }

    fun getSerialItemName(): String? {
        return serialItemName
    }

    fun getCorpId(): String? {
        return corpId
    }

    fun getCorpName(): String? {
        return corpName
    }

    fun getCorpLogo(): String? {
        return corpLogo
    }

    fun getCreateTime(): String? {
        return createTime
    }

    /**
     * May return null instead of an empty list, so check the result before iterating.
     */
    fun getResAddrList(): List<String>? {
        return resAddrList
    }
}
