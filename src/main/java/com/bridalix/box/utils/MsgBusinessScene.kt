package com.bridalix.box.utils

/**
 * Each code must equal the msgBusinessScene value sent in messages. Most add a unit step to a
 * module code. For example, ACCOUNT_CHANGE_PASSWORD 100302 belongs to ACCOUNT_SECURITY 100300.
 */
enum class MsgBusinessScene(val code: Int) {
    USER_REGISTER_PHONE(100101), // 注册
    USER_LOGIN_PHONE(100201), // 登录
    ACCOUNT_CHANGE_PHONE(100301), // 修改手机号
    ACCOUNT_CHANGE_PASSWORD(100302), // 修改密码

    ORDER_CREATE_SUCCESS(200101), // 订单创建
    ORDER_SHIPMENT_BACKEND(200201), // 商品发货
    ORDER_REFUND_CANCEL(200301), // 订单退款
    ORDER_CANCEL(200401), // 订单取消

    PAYMENT_ORDER_TIMEOUT(300101), // 支付超时

    PRODUCT_PUBLISH_NEW(400101), // 商品新品  上新
    PRODUCT_PUBLIC_START(400201), // 发了公告
    PRODUCT_PUBLIC_DONE(400301), // 发了公告时间结束 下架
    /**
     * 400202 shares the 400200 range with PRODUCT_PUBLIC_START 400201.
     */
    PRODUCT_PLAY_BACK(400202),//直播间默认下播 直播内容已生成回放

    SERVICE_REPLY_USER(500101), // 服务回复

    RISK_REPORT_PRODUCT_REMOVE(600101), // 商品违规


    SYSTEM_UPGRADE_NOTICE(700101), // 系统更新

    APP_FORCE_UPDATE(800101), // 强制更新

    UPDATE_FORCE(900101);

    companion object {
        /**
         * A linear search over all entries. A null or unknown code gives null, and JumpManager
         * then opens nothing.
         */
        fun fromCode(code: Int?): MsgBusinessScene? {
            return values().find { it.code == code }
        }
    }
}
