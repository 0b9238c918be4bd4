package com.bridalix.box.api

/**
 * Paging of a report page, driven by the host activity's previous/next buttons and page field.
 */
interface PageController {
    fun prePage()
    fun nextPage()
    fun jumpToPage(page: Int)
}
