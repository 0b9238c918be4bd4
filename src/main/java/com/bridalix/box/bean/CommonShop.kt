package com.bridalix.box.bean

import java.util.ArrayList

/**
 * corpRubStatus is inverted: 0 means the shop has benefits and 1 means it has none. A default 0
 * therefore reads as having benefits. isFollow is an Int flag, not a Boolean, where 1 means
 * followed.
 */
class CommonShop {
    /**
     * 商家推荐推荐区块类型:0-图片，1-文字 默认 0
     */
    var blockType = 0

    /**
     * 商家推荐样式类型:0-类型一 默认 0
     */
    var corpRecommendType = 0

    /**
     * 是否有权益:0-有 1-没有
     */
    var corpRubStatus = 0

    /**
     * 粉丝数量
     */
    var fansNum = 0

    /**
     * 收藏数量
     */
    var followNumber = 0

    /**
     * 商家推荐实际分组类型:0-不分组，1-商家分组 默认 0
     */
    var groupType = 0

    /**
     * 是否展开
     */
    var isExpand = false

    /**
     * 是否收藏：0-没收，1：收藏 默认0
     */
    var isFollow = 0

    /**
     * 销量
     */
    var soldNumber = 0

    /**
     * 主键
     */
    var corpRecommendId: String = ""

    /**
     * 推荐编号
     */
    var corpRecommendNo: String = ""

    /**
     * 商家Id
     */
    var corpId: String = ""

    /**
     * 商家名称
     */
    var corpName: String = ""

    /**
     * 别名
     */
    var corpInfoId: String = ""

    /**
     * 图片
     */
    var corpLogo: String = ""

    /**
     * 创建人
     */
    var createId: String = ""

    /**
     * 创建时间
     */
    var createTime: String = ""

    /**
     * 商家名称：corpName
     */
    var corpInfoName: String = ""

    /**
     * 修改人
     */
    var updateId: String = ""

    /**
     * 修改时间
     */
    var updateTime: String = ""

    /**
     * 图片地址
     */
    var picUrl: String = ""

    /**
     * 上架商品数量
     */
    var onSaleNum: String = ""

    /**
     * 商家编号
     */
    var number: String = ""
    /**
     * Defaults to an empty list, so it can be iterated without a null check when no goods are set.
     */
    var goodsInfos: List<CommonGoods> = ArrayList()
}
