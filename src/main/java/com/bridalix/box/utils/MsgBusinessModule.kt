/*
 * Names message modules by a six-digit code and a description. Each module code ends in 100, and
 * most scene codes in MsgBusinessScene are a module code plus a small suffix, as 200100 becomes
 * 200101.
 */
package com.bridalix.box.utils

enum class MsgBusinessModule(val code: Int, val desc: String) {
    REGISTER_AUTH(100100, "注册认证"),
    LOGIN_AUTH(100200, "登录认证"),
    ACCOUNT_SECURITY(100300, "账户安全"),

    ORDER_CREATE(200100, "订单创建"),
    ORDER_SHIPMENT(200200, "发货处理"),
    ORDER_REFUND(200300, "订单退款"),
    ORDER_CANCEL(200400, "订单取消"),

    PAYMENT_TIMEOUT(300100, "支付超时"),

    PRODUCT_NEW(400100, "商品上新"),
    PRODUCT_PUBLIC(400200, "商品公示"),

    TICKET_PROCESS(500100, "工单处理"),

    RISK_VIOLATION(600100, "违规处理"),

    SYSTEM_MAINTENANCE(700100, "系统维护"),

    APP_VERSION_UPDATE(800100, "版本更新"),

    LIVE_ANNOUNCEMENT(900100, "公示直播")
}
