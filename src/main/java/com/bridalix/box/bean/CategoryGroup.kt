package com.bridalix.box.bean

import java.io.Serializable

/**
 * Java serialization needs every field type to be Serializable, including the UploadFile and
 * ResDto elements in the lists below, or it throws NotSerializableException.
 */
class CategoryGroup : Serializable {

    /**
     * 名单id
     */
    var serialGroupId = ""

    /**
     * 物品id
     */
    var serialItemId = ""

    /**
     * 类型
     * 0普通
     * 1盲盒
     * 3盒抽
     * 4赏品
     */
    var blockType = 0


    /**
     * 赠送-礼物货架id（参与活动时上送，回传）
     */
    var giftReportId = ""


    /**
     * 上架状态
     */
    var status = 0

    /**
     * 中文名
     */
    var memberCnName = ""

    /**
     * 英文名
     */
    var memberEnName = ""

    /**
     * 团名
     */
    var teamName = ""

    /**
     * "卡类型，卡系列名字
     * 如："TKS""文化祭"
     */
    var cardType = ""


    /**
     * 卡类型-编码(TKS,WHITE,SUMMER)
     */
    var cardTypeNo = ""

    /**
     * 卡限定版
     * 如："第一弾""第二弾""第三弾"
     * 只有类型是限定卡才有，其它没有
     */
    var limitEdition = ""


    /**
     * 颜色
     */
    var color = ""


    /**
     * 删除状态（0 正常  1 删除）
     */
    var deleted = 0


    /**
     * 设置哪些物品是赏品
     * "1 是" 0 否
     * serial_item_publish
     */
    var groupType = 0


    /**
     * 分类 id
     */
    var serialGroupCategoryId = ""


    /**
     * 名单叫什么
     */
    var name = ""

    /**
     * 修改人id
     */
    var updateId = ""

    /**
     * 创建人id
     */
    var createId = ""

    /**
     * 修改时间
     */
    var updateTime = ""

    /**
     * 创建时间
     */
    var createTime = ""

    /**
     * 创建人昵称
     */
    val nickName = ""

    /**
     * 修改人id
     */
    val operatorUserId = ""


    /**
     * Declared as ArrayList rather than List so that the declared type is Serializable.
     */
    var picList = ArrayList<UploadFile>()

    /**
     * Because this is a val, Kotlin code cannot assign it, so it stays 0 unless something sets it
     * reflectively.
     */
    val ordinaryPic: Int = 0

    val specialPic: Int = 0

    var isGood = false

    val picId: String = ""

    val specialPicAddr: String = ""

    /**
     * 普通图地址
     */
    val ordinaryPicAddr: String = ""

    val serialName: String = ""

    /**
     * 是否展示 0 不展示  1 展示
     */
    var isShow = 0

    /**
     * 小票号码
     */
    var serialItemNum = 0


    /**
     * 是否使用   是0 否1
     */
    var winnerStatus = 0


    /**
     * 是否是单选  0 单选  多选 1
     */
    var isMultiple = 0


//******************以下是自定义字段******************


    /**
     * 选中状态（即是否购买）   默认未购买
     */
    var isSelect = false


    /**
     * Each ResDto must be Serializable, the same rule as for picList.
     */
    var resDtoList = ArrayList<ResDto>()


}
