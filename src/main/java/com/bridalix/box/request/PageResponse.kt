/*
 * Generic page wrapper: records starts as an empty mutable list, the counts at zero, and the cache
 * fields null.
 */
package com.bridalix.box.request

class PageResponse<T> {
    var isCache: Boolean? = null
    var keysCursor: HashMap<String, String>? = null
    var limit = 0
    var offset = 0
    var records: MutableList<T> = ArrayList()
    var totalCount = 0
}
