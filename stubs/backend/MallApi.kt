// Stands in for the app's REST backend (the maker's servers, which can't be had): gift-mall goods and
// orders, merchant materials and their orders, shipments and their tracks, gift (福利) shipments.
package backend

fun registerMall(r: MutableMap<String, Handler>) {

    r["/search/app/mall/mallId"] = {
        val m = mallGoods(state, s("goodsId"))
        rec("goodsId" to m.text("goodsId").toInt(), "goodsName" to m.text("goodsName"), "specificationsId" to m.text("specificationsId").toInt(),
            "priceId" to m.text("specificationsId").toInt(), "price" to (m.long("price") ?: 0), "stock" to (m.int("stock") ?: 0),
            "surplusStock" to (m.int("surplusStock") ?: 0), "specifications" to m.text("specifications"),
            "shippingFee" to (m.long("shippingFee") ?: 0), "description" to m.text("description"), "orderNum" to (m.int("orderNum") ?: 0),
            "resList" to m.recs("resList"))
    }

    r["/order/mall/app/price"] = {
        val (m, count) = mallLine(this)
        val total = (m.long("price") ?: 0) * count + (m.long("shippingFee") ?: 0)
        rec("totalAmount" to total.toString(), "payAmount" to total.toString())
    }

    r["/order/mall/app/create"] = {
        val user = user()
        val (m, count) = mallLine(this)
        if ((m.long("surplusStock") ?: 0) < count) fail("库存不足")
        val address = shippingAddress(state, user.text("userId"), s("userAddressId")) ?: fail("请选择收货地址")
        val line = Trade.Line(m.text("specificationsId"), m.text("specifications"), count, m.long("price") ?: 0, m.text("goodsId"), m.text("goodsName"))
        val fee = m.long("shippingFee") ?: 0
        val total = (m.long("price") ?: 0) * count + fee
        val o = Trade.newOrder(state, Trade.MALL, user, null, listOf(line), rec("totalAmount" to total, "payAmount" to total), address)
        o["shippingFee"] = fee
        m["surplusStock"] = (m.long("surplusStock") ?: 0) - count
        rec("orderNo" to o.text("orderNo"), "cancelDeadLineTime" to o.text("cancelDeadlineTime"), "payStatus" to 0)
    }

    r["/search/app/order/mall"] = {
        val list = myOrders(this, Trade.MALL)
        page(list.map { o ->
            rec("orderNo" to o.text("orderNo"), "orderStatus" to o.int("orderStatus"), "logisticsOrderStatus" to (o.int("logisticsOrderStatus") ?: 0),
                "payAmount" to (o.long("payAmount") ?: 0), "cancelDeadlineTime" to o.text("cancelDeadlineTime"), "leftCancelTime" to Trade.leftCancel(o),
                "goodsDetails" to o.text("goodsName"), "logisticsOrderId" to o.opt("logisticsOrderId")?.toInt(),
                "logisticsCorpName" to shipOf(state, o)?.text("logisticsCorpName"), "logisticsNo" to shipOf(state, o)?.text("logisticsNo"),
                "goodsEntityDtoList" to Trade.lineGoods(state, o))
        }, 20)
    }

    r["/order/mall/app/query/detail"] = {
        val o = myOrder(this)
        val l = o.recs("lines").first()
        val m = state.mallGoods.firstOrNull { it.text("goodsId") == l.text("goodsId") }
        val a = o["address"].asRec() ?: rec()
        rec("orderNo" to o.text("orderNo"), "orderStatus" to o.int("orderStatus"), "orderStatusTime" to o.text("orderStatusTime"),
            "payStatus" to o.int("payStatus"), "payType" to o.int("payType"), "payTime" to o.opt("payTime"), "refundStatus" to o.int("refundStatus"),
            "createTime" to o.text("createTime"), "cancelDeadlineTime" to o.text("cancelDeadlineTime"),
            "goodsId" to l.text("goodsId").toInt(), "goodsName" to l.text("goodsName"), "goodsImages" to (m?.let { mallPic(it) } ?: ""),
            "unitPrice" to (l.long("unitPrice") ?: 0), "unitType" to (m?.text("unitType") ?: "件"), "orderTotalBuyCount" to o.int("orderTotalBuyCount"),
            "totalAmount" to (o.long("totalAmount") ?: 0), "payAmount" to (o.long("payAmount") ?: 0), "shippingFee" to (o.long("shippingFee") ?: 0).toInt(),
            "consigneeName" to a.text("consigneeName"), "mobile" to a.text("mobile"), "addressSite" to a.text("addressSite"),
            "addressDetail" to a.text("addressDetail"), "userAddressId" to a.text("userAddressId").toIntOrNull(),
            "logisticsOrderId" to o.opt("logisticsOrderId")?.toInt(), "logisticsOrderStatus" to (o.int("logisticsOrderStatus") ?: 0),
            "logisticsOrderType" to Trade.MALL, "logisticsNo" to shipOf(state, o)?.text("logisticsNo"))
    }

    r["/order/ewd/query/logistics/app/detail"] = {
        val ship = myShipment(this)
        rec("logisticsCorpName" to ship.text("logisticsCorpName"), "logisticsNo" to ship.text("logisticsNo"),
            "logisticsValueObjectList" to ship.recs("tracks").ifEmpty {
                listOf(rec("trackTime" to ship.text("createTime"), "trackType" to "0", "trackDescribe" to "订单已提交，等待商家发货"))
            })
    }

    // Gift (福利) shipments: the cards won in finished box orders, shipped by each shop.
    r["/order/ewd/query/logistics/gift/corps"] = {
        val corps = giftShipments(this).map { it.text("corpId") }.distinct()
        page(corps.mapNotNull { state.corpById(it) }.map {
            rec("corpId" to it.text("corpId"), "corpName" to it.text("corpName"), "corpLogo" to it.text("logo"), "corpRes" to 0)
        }, 200)
    }

    r["/search/app/logistics/gift"] = {
        var list = giftShipments(this)
        s("corpName")?.let { name -> list = list.filter { state.corpById(it.text("corpId"))?.text("corpName") == name } }
        s("searchName")?.let { w -> list = list.filter { s -> giftsOf(state, s).any { it.text("giftBusinessName").contains(w) } || s.text("orderNo").contains(w) } }
        page(list.map { s ->
            val corp = Catalog.corpView(state, s.text("corpId"))
            rec("orderNo" to s.text("orderNo"), "logisticsOrderId" to s.text("logisticsOrderId").toInt(), "logisticsOrderStatus" to s.int("status"),
                "corpName" to corp.text("corpName"), "corpLogo" to corp.text("logo"), "deliverQrCode" to corp.text("deliverQrCode"),
                "goodsDetailList" to giftsOf(state, s).joinToString("、") { it.text("giftBusinessName") },
                "goodsDetails" to giftDetails(state, s))
        }, 20)
    }

    r["/search/app/logistics/gift/detail"] = {
        val s = myShipment(this)
        val corp = Catalog.corpView(state, s.text("corpId"))
        val a = s["address"].asRec() ?: rec()
        rec("orderNo" to s.text("orderNo"), "logisticsOrderId" to s.text("logisticsOrderId").toInt(), "logisticsOrderStatus" to s.int("status"),
            "logisticsNo" to s.text("logisticsNo"), "corpName" to corp.text("corpName"), "corpLogo" to corp.text("logo"),
            "deliverQrCode" to corp.text("deliverQrCode"), "name" to a.text("consigneeName"), "mobile" to a.text("mobile"),
            "addressSite" to a.text("addressSite"), "addressDetail" to a.text("addressDetail"), "addressId" to a.text("userAddressId").toIntOrNull(),
            "orderStatusTime" to s.text("createTime"), "sendGoodsTime" to s.text("sendGoodsTime"), "receiveGoodsTime" to s.text("receiveGoodsTime"),
            "goodsList" to giftsOf(state, s).joinToString("、") { it.text("giftBusinessName") }, "goodsDetails" to giftDetails(state, s))
    }

    // Materials for merchants
    r["/goods/ewd/query/materials/search/pager"] = {
        var list = state.materials.toList()
        list = filter(list, "listingStatus", "showStatus")
        page(list.map { it.copyRec().apply { this["count"] = 0 } })
    }

    r["/corp/query/search/free/quota"] = { rec("freeQuota" to (corp().long("freeQuota") ?: 0)) }

    r["/order/material/app/price"] = { materialQuote(this, body.strs("specificationIdList")) }

    r["/order/material/app/create"] = {
        val user = user()
        val corp = corp()
        val ids = body.strs("specificationIdList")
        val quote = materialQuote(this, ids)
        val address = shippingAddress(state, user.text("userId"), s("userAddressId")) ?: fail("请选择收货地址")
        val lines = ids.groupBy { it }.map { (id, same) ->
            val (m, spec) = materialSpec(state, id)
            Trade.Line(id, spec.text("specName"), same.size.toLong(), spec.long("amount") ?: 0, m.text("goodsId"), m.text("goodsName"))
        }
        val o = Trade.newOrder(state, Trade.MATERIAL, user, corp.text("corpId"), lines, quote, address)
        o["shippingFee"] = quote.long("shippingFee")
        o["freeQuotaDiscountAmount"] = quote.long("freeQuotaUsed")
        corp["freeQuota"] = (corp.long("freeQuota") ?: 0) - (quote.long("freeQuotaUsed") ?: 0)
        rec("orderNo" to o.text("orderNo"), "cancelDeadLineTime" to o.text("cancelDeadlineTime"), "payStatus" to 0)
    }

    r["/search/app/order/material"] = {
        page(myOrders(this, Trade.MATERIAL).map { o ->
            rec("orderNo" to o.text("orderNo"), "orderStatus" to o.int("orderStatus"), "logisticsOrderStatus" to (o.int("logisticsOrderStatus") ?: 0),
                "logisticsOrderId" to o.opt("logisticsOrderId")?.toInt(), "payAmount" to (o.long("payAmount") ?: 0),
                "cancelDeadlineTime" to o.text("cancelDeadlineTime"), "leftCancelTime" to Trade.leftCancel(o),
                "goodsDetails" to o.text("goodsName"), "logisticsCorpName" to shipOf(state, o)?.text("logisticsCorpName"),
                "logisticsNo" to shipOf(state, o)?.text("logisticsNo"), "specName" to o.recs("lines").joinToString("、") { it.text("specName") },
                "goodsMaterialList" to materialGoods(state, o))
        })
    }

    r["/order/material/app/query/detail"] = {
        val o = myOrder(this)
        val a = o["address"].asRec() ?: rec()
        rec("orderNo" to o.text("orderNo"), "orderStatus" to o.int("orderStatus"), "orderStatusTime" to o.text("orderStatusTime"),
            "payStatus" to o.int("payStatus"), "payType" to o.int("payType"), "payTime" to o.opt("payTime"), "createTime" to o.text("createTime"),
            "cancelDeadlineTime" to o.text("cancelDeadlineTime"), "totalAmount" to (o.long("totalAmount") ?: 0),
            "payAmount" to (o.long("payAmount") ?: 0), "shippingFee" to (o.long("shippingFee") ?: 0),
            "freeQuotaDiscountAmount" to (o.long("freeQuotaDiscountAmount") ?: 0),
            "consigneeName" to a.text("consigneeName"), "mobile" to a.text("mobile"), "addressSite" to a.text("addressSite"),
            "addressDetail" to a.text("addressDetail"), "userAddressId" to a.text("userAddressId").toIntOrNull(),
            "logisticsOrderId" to o.opt("logisticsOrderId")?.toInt(), "logisticsOrderStatus" to (o.int("logisticsOrderStatus") ?: 0),
            "logisticsOrderType" to Trade.MATERIAL, "logisticsNo" to shipOf(state, o)?.text("logisticsNo"),
            "orderMaterialGoodsDtoList" to o.recs("lines").map { l ->
                val (m, spec) = materialSpec(state, l.text("specificationId"))
                rec("goodsId" to m.text("goodsId").toInt(), "goodsName" to m.text("goodsName"), "goodsDescribe" to m.text("goodsDescribe"),
                    "goodsImages" to (m.recs("productPicList").firstOrNull()?.text("addr") ?: ""), "orderTotalBuyCount" to units(spec, l),
                    "specificationId" to l.text("specificationId").toInt(), "unitPrice" to (m.long("unitPrice") ?: 0).toInt(), "unitType" to m.text("unitType"))
            })
    }
}

