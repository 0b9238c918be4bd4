// Stands in for the app's REST backend (the maker's servers, which can't be had): prices, orders and
// their states, payment records (never paid by themselves), gift cards drawn, and shipments.
package backend

import kotlin.random.Random

/**
 * Keeps orders as mutable records in BackendState. boxLines and quote turn a request body into
 * priced lines and an OrderPriceResponse-shaped record, and createBoxOrder checks the buy, raises
 * each spec's soldStock, holds any coupon and stores the order through newOrder with orderStatus 1
 * and payStatus 0. An unpaid order leaves status 1 by cancel, which expire calls once
 * PAY_WINDOW_MS has passed and which gives back stock, free quota and coupon, or by markPaid.
 * markPaid uses the coupon and, for a box order, adds paidStock, draws random gift cards and syncs
 * order statuses with the goods, while a mall or material order goes to status 4 with a new
 * shipment. Shipments move from status 1 through ship (2) to confirmReceipt (3), setting the
 * order's logisticsOrderStatus to match, and the remaining functions only build list, detail and
 * pay records from stored orders.
 */
object Trade {

    const val BOX = 3
    const val MALL = 1
    const val MATERIAL = 2

    /** An unpaid order closes itself after this long. */
    const val PAY_WINDOW_MS = 15 * 60_000L

    /** A priced line: a specification (box goods) or a mall / material item and how many. */
    class Line(val specId: String, val name: String, val count: Long, val unit: Long, val goodsId: String, val goodsName: String)

    fun specById(state: BackendState, specId: String): Pair<Rec, Rec>? {
        for (g in state.goods) Catalog.specs(g).firstOrNull { it.text("specificationId") == specId }?.let { return g to it }
        return null
    }

    /** Box goods lines from detailDtoList ([{specificationId, buyCount}]). */
    fun boxLines(state: BackendState, body: Map<String, Any?>): Pair<Rec, List<Line>> {
        val items = body.recs("detailDtoList")
        if (items.isEmpty()) fail("请选择要购买的规格")
        var goods: Rec? = null
        val lines = items.map { d ->
            val (g, spec) = specById(state, d.text("specificationId")) ?: fail("规格不存在")
            if (goods != null && goods !== g) fail("只能购买同一商品")
            goods = g
            val n = d.long("buyCount") ?: 1
            if (n <= 0) fail("购买数量不正确")
            Line(spec.text("specificationId"), spec.text("specName"), n, spec.long("amount") ?: 0, g.text("goodsId"), g.text("goodsName"))
        }
        return goods!! to lines
    }

    /**
     * The OrderPriceResponse for lines of one goods: the goods' full-reduction rules, the first-buy price
     * and a usable coupon come off the total.
     */
    fun quote(state: BackendState, uid: String?, g: Rec?, lines: List<Line>, couponUserId: String?, useCoupon: Boolean): Rec {
        val total = lines.sumOf { it.unit * it.count }
        var firstBuy = 0L
        if (g != null && g.int("firstBuyDiscountStatus") == 1 && !Catalog.bought(state, uid, g.text("goodsId"))) {
            val first = g.long("firstBuyDiscountAmount") ?: 0
            val unit = lines.firstOrNull()?.unit ?: 0
            if (first in 0 until unit) firstBuy = unit - first
        }
        var corpDiscount = 0L
        if (g != null && g.int("discountStatus") == 1) {
            corpDiscount = g.recs("discountDtoList").filter { (it.long("thresholdAmount") ?: 0) <= total - firstBuy }
                .maxOfOrNull { it.long("discountAmount") ?: 0 } ?: 0
        }
        val afterDiscount = (total - firstBuy - corpDiscount).coerceAtLeast(0)
        var couponAmount = 0L
        if (useCoupon && couponUserId != null) {
            val uc = state.userCoupons.firstOrNull { it.text("couponUserId") == couponUserId && it.text("userId") == uid }
                ?: fail("抵用券不存在")
            Coupons.checkUsable(state, uc, g, afterDiscount)
            couponAmount = (uc.long("discountAmount") ?: 0).coerceAtMost(afterDiscount)
        }
        val pay = afterDiscount - couponAmount
        return rec(
            "totalAmount" to total, "firstBuyDiscountAmount" to firstBuy, "corpDiscountAmount" to corpDiscount,
            "discountAmount" to firstBuy + corpDiscount, "couponAmount" to couponAmount, "otherDiscountAmount" to 0L,
            "payAmount" to pay, "needAmount" to total, "noCouponPayAmount" to afterDiscount,
            "detailDtoList" to lines.map {
                rec("buyCount" to it.count.toInt(), "currencyType" to 1, "goodsId" to it.goodsId, "goodsName" to it.goodsName,
                    "specificationId" to it.specId.toLong(), "unitPrice" to it.unit, "specTotalAmount" to it.unit * it.count,
                    "specPayAmount" to it.unit * it.count)
            },
            "specList" to lines.map { l ->
                val spec = specById(state, l.specId)?.second
                rec("specificationId" to l.specId, "categoryName" to l.name, "addr" to (spec?.text("addr") ?: ""),
                    "amount" to l.unit.toString(), "totalRealStock" to (spec?.int("totalStock") ?: 0),
                    "remainRealStock" to (spec?.let { Catalog.left(it).toInt() } ?: 0), "count" to l.count.toInt())
            }
        )
    }

