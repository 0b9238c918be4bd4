// Stands in for the app's REST backend (the maker's servers, which can't be had): the merchant side —
// goods creation and its dictionaries, series and card checklists, listing, copies, status counts,
// recommendation seats, rubbing for buyers, pictures, drafts, settlement agreements, shop applications.
package backend

fun registerMerchant(r: MutableMap<String, Handler>) {

    r["/order/query/popUpWindows/shipmentReminder"] = {
        val corpId = corpId()
        val days = state.corpConfig.long("overdueDays") ?: 3
        val cutoff = System.currentTimeMillis() - days * Coupons.DAY
        val late = state.shipments.any { s -> s.text("corpId") == corpId && s.int("status") == 1 && (parseTime(s.opt("createTime")) ?: 0) < cutoff }
        rec("isOpen" to late, "overdueDays" to days.toString(), "freezeDays" to state.corpConfig.text("freezeDays"),
            "goodsOverdueDays" to days.toString(), "goodsFreezeDays" to state.corpConfig.text("freezeDays"))
    }

    // Dictionaries: each identifier {itemKey, lang} comes back under "<itemKey>_<lang>".
    r["/config/dict/item/query/value/getBatchByItemDefine"] = {
        val out = rec()
        for (id in body.recs("identifiers")) {
            val key = "${id.text("itemKey")}_${id.opt("lang") ?: "ZH"}"
            out[key] = state.dicts.recs(key)
        }
        out
    }

    r["/goods/ewd/query/collectibleCard/search/show/pager"] = {
        var list = state.collectibleCards.toList()
        list = filter(list, "blockType")
        page(list, 100)
    }

    r["/goods/query/series/category/tree"] = { state.series.filter { s("bizType") == null || it.str("bizType") == null || it.str("bizType") == s("bizType") } }

    r["/goods/serial/group-category/query/search"] = {
        val list = state.serialCategories.filter { (s("blockType") == null || it.str("blockType") == s("blockType")) &&
            (s("groupType") == null || it.str("groupType") == s("groupType")) }
        list.map { categoryView(it) }
    }

    // Serial groups (card series of a goods): by block, group type, category and name.
    r["/goods/serial/group/query/search"] = {
        var list = state.serialGroups.filter { it.int("isShow") != 0 }
        list = filter(list, "blockType", "groupType", "status")
        val cats = body.strs("serialGroupCategoryIds")
        if (cats.isNotEmpty()) list = list.filter { it.text("serialGroupCategoryId") in cats }
        list = search(list, "name", "name")
        page(list.map { g ->
            g.copyRec().apply {
                this["serialItemNum"] = state.serialItems.count { it.text("serialGroupId") == g.text("serialGroupId") }.toString()
                this["isShow"] = g.int("isShow") ?: 1
            }
        }, 100)
    }

    // The card checklist of a serial group.
    r["/goods/serial/item/query/searchOriginal"] = {
        var list = state.serialItems.filter { it.text("serialGroupId") == s("serialGroupId") }
        // The search box takes several words split by spaces: a card matching any of them is found.
        val words = s("keyword")?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
        if (words.isNotEmpty()) list = list.filter { c -> listOf("name", "memberCnName", "memberEnName", "teamName", "cardTypeNo").any { f -> words.any { c.text(f).contains(it, true) } } }
        if (s("onlyLimitEdition") == "1") list = list.filter { it.opt("limitEdition")?.let { v -> v != "0" } == true }
        page(list.map { cardView(it) })
    }

    r["/goods/serial/item/query/searchOriginalTeam"] = {
        val root = Catalog.findSeries(state, s("seriesCategoryId"))
        val cards = state.serialItems.filter { it.text("serialGroupId") == s("serialGroupId") }
        fun withCounts(sr: Rec): Rec = sr.copyRec().apply {
            this["serialItemNum"] = cards.count { it.text("seriesCategoryId") == sr.text("seriesCategoryId") }
            // A team's cards in the pool are its stock in the team price editor.
            this["num"] = this["serialItemNum"]
            this["childrenDto"] = sr.recs("childrenDto").map { withCounts(it) }
        }
        root?.let { listOf(withCounts(it)) } ?: emptyList()
    }

    r["/goods/serial/item/query/checkPickTeamSupport"] = {
        val cards = state.serialItems.filter { it.text("serialGroupId") == s("serialGroupId") }
        // The app reads a bare boolean: whether every card of the pool belongs to a team.
        cards.isNotEmpty() && cards.all { it.opt("seriesCategoryId") != null }
    }

    r["/goods/serial/item/query/searchSpecial"] = { page(serialTags(this), 100) }
    r["/goods/serial/item/query/searchSpecialByGoodsId"] = { page(serialTags(this)) }

    r["/goods/serial/template/query/getList"] = {
        page(state.serialTemplates.filter { it.text("serialGroupId") == s("serialGroupId") && !it.bool("deleted") }, 100)
    }

    r["/goods/serial/template/save"] = {
        val corpId = corpId()
        val name = need("name", "模板名称")
        val items = body.strs("serialTemplates")
        state.serialTemplates.add(rec("serialTemplateId" to state.newId(), "serialGroupId" to need("serialGroupId", "系列"), "name" to name,
            // Each item is one pack's card ids joined by ","; the app reads the packs back split at ";".
            "num" to (i("num") ?: items.size), "serialTemplate" to items.joinToString(";"), "corpId" to corpId, "deleted" to 0,
            "createTime" to now(), "updateTime" to now(),
            "tagList" to items.flatMap { it.split(",") }.mapNotNull { id -> state.serialItems.firstOrNull { it.text("serialItemId") == id } }
                .map { rec("tagId" to it.text("serialItemId"), "tagName" to it.text("name"), "isSelected" to false) }))
        null
    }

    // Goods creation. The platform's review is a stand-in too: it passes at once, and the
    // goods goes on sale when the merchant chose automatic listing, else waits for 上架.
    r["/goods/merchant-product/create"] = {
        val corp = corp()
        val g = body.toMutableMap().copyRec()
        g.remove("sessionId")
        g["goodsName"] = s("goodsName") ?: fieldError("goodsName", "请填写商品名称")
        newGoods(state, corp, g)
        null
    }

    r["/goods/merchant-product/recycle/batch"] = {
        val corpId = corpId()
        for (id in body.strs("goodsIdList")) state.goodsById(id)?.takeIf { it.text("corpId") == corpId }?.let {
            if (it.int("auditStatus") != 3) fail("只有未通过的商品可以回收")
            it["recycleStatus"] = 2
        }
        null
    }

    r["/goods/merchant-product/query/corp/detail"] = {
        val g = myGoods(this, need("goodsId", "商品"))
        Catalog.params(state, g)
    }

    r["/goods/merchant-product/query/status/corp/count"] = {
        val corpId = corpId()
        var list = state.goods.filter { it.text("corpId") == corpId }
        list = filter(list, "productType")
        list.forEach { Catalog.refresh(it) }
        rec("auditingCount" to list.count { it.int("auditStatus") == 1 },
            "auditedCount" to list.count { it.int("auditStatus") == 2 },
            "unPassCount" to list.count { it.int("auditStatus") == 3 && it.int("recycleStatus") == 0 },
            "recycleCount" to list.count { it.int("recycleStatus") != 0 },
            "soldOutCount" to list.count { Catalog.soldOut(it) && it.int("publicityStatus") == 0 },
            "notSoldOutOrRefundCount" to list.count { it.int("notSoldOutOrRefund") == 1 },
            "finishCount" to list.count { it.int("finishStatus") == 1 })
    }

    r["/goods/merchant-product/query/corp/count"] = {
        val corpId = corpId()
        val list = state.goods.filter { it.text("corpId") == corpId }
        rec("total" to list.size, "onSale" to list.count { Catalog.onSale(it) })
    }

    r["/goods/merchant-product/update/listing"] = {
        val g = myGoods(this, need("goodsId", "商品"))
        if (g.int("auditStatus") != 2) fail("商品未通过审核，无法上架")
        val listing = i("listingStatus") ?: 1
        g["listingStatus"] = listing
        if (listing == 1 && g.opt("actualUpTime") == null) g["actualUpTime"] = now()
        null
    }

    r["/goods/merchant-product/update/publicity"] = {
        val g = myGoods(this, need("goodsId", "商品"))
        if (!Catalog.soldOut(g)) fail("商品尚未售罄")
        g["publicityStatus"] = 1
        g["publicityTime"] = now()
        null
    }

    r["/goods/merchant-product/copy/batch"] = {
        val corp = corp()
        val src = myGoods(this, need("goodsId", "商品"))
        val names = body.recs("batchNameDtoList")
        if (names.isEmpty()) fail("请填写复制的商品名称")
        for (n in names) {
            val copy = Catalog.params(state, src)
            for (k in listOf("goodsId", "specs", "auditStatus", "auditTime", "listingStatus", "actualUpTime", "soldOutTime", "publicityStatus",
                "publicityTime", "reportStatus", "finishStatus", "recycleStatus", "liveReplayUrl", "soldStock")) copy.remove(k)
            copy["goodsName"] = n.opt("goodsName") ?: src.text("goodsName")
            copy["autoListingStatus"] = n.int("autoListingStatus") ?: 0
            newGoods(state, corp, copy)
        }
        null
    }

    // The merchant's goods with the list filters of ExamineGoods / CardMineList / BroadCast (SearchCorpParams),
    // or the recommendation picker (SelectRecommendParam).
    r["/goods/ewd/corp/query/merchant/search/pager"] = {
        val corpId = corpId()
        var list = state.goods.filter { it.text("corpId") == corpId }
        list.forEach { Catalog.refresh(it) }
        list = filter(list, "productType", "auditStatus", "publicityStatus", "soldOutStatus", "soldStatus", "listingStatus", "reportStatus",
            "notSoldOutOrRefund", "finishStatus", "groupStatus", "soldOutOrOnSale", "blockType")
        s("recycleStatus")?.let { rs -> list = list.filter { (it.int("recycleStatus") ?: 0).toString() == rs } }
        list = search(list, "name", "goodsName", "collectibleCardName")
        list = search(list, "goodsName", "goodsName", "collectibleCardName")
        val notIn = body.strs("notInGoodsIdList")
        if (notIn.isNotEmpty()) list = list.filter { it.text("goodsId") !in notIn }
        if (s("sort") == "goodsId") list = if (s("order").equals("ASC", true)) list.sortedBy { it.long("goodsId") } else list.sortedByDescending { it.long("goodsId") }
        page(list.map { Catalog.params(state, it) })
    }

    // Recommendation seats
    r["/corp/query/search/recommend"] = {
        val corpId = corpId()
        val seats = state.recommends.filter { it.text("corpId") == corpId && (s("blockType") == null || it.str("blockType") == s("blockType")) }
        seats.groupBy { Triple(it.int("blockType"), it.int("corpRecommendType"), it.int("groupType")) }.map { (k, list) ->
            rec("blockType" to k.first, "corpRecommendType" to k.second, "groupType" to k.third, "corpRecommendList" to list.map { seatView(state, it) })
        }
    }

    r["/corp/query/search/pager/recommend"] = {
        val corpId = corpId()
        var list = state.recommends.filter { it.text("corpId") == corpId }
        list = filter(list, "blockType", "corpRecommendType", "groupType")
        page(list.map { seatView(state, it) })
    }

    r["/corp/recommend/query/search/goods"] = {
        val seat = mySeat(this)
        val ids = seat.strs("goodsIds")
        rec("corpRecommendId" to seat.text("corpRecommendId"), "goodsIds" to ids.joinToString(","),
            "goodsDetailList" to ids.mapNotNull { state.goodsById(it) }.map { Catalog.common(state, it, null) })
    }

    r["/corp/recommend/updateRecommendGoods"] = {
        val seat = mySeat(this)
        val corpId = corpId()
        // The app joins the ids with ';'.
        val ids = s("goodsIds")?.split(';', ',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        for (id in ids) state.goodsById(id)?.takeIf { it.text("corpId") == corpId } ?: fail("商品不存在：$id")
        seat["goodsIds"] = ids.joinToString(",")
        null
    }

    // Rubbing cards for buyers (商家代搓)
    r["/corp/query/corpRubStatus"] = { Catalog.shop(state, corp(), null) }

    r["/corp/rubStatus/update"] = {
        corp()["corpRubStatus"] = i("corpRubStatus") ?: 0
        null
    }

    r["/goods/merchant-product/app/query/corpRub/search"] = {
        val corpId = corpId()
        var list = state.goods.filter { it.text("corpId") == corpId && it.int("auditStatus") == 2 && rubOrders(state, it.text("goodsId")).isNotEmpty() }
        list = filter(list, "productType")
        s("soldOutStatus")?.let { so -> list = list.filter { (if (Catalog.soldOut(it)) "1" else "0") == so } }
        s("corpRubbedStatus")?.let { st ->
            list = list.filter { g -> (if (rubOrders(state, g.text("goodsId")).all { it.int("rubStatus") == 1 }) "1" else "0") == st }
        }
        page(list.map { g ->
            Catalog.common(state, g, null).apply {
                this["corpRubNum"] = rubOrders(state, g.text("goodsId")).count { it.int("rubStatus") != 1 }
                this["corpRubOrderNum"] = rubOrders(state, g.text("goodsId")).size
            }
        })
    }

    r["/order/merchant/app/query/corpRub/search"] = {
        myGoods(this, need("goodsId", "商品"))
        var list = rubOrders(state, s("goodsId")!!)
        s("rubStatus")?.let { st -> list = list.filter { (it.int("rubStatus") ?: 0).toString() == st } }
        page(list.map { o ->
            val u = state.userById(o.text("userId"))
            rec("orderNo" to o.text("orderNo"), "userNick" to (u?.text("nickname") ?: ""), "picId" to (u?.text("picId") ?: ""),
                "createTime" to o.text("createTime"), "rubStatus" to (o.int("rubStatus") ?: 0), "corpRubNum" to (o.int("orderTotalBuyCount") ?: 0))
        })
    }

    r["/order/merchant/app/corpRub/update"] = {
        myGoods(this, need("goodsId", "商品"))
        val o = rubOrders(state, s("goodsId")!!).firstOrNull { it.text("orderNo") == s("orderNo") } ?: fail("订单不存在")
        o["rubStatus"] = 1
        // The app's observer takes a non-null answer (then opens the cards): the order's new rub status.
        o.int("rubStatus")
    }

    // Gallery pictures (MyGalleryActivity)
    r["/config/res/query/searchPic"] = {
        val corpId = corpId()
        page(state.pictures.filter { it.text("corpId") == corpId }.sortedByDescending { it.text("createTime") }.map {
            rec("resId" to it.text("resId"), "addr" to it.text("addr"), "businessResType" to (it.int("businessResType") ?: 1), "isSelected" to false)
        }, 50)
    }

    r["/config/res/removePic"] = {
        val corpId = corpId()
        val ids = body.strs("resIds")
        state.pictures.removeIf { it.text("corpId") == corpId && it.text("resId") in ids }
        null
    }

    r["/config/res/saveByCorp"] = {
        val corpId = corpId()
        val addr = need("addr", "图片")
        // A picture the upload token already filed in the gallery (showFlag 1) is the same picture: named, not added twice.
        val filed = state.pictures.firstOrNull { it.text("corpId") == corpId && it.text("addr") == addr }
        if (filed != null) filed["name"] = s("name")
        else state.pictures.add(rec("resId" to state.newId(), "corpId" to corpId, "addr" to addr, "name" to s("name"),
            "businessResType" to (i("resType") ?: 1), "createTime" to now()))
        null
    }

    // Drafts of the result entry
    r["/config/draft/create"] = {
        val uid = userId()
        state.drafts.removeIf { it.text("userId") == uid && it.text("businessId") == s("businessId") && it.text("draftBusinessType") == s("draftBusinessType") }
        state.drafts.add(rec("userId" to uid, "businessId" to s("businessId"), "draftBusinessType" to s("draftBusinessType"), "content" to s("content"),
            "updateTime" to now()))
        null
    }

    r["/config/draft/query/search"] = {
        val uid = userId()
        state.drafts.lastOrNull { it.text("userId") == uid && it.text("businessId") == s("businessId") && it.text("draftBusinessType") == s("draftBusinessType") }
            ?.let { rec("content" to it.text("content")) }
    }

    // Settlement agreements: the shop's signing records.
    r["/corp/account/query/search/corp/yee/apply/pager"] = {
        val corp = corp()
        page(corp.recs("yeeApplies").map { a ->
            a.copyRec().apply {
                this["corpId"] = corp.long("corpId")
                this["corpName"] = corp.text("corpName")
                a.opt("receiverSignUrl")?.let { if (it.startsWith("/")) this["receiverSignUrl"] = state.baseUrl + it }
                a.opt("merchantSignUrl")?.let { if (it.startsWith("/")) this["merchantSignUrl"] = state.baseUrl + it }
            }
        })
    }

    // Shop applications (入驻)
    r["/corp/apply/query/session"] = {
        val uid = userId()
        val a = state.corpApplies.lastOrNull { it.text("userId") == uid } ?: throw ApiError(11, "暂无入驻申请")
        val out = rec()
        for (k in listOf("corpName", "corpDisplayName", "corpDescribe", "contactName", "contactPhone", "wechatId", "applyTime", "wechatQrCode",
            "logo", "additionalPic", "businessLicense", "alipayAccount", "alipayAccountName", "bankAccount", "bankAccountName",
            "businessLicenseNumber", "bankName", "auditRemark", "refuseRemark", "auditTime")) out[k] = a.text(k)
        for (k in listOf("addSupport", "auditStatus", "regOtherPlatform", "payTypeLike")) out[k] = a.int(k) ?: 0
        out
    }

    r["/corp/apply/create"] = {
        val uid = userId()
        val a = rec("userId" to uid, "applyId" to state.newId(), "auditStatus" to 0, "applyTime" to now())
        a["corpName"] = s("corpName") ?: fieldError("corpName", "请填写店铺名称")
        a["contactName"] = s("contactName") ?: fieldError("contactName", "请填写联系人")
        a["contactPhone"] = s("contactPhone") ?: fieldError("contactPhone", "请填写联系电话")
        a.putFrom(body, "corpDescribe", "businessLicense", "businessLicenseNumber", "bankName", "bankAccount", "bankAccountName", "wechatId",
            "alipayAccount", "alipayAccountName", "wechatQrCode", "logo", "addSupport", "regOtherPlatform", "additionalPic")
        a["corpDisplayName"] = a["corpName"]
        state.corpApplies.removeIf { it.text("userId") == uid && it.int("auditStatus") != 1 }
        state.corpApplies.add(a)
        null
    }
}

private fun myGoods(call: Call, id: String): Rec {
    val corpId = call.corpId()
    return call.state.goodsById(id)?.takeIf { it.text("corpId") == corpId } ?: fail("商品不存在")
}

/**
 * A new goods of the shop from a create request (or a copy): specs built, review passed. The create
 * screens send pictures as resource ids and leave out what the collectible card and serial group give.
 */
fun newGoods(state: BackendState, corp: Rec, g: Rec): Rec {
    val now = System.currentTimeMillis()
    val card = state.collectibleCards.firstOrNull { it.text("goodsId") == g.opt("collectibleCardId") }
    val group = state.serialGroups.firstOrNull { it.text("serialGroupId") == g.opt("serialGroupId") }
    if (g.opt("blockType") == null) g["blockType"] = card?.str("blockType") ?: group?.str("blockType") ?: "1"
    if (g.opt("collectibleCardName") == null) card?.let { g["collectibleCardName"] = it.text("goodsName") }
    if (g.recs("collectibleCardPicList").isEmpty()) card?.let { g["collectibleCardPicList"] = it.recs("productPicList").map { p -> p.copyRec() } }
    if (g.recs("productPicList").isEmpty()) {
        // Banner pictures (4), source vouchers (7), the video (8) and free-gift pictures (9), as the edit screens read them back.
        val pics = ArrayList<Rec>()
        for ((key, type) in listOf("pictureResIdList" to 4, "sourceCredentialResIdList" to 7, "giftResIdList" to 9))
            for (id in g.strs(key)) resAddr(state, id)?.let { pics.add(rec("resId" to id, "addr" to it, "businessResType" to type)) }
        g.opt("productVideoAddr")?.let { pics.add(rec("resId" to "", "addr" to it, "businessResType" to 8)) }
        g["productPicList"] = pics
    }
    if (g.long("totalStock") == null && group != null) g["totalStock"] = state.serialItems.count { it.text("serialGroupId") == group.text("serialGroupId") }
    g["goodsId"] = state.newId()
    g["corpId"] = corp["corpId"]
    g["programId"] = state.programs.firstOrNull { it.text("corpId") == corp.text("corpId") }?.int("programId")
    g["createTime"] = timeText(now)
    g["auditStatus"] = 2
    g["auditTime"] = timeText(now)
    g["recycleStatus"] = 0
    g["listingStatus"] = if (g.int("autoListingStatus") == 1) 1 else 2
    if (g.int("listingStatus") == 1) g["actualUpTime"] = timeText(now)
    if (g.opt("planUpTime") == null) g["planUpTime"] = if (g.int("preSaleStatus") == 1) (g.opt("preSaleStartTime") ?: timeText(now)) else timeText(now)
    if (g.opt("planDownTime") == null) g["planDownTime"] = g.opt("preSaleEndTime")?.takeIf { g.int("preSaleStatus") == 1 }
        ?: timeText(now + 30 * Coupons.DAY)
    Catalog.buildSpecs(state, g)
    if (Catalog.specs(g).isEmpty() || Catalog.total(g) <= 0) fail("请配置商品规格与库存")
    Catalog.refresh(g)
    state.goods.add(0, g)
    return g
}

/** Where an uploaded or gallery resource lies. */
private fun resAddr(state: BackendState, id: String): String? =
    state.uploadedRes.firstOrNull { it.text("id") == id }?.text("path") ?: state.pictures.firstOrNull { it.text("resId") == id }?.text("addr")

private fun categoryView(c: Rec): Rec = rec(
    "serialGroupCategoryId" to c.text("serialGroupCategoryId"), "nodeId" to c.text("serialGroupCategoryId"), "parentId" to c.text("parentId"),
    "name" to c.text("name"), "sort" to c.text("sort"), "status" to (c.int("status") ?: 0), "isSelected" to false,
    "childrenDto" to c.recs("childrenDto").map { categoryView(it) })

/** A card of a serial group in the CategoryGroup shape the checklists read. */
fun cardView(c: Rec): Rec = rec(
    "serialItemId" to c.text("serialItemId"), "serialGroupId" to c.text("serialGroupId"), "name" to c.text("name"),
    "serialName" to c.text("name"), "memberCnName" to c.text("memberCnName"), "memberEnName" to c.text("memberEnName"),
    "teamName" to c.text("teamName"), "cardType" to c.text("cardType"), "cardTypeNo" to c.text("cardTypeNo"),
    "limitEdition" to c.text("limitEdition"), "color" to c.text("color"), "ordinaryPicAddr" to c.text("ordinaryPicAddr"),
    "specialPicAddr" to c.text("specialPicAddr"), "picId" to c.text("ordinaryPicAddr"), "groupType" to (c.int("groupType") ?: 1),
    "blockType" to (c.int("blockType") ?: 1), "isShow" to (c.int("isShow") ?: 1), "status" to 0, "deleted" to 0,
    "isGood" to (c.opt("limitEdition")?.let { it != "0" } == true)
)

private fun serialTags(call: Call): List<Rec> {
    var list = call.state.serialItems.filter { it.text("serialGroupId") == call.s("serialGroupId") }
    if (call.s("isShow") == "1") list = list.filter { it.int("isShow") != 0 }
    call.s("goodsId")?.let { gid ->
        val g = call.state.goodsById(gid)
        val inGoods = g?.let { Catalog.specs(it).flatMap { s -> s.strs("serialItemIds") } }.orEmpty()
        if (inGoods.isNotEmpty()) list = list.filter { it.text("serialItemId") in inGoods }
    }
    list = call.search(list, "serialName", "name", "memberCnName")
    return list.map {
        rec("serialItemId" to it.text("serialItemId"), "serialGroupId" to it.text("serialGroupId"), "serialName" to it.text("name"),
            "ordinaryPic" to it.text("ordinaryPicAddr"), "specialPic" to it.text("specialPicAddr"), "isShow" to (it.int("isShow") ?: 1),
            "status" to 0, "deleted" to 0, "createTime" to it.text("createTime"), "updateTime" to it.text("createTime"))
    }
}

private fun seatView(state: BackendState, s: Rec): Rec {
    val ids = s.strs("goodsIds")
    return rec("corpRecommendId" to s.text("corpRecommendId"), "corpRecommendNo" to s.text("corpRecommendNo"), "corpId" to s.text("corpId"),
        "corpName" to Catalog.corpView(state, s.text("corpId")).text("corpName"), "blockType" to (s.int("blockType") ?: 1),
        "corpRecommendType" to (s.int("corpRecommendType") ?: 1), "groupType" to (s.int("groupType") ?: 1),
        "goodsIds" to ids.joinToString(","), "existGoods" to if (ids.isEmpty()) 0 else 1,
        "goodsName" to ids.mapNotNull { state.goodsById(it)?.text("goodsName") }.joinToString("、"))
}

private fun mySeat(call: Call): Rec {
    val corpId = call.corpId()
    return call.state.recommends.firstOrNull { it.text("corpRecommendId") == call.s("corpRecommendId") && it.text("corpId") == corpId }
        ?: fail("推荐位不存在")
}

/** Paid orders of a goods whose buyers chose to have the shop rub their cards (rubType 1). */
private fun rubOrders(state: BackendState, goodsId: String): List<Rec> =
    state.orders.filter { it.text("goodsId") == goodsId && it.int("payStatus") == 1 && it.int("rubType") == 1 }
