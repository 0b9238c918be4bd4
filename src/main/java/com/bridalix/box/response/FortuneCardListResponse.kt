/*
 * Serializable wrapper around a list of FortuneDataRsp entries.
 */
package com.bridalix.box.response

import java.io.Serializable

data class FortuneCardListResponse(
    val dataRspList: List<FortuneDataRsp>
) : Serializable
