/*
 * Pairs a nullable session and goods id with a BatchNameDto list that starts empty.
 */
package com.bridalix.box.request

import com.bridalix.box.bean.BatchNameDto

class BatchCopyRequest {
    var sessionId : String? = null
    var goodsId : String? = null
    var batchNameDtoList= ArrayList<BatchNameDto>()
}
