/*
 * Collects an order's parameters in a mutable bean: specification, count, address and pay amount
 * come through the constructor, and the coupon, goods and list fields are set afterwards, each
 * starting as null.
 */
package com.bridalix.box.response.mall

import com.bridalix.box.request.MerchantOrderPriceDetailReq

import java.util.ArrayList

class OrderRequestBean(
    var specificationId: Int?=null,
    var buyCount: Int?=null,
    var userAddressId: String? = null,
    var payAmount: String? = null,
) {
    var couponStatus: Int?=null //优惠券状态
    var couponUserId: String?=null // 优惠券ID
    var goodsId: String? = null // 商品ID

    var anonymous:Boolean?=null //是否匿名
    var rubType:Int?=null
    var detailDtoList: ArrayList<MerchantOrderPriceDetailReq>?=null
    var specificationIdList: ArrayList<String>?=null

}