    /** Checks a box goods can be bought now by this user for this many units. */
    fun checkBuy(state: BackendState, user: Rec, g: Rec, count: Long) {
        if (!Catalog.onSale(g)) fail("商品已停止售卖")
        if (Catalog.leftPlanUp(g) > 0) fail("商品尚未开售")
        if (g.int("followBuyStatus") == 1 && !Catalog.isFollow(state, user.text("userId"), g.text("corpId"))) fail("请先关注店铺")
        if (g.int("limitStatus") == 1) {
            val limit = g.long("limitAmount") ?: 0
            val mine = state.orders.filter { it.text("userId") == user.text("userId") && it.text("goodsId") == g.text("goodsId") && it.int("orderStatus") != 6 }
                .sumOf { it.long("orderTotalBuyCount") ?: 0 }
            if (limit > 0 && mine + count > limit) fail("超出限购数量，每人限购${limit}份")
        }
    }

    /** A box order: stock is taken when the order is made and given back if it is not paid in time. */
    fun createBoxOrder(call: Call, g: Rec, lines: List<Line>): Rec {
        val state = call.state
        val user = call.user()
        checkBuy(state, user, g, lines.sumOf { it.count })
        for (l in lines) {
            val spec = specById(state, l.specId)!!.second
            if (Catalog.left(spec) < l.count) fail("${l.name}库存不足")
            val lock = spec.opt("lockUserId")
            if (lock != null && lock != user.text("userId")) fail("${l.name}已被其他用户锁定")
        }
        val useCoupon = (call.i("couponStatus") ?: 0) != 0
        val quote = quote(state, user.text("userId"), g, lines, call.s("couponUserId"), useCoupon)
        val address = shippingAddress(state, user.text("userId"), call.s("userAddressId"))
        val order = newOrder(state, BOX, user, g.text("corpId"), lines, quote, address)
        order["productType"] = g.int("productType") ?: 0
        order["anonymousStatus"] = call.i("anonymousStatus") ?: 0
        order["rubType"] = call.i("rubType")
        // Only an order whose buyer has the shop rub the cards (代搓, rubType 1) waits for it (0); other cards open at once (1).
        order["rubStatus"] = if (order.int("rubType") == 1) 0 else 1
        order["prizeStatus"] = 0
        for (l in lines) {
            val spec = specById(state, l.specId)!!.second
            spec["soldStock"] = (spec.long("soldStock") ?: 0) + l.count
            spec.remove("lockUserId")
        }
        if (useCoupon) call.s("couponUserId")?.let { Coupons.hold(state, it, order.text("orderNo")) }
        return order
    }

