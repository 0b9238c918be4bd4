/*
 * Material price quote: item details plus quota, fee and amounts, all as strings.
 */
package com.bridalix.box.response

data class MaterialPriceResponse(
    val detailDtoList: List<DetailBean>,
    val freeQuota: String, //免费额度
    val payAmount: String,//金额
    val remainFreeQuota: String,//可使用数量
    val shippingFee: String,//运费
    val totalAmount: String
)
