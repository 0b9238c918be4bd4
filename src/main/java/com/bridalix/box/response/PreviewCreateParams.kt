/*
 * Preview creation parameters: live-room session, goods and a PreviewItem list.
 */
package com.bridalix.box.response

import java.util.ArrayList

class PreviewCreateParams {
    var sessionId: String = "" //直播间ID
    var goodsId: String = "" //商品Id
    var dtoList: ArrayList<PreviewItem> = arrayListOf()
}