private fun mallGoods(state: BackendState, id: String?): Rec = state.mallGoods.firstOrNull { it.text("goodsId") == id } ?: fail("商品不存在")

private fun mallLine(call: Call): Pair<Rec, Long> {
    val specId = call.need("specificationId", "规格")
    val m = call.state.mallGoods.firstOrNull { it.text("specificationsId") == specId } ?: fail("商品规格不存在")
    if (m.int("listingStatus") == 2) fail("商品已下架")
    val count = call.l("buyCount") ?: 1
    if (count <= 0) fail("购买数量不正确")
    return m to count
}

private fun myOrders(call: Call, type: Int): List<Rec> {
    Trade.expire(call.state)
    val uid = call.userId()
    var list = call.state.orders.filter { it.text("userId") == uid && it.int("orderType") == type }
    list = call.filter(list, "orderStatus", "logisticsOrderStatus")
    return list.sortedByDescending { it.long("createMs") }
}

private fun shipOf(state: BackendState, o: Rec): Rec? = Trade.shipmentOf(state, o.opt("logisticsOrderId"))

private fun myShipment(call: Call): Rec {
    val uid = call.userId()
    return Trade.shipmentOf(call.state, call.s("logisticsOrderId"))?.takeIf { it.text("userId") == uid } ?: fail("物流单不存在")
}

