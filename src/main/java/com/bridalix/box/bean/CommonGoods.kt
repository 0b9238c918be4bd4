/*
 * Mutable holder for one goods listing: deposit, price range, stock and sales counts, status flags
 * coded as small ints, images and seller identity. It has no methods. Every property is a var with
 * a default (0, empty string, empty list, or null for productPic), so an instance can be made with
 * no arguments and filled field by field. Prices are Strings while amount is a Double, so they
 * must be parsed before any arithmetic.
 */
package com.bridalix.box.bean

import java.util.ArrayList

class CommonGoods {
    /**
     * 押金
     */
    var amount = 0.0

    /**
     * 赠送上限次数
     */
    var corpRubNum = 0

    /**
     * 赠送上限次数
     */
    var corpRubOrderNum = 0

    /**
     * 首次购买商品折扣状态：0否 1是
     */
    var firstBuyDiscountStatus = 0

    /**
     * 拼团标志：0-无拼团，1-有拼团
     */
    var groupStatus = 0

    /**
     * 距离计划上架相差的时间，时间差
     */
    var leftPlanUpTime: Long = 0

    /**
     * 是否直播：0-否，1-是，默认0
     */
    var liveStatus = 0

    /**
     * 图片
     */
    var productPic: String? = null

    /**
     * 1 扭蛋(全盒购)，2键扭蛋
     */
    var productType = 0

    /**
     * 是否分享购买
     */
    var randomType = 0

    /**
     * 剩余随机货款库存:随机款剩余库存
     */
    var remainRandomStatus = 0

    /**
     * 是否第一次预约：
     *
     * 0:未预约
     *
     * 1:是
     */
    var reportStatus = 0

    /**
     * 随机款库存：随机款现有库存
     */
    var residueStockAmount: Long = 0

    /**
     * 销量
     */
    var saleNum = 0

    /**
     * Long, like residueStockAmount, while totalStock and saleNum are Int.
     */
    var stockAmount: Long = 0

    var totalNum = 0

    /**
     * 总库存
     */
    var totalStock = 0

    /**
     * 用户是否符合购买条件：0-是 默认为0 1否，2-等候，3-预约，4-候补
     */
    var userBuyStatus = 0

    /**
     * 商品id
     */
    var goodsId: String = ""

    /**
     * 商品名称
     */
    var goodsName: String = ""

    /**
     * 盲盒卡牌名字
     */
    var collectibleCardName: String = ""

    /**
     * 集合
     */
    var productPicList: List<ProductPic> = ArrayList()

    /**
     * 商家ID
     */
    var corpInfoId: String = ""

    /**
     * 商家头像
     */
    var corpLogo: String = ""

    /**
     * Undocumented and kept alongside corpInfoName, so both seller-name fields may need setting.
     */
    var corpName: String = ""

    /**
     * 商家名称
     */
    var corpInfoName: String = ""

    /**
     * 最小价格
     */
    var lowestPrice: String = ""

    /**
     * 最大价格
     */
    var highestPrice: String = ""

    /**
     * 上架时间
     */
    var actualUpTime: String = ""

    /**
     * 盲盒图
     */
    var goodsImages: String = ""

    /**
     * 套装名字
     */
    var specificationName: String = ""
}
