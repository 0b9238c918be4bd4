/*
 * Entry holding a goods list; only number and isFollow are var, so Kotlin code cannot reassign the
 * rest.
 */
package com.bridalix.box.bean

 class HotRecommendBean {
    val userId = 0
    val corpInfoId = 0
    val corpInfoName = ""
    val corpLogo: String? = null
    var number = 0
    var isFollow: Int? = null
    val saleNum: Int? = null
    val merchantGoodsAppRspDtoList: List<MerchantGoodsAppRspDto>? = null
}
