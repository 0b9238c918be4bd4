// Stands in for the app's REST backend (the maker's servers, which can't be had): buying box goods —
// stock, locks, prices, orders, the pay stand-in — and the box orders, cards and gifts that follow.
package backend

fun registerGoods(r: MutableMap<String, Handler>) {

    r["/search/app/merchantGoodsId"] = {
        val g = state.goodsById(need("goodsId", "商品")) ?: fail("商品不存在")
        Catalog.detail(state, g, userOrNull()?.text("userId"))
    }

    r["/goods/merchant-product/app/query/promotion/detail"] = {
        val g = state.goodsById(s("goodsId")) ?: fail("商品不存在")
        g.recs("promotionDtoList").mapIndexed { i, p ->
            rec("promotionSequence" to (p.int("promotionSequence") ?: (i + 1)), "promotionTitle" to p.text("promotionTitle"),
                "promotionContent" to p.text("promotionContent"))
        }
    }

    r["/goods/merchant-product/app/query/goodsRule"] = { state.goodsRules.firstOrNull() ?: rec() }

    // Team mode (fu boxes): every box is a specification of one unit that a buyer can lock.
    r["/order/merchant/app/query/fortune/stock"] = {
        val g = state.goodsById(s("goodsId")) ?: fail("商品不存在")
        val wanted = body.strs("specificationIdList")
        // lockStatus as GoodsDetailActivity reads it: 1 free, 2 locked by userId, 3 sold, 4 in an unpaid order.
        Catalog.specs(g).filter { wanted.isEmpty() || it.text("specificationId") in wanted }.map {
            val lockedBy = it.opt("lockUserId")
            val status = when {
                (it.long("paidStock") ?: 0) >= (it.long("totalStock") ?: 0) -> 3
                Catalog.left(it) <= 0 -> 4
                lockedBy != null -> 2
                else -> 1
            }
            rec("specificationId" to it.text("specificationId"), "userId" to (lockedBy ?: ""), "lockStatus" to status)
        }
    }

    r["/order/merchant/app/fortune/lock"] = {
        val uid = userId()
        val (_, lines) = Trade.boxLines(state, body)
        for (l in lines) {
            val spec = Trade.specById(state, l.specId)!!.second
            if (Catalog.left(spec) <= 0) fail("${l.name}已售出")
            spec.opt("lockUserId")?.let { if (it != uid) fail("${l.name}已被其他用户锁定") }
        }
        for (l in lines) Trade.specById(state, l.specId)!!.second["lockUserId"] = uid
        null
    }

    r["/order/merchant/app/fortune/unlock"] = {
        val uid = userId()
        for (id in body.strs("specificationIdList")) Trade.specById(state, id)?.second?.let {
            if (it.opt("lockUserId") == uid) it.remove("lockUserId")
        }
        null
    }

    // Pick-team mode: the teams grouped by their parent category.
    r["/goods/merchant-product/app/query/pick/category"] = {
        val g = state.goodsById(s("goodsId")) ?: fail("商品不存在")
        Catalog.specs(g).map { it.text("parentId") }.distinct().map { p ->
            val parent = Catalog.findSeries(state, p)
            rec("parentId" to p, "parentAddr" to (parent?.recs("seriesPicSet")?.firstOrNull()?.text("addr") ?: parent?.text("name") ?: ""))
        }
    }

    r["/goods/merchant-product/app/query/pick/stock"] = {
        val g = state.goodsById(s("goodsId")) ?: fail("商品不存在")
        Catalog.specs(g).filter { s("parentId") == null || it.text("parentId") == s("parentId") }.map {
            rec("specificationId" to it.text("specificationId"), "categoryName" to it.text("categoryName"), "addr" to it.text("addr"),
                "amount" to it.text("amount"), "totalRealStock" to (it.int("totalStock") ?: 0),
                "remainRealStock" to Catalog.left(it).toInt(), "count" to 0, "isEdit" to false)
        }
    }

    r["/order/merchant/app/price"] = {
        val (g, lines) = Trade.boxLines(state, body)
        Trade.quote(state, userOrNull()?.text("userId"), g, lines, s("couponUserId"), (i("couponStatus") ?: 0) != 0)
    }
    r["/order/merchant/app/fortune/price"] = r["/order/merchant/app/price"]!!

    r["/order/merchant/app/remain/random/price"] = {
        val g = state.goodsById(s("goodsId")) ?: fail("商品不存在")
        val lines = remainLines(this, g, l("buyCount") ?: 1)
        Trade.quote(state, userOrNull()?.text("userId"), g, lines, s("couponUserId"), (i("couponStatus") ?: 0) != 0)
    }

    r["/order/query/payable"] = {
        val g = state.goodsById(s("goodsId")) ?: fail("商品不存在")
        Trade.checkBuy(state, user(), g, 1)
        null
    }

    r["/order/merchant/app/fortune/create"] = {
        val (g, lines) = Trade.boxLines(state, body)
        created(Trade.createBoxOrder(this, g, lines))
    }
    r["/order/merchant/app/none/fortune/create"] = r["/order/merchant/app/fortune/create"]!!

    // Random from what is left: the units go to specifications with stock left, picked at random.
    r["/order/merchant/app/remain/random/create"] = {
        val g = state.goodsById(s("goodsId")) ?: fail("商品不存在")
        val lines = remainLines(this, g, l("buyCount") ?: 1)
        created(Trade.createBoxOrder(this, g, lines))
    }

    // Payment: channels, the pay request (a stand-in page that never takes money) and the status.
    r["/tp/query/pay/findPayQuota"] = { state.payChannels }

    r["/order/pay/app/create"] = {
        val o = myOrder(this)
        if (o.int("orderStatus") == 6) fail("订单已取消")
        if (state.app.bool("questionnaireBeforePay") && state.questionnaireAnswers.none { it.text("userId") == o.text("userId") })
            throw ApiError(15023, "请先完成购物风险问卷")
        Trade.payParams(state, o, s("payType"))
    }
    r["/order/pay/app/create/test"] = {
        val o = myOrder(this)
        Trade.payParams(state, o, s("payType"))
    }

    r["/order/merchant/app/query/pay/status"] = { myOrder(this).int("payStatus") == 1 }

    r["/order/pay/app/close"] = {
        Trade.cancel(state, myOrder(this))
        null
    }

    // A paid mall order not shipped yet is cancelled with a refund.
    r["/order/pay/app/close/paid"] = {
        val o = myOrder(this)
        if (o.int("payStatus") != 1) Trade.cancel(state, o)
        else {
            val ship = Trade.shipmentOf(state, o.opt("logisticsOrderId"))
            if (ship != null && (ship.int("status") ?: 1) >= 2) fail("订单已发货，无法取消")
            o["orderStatus"] = 6
            o["refundStatus"] = 2
            o["logisticsOrderStatus"] = 4
            ship?.set("status", 4)
        }
        null
    }

    // Box orders
    r["/search/app/order/merchant"] = { page(boxOrders(this).sortedByDescending { it.long("createMs") }.map { Trade.boxOrder(state, it) }) }
    r["/search/app/order/merchant/all"] = r["/search/app/order/merchant"]!!

    // Grouped by goods: one row per goods with the counts and amounts of the user's orders.
    r["/search/app/order/merchant/summary/all"] = {
        val rows = boxOrders(this).groupBy { it.text("goodsId") }.map { (_, list) ->
            val last = list.maxByOrNull { it.long("createMs") ?: 0 }!!
            Trade.boxOrder(state, last).apply {
                this["orderTotalBuyCount"] = list.sumOf { it.long("orderTotalBuyCount") ?: 0 }.toInt()
                this["payAmount"] = list.sumOf { it.long("payAmount") ?: 0 }.toString()
                this["prizeStatus"] = if (list.any { it.int("prizeStatus") == 1 }) 1 else 0
            }
        }
        page(rows)
    }
    r["/search/app/order/merchant/summary/detail"] = {
        page(boxOrders(this).filter { it.text("goodsId") == s("goodsId") }.sortedByDescending { it.long("createMs") }.map { Trade.boxOrder(state, it) })
    }

    r["/order/merchant/app/query/detail"] = { Trade.boxOrderDetail(state, myOrder(this)) }

    r["/order/app/remind/shipping/update"] = {
        val o = myOrder(this)
        o["remindTime"] = now()
        Messages.merchantNotice(state, o, "买家提醒发货：订单${o.text("orderNo")}")
        null
    }

    r["/order/logistics/confirm"] = {
        val uid = userId()
        val ship = Trade.shipmentOf(state, s("logisticsOrderId"))?.takeIf { it.text("userId") == uid } ?: fail("物流单不存在")
        if ((ship.int("status") ?: 1) < 2) fail("商品尚未发货")
        Trade.confirmReceipt(state, ship)
        null
    }

    r["/order/app/address/update"] = {
        val o = myOrder(this)
        val ship = Trade.shipmentOf(state, o.opt("logisticsOrderId"))
        if (ship != null && (ship.int("status") ?: 1) >= 2) fail("订单已发货，无法修改地址")
        val a = shippingAddress(state, o.text("userId"), need("userAddressId", "地址")) ?: fail("地址不存在")
        o["address"] = a.copyRec()
        ship?.set("address", a.copyRec())
        null
    }

    r["/order/app/logistics/address/update"] = {
        val uid = userId()
        val ship = Trade.shipmentOf(state, s("logisticsOrderId"))?.takeIf { it.text("userId") == uid } ?: fail("物流单不存在")
        if ((ship.int("status") ?: 1) >= 2) fail("已发货，无法修改地址")
        ship["address"] = (shippingAddress(state, uid, need("userAddressId", "地址")) ?: fail("地址不存在")).copyRec()
        null
    }

    // Counts of the Mine order panel, by logisticsOrderType: 3 box goods, 4 gifts, 1 mall.
    r["/search/app/order/status/count"] = {
        val uid = userId()
        val type = i("logisticsOrderType") ?: 3
        val mine = state.orders.filter { it.text("userId") == uid }
        val ships = state.shipments.filter { it.text("userId") == uid && it.int("logisticsOrderType") == type }
        val orders = when (type) {
            4 -> emptyList()
            else -> mine.filter { it.int("orderType") == type }
        }
        rec("waitPaidCount" to orders.count { it.int("orderStatus") == 1 },
            "toBeShippedCount" to ships.count { it.int("status") == 1 },
            "toBeReceivedCount" to ships.count { it.int("status") == 2 },
            "waitPublicityCount" to orders.count { it.int("orderType") == Trade.BOX && it.int("orderStatus") == 3 })
    }

    // Opening the cards: none until the order is paid, so the app keeps asking.
    r["/order/merchant/app/query/color/detail"] = {
        val o = orderToOpen(this)
        if (o.int("payStatus") != 1) null
        else rec("productType" to (o.int("productType") ?: 0), "dataRspList" to o.recs("gifts").map { dataRsp(it) })
    }

    r["/order/merchant/app/query/color/fortune/detail"] = {
        val o = orderToOpen(this)
        if (o.int("payStatus") != 1) null
        else rec("dataRspList" to o.recs("gifts").groupBy { it.text("specificationId") }.map { (_, cards) ->
            dataRsp(cards.first()).apply {
                this["giftShowAddrList"] = cards.map { it.text("giftShowAddr") }
                this["serialAddrInfoList"] = cards.map { rec("serialAddr" to it.text("giftGroupAddr"), "serialShowAddr" to it.text("giftShowAddr")) }
                this["itemList"] = cards.map { dataRsp(it) }
            }
        })
    }

    // My gifts: the cards drawn in the user's paid orders.
    r["/order/merchant/app/query/gift/search/pager"] = {
        val uid = userId()
        // Each card takes its order's status (Trade.giftStatus) and rub status, as the list shows and filters them.
        var gifts = state.orders.filter { it.text("userId") == uid && it.int("payStatus") == 1 }
            .flatMap { o -> o.recs("gifts").map<Rec, Rec> { g -> LinkedHashMap(g).apply { this["giftPrizeStatus"] = Trade.giftStatus(o); this["rubStatus"] = o["rubStatus"] } } }
        gifts = filter(gifts, "orderNo", "goodsId", "giftPrizeStatus")
        gifts = search(gifts, "giftBusinessName", "giftBusinessName")
        if (s("onlyLimitEdition") == "1") gifts = gifts.filter { it.int("giftBusinessType") == 3 }
        page(gifts.sortedByDescending { it.text("createTime") }.map {
            val u = state.userById(it.text("userId"))
            rec("giftBusinessName" to it.text("giftBusinessName"), "giftPrizeStatus" to (it.int("giftPrizeStatus") ?: 0),
                "memberAvatarAddr" to (u?.text("picId") ?: ""), "orderNo" to it.text("orderNo"),
                "giftGroupAddr" to it.text("giftShowAddr"), "rubStatus" to (it.int("rubStatus") ?: 0))
        })
    }

    // Shopping risk questionnaire (pay error 15023)
    r["/acct/questionnaire/query/search/config"] = { page(state.questionnaire.filter { !it.bool("deleted") }, 99) }

    r["/acct/questionnaire/manager/save"] = {
        val id = state.newId()
        state.questionnaireAnswers.add(rec("questionnaireId" to id, "userId" to userOrNull()?.get("userId"), "device" to s("device"),
            "clientVersion" to s("clientVersion"), "time" to now(), "details" to null))
        id
    }

    r["/acct/questionnaire/manager/saveDetails"] = {
        val uid = userId()
        val answer = state.questionnaireAnswers.firstOrNull { it.text("questionnaireId") == s("questionnaireId") }
            ?: rec("questionnaireId" to state.newId()).also { state.questionnaireAnswers.add(it) }
        answer["userId"] = uid
        answer["details"] = body["details"]
        null
    }
}

