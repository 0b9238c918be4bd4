/*
 * Wraps one nullable web page URL as an immutable value.
 */
package com.bridalix.box.bean.mall

data class WebPageVal(
    val webpageUrl: String?
)