private fun giftShipments(call: Call): List<Rec> {
    val uid = call.userId()
    var list = call.state.shipments.filter { it.text("userId") == uid && it.int("logisticsOrderType") == 4 }
    call.i("logisticsOrderStatus")?.let { st -> list = list.filter { it.int("status") == st } }
    return list.sortedByDescending { it.text("createTime") }
}

private fun giftsOf(state: BackendState, s: Rec): List<Rec> = state.orderByNo(s.text("orderNo"))?.recs("gifts") ?: emptyList()

private fun giftDetails(state: BackendState, s: Rec): List<Rec> = giftsOf(state, s).groupBy { it.text("giftBusinessName") }.map { (name, same) ->
    rec("goodsName" to name, "goodsNum" to same.size, "goodsImages" to same.map { it.text("giftShowAddr") },
        "goodsSource" to (state.goodsById(same.first().text("goodsId"))?.text("goodsName") ?: ""), "createTime" to same.first().text("createTime"))
}

private fun materialSpec(state: BackendState, specId: String): Pair<Rec, Rec> {
    for (m in state.materials) m.recs("specDtoList").firstOrNull { it.text("specificationId") == specId }?.let { return m to it }
    fail("物料规格不存在")
}

/** MaterialPriceResponse: each id is one unit; the shop's free quota pays first, shipping is added. */
private fun materialQuote(call: Call, ids: List<String>): Rec {
    if (ids.isEmpty()) fail("请选择物料规格")
    val corp = call.corp()
    val details = ids.groupBy { it }.map { (id, same) ->
        val (m, spec) = materialSpec(call.state, id)
        if (m.int("listingStatus") == 2) fail("${m.text("goodsName")}已下架")
        val unit = spec.long("amount") ?: 0
        rec("currencyType" to 1, "goodsId" to m.text("goodsId"), "goodsName" to m.text("goodsName"), "specificationId" to id.toLong(),
            "unitPrice" to unit, "specTotalAmount" to unit * same.size, "specPayAmount" to unit * same.size)
    }
    val goodsTotal = details.sumOf { it.long("specTotalAmount") ?: 0 }
    val fee = call.state.app.long("materialShippingFee") ?: 0
    val quota = corp.long("freeQuota") ?: 0
    val used = minOf(quota, goodsTotal)
    val pay = goodsTotal - used + fee
    return rec("detailDtoList" to details, "freeQuota" to quota.toString(), "remainFreeQuota" to (quota - used).toString(),
        "shippingFee" to fee.toString(), "totalAmount" to (goodsTotal + fee).toString(), "payAmount" to pay.toString(),
        "freeQuotaUsed" to used)
}

private fun materialGoods(state: BackendState, o: Rec): List<Rec> = o.recs("lines").map { l ->
    val (m, spec) = materialSpec(state, l.text("specificationId"))
    rec("goodsId" to m.text("goodsId").toInt(), "goodsName" to m.text("goodsName"), "goodsDescribe" to m.text("goodsDescribe"),
        "goodsImages" to (m.recs("productPicList").firstOrNull()?.text("addr") ?: ""), "goodsNum" to units(spec, l),
        "specName" to spec.text("specName"), "unitType" to m.text("unitType"), "unitPrice" to (m.long("unitPrice") ?: 0), "amount" to (l.long("unitPrice") ?: 0))
}

/** A spec's name is its number of units (as the confirm page reads it); a line buys the spec buyCount times. */
private fun units(spec: Rec, l: Rec): Int = spec.text("specName").toInt() * (l.int("buyCount") ?: 1)
