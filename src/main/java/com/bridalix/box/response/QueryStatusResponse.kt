/*
 * Holds box counts per status, one field for each status documented below. Each count is a mutable
 * Int that stays zero until it is assigned.
 */
package com.bridalix.box.response

class QueryStatusResponse {
    /**
     * 不出售或返厂的盒数
     */
    var notSoldOutOrRefundCount = 0

    /**
     * 正在出售的盒数
     */
    var soldOutCount = 0

    /**
     * 购买或兑换完成的盒数
     */
    var finishCount = 0

    /**
     * 待审核的盒数
     */
    var auditingCount = 0

    /**
     * 已核审的盒数
     */
    var auditedCount = 0

    /**
     * 不满足要求的盒数
     */
    var unPassCount = 0

    /**
     * 分解的盒数
     */
    var recycleCount = 0

}
