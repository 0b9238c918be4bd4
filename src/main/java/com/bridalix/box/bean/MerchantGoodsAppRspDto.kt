/*
 * Read-only response object for one goods item, with no constructor parameters and every property
 * declared as a val with a default. Kotlin code cannot assign these properties, so they keep their
 * defaults unless a reflection-based deserializer writes the backing fields. Most properties
 * default to null, so callers must handle absent values.
 */
package com.bridalix.box.bean

class MerchantGoodsAppRspDto {

    val collectibleCardName: String? = null

    val productPic: String? = null

    val goodsId: Long? = null

    val limitAmount: Int? = null

    val goodsName: String? = null

    val corpInfoId: Long? = null

    val corpInfoName: String? = null

    val specificationName: String? = null

    val giftSpecification: String? = null

    val amount: Long? = null

    /**
     * Unlike most properties here, this one and the next two are non-null and fall back to 0 when
     * missing.
     */
    val residueStockAmount: Long = 0

    val stockAmount: Long = 0

    val productType: Int = 0

    val preSaleTimeType: Int? = null

    /**
     * Time values are mixed: this and the other String times are kept as text, while liveEndTime
     * and liveStartTime are Long.
     */
    val soldTime: String? = null

    val liveStatus: Int? = null

    val limitTimeInterval: Int? = null

    val randomType: Int? = null

    val groupTime: String? = null

    val publicityTime: String? = null

    val remainRandomStatus: Int? = null

    val groupStatus: Int? = null

    val finishTime: String? = null

    val reportStatus: Int? = null

    val reportTime: String? = null

    val soldOutTime: String? = null

    val refundTime: String? = null

    val exclusiveCouponStatus: Int? = null

    val exclusiveCouponAmount: Long? = null

    val liveEndTime: Long? = null

    val liveReplayUrl: String? = null

    val programId: Long? = null

    val remainRandomAmount: Long? = null

    val addKeywordStatus: Int? = null

    val userBuyStatus: Int? = null

    val liveStartTime: Long? = null

    val firstBuyDiscountAmount: Long? = null

    val firstBuyDiscountStatus: Int? = null

    val programDoneCode: Long? = null

    val corpLogo: String? = null
}
