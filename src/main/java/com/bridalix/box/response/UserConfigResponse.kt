/*
 * Holds one user's notification and restriction switches as Ints. Each starts at 0, which means on
 * for notifications and not enabled for the restrictions.
 */
package com.bridalix.box.response

class UserConfigResponse {
    /**
     * Empty until the user's id is assigned.
     */
    var userId = ""
    /**
     * 平台通知。0开，1关
     */
    var platformNotify = 0

    /**
     * 活动通知。0开，1关
     */
    var activityNotify = 0

    /**
     * 交易通知。0开，1关
     */
    var transactionNotify = 0

    /**
     * 订单通知。0开启，1关闭
     */
    var orderNotify = 0

    /**
     * 冻结用户。0不冻结，1冻结
     */
    var isFreeze = 0

    /**
     * 禁止交易。0不启用，1启用
     */
    var isForbidDeal = 0

    /**
     * 禁止编辑。0不启用，1启用
     */
    var isForbidEdit = 0

}
