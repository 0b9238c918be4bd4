/*
 * Carries a list of IDs, which stays null until it is set, plus a blank sessionId.
 */
package com.bridalix.box.request

class MomentSortParams {

    /**
     * 动态报告ID排行榜集合
     */
    var giftReportIdsSort: List<String>? = null
    var sessionId = ""
}
