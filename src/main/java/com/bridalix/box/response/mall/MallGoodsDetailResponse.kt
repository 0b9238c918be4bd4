/*
 * Carries one goods item's detail: name, specification, price, stock counts, shipping fee,
 * description and an optional list of Res entries; setters are private, so outside code can only
 * read them.
 */
package com.bridalix.box.response.mall

import java.io.Serializable

class MallGoodsDetailResponse : Serializable {
    var goodsId = 0
        private set
    val goodsName: String? =""
    var specificationsId = 0
        private set
    var price = 0
        private set
    var stock = 0
        private set
    var surplusStock = 0
        private set
    val specifications: String? =""
    var shippingFee = 0
        private set
    val description: String? =""
    var resList: List<Res>? = null
        private set
    var orderNum = 0
        private set
    var priceId = 0
        private set

    /**
     * Res is Serializable too, so the response can be serialized along with its list.
     */
    class Res : Serializable  {
        val resId: String? =""
        val resName: Any? =""
        val resType: String? =""
        val resAddr: String? =""
        val sort: String? =""

    }
}
