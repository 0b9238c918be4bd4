// Stands in for the app's REST backend (the maker's servers, which can't be had): card-break results —
// the publicity of the cards drawn, the merchant's result entry (single or shared by several
// operators) and its publication, gift reports, moments and the buyers' cards.
package backend

object Reports {

    /**
     * The buyer the reported card goes to: the one who drew it, else the one who bought its team (the
     * specification of the card's series category).
     */
    fun winner(state: BackendState, goodsId: String, serialItemId: String): String? {
        val paid = state.orders.filter { it.text("goodsId") == goodsId && it.int("payStatus") == 1 }
        paid.flatMap { it.recs("gifts") }.firstOrNull { it.text("serialItemId") == serialItemId }?.let { return it.text("userId") }
        val team = state.serialItems.firstOrNull { it.text("serialItemId") == serialItemId }?.opt("seriesCategoryId") ?: return null
        val specIds = state.goodsById(goodsId)?.let { g -> Catalog.specs(g).filter { it.text("seriesCategoryId") == team }.map { it.text("specificationId") } }.orEmpty()
        return paid.firstOrNull { o -> o.recs("lines").any { it.text("specificationId") in specIds } }?.text("userId")
    }

    fun pictures(r: Rec): List<Rec> = r.recs("resDtoList").map {
        rec("resId" to it.text("resId"), "addr" to it.text("addr"), "businessResType" to (it.int("businessResType") ?: 1))
    }

    /** GiftReport */
    fun view(state: BackendState, r: Rec, uid: String?): Rec {
        val corp = Catalog.corpView(state, r.text("corpId"))
        val g = state.goodsById(r.text("goodsId"))
        val winner = state.userById(r.text("userId"))
        return rec(
            "giftReportId" to r.text("giftReportId"), "goodsId" to r.text("goodsId"), "goodsName" to g?.text("goodsName"),
            "serialItemId" to r.text("serialItemId"), "serialItemName" to r.text("serialItemName"), "name" to r.text("serialItemName"),
            "winnerStatus" to (r.int("winnerStatus") ?: 0), "myGiftStatus" to if (uid != null && r.text("userId") == uid) 1 else 0,
            "userId" to r.text("userId"), "username" to (winner?.text("nickname") ?: ""),
            "corpId" to corp.text("corpId"), "corpName" to corp.text("corpName"), "corpLogo" to corp.text("logo"),
            "createTime" to r.text("createTime"), "resAddrList" to r.recs("resDtoList").map { it.text("addr") }, "resDtoList" to pictures(r)
        )
    }

    /** GiftReportPageBean (my cards, notices) */
    fun page(state: BackendState, r: Rec): Rec {
        val corp = Catalog.corpView(state, r.text("corpId"))
        return rec("giftReportId" to r.long("giftReportId"), "goodsId" to r.int("goodsId"),
            "goodsName" to state.goodsById(r.text("goodsId"))?.text("goodsName"), "serialItemName" to r.text("serialItemName"),
            "winnerStatus" to r.int("winnerStatus"), "corpId" to corp.text("corpId"), "corpName" to corp.text("corpName"),
            "corpLogo" to corp.text("logo"), "createTime" to r.text("createTime"), "resAddrList" to r.recs("resDtoList").map { it.text("addr") })
    }

    /** Publishing the results finishes the goods; its paid orders become done and their cards ship. */
    fun publish(state: BackendState, g: Rec, items: List<Rec>, operator: String) {
        if (items.isEmpty()) fail("请先录入卡密结果")
        for (d in items) {
            val serialItemId = d.text("serialItemId")
            val existing = state.giftReports.firstOrNull { it.text("goodsId") == g.text("goodsId") && it.text("serialItemId") == serialItemId }
            val r = existing ?: rec("giftReportId" to state.newId(), "goodsId" to g["goodsId"], "corpId" to g["corpId"], "serialItemId" to serialItemId,
                "createTime" to now(), "isTop" to 0, "isHidden" to 0).also { state.giftReports.add(it) }
            r["serialItemName"] = d.opt("serialItemName") ?: state.serialItems.firstOrNull { it.text("serialItemId") == serialItemId }?.text("name") ?: ""
            r["winnerStatus"] = d.int("winnerStatus") ?: 0
            r["resDtoList"] = d.recs("resDtoList").map { rec("resId" to it.text("resId"), "addr" to it.text("addr")) }
            r["userId"] = winner(state, g.text("goodsId"), serialItemId)
            r["operatorUserId"] = operator
            r["updateTime"] = now()
        }
        g["reportStatus"] = 1
        g["publicityStatus"] = 1
        g["finishStatus"] = 1
        if (g.opt("publicityTime") == null) g["publicityTime"] = now()
        Trade.syncBoxOrders(state, g)
        state.reportLocks.removeIf { it.text("goodsId") == g.text("goodsId") }
    }
}

