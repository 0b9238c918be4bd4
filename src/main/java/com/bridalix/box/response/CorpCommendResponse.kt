/*
 * Holds a recommendation id, the goods ids in one string, and nullable goods details.
 */
package com.bridalix.box.response

import com.bridalix.box.bean.CommonGoods

class CorpCommendResponse {

    var corpRecommendId: String = ""
    var goodsIds: String = ""
    var goodsDetailList: List<CommonGoods>? = null
}
