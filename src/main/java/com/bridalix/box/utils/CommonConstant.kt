/*
 * Holds app-wide constants in one singleton: preference and cache keys, push message codes, page
 * addresses for agreements and merchant screens, and a mutable client id. The nested objects group
 * these strings by purpose. H5Key and H5MerchantKey read their base address from
 * EnvironmentManager when each object is first accessed. The environment must therefore be set
 * before that first access, and later changes are not picked up by the strings already built.
 */
package com.bridalix.box.utils

import unnamed.EnvironmentManager

object CommonConstant {

    /**
     * 最大上传文件大小（10MB）
     */
    val MAX_SELECT_FILE_SIZE = 10 * 1024 * 1024L

    /**
     * sp缓存key
     */
    object SPKey {
        /**
         * Preferences are looked up by these string values, so changing a value leaves entries
         * saved under the old one unreachable.
         */
        const val OPEN_SHAXIAO = "open_shaxiang"
        const val RECOMMEND_MANAGE = "recommend_manage"
        const val LOCAL_LIVE_STATUS = "LOCAL_LIVE_STATUS"
        const val LOCAL_Time = "LOCAL_Time"

        // 默认卡
        const val DEFAULT_CARD_STATUS = "default_card_status"
    }

     /**
      * Mutable and shared by every caller of this singleton.
      */
     var clientId = ""
     /**
      * The property already generates a JVM getter named getClientId, so this function needs a
      * different JVM name to avoid a signature clash.
      */
     @JvmName("clientIdValue") fun getClientId() = clientId // the function form MainViewModel calls

    val CACHE_USER_INFO = "cache_user_info"

    val CACHE_MAIN_CORP = "cache_main_corp"

    val CACHE_MAIN_BANNER = "cache_main_banner"

    val CACHE_MAIN_GOODS = "cache_main_goods"

    /**
     * Holds 31 labels. The reference is val, but as an Array its elements can still be reassigned
     * by any caller.
     */
    val CACHE_TEAM_LIST = arrayOf(
        "76人队伍",
        "公牛队伍",
        "其他队伍",
        "凯尔特人队伍",
        "勇士队伍",
        "国王队伍",
        "太阳队伍",
        "奇才队伍",
        "尼克斯队伍",
        "开拓者队伍",
        "快船队伍",
        "掘金队伍",
        "森林狼队伍",
        "步行者队伍",
        "活塞队伍",
        "湖人队伍",
        "火箭队伍",
        "灰熊队伍",
        "热火队伍",
        "爵士队伍",
        "独行侠队伍",
        "猛龙队伍",
        "篮网队伍",
        "老鹰队伍",
        "雄鹿队伍",
        "雷霆队伍",
        "马刺队伍",
        "骑士队伍",
        "魔术队伍",
        "鹈鹕队伍",
        "黄蜂队伍")

    /**
     * All six codes are distinct strings, so a given code matches at most one constant.
     */
    object PushKey {
        const val GOODS_DETAIL_LIVE = "400201"  // 进入直播详情页

        const val GOODS_DETAIL_LIVE_END = "400301"  // 关闭直播

        const val ORDER_DETAIL = "200301"    // 购买成功 进入订单详情

        const val ORDER_DETAIL_CANCEL = "200401"    // 订单列表 取消订单

        const val GOODS_DETAIL = "200201"    // 添加购物车

        const val GOODS_DETAIL_ADD = "400101"    // 添加购物车

    }


    object H5Key {
        /**
         * Read once when H5Key is first touched; every address below is built from it at that
         * moment and keeps that value afterwards.
         */
        val H5_URL = EnvironmentManager.getInstance().getH5URL()

        val userInfoAgreement = "$H5_URL/userInfoAgreement"//《个人信息授权协议》
        val secretAgreement = "$H5_URL/secretAgreement"//《隐私政策》

        val userAgreement = "$H5_URL/userAgreement"//《用户协议》
        val shareAgreement = "$H5_URL/shareAgreement"//《知情同意书》
        val riskNotice = "$H5_URL/riskNotice"//《风险须知》
        val accountCancelAgreement = "$H5_URL/accountCancelAgreement"//《四方注销声明书》
        val payRiskAgreement = "$H5_URL/payRiskAgreement"//《支付风险告知书》

        // 移动
        val mobileAgreement = "https://wap.cmpassport.com/resources/html/contract.html"
        // 联通
        val unionAgreement = "https://hs.wosms.cn/protocol/protocol.html"
        // 电信
        val telecomAgreement = "https://e.189.cn/sdk/agreement/detail.do?appKey=E_189&hidetop=true&returnUrl="


        //官网
        val officialWebsite = "https://official.example/"
    }

    object H5MerchantKey {
        /**
         * Same pattern as H5Key, with its own base address read once at first access.
         */
        val H5_MERCHANT_URL = EnvironmentManager.getInstance().getH5_MERCHANTURL()

        val SEND_OUT_GOODS_URL = "$H5_MERCHANT_URL/logistics/home" // 物流管理
        val VOUCHER_GIVE_URL = "$H5_MERCHANT_URL/DiscountCoupon/ticketList" // 优惠券赠送列表

        val FianceDeposited = "$H5_MERCHANT_URL/fiance/deposited" //充值记录
        val purchaseHistory = "$H5_MERCHANT_URL/fiance/PurchaseHistory" //消费记录
        val WITHDRAW = "$H5_MERCHANT_URL/fiance/verified" //提现
    }

    object CollectionKey {
        const val KEY_LIVE_ANCHOR = "key_live_anchor"      // 收藏的直播间
    }

    object EventKey {
        const val DATES = "dates"      //选择的日期
    }
}