fun registerReports(r: MutableMap<String, Handler>) {

    // Publicity of a goods: every card drawn, by whom.
    r["/goods/merchant-product/app/query/publicity/detail"] = {
        val g = state.goodsById(s("goodsId")) ?: fail("商品不存在")
        rec("goodsName" to g.text("goodsName"), "publicityTime" to g.text("publicityTime"),
            "corpRubNum" to state.orders.count { it.text("goodsId") == g.text("goodsId") && it.int("rubType") == 1 && it.int("payStatus") == 1 })
    }

    r["/order/merchant/app/query/gift/publicity/pager"] = {
        var list = drawn(state, s("goodsId"))
        list = filter(list, "userId")
        list = search(list, "giftBusinessName", "giftBusinessName")
        if (s("order").equals("DESC", true)) list = list.reversed()
        val fortune = state.goodsById(s("goodsId"))?.int("productType") == 1
        page(list.map { gift ->
            val order = state.orderByNo(gift.text("orderNo"))
            val u = state.userById(gift.text("userId"))
            val anonymous = order?.int("anonymousStatus") == 1
            rec("giftBusinessName" to gift.text("giftBusinessName"), "giftShowAddr" to gift.text("giftShowAddr"),
                "giftGroupAddr" to gift.text("giftGroupAddr"), "giftShowAddrList" to listOf(gift.text("giftShowAddr")),
                "nickName" to if (anonymous) "匿名用户" else (u?.text("nickname") ?: ""), "picId" to if (anonymous) "" else (u?.text("picId") ?: ""),
                "rubType" to (order?.int("rubType") ?: 0), "rubStatus" to (order?.int("rubStatus") ?: 0), "isFortune" to if (fortune) 1 else 0)
        }, 20)
    }

    r["/order/merchant/app/query/gift/publicity/user/group/pager"] = {
        var list = drawn(state, s("goodsId"))
        list = search(list, "giftBusinessName", "giftBusinessName")
        page(list.groupBy { it.text("userId") }.map { (uid, gifts) ->
            val u = state.userById(uid)
            rec("userId" to uid, "userNick" to (u?.text("nickname") ?: ""), "picId" to (u?.text("picId") ?: ""),
                "goodsId" to s("goodsId"), "count" to gifts.size)
        }, 20)
    }

    // Gift reports and the buyer's cards
    r["/goods/gift/report/query/search/pager"] = {
        val uid = userOrNull()?.text("userId")
        val list = state.giftReports.filter { it.text("goodsId") == s("goodsId") }.sortedByDescending { it.int("winnerStatus") ?: 0 }
        page(list.map { Reports.view(state, it, uid) }, 20)
    }

    r["/goods/gift/report/query/search/user/pager"] = {
        val uid = userId()
        page(state.giftReports.filter { it.text("userId") == uid }.sortedByDescending { it.text("createTime") }.map { Reports.page(state, it) })
    }

    // The middle-card pop-up: the user's cards in results published since the last time it asked.
    r["/goods/gift/report/query/search/notify/pager"] = {
        val uid = userId()
        val fresh = state.giftReports.filter { it.text("userId") == uid && uid !in it.strs("notified") }
        fresh.forEach { it["notified"] = it.strs("notified") + uid }
        fresh.groupBy { it.text("goodsId") }.map { (gid, reports) ->
            rec("goodsId" to gid, "goodsName" to (state.goodsById(gid)?.text("goodsName") ?: ""), "gifReportList" to reports.map { Reports.page(state, it) })
        }
    }

    // Result entry by the merchant
    r["/goods/gift/report/query/search/update/pager"] = {
        val g = ownGoods(this)
        state.giftReports.filter { it.text("goodsId") == g.text("goodsId") }.map { Reports.view(state, it, null) }
    }

    r["/goods/gift/report/multi/create"] = {
        val g = ownGoods(this)
        g["reportMode"] = "MULTI"
        null
    }

    // The cards the operators of a shared entry have taken (locked), each with who took it.
    r["/goods/gift/report/query/list"] = {
        val g = ownGoods(this)
        state.reportLocks.filter { it.text("goodsId") == g.text("goodsId") }.map { lockView(state, it) }
    }
    r["/goods/gift/report/query/fortuneBox/list"] = r["/goods/gift/report/query/list"]!!

    r["/goods/gift/report/lock"] = {
        val g = ownGoods(this)
        val uid = userId()
        val id = need("serialItemId", "卡密")
        val lock = state.reportLocks.firstOrNull { it.text("goodsId") == g.text("goodsId") && it.text("serialItemId") == id }
        if (lock != null && lock.text("operatorUserId") != uid) fail("该卡密已被其他人选择")
        if (lock == null) state.reportLocks.add(rec("goodsId" to g["goodsId"], "serialItemId" to id, "serialItemName" to s("serialItemName"),
            "operatorUserId" to uid, "time" to now()))
        null
    }

    // An operator may also release a card another operator of the shop took (the app asks first).
    r["/goods/gift/report/unlock"] = {
        val g = ownGoods(this)
        state.reportLocks.removeIf { it.text("goodsId") == g.text("goodsId") && it.text("serialItemId") == s("serialItemId") }
        null
    }

    r["/goods/gift/report/query/sync"] = {
        val g = ownGoods(this)
        val ids = body.strs("serialItemIdList")
        state.reportLocks.filter { it.text("goodsId") == g.text("goodsId") && (ids.isEmpty() || it.text("serialItemId") in ids) }.map {
            val u = state.userById(it.text("operatorUserId"))
            rec("operatorUserId" to it.text("operatorUserId"), "nickName" to (u?.text("nickname") ?: ""), "picId" to (u?.text("picId") ?: ""),
                "serialItemId" to it.text("serialItemId"))
        }
    }

    // Each operator's entered results wait in a preview until one publishes them all.
    r["/goods/gift/report/pre/create"] = {
        val g = ownGoods(this)
        val uid = userId()
        state.preReports.removeIf { it.text("goodsId") == g.text("goodsId") && it.text("operatorUserId") == uid }
        state.preReports.add(rec("goodsId" to g["goodsId"], "operatorUserId" to uid, "items" to body.recs("dtoList").map { it.copyRec() }, "updateTime" to now()))
        null
    }

    r["/goods/gift/report/query/pre/query"] = {
        val g = ownGoods(this)
        state.preReports.filter { it.text("goodsId") == g.text("goodsId") }.map { p ->
            val u = state.userById(p.text("operatorUserId"))
            rec("operatorUserId" to p.text("operatorUserId"), "nickName" to (u?.text("nickname") ?: ""), "picId" to (u?.text("picId") ?: ""),
                "updateTime" to p.text("updateTime"),
                "preQueryDto" to p.recs("items").map {
                    rec("serialItemId" to it.text("serialItemId"), "serialItemName" to it.text("serialItemName"), "updateTime" to p.text("updateTime"),
                        "addrList" to it.recs("resDtoList").map { r -> r.text("addr") })
                })
        }
    }

    r["/goods/gift/report/multi/execute"] = {
        val g = ownGoods(this)
        val items = state.preReports.filter { it.text("goodsId") == g.text("goodsId") }.flatMap { it.recs("items") }
        Reports.publish(state, g, items, userId())
        state.preReports.removeIf { it.text("goodsId") == g.text("goodsId") }
        null
    }

    r["/goods/gift/report/single/execute"] = {
        val g = ownGoods(this)
        Reports.publish(state, g, body.recs("dtoList"), userId())
        null
    }

    r["/goods/gift/report/update"] = {
        val g = ownGoods(this)
        for (d in body.recs("dtoList")) {
            val rep = state.giftReports.firstOrNull { it.text("goodsId") == g.text("goodsId") &&
                (it.text("giftReportId") == d.opt("giftReportId") || it.text("serialItemId") == d.text("serialItemId")) } ?: continue
            rep["winnerStatus"] = d.int("winnerStatus") ?: rep.int("winnerStatus")
            rep["resDtoList"] = d.recs("resDtoList").map { rec("resId" to it.text("resId"), "addr" to it.text("addr")) }
            rep["updateTime"] = now()
        }
        null
    }

    r["/goods/gift/report/delete"] = {
        val g = ownGoods(this)
        state.giftReports.removeIf { it.text("goodsId") == g.text("goodsId") }
        g["reportStatus"] = 0
        g["finishStatus"] = 0
        null
    }

    // Moments (精彩瞬间): a shop's reports with pictures, top ones first.
    r["/corp/query/moment/pager"] = {
        val corpId = s("corpId") ?: userOrNull()?.opt("corpId")
        val owner = corpId != null && userOrNull()?.text("corpId") == corpId
        var list = state.giftReports.filter { it.text("corpId") == corpId && it.recs("resDtoList").isNotEmpty() }
        if (!owner) list = list.filter { it.int("isHidden") != 1 }
        list = filter(list, "isHidden", "isTop")
        list = search(list, "serialItemName", "serialItemName")
        list = list.sortedWith(compareByDescending<Rec> { it.int("isTop") ?: 0 }.thenBy { it.int("sort") ?: Int.MAX_VALUE }
            .thenByDescending { it.text("createTime") })
        page(list.map { m ->
            rec("giftReportId" to m.text("giftReportId"), "goodsId" to m.text("goodsId"), "name" to m.text("serialItemName"),
                "serialItemName" to m.text("serialItemName"), "picUrls" to m.recs("resDtoList").map { it.text("addr") },
                "corpName" to Catalog.corpView(state, m.text("corpId")).text("corpName"), "createTime" to m.text("createTime"),
                "isTop" to (m.int("isTop") ?: 0), "isHidden" to (m.int("isHidden") ?: 0))
        }, 20)
    }

    r["/goods/gift/report/moment/updateIsTop"] = {
        ownReport(this)["isTop"] = i("isTop") ?: 0
        null
    }

    r["/goods/gift/report/moment/updateIsHidden"] = {
        ownReport(this)["isHidden"] = i("isHidden") ?: 0
        null
    }

    r["/goods/gift/report/moment/sort"] = {
        val corpId = corpId()
        body.strs("giftReportIdsSort").forEachIndexed { i, id ->
            state.giftReports.firstOrNull { it.text("giftReportId") == id && it.text("corpId") == corpId }?.set("sort", i)
        }
        null
    }
}

