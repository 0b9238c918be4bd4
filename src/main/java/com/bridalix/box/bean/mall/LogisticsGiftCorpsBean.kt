package com.bridalix.box.bean.mall

//物流礼品站发快递物流渠道
data class LogisticsGiftCorpsBean(
    val corpId: String,
    val corpName: String?,
    val corpLogo: String?,
    val corpRes: Int?
)
