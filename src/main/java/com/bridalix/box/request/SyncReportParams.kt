/*
 * Blank goodsId and sessionId, plus an item ID list typed as read-only List that starts empty.
 */
package com.bridalix.box.request

class SyncReportParams {
    var goodsId = ""
    var sessionId = ""
    var serialItemIdList: List<String> = ArrayList()
}