private fun drawn(state: BackendState, goodsId: String?): List<Rec> =
    state.orders.filter { it.text("goodsId") == goodsId && it.int("payStatus") == 1 }.flatMap { it.recs("gifts") }

private fun ownGoods(call: Call): Rec {
    val corpId = call.corpId()
    return call.state.goodsById(call.s("goodsId"))?.takeIf { it.text("corpId") == corpId } ?: fail("商品不存在")
}

private fun ownReport(call: Call): Rec {
    val corpId = call.corpId()
    return call.state.giftReports.firstOrNull { it.text("giftReportId") == call.s("giftReportId") && it.text("corpId") == corpId } ?: fail("报告不存在")
}

private fun lockView(state: BackendState, l: Rec): Rec {
    val card = state.serialItems.firstOrNull { it.text("serialItemId") == l.text("serialItemId") }
    val base = card?.let { cardView(it) } ?: rec("serialItemId" to l.text("serialItemId"), "name" to l.text("serialItemName"))
    val u = state.userById(l.text("operatorUserId"))
    val report = state.giftReports.firstOrNull { it.text("goodsId") == l.text("goodsId") && it.text("serialItemId") == l.text("serialItemId") }
    base["operatorUserId"] = l.text("operatorUserId")
    base["nickName"] = u?.text("nickname") ?: ""
    base["giftReportId"] = report?.text("giftReportId") ?: ""
    base["winnerStatus"] = report?.int("winnerStatus") ?: 0
    base["resDtoList"] = report?.let { Reports.pictures(it).map { p -> rec("resId" to p.text("resId"), "addr" to p.text("addr")) } } ?: emptyList<Rec>()
    return base
}
