/*
 * Four Int switches that all start at 0, so a new instance has every notification off.
 */
package com.bridalix.box.request

class NoticeParams {

    /**
     * 活动1打开0关
     */
    var activityNotify = 0

    /**
     * 订单状态1打开0关
     */
    var orderNotify = 0

    /**
     * 平台消息1打开0关
     */
    var platformNotify = 0

    /**
     * 资金变动1打开0关
     */
    var transactionNotify = 0
}
