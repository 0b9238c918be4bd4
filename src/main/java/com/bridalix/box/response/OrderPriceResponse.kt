package com.bridalix.box.response

import com.bridalix.box.bean.Specification

/**
 * 计算价格
 */
data class OrderPriceResponse(
    val corpDiscountAmount: Long,//优惠金额
    val couponAmount: Long,//抵用券金额
    val detailDtoList: List<DetailDto>,
    val discountAmount: Long,//优惠金额
    val firstBuyDiscountAmount: Long,//首次购买优惠金额
    val needAmount: Long,//需要金额
    val otherDiscountAmount: Long,//其他优惠金额
    val payAmount: Long,//最后支付金额
    val totalAmount: Long,//总金额
    val noCouponPayAmount: Long,//不使用抵用券的支付金额
    var specList: List<Specification>,

    var needCheckVoucher:Boolean?= null
)
