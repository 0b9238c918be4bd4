package com.bridalix.box.utils

/**
 * Listeners match events by string value, so two constants sharing a value could not be told
 * apart; keep values unique.
 */
object EventConstant {
    val ORDER_REQUEST = "order_request" // 订单页面请求
    val ORDER_FRESH = "order_fresh" // 下单成功，刷新订单
    val BOX_ORDER_CANCEL = "box_order_cancel" // 订单取消

    /**
     * The value is "refresh_address", not the constant's name; match senders and receivers by
     * value.
     */
    val REFRESH_ADDRESS_LIST = "refresh_address" // 刷新地址列表
    val UPDATE_ADDRESS_LIST = "update_address_list" // 更改地址状态
    val CLEAR_MOMERY = "clear_momery" // 清除缓存

    val LIVE_FINISH = "live_finish" // 直播结束
    val CUSTOM_EDIT = "custom_edit" // 编辑地址
    val UPDATE_USER = "update_user" //更新基础用户信息
    val UPDATE_USER_INFO = "update_user_info" //更新用户信息

    val EDIT_TEAM_PRICE = "edit_team_price" // 编辑队伍池价格
    val RELEASE_REPORT = "release_report" // 发布成功

    // 选择地址
    val SELECT_ADDRESS = "select_address" // 选择地址
    val DELETE_ADDRESS = "delete_address" // 删除地址
    // 获取商品
    val GET_GOODS_INFO = "get_goods_info" // 获取商品信息
    val PAY_TYPE = "pay_type" // 微信支付/余额支付

    val CREATE_GOODS = "create_goods" // 创建商品成功
    val HOME_PAGE_BANNER = "home_page_banner" // 刷新Banner

    val UPDATE_PUBLICITY = "update_publicity" // 更新公告
    val ORDER_CONFIRM_CLEAR_DATA = "order_confirm_clear_data" // 支付成功后清除数据堆

}
