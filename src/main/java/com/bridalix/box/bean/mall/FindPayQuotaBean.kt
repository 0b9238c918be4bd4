/*
 * Pairs a channel type with a quota, both kept as nullable strings.
 */
package com.bridalix.box.bean.mall

data class FindPayQuotaBean(


    val channelType: String?,

    val quota: String?

)
