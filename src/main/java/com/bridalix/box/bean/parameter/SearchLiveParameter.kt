/*
 * Mutable live search query with defaults of createTime order, descending, limit 20; name, status,
 * session, page and cursor start null.
 */
package com.bridalix.box.bean.parameter

import java.util.HashMap

class SearchLiveParameter {
    var searchName // 主播名称
            : String? = null
    var sort
            : String = "createTime"
    var order
            : String = "DESC"
    var limit
            : String = "20"
    var liveStatus
            : String? = null
    var sessionId: String? = null
    var currentPage: String? = null
    var keysCursor: HashMap<String, String>? = null
}
