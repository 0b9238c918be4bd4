package com.bridalix.box.bean

/**
 * One work order message with non-null fields; data class equality compares all of them.
 */
data class WorkOrderMsgListBean(
        val createId: Int,
        val createTime: String,
        val createType: Int,
        val msgType: Int,
        val isNewMessage: Int,
        val message: String,
        val messageId: Int,
        val workOrderId: Long

)
