/*
 * Read-only work order summary; every field starts null and no constructor sets one.
 */
package com.bridalix.box.bean

import java.io.Serializable

class WorkOrderPageBean : Serializable{
    val createTime: String? = null
    /**
     * Must stay Serializable for this Serializable bean to serialize.
     */
    val goodsInfo: WorkOrderGoodsInfoDto? = null
    val isNewMessage: Int? = null
    val logisticsNo: String? = null
    val orderId: String? = null
    val picUrls: List<String>? = null
    val problemDescription: String? = null
    val problemTypes: Int? = null
    val status: Int? = null
    val title: String? = null
    val workOrderId: Long? = null

}
