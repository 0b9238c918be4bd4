/*
 * Holds one goods-detail record as a mutable Serializable bean, with nested Serializable classes
 * for gifts, buyers, purchase records, specifications, card goods, discounts and resources. Most
 * String fields default to empty, numbers to zero and collections to empty lists. userBuyRsp,
 * cardGoods, resList, collectibleCardResList and CardGoods.collectionCardId start as null instead.
 */
package com.bridalix.box.bean

import java.io.Serializable

/**
 * Java serialization writes referenced objects too, which is why each nested class here also
 * implements Serializable.
 */
class GoodsDetail : Serializable {

    /*企业微信*/
    var corpWechatId: String = ""
    var goodsId: String = ""
    var corpId: String = ""
    var corpName: String = ""
    var corpLogo: String = ""
    var busiType: String = ""
    var goodsName: String = ""
    var goodsType: String = ""
    var priceId: String = ""
    var price: String = ""
    var highestPrice: String = ""
    var specificationsId: String = ""
    var specifications: String = ""
    var offShelfTime: String = ""
    var actualOffShelTime: String = ""
    var description: String = ""
    var stockId: String = ""

    var deliveryQrCode: String = ""
    var giftSeries: String = ""
    var giftTotal: String = ""
    var originalPrice: String = ""
    /**
     * stock and surplusStock are Long while unPaidStock is Int, so arithmetic that mixes them is
     * widened to Long.
     */
    var stock: Long = 0
    var surplusStock: Long = 0
    var unPaidStock: Int = 0
    var status: Int = 0
    var leftPlanUpTime: Long = 0
    var leftOffShelfTime: Long = 0
    var limitAmount: Int = 0
    var limitStatus: Int = 0
    var firstBuyDiscountStatus: Int = 0
    var followNumber: Int = 0
    var followBuyStatus: Int = 0
    var isFollow: Int = 0
    var soldNumber: Int = 0
    var corpRubStatus: Int = 0

    /**
     * Unlike buyListRspDto, which starts as an empty list, userBuyRsp starts null, so readers must
     * null-check it.
     */
    var userBuyRsp: BuyerInfo? = null
    var buyListRspDto: ArrayList<BuyerInfo> = ArrayList()
    var giftList: ArrayList<GiftValue> = ArrayList()
    /**
     * Declared as read-only List, so callers can replace this list but cannot add to it through
     * this type, unlike the ArrayList-typed fields.
     */
    var goodsSpecificationRspDtoList: List<GoodsSpecification> = ArrayList()
    var goodsBuyRspDtoList: List<BuyRecord> = ArrayList()

    var cardGoods: CardGoods? = null
    /**
     * Starting null rather than empty lets a missing resource list be told apart from an empty
     * one.
     */
    var resList: List<Resource>? = null
    var collectibleCardResList: List<Resource>? = null
    var riskWarning: String = ""

    class GiftValue : Serializable {
        var giftId: String = ""
        var giftPic: String = ""
        var probability = 0
        var giftSort = 0
    }

    class BuyerInfo : Serializable {
        var userId: String = ""
        var nickname: String = ""
        var picId: String = ""
        var anonymousStatus: String = ""
        var rewardRank: Int = 0
        var rewardType: Int = 0
        var point: String = ""
        var reward: String = ""
    }

    /*购买记录列表*/
    class BuyRecord : Serializable {
        var nickName = ""
        var picId = ""
        var purchaseTime: Long = 0
        var createDate = ""
        var count = 0
    }

    class GoodsSpecification : Serializable {
        var specName = ""
        var amount: Long = 0
        var specificationId = ""
    }

    class CardGoods : Serializable {
        var productType: Int = 0
        var randomType: Int = 0
        var remainRandomStatus: Int = 0
        var firstBuyDiscountStatus: Int = 0
        var firstBuyDiscountAmount: String = ""
        var cardGroupId: String = ""
        var collectionCardName: String = ""
        /**
         * The only nullable String in CardGoods; every other String here defaults to "".
         */
        var collectionCardId: String? = null
        var cardTotal: String = ""
        var giftName: String = ""
        var giftSeries: String = ""
        var giftSpecification: String = ""
        var giftTotal: String = ""
        var openSaleTime: String = ""

        var giftWay: String = ""
        var randomWay: String = ""

        var activityNameList: ArrayList<String> = ArrayList()
        var giftList: ArrayList<String> = ArrayList()
        var discountRspDtoList: ArrayList<DiscountRspDto> = ArrayList()
    }

    class DiscountRspDto : Serializable {
        var discountAmount: Long = 0
        var name: String = ""
        var thresholdAmount: Long = 0
    }

    class Resource : Serializable {
        var resId = ""
        var resName = ""
        var resType = ""
        var resAddr = ""
        /**
         * sort is text, so ordering resources by it compares strings, for example "10" sorts
         * before "9".
         */
        var sort = ""
    }


}
