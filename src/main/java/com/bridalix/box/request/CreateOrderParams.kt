/*
 * Holds order-creation fields: most are nullable and start null, while userAddressId and sessionId
 * default to empty strings and payAmount is kept as a string.
 */
package com.bridalix.box.request

class CreateOrderParams {
    var rubType: Int? = null
    var anonymousStatus: Int? = null
    var couponStatus: Int? = null
    var couponUserId: String? = null
    var buyCount: Int? = null
    var payAmount: String? = null
    var goodsId: String? = null
    var userAddressId: String = ""

    var specificationIdList: ArrayList<String>? = null
    var detailDtoList: List<MerchantOrderPriceDetailReq>? = null

    var sessionId: String = ""
}
