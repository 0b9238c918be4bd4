/*
 * Names top-level message categories by codes that are multiples of 100000. Module codes share the
 * leading digit, so 200100 falls under 200000.
 */
package com.bridalix.box.utils

enum class MsgBusinessType(val code: Int, val desc: String) {
    USER_ACCOUNT(100000, "用户账户"),
    ORDER_MANAGEMENT(200000, "订单管理"),
    PAYMENT_SYSTEM(300000, "支付系统"),
    PRODUCT_CENTER(400000, "商品中心"),
    CUSTOMER_SERVICE(500000, "客服系统"),
    RISK_CONTROL(600000, "风控系统"),
    OPERATION_CENTER(700000, "运维中心"),
    APP_MANAGEMENT(800000, "应用管理"),
    LIVE_STREAM(900000, "直播系统")
}
