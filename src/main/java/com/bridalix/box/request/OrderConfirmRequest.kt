/*
 * Request holder whose detailDtoList starts empty, while goodsId, sessionId and couponUserId start
 * null.
 */
package com.bridalix.box.request

class OrderConfirmRequest {
  var couponStatus = 0
  var couponUserId: String? = null
  var detailDtoList: List<Spec> = ArrayList()
  var goodsId: String? = null
  var sessionId: String? = null
}