private fun created(o: Rec): Rec = rec("orderNo" to o.text("orderNo"), "cancelDeadLineTime" to o.text("cancelDeadlineTime"),
    "payStatus" to (o.int("payStatus") ?: 0))

/** The user's own order named by orderNo. */
fun myOrder(call: Call): Rec {
    Trade.expire(call.state)
    val uid = call.userId()
    return call.state.orders.firstOrNull { it.text("orderNo") == call.s("orderNo") && it.text("userId") == uid } ?: fail("订单不存在")
}

/** The cards of an order are opened by its buyer, or by its shop when the buyer asked the shop to rub them. */
private fun orderToOpen(call: Call): Rec {
    val u = call.user()
    val o = call.state.orderByNo(call.s("orderNo")) ?: fail("订单不存在")
    if (o.text("userId") != u.text("userId") && (o.text("corpId") != u.text("corpId") || o.int("rubType") != 1)) fail("订单不存在")
    return o
}

private fun remainLines(call: Call, g: Rec, count: Long): List<Trade.Line> {
    val pool = Catalog.specs(g).filter { Catalog.left(it) > 0 }.flatMap { s -> List(Catalog.left(s).toInt()) { s } }.shuffled()
    if (pool.size < count) fail("库存不足")
    val unit = g.long("remainRandomAmount")
    return pool.take(count.toInt()).groupBy { it.text("specificationId") }.map { (_, specs) ->
        val s = specs.first()
        Trade.Line(s.text("specificationId"), s.text("specName"), specs.size.toLong(), unit ?: (s.long("amount") ?: 0), g.text("goodsId"), g.text("goodsName"))
    }
}