    fun newOrder(state: BackendState, type: Int, user: Rec, corpId: String?, lines: List<Line>, quote: Rec, address: Rec?): Rec {
        val created = System.currentTimeMillis()
        val order = rec(
            "orderNo" to state.newOrderNo(), "orderType" to type, "userId" to user.text("userId"), "corpId" to corpId,
            "goodsId" to lines.firstOrNull()?.goodsId, "goodsName" to lines.firstOrNull()?.goodsName,
            "lines" to lines.map {
                rec("specificationId" to it.specId, "specName" to it.name, "buyCount" to it.count, "unitPrice" to it.unit,
                    "goodsId" to it.goodsId, "goodsName" to it.goodsName)
            },
            "orderTotalBuyCount" to lines.sumOf { it.count }, "orderStatus" to 1, "payStatus" to 0, "logisticsOrderStatus" to 0,
            "createTime" to timeText(created), "createMs" to created, "cancelDeadlineTime" to timeText(created + PAY_WINDOW_MS),
            "orderStatusTime" to timeText(created), "refundStatus" to 0
        )
        for (k in listOf("totalAmount", "payAmount", "couponAmount", "corpDiscountAmount", "firstBuyDiscountAmount", "otherDiscountAmount"))
            order[k] = quote.long(k) ?: 0
        if (address != null) order["address"] = address.copyRec()
        state.orders.add(order)
        return order
    }

    /** Closes unpaid orders whose pay window has passed, giving their stock and coupon back. */
    fun expire(state: BackendState) {
        val now = System.currentTimeMillis()
        for (o in state.orders) {
            if (o.int("payStatus") == 0 && o.int("orderStatus") == 1 && (o.long("createMs") ?: now) + PAY_WINDOW_MS < now) cancel(state, o)
        }
    }

    fun cancel(state: BackendState, o: Rec) {
        if (o.int("payStatus") == 1) fail("订单已支付，无法取消")
        if (o.int("orderStatus") == 6) return
        o["orderStatus"] = 6
        o["orderStatusTime"] = now()
        o["refundStatus"] = 1 // never paid: a plain cancel, nothing to refund
        if (o.int("orderType") == BOX) {
            for (l in o.recs("lines")) specById(state, l.text("specificationId"))?.second?.let {
                it["soldStock"] = ((it.long("soldStock") ?: 0) - (l.long("buyCount") ?: 0)).coerceAtLeast(0)
            }
        } else if (o.int("orderType") == MALL) {
            for (l in o.recs("lines")) state.mallGoods.firstOrNull { it.text("goodsId") == l.text("goodsId") }?.let {
                it["surplusStock"] = (it.long("surplusStock") ?: 0) + (l.long("buyCount") ?: 0)
            }
        } else if (o.int("orderType") == MATERIAL) {
            state.corpById(o.opt("corpId"))?.let { it["freeQuota"] = (it.long("freeQuota") ?: 0) + (o.long("freeQuotaDiscountAmount") ?: 0) }
        }
        Coupons.release(state, o.text("orderNo"))
    }

    /** The payment channel's notice: the order is paid. Only tests call this (through BackendState.setOrderPaid). */
    fun markPaid(state: BackendState, o: Rec) {
        if (o.int("payStatus") == 1) return
        if (o.int("orderStatus") == 6) error("order ${o.text("orderNo")} is cancelled")
        o["payStatus"] = 1
        o["payTime"] = now()
        o["payType"] = o.int("payType") ?: 2
        o["orderStatusTime"] = now()
        Coupons.use(state, o.text("orderNo"))
        when (o.int("orderType")) {
            BOX -> {
                val g = state.goodsById(o.text("goodsId"))
                for (l in o.recs("lines")) specById(state, l.text("specificationId"))?.second?.let {
                    it["paidStock"] = (it.long("paidStock") ?: 0) + (l.long("buyCount") ?: 0)
                }
                o["orderStatus"] = 2
                if (g != null) {
                    drawGifts(state, o, g)
                    Catalog.refresh(g)
                    syncBoxOrders(state, g)
                }
            }
            MALL, MATERIAL -> {
                o["orderStatus"] = 4
                o["logisticsOrderStatus"] = 1
                newShipment(state, o, o.int("orderType")!!)
                if (o.int("orderType") == MALL) for (l in o.recs("lines")) state.mallGoods.firstOrNull { it.text("goodsId") == l.text("goodsId") }
                    ?.let { it["orderNum"] = (it.long("orderNum") ?: 0) + (l.long("buyCount") ?: 0) }
            }
        }
        Messages.orderNotice(state, o, 1, "支付成功", "您的订单${o.text("orderNo")}已支付成功")
    }

