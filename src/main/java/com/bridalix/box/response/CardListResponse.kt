/*
 * Pairs a list of DataRsp entries with a product type code; all values are immutable.
 */
package com.bridalix.box.response

data class CardListResponse(
    val dataRspList: List<DataRsp>,
    val productType: Int
)