/**
 * The user's box orders with the list filters: orderStatus, prizeStatus, product type, search word; the
 * block and random-type filters match the goods.
 */
private fun boxOrders(call: Call): List<Rec> {
    Trade.expire(call.state)
    val uid = call.userId()
    var list = call.state.orders.filter { it.text("userId") == uid && it.int("orderType") == Trade.BOX }
    list = call.filter(list, "orderStatus", "prizeStatus", "productType", "goodsId")
    list = call.search(list, "searchName", "goodsName", "orderNo")
    call.s("blockType")?.let { b -> list = list.filter { call.state.goodsById(it.text("goodsId"))?.str("blockType") == b } }
    return list
}

private fun dataRsp(gift: Rec): Rec = rec(
    "backGroundAddr" to gift.text("backGroundAddr"), "cardBackAddr" to gift.text("cardBackAddr"), "categoryName" to gift.text("categoryName"),
    "color" to gift.text("color"), "giftBusinessName" to gift.text("giftBusinessName"), "giftBusinessType" to (gift.int("giftBusinessType") ?: 1),
    "giftShowAddr" to gift.text("giftShowAddr"), "giftGroupAddr" to gift.text("giftGroupAddr"), "glowStatus" to (gift.int("glowStatus") ?: 0),
    "goodsId" to (gift.text("goodsId").toIntOrNull() ?: 0)
)