    /** Cards drawn for each unit bought, from the goods' card pool (the team's, for a team spec). */
    private fun drawGifts(state: BackendState, o: Rec, g: Rec) {
        val gifts = o.recs("gifts")
        for (l in o.recs("lines")) {
            val spec = specById(state, l.text("specificationId"))?.second
            val pool = Catalog.cardPool(state, g, spec)
            repeat((l.long("buyCount") ?: 1).toInt()) {
                val card = if (pool.isEmpty()) null else pool[Random.nextInt(pool.size)]
                val special = card?.int("limitEdition")?.let { it > 0 } == true || card?.opt("limitEdition")?.let { it != "0" } == true
                gifts.add(rec("orderGiftId" to state.newId(), "orderNo" to o["orderNo"], "goodsId" to g["goodsId"], "userId" to o["userId"],
                    "corpId" to g["corpId"], "serialItemId" to card?.get("serialItemId"),
                    "giftBusinessName" to (card?.text("name") ?: l.text("specName")),
                    "giftShowAddr" to ((if (special) card?.opt("specialPicAddr") else null) ?: card?.opt("ordinaryPicAddr") ?: Catalog.pic(g)),
                    "giftGroupAddr" to (card?.text("ordinaryPicAddr") ?: ""), "cardBackAddr" to state.app.text("cardBackAddr"),
                    "backGroundAddr" to state.app.text("cardBackgroundAddr"),
                    "color" to (card?.text("color") ?: ""), "categoryName" to (spec?.text("categoryName") ?: card?.text("teamName") ?: ""),
                    "giftBusinessType" to if (special) 3 else 1, "glowStatus" to if (special) 1 else 0,
                    "specificationId" to l["specificationId"],
                    "createTime" to now()))
            }
        }
    }

    /** Box orders follow their goods: selling (2), sold out and waiting for the result (3), done (4), unsold (5). */
    fun syncBoxOrders(state: BackendState, g: Rec) {
        for (o in state.orders.filter { it.text("goodsId") == g.text("goodsId") && it.int("orderType") == BOX && it.int("payStatus") == 1 }) {
            val status = when {
                g.int("finishStatus") == 1 -> 4
                Catalog.soldOut(g) -> 3
                Catalog.ended(g) -> 5
                else -> 2
            }
            if (status != o.int("orderStatus")) {
                o["orderStatus"] = status
                o["orderStatusTime"] = now()
                if (status == 4) {
                    o["prizeStatus"] = if (o.recs("gifts").isNotEmpty()) 1 else 0
                    if (o.opt("logisticsOrderId") == null && o.recs("gifts").isNotEmpty()) newShipment(state, o, 4)
                    Messages.orderNotice(state, o, 3, "结果已公布", "您购买的${g.text("goodsName")}已公布结果")
                }
            }
        }
    }

    /** A card's status as the gift lists read it: 1 待公布 until the order is done, then 3 获赠卡 (the 卡密 filter) like its order, else 2 已完成. */
    fun giftStatus(o: Rec): Int = when {
        (o.int("orderStatus") ?: 1) < 4 -> 1
        o.int("orderStatus") == 4 && o.int("prizeStatus") == 1 -> 3
        else -> 2
    }

    /** A shipment (logistics order) for a paid mall / material order, or the gift cards of a finished box order. */
    fun newShipment(state: BackendState, o: Rec, type: Int): Rec {
        val s = rec("logisticsOrderId" to state.newId(), "logisticsOrderType" to type, "orderNo" to o["orderNo"], "userId" to o["userId"],
            "corpId" to o["corpId"], "status" to 1, "createTime" to now(), "address" to o["address"], "tracks" to ArrayList<Rec>())
        state.shipments.add(s)
        o["logisticsOrderId"] = s["logisticsOrderId"]
        o["logisticsOrderStatus"] = 1
        return s
    }

    fun shipmentOf(state: BackendState, id: String?): Rec? = state.shipments.firstOrNull { it.text("logisticsOrderId") == id }

    /** Shipping by the merchant (done on the merchant H5 site, so BackendState.shipOrder for tests): carrier, number, first track. */
    fun ship(state: BackendState, s: Rec, carrier: String, number: String) {
        s["status"] = 2
        s["logisticsCorpName"] = carrier
        s["logisticsNo"] = number
        s["sendGoodsTime"] = now()
        s.recs("tracks").add(0, rec("trackTime" to now(), "trackType" to "1", "trackDescribe" to "商家已发货，$carrier 运单号 $number"))
        state.orders.firstOrNull { it.text("orderNo") == s.text("orderNo") }?.let {
            it["logisticsOrderStatus"] = 2
            Messages.orderNotice(state, it, 2, "订单已发货", "您的订单${it.text("orderNo")}已发货")
        }
    }

