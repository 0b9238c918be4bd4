/*
 * Holds one box order's details as a read-only value: recipient and address, corp and goods,
 * logistics, payment, status codes and a list of gift entries. Callers only read its properties.
 */
package com.bridalix.box.bean

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property. All
 * properties are non-null; discounts are Long while payAmount and totalAmount are Strings, and
 * times are Strings.
 */
data class BoxOrderDetail(
    val addressDetail: String,//收货地址
    val addressSite: String,//省市区
    val cancelDeadlineTime: String,//最晚取消时间
    val consigneeName: String,//收件人
    val corpDiscountAmount: Long,
    val corpId: Int,
    val corpLogo: String,
    val corpName: String,
    val createTime: String,//创建时间
    val goodsId: String,
    val goodsImages: String,
    val goodsName: String,//商品名称
    val collectibleCardName: String,//收藏品卡名称
    val logisticsNo: String,//运单号
    val logisticsOrderId: String,//运单id
    val logisticsOrderStatus: Int,
    val logisticsOrderType: Int,
    val merchantOrderAppGiftRspList: List<BoxOrderDetailGift>,
    val mobile: String,//手机号
    val orderNo: String,//订单编号
    val orderStatus: Int,
    val orderStatusTime: String,
    val orderTotalBuyCount: Int,
    val otherDiscountAmount: Long,
    val payAmount: String,
    val payStatus: Int,
    val payTime: String,//支付时间
    val payType: Int,
    val planDownTime: String,
    val prizeStatus: Int,
    val productType: Int,
    val randomType: Int,
    val remainRandomStatus: Int,
    val shipTotalCount: Int,
    val refundStatus:Int,
    val totalAmount: String,//总金额
    val liveStatus:Int,
    val rubStatus:Int,
    val liveReplayUrl:String,
    val userAddressId :Int,
    )
