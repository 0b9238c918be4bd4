/*
 * Carries a nullable goods id list and session, with recycleStatus preset to 1.
 */
package com.bridalix.box.request

class BatchRecycleParam {
    var goodsIdList: List<String>? = null
    var recycleStatus: Int = 1   // 回收状态：1-可回收，2-已回收，3-回收中，(传1)
    var sessionId: String? = null
}