    fun confirmReceipt(state: BackendState, s: Rec) {
        s["status"] = 3
        s["receiveGoodsTime"] = now()
        s.recs("tracks").add(0, rec("trackTime" to now(), "trackType" to "3", "trackDescribe" to "已签收"))
        state.orders.firstOrNull { it.text("orderNo") == s.text("orderNo") }?.let { it["logisticsOrderStatus"] = 3 }
    }

    fun leftCancel(o: Rec): Long =
        if (o.int("orderStatus") == 1) ((o.long("createMs") ?: 0) + PAY_WINDOW_MS - System.currentTimeMillis()).coerceAtLeast(0) else 0

    fun lineGoods(state: BackendState, o: Rec): List<Rec> = o.recs("lines").map { l ->
        val g = state.goodsById(l.text("goodsId"))
        rec("goodsId" to (l.text("goodsId").toLongOrNull() ?: 0), "goodsName" to l.text("goodsName"),
            "goodsImages" to (g?.let { Catalog.pic(it) } ?: mallImage(state, l)), "goodsNum" to (l.int("buyCount") ?: 0),
            "specName" to l.text("specName"), "unitType" to (itemOf(state, l)?.opt("unitType") ?: "份"), "amount" to (l.long("unitPrice") ?: 0),
            "goodsDescribe" to (g?.text("goodsDescribe") ?: ""), "collectionCardName" to (g?.text("collectibleCardName") ?: ""),
            "randomType" to (g?.let { Catalog.randomType(it) } ?: 0), "randomWay" to (g?.let { Catalog.randomWay(it) } ?: ""),
            "remainRandomStatus" to (g?.int("remainRandomStatus") ?: 0), "orderStatus" to o.int("orderStatus"),
            "logisticsOrderStatus" to o.int("logisticsOrderStatus"))
    }

    private fun itemOf(state: BackendState, l: Rec): Rec? = (state.mallGoods + state.materials).firstOrNull { it.text("goodsId") == l.text("goodsId") }

    private fun mallImage(state: BackendState, l: Rec): String =
        itemOf(state, l)?.let { mallPic(it).ifEmpty { it.recs("productPicList").firstOrNull()?.text("addr") ?: "" } } ?: ""

    /** BoxOrder: a row of the box order lists. */
    fun boxOrder(state: BackendState, o: Rec): Rec {
        val corp = Catalog.corpView(state, o.text("corpId"))
        val ship = shipmentOf(state, o.opt("logisticsOrderId"))
        return rec(
            "orderNo" to o.text("orderNo"), "orderStatus" to (o.int("orderStatus") ?: 1), "prizeStatus" to (o.int("prizeStatus") ?: 0),
            "productType" to (o.int("productType") ?: 0), "refundStatus" to (o.int("refundStatus") ?: 0),
            "corpId" to corp.text("corpId"), "corpLogo" to corp.text("logo"), "corpName" to corp.text("corpName"),
            "createTime" to (o.long("createMs") ?: 0), "cancelDeadlineTime" to o.text("cancelDeadlineTime"),
            // The box lists count down from the pay deadline less the server's time (ticking adds to the latter).
            "leftCancelTime" to (if (o.int("orderStatus") == 1) (o.long("createMs") ?: 0) + PAY_WINDOW_MS else 0), "currentCancelTime" to System.currentTimeMillis(),
            "goodsDetails" to o.text("goodsName"), "goodsEntityDtoList" to lineGoods(state, o),
            "logisticsCorpName" to (ship?.text("logisticsCorpName") ?: ""), "logisticsNo" to (ship?.text("logisticsNo") ?: ""),
            "logisticsOrderId" to (o.opt("logisticsOrderId") ?: ""), "logisticsOrderStatus" to (o.int("logisticsOrderStatus") ?: 0),
            "orderTotalBuyCount" to (o.int("orderTotalBuyCount") ?: 0), "payAmount" to o.text("payAmount")
        )
    }

