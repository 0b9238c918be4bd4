/*
 * Carries nullable share fields: app id, description, thumbnail URL, title.
 */
package com.bridalix.box.bean.mall

data class ShareView(
    val appId: String?, val description: String?, val thumbUrl: String?, val title: String?
)
