/*
 * Read-only share data holding nullable business identifiers, type codes and nested shareView and
 * webPageVal values.
 */
package com.bridalix.box.bean.mall

data class ShareBean(
    val businessExtField: String?,
    val channelType: Int?,
    val shareBusinessId: Int?,
    val shareBusinessType: Int?,
    val shareType: Int?,
    val shareView: ShareView?,
    val webPageVal: WebPageVal?
)