    /** BoxOrderDetail: the box order page. */
    fun boxOrderDetail(state: BackendState, o: Rec): Rec {
        val g = state.goodsById(o.text("goodsId"))
        val corp = Catalog.corpView(state, o.text("corpId"))
        val a = o["address"].asRec() ?: rec()
        val ship = shipmentOf(state, o.opt("logisticsOrderId"))
        return rec(
            "orderNo" to o.text("orderNo"), "orderStatus" to (o.int("orderStatus") ?: 1), "payStatus" to (o.int("payStatus") ?: 0),
            "payType" to (o.int("payType") ?: 0), "payTime" to o.text("payTime"), "createTime" to o.text("createTime"),
            "orderStatusTime" to o.text("orderStatusTime"), "cancelDeadlineTime" to if (o.int("orderStatus") == 1) o.text("cancelDeadlineTime") else "",
            "planDownTime" to (g?.text("planDownTime") ?: ""), "prizeStatus" to (o.int("prizeStatus") ?: 0),
            "productType" to (o.int("productType") ?: 0), "randomType" to (g?.let { Catalog.randomType(it) } ?: 0),
            "remainRandomStatus" to (g?.int("remainRandomStatus") ?: 0), "refundStatus" to (o.int("refundStatus") ?: 0),
            "rubStatus" to (o.int("rubStatus") ?: 0), "liveStatus" to (g?.let { Catalog.liveStatus(state, it) } ?: 0),
            "liveReplayUrl" to (g?.text("liveReplayUrl") ?: ""),
            "corpId" to (corp.text("corpId").toIntOrNull() ?: 0), "corpLogo" to corp.text("logo"), "corpName" to corp.text("corpName"),
            "goodsId" to o.text("goodsId"), "goodsName" to o.text("goodsName"), "goodsImages" to (g?.let { Catalog.pic(it) } ?: ""),
            "collectibleCardName" to (g?.text("collectibleCardName") ?: ""),
            "consigneeName" to a.text("consigneeName"), "mobile" to a.text("mobile"), "addressSite" to a.text("addressSite"),
            "addressDetail" to a.text("addressDetail"), "userAddressId" to (a.text("userAddressId").toIntOrNull() ?: 0),
            "logisticsOrderId" to (o.opt("logisticsOrderId") ?: ""), "logisticsOrderStatus" to (o.int("logisticsOrderStatus") ?: 0),
            "logisticsOrderType" to (ship?.int("logisticsOrderType") ?: 4), "logisticsNo" to (ship?.text("logisticsNo") ?: ""),
            "orderTotalBuyCount" to (o.int("orderTotalBuyCount") ?: 0), "shipTotalCount" to (o.int("orderTotalBuyCount") ?: 0),
            "totalAmount" to o.text("totalAmount"), "payAmount" to o.text("payAmount"),
            "corpDiscountAmount" to ((o.long("corpDiscountAmount") ?: 0) + (o.long("firstBuyDiscountAmount") ?: 0)),
            "otherDiscountAmount" to (o.long("couponAmount") ?: 0),
            "merchantOrderAppGiftRspList" to o.recs("gifts").map {
                rec("giftBusinessName" to it.text("giftBusinessName"), "giftPrizeStatus" to giftStatus(o))
            }
        )
    }

    /** CreateOrderBean of /order/pay/app/create: a pay page of this stand-in, which never takes the money. */
    fun payParams(state: BackendState, o: Rec, payType: String?): Rec {
        o["payType"] = payType?.toIntOrNull() ?: 2
        val page = "${state.baseUrl}/pay/${o.text("orderNo")}"
        val formData = BackendServer.GSON_IN.toJson(rec(
            "req_seq_id" to o.text("orderNo"), "trans_amt" to o.text("payAmount"), "jump_url" to page, "resp_code" to "00000000",
            "goods_desc" to o.text("goodsName"), "miniapp_data" to BackendServer.GSON_IN.toJson(rec("scheme_code" to page))))
        return rec("orderNo" to o.text("orderNo"), "payStatus" to (o.int("payStatus") ?: 0), "formData" to formData, "url" to page,
            "appId" to "", "miniProgramPath" to page, "miniProgramOrgId" to "")
    }
}
