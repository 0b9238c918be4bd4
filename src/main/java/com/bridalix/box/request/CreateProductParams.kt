/*
 * Holds a product's fields as one mutable, Serializable object in which every property is nullable
 * and starts as null, so any field left unset stays null. The section comments group the fields
 * into list and listing state, basic information, cover media and sales settings. Many sales
 * settings are an Int status stored beside its value, such as limitStatus with limitAmount or
 * rankingStatus with rankingDtoList. Java serialization of this object also serializes the nested
 * lists and DTOs, so their types must be serializable too.
 */
package com.bridalix.box.request

import com.bridalix.box.bean.ActiveConfig
import com.bridalix.box.bean.CouponConfig
import com.bridalix.box.bean.RankConfig
import java.io.Serializable

class CreateProductParams : Serializable {
    // 商品列表获得
    var goodsId: String? = null
    var status: Int? = null
    var sessionId: String? = null
    var blockType: String? = null
    var productType: Int? = null
    var isSelect: Boolean? = null
    var seriesName: String? = null
    var statisticsPayAmount: String? = null
    var programId: Int? = null
    var listingStatus: Int? = null
    /**
     * These prices are Doubles, unlike amount, limitAmount and corpCouponAmount, which are kept as
     * Strings.
     */
    var highestPrice: Double? = null
    var lowestPrice: Double? = null
    var planUpTime: String? = null
    var actualUpTime: String? = null
    var auditTime: String? = null
    var listingDate: String? = null

    //基础信息
    var goodsName: String? = null  // 商品名称
    var groupTime: String? = null  // 成团时间
    var businessType: Int? = null //营业类型
    var platformType: Int? = null
    var corpCouponAmount: String? = null
    var corpLogo: String? = null
    var corpName: String? = null // 公司名称
    var isPreview: Boolean? = null
    /**
     * This field and the next two all use the NoneFortuneBoxReqDto type, including
     * fortuneBoxResDto. Nothing here links them, so each field is set and read separately.
     */
    var noneFortuneBoxResDto: NoneFortuneBoxReqDto? = null
    var fortuneBoxResDto: NoneFortuneBoxReqDto? = null
    var noneFortuneBoxReqDto: NoneFortuneBoxReqDto? = null
    var goodsDescribe: String? = null //商品描述
    var giftSpecification: String? = null // 赏品规格
    var giftSeriesConfig: String? = null // 全赏礼品系列

    // 封面信息
    var pictureResIdList: MutableList<String>? = null// 商品图片列表
    var productVideoAddr: String? = null // 视频地址
    var productPicList: MutableList<ProductPic>? = null // 商品图片列表
    /**
     * This field uses FortuneBoxReqDto, which holds serial item IDs in nested lists.
     */
    var fortuneBoxReqDto: FortuneBoxReqDto? = null
    var collectibleCardName: String? = null  // 藏品卡商品名称
    var collectibleCardId: String? = null  // 藏品卡商品ID
    var collectibleCardPicList: MutableList<ProductPic>? = null  // 藏品卡图片列表
    var liveReplayUrl: String? = null  // 直播回放链接

    // 营业信息
    var createTime: String? = null
    var publicityTime: String? = null //公示期
    var amount: String? = null
    var exclusiveCouponStatus: Int? = null
    var discountStatus: Int? = null
    var discountDtoList: MutableList<CouponConfig>? = null  // 优惠券列表
    var unitPrice: Double? = null
    /**
     * totalStock and soldStock are independent fields, and nothing here keeps soldStock at or
     * below totalStock.
     */
    var totalStock: Int? = null //商品总库存
    var soldStock: Int? = null //商品已售库存
    var preSaleTimeType: Int? = null // 预售开售类型
    var preSaleStartTime: String? = null// 预售开始时间
    var preSaleEndTime: String? = null //预售结束时间
    var promotionStatus: Int? = null
    var promotionDtoList: MutableList<ActiveConfig>? = null  // 满减列表
    var limitStatus: Int? = null    // 限购
    var limitAmount: String? = null //限购数量
    var firstBuyDiscountStatus: Int? = null // 首次购买折扣
    var firstBuyDiscountAmount: String? = null //  首次购买折扣
    var followBuyStatus: Int? = null
    var limitTimeStatus: Int? = null
    var limitTimeInterval: String? = null
    var preSaleStatus: Int? = null //    预售状态
    var giftStatus: Int? = null
    var limitAdjustStatus: Int? = null
    /**
     * limitAdjustAmount and the two fields after it go with limitAdjustStatus. All are separate
     * nullables, so any subset of them can be set.
     */
    var limitAdjustAmount: Double? = null
    var limitAdjustPerAddCount: Int? = null
    var limitAdjustPerAddMax: Int? = null
    var soldOutStatus: Int? = null
    var rankingDtoList: MutableList<RankConfig>? = null
    var rankingStatus: Int? = null
    var reportStatus: Int? = null
    var addKeywordStatus: Int? = null
    /**
     * A null keywordList and an empty one are different states in this object.
     */
    var keywordList: MutableList<String>? = null
    var sourceCredentialResIdList: MutableList<String>? = null //来源凭证
    var autoListingStatus: Int? = null    //  自动上架
    var serialGroupStatus: Int? = null    //  系列组信息
    var serialGroupId: String? = null    //  系列组信息标识ID
    var serialGroupName: String? = null    //  系列组信息标识名称
    var giftResIdList: MutableList<String>? = null
    var freeItemStatus: Int? = null
}
