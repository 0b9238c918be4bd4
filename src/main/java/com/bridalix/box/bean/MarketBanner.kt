/*
 * Mutable holder built empty; strings start empty and numbers start at zero, never null.
 */
package com.bridalix.box.bean

class MarketBanner {
    var adPic: String = ""
    var createTime: String = ""
    var endTime: String = ""
    var corpId: String = ""
    /**
     * Ids here are strings, while other holders keep goodsId as an Int.
     */
    var goodsId: String = ""
    var internalLinksType = 0
    var isShow = 0
    var jumpType = 0
    var link: String = ""
    var name: String = ""
    var recommendAdId = 0
    var recommendType = 0
    var remark: String = ""
    var showChannel = 0
    var sort = 0
    var startTime: String = ""
}
