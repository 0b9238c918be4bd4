/*
 * Serializable mutable record of one seller recommendation block. Its type and status fields are
 * int codes defaulting to 0. goodsIds packs several ids into one string that readers must split on
 * a half-width comma.
 */
package com.bridalix.box.bean

import java.io.Serializable

class CorpCommend:Serializable{
    /**
     * 商家推荐区块类型:0-图片，1-文字 默认 0
     */
    var blockType = 0

    /**
     * 商家推荐样式类型:0-类型一 默认 0
     */
    var corpRecommendType = 0

    /**
     * 是否存在上架三个商品:0-不存在 1-存在
     */
    var existGoods = 0
    /**
     * 商家推荐实际分组类型:0，不分组，1-商家分组 默认 0
     */
    var groupType = 0

    /**
     * 商家推荐ID
     */
    var corpRecommendId: String = ""

    /**
     * 推荐编号
     */
    var corpRecommendNo: String = ""

    /**
     * 商家ID
     */
    var corpId: String = ""

    /**
     * 实际商家名称
     */
    var corpName: String = ""

    /**
     * 商家上架随机款id集合（英文半角“,”隔开）
     */
    var goodsIds: String = ""

    /**
     * 商家上架商品随机款名称集合
     */
    var goodsName: String = ""
}
