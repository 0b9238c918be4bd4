/*
 * Four nullable order counts, one for each pending order status.
 */
package com.bridalix.box.bean.mall

data class OrderStatusCountBean(
    val toBeReceivedCount: Int?,
    val toBeShippedCount: Int?,
    val waitPaidCount: Int?,
    val waitPublicityCount: Int?
)
