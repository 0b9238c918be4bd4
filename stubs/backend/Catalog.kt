// Stands in for the app's REST backend (the maker's servers, which can't be had): the box goods model —
// specifications and stock, sale status, and the goods / shop shapes the app's beans read.
package backend

/**
 * Works out the state of box goods held as records in BackendState and shapes them into the maps
 * the app's goods and shop screens read. Each goods keeps a specs list, which buildSpecs makes
 * from the stored create request using ids from state.newId, and the goods-level stock figures are
 * sums of totalStock, soldStock or paidStock over those specs. Sale status comes from those sums,
 * from the goods' audit, listing, recycle and finish flags, and from planDownTime compared with
 * the current clock, so a goods can change status between calls without anything being written.
 * refresh writes the derived status fields back into the stored goods, and common, detail and
 * params call it first, so reading a goods also updates the shared record. Follower counts and
 * on-sale counts are found by scanning the state's lists again on each call.
 */
object Catalog {

    fun specs(g: Rec): MutableList<Rec> = g.recs("specs")

    fun total(g: Rec): Long = specs(g).sumOf { it.long("totalStock") ?: 0 }
    fun taken(g: Rec): Long = specs(g).sumOf { it.long("soldStock") ?: 0 }
    fun paid(g: Rec): Long = specs(g).sumOf { it.long("paidStock") ?: 0 }
    fun residue(g: Rec): Long = total(g) - taken(g)
    fun left(spec: Rec): Long = (spec.long("totalStock") ?: 0) - (spec.long("soldStock") ?: 0)

    fun lowest(g: Rec): Long = specs(g).minOfOrNull { it.long("amount") ?: 0 } ?: 0
    fun highest(g: Rec): Long = specs(g).maxOfOrNull { it.long("amount") ?: 0 } ?: 0

    fun randomType(g: Rec): Int = g.int("randomType") ?: g["noneFortuneBoxReqDto"].asRec()?.int("randomType") ?: 0

    fun soldOut(g: Rec): Boolean = total(g) > 0 && paid(g) >= total(g)

    fun ended(g: Rec): Boolean = (parseTime(g.opt("planDownTime")) ?: Long.MAX_VALUE) < System.currentTimeMillis()

    fun onSale(g: Rec): Boolean = g.int("auditStatus") == 2 && g.int("listingStatus") == 1 && g.int("recycleStatus") != 1 &&
        residue(g) > 0 && !ended(g)

    /** GoodsDetail.status as GoodsDetailActivity reads it: 2 buyable, 4 to publish, 5 report due, 6 done, 7 unsold, -1 ended. */
    fun saleStatus(g: Rec): Int = when {
        g.int("finishStatus") == 1 -> 6
        soldOut(g) && g.int("publicityStatus") == 1 -> 5
        soldOut(g) -> 4
        onSale(g) -> 2
        ended(g) && residue(g) > 0 -> 7
        else -> -1
    }

    /** The status fields the merchant lists filter on, worked out from stock and the goods' own flags. */
    fun refresh(g: Rec) {
        val out = soldOut(g)
        g["soldOutStatus"] = if (out) 1 else 0
        g["groupStatus"] = if (out) 1 else 0
        g["soldStatus"] = if (g.int("auditStatus") == 2) 1 else 0
        g["soldOutOrOnSale"] = if (g.int("auditStatus") == 2) 1 else 0
        g["notSoldOutOrRefund"] = if (ended(g) && !out && paid(g) > 0) 1 else 0
        if (g.int("publicityStatus") == null) g["publicityStatus"] = 0
        if (g.int("reportStatus") == null) g["reportStatus"] = 0
        if (g.int("finishStatus") == null) g["finishStatus"] = 0
        if (g.int("recycleStatus") == null) g["recycleStatus"] = 0
        if (out && g.opt("soldOutTime") == null) g["soldOutTime"] = now()
    }

    /** The cover: the first picture that is not a voucher, video or free-gift picture. */
    fun pic(g: Rec): String = g.recs("productPicList").firstOrNull { (it.int("businessResType") ?: 1) !in 7..9 }?.text("addr") ?: ""

    fun corpView(state: BackendState, corpId: String?): Rec = state.corpById(corpId) ?: rec()

    fun fans(state: BackendState, corp: Rec): Int =
        (corp.int("fansBase") ?: 0) + state.follows.count { it.text("corpId") == corp.text("corpId") }

    fun isFollow(state: BackendState, uid: String?, corpId: String?): Boolean =
        uid != null && state.follows.any { it.text("userId") == uid && it.text("corpId") == corpId }

    fun onSaleOf(state: BackendState, corpId: String): List<Rec> = state.goods.filter { it.text("corpId") == corpId && onSale(it) }

    fun bought(state: BackendState, uid: String?, goodsId: String): Boolean = uid != null &&
        state.orders.any { it.text("userId") == uid && it.text("goodsId") == goodsId && it.int("payStatus") == 1 }

    /** CommonGoods: the goods card of the home feed, searches and shop pages. */
    fun common(state: BackendState, g: Rec, uid: String?): Rec {
        refresh(g)
        val corp = corpView(state, g.text("corpId"))
        return rec(
            "goodsId" to g.text("goodsId"), "goodsName" to g.text("goodsName"),
            "collectibleCardName" to g.text("collectibleCardName"),
            "amount" to lowest(g).toDouble(), "lowestPrice" to lowest(g).toString(), "highestPrice" to highest(g).toString(),
            "productType" to (g.int("productType") ?: 0), "randomType" to randomType(g),
            "remainRandomStatus" to (g.int("remainRandomStatus") ?: 0),
            "firstBuyDiscountStatus" to (g.int("firstBuyDiscountStatus") ?: 0),
            "groupStatus" to (g.int("groupStatus") ?: 0), "reportStatus" to (g.int("reportStatus") ?: 0),
            "liveStatus" to liveStatus(state, g), "leftPlanUpTime" to leftPlanUp(g),
            "residueStockAmount" to residue(g), "stockAmount" to total(g), "totalStock" to total(g).toInt(),
            "totalNum" to total(g).toInt(), "saleNum" to paid(g).toInt(),
            "userBuyStatus" to if (bought(state, uid, g.text("goodsId"))) 1 else 0,
            "corpRubNum" to (g.int("corpRubNum") ?: 0), "corpRubOrderNum" to (g.int("corpRubOrderNum") ?: 0),
            "productPic" to pic(g), "goodsImages" to pic(g), "productPicList" to g.recs("productPicList"),
            "corpInfoId" to corp.text("corpId"), "corpInfoName" to corp.text("corpName"), "corpName" to corp.text("corpName"),
            "corpLogo" to corp.text("logo"), "actualUpTime" to g.text("actualUpTime"),
            "specificationName" to specs(g).joinToString("、") { it.text("specName") }.take(40)
        )
    }

    fun leftPlanUp(g: Rec): Long = ((parseTime(g.opt("planUpTime")) ?: 0) - System.currentTimeMillis()).coerceAtLeast(0)

    fun liveStatus(state: BackendState, g: Rec): Int =
        state.shows.lastOrNull { it.text("goodsId") == g.text("goodsId") }?.int("liveStatus") ?: 0

    /** GoodsDetail: the box goods page. */
    fun detail(state: BackendState, g: Rec, uid: String?): Rec {
        refresh(g)
        val corp = corpView(state, g.text("corpId"))
        val specs = specs(g)
        val first = specs.firstOrNull { left(it) > 0 } ?: specs.firstOrNull()
        val buyers = state.orders.filter { it.text("goodsId") == g.text("goodsId") && it.int("payStatus") == 1 }
        val byUser = buyers.groupBy { it.text("userId") }.map { (u, list) ->
            val user = state.userById(u)
            rec("userId" to u, "nickname" to (user?.text("nickname") ?: ""), "picId" to (user?.text("picId") ?: ""),
                "anonymousStatus" to (list.last().int("anonymousStatus") ?: 0).toString(),
                "point" to list.sumOf { it.long("orderTotalBuyCount") ?: 0 }.toString(), "rewardRank" to 0, "rewardType" to 0, "reward" to "")
        }.sortedByDescending { it.long("point") }.mapIndexed { i, r -> r.apply { this["rewardRank"] = i + 1 } }
        val pool = cardPool(state, g, null)
        val discounts = g.recs("discountDtoList").map {
            rec("thresholdAmount" to (it.long("thresholdAmount") ?: 0), "discountAmount" to (it.long("discountAmount") ?: 0),
                "name" to "满${(it.long("thresholdAmount") ?: 0) / YUAN}减${(it.long("discountAmount") ?: 0) / YUAN}")
        }
        val res = g.recs("productPicList").mapIndexed { i, p ->
            rec("resId" to p.text("resId"), "resName" to "", "resType" to resType(p.int("businessResType") ?: 4), "resAddr" to p.text("addr"),
                "sort" to i.toString())
        }
        return rec(
            "goodsId" to g.text("goodsId"), "goodsName" to g.text("goodsName"), "goodsType" to "4", "busiType" to g.text("blockType"),
            "corpId" to corp.text("corpId"), "corpName" to corp.text("corpName"), "corpLogo" to corp.text("logo"),
            "corpWechatId" to corp.text("wechatId"), "deliveryQrCode" to corp.text("deliverQrCode"),
            "price" to lowest(g).toString(), "highestPrice" to highest(g).toString(), "originalPrice" to lowest(g).toString(),
            "priceId" to (first?.text("specificationId") ?: ""),
            "specificationsId" to (first?.text("specificationId") ?: ""), "specifications" to (first?.text("specName") ?: ""),
            "stockId" to (first?.text("specificationId") ?: ""),
            "description" to g.text("goodsDescribe"), "giftSeries" to g.text("giftSeriesConfig"),
            "giftTotal" to pool.size.toString(), "offShelfTime" to g.text("planDownTime"), "actualOffShelTime" to "",
            "stock" to total(g), "surplusStock" to residue(g), "unPaidStock" to (taken(g) - paid(g)).toInt(),
            "status" to saleStatus(g), "leftPlanUpTime" to leftPlanUp(g),
            "leftOffShelfTime" to ((parseTime(g.opt("planDownTime")) ?: 0) - System.currentTimeMillis()).coerceAtLeast(0),
            "limitAmount" to (g.int("limitAmount") ?: 0), "limitStatus" to (g.int("limitStatus") ?: 0),
            "firstBuyDiscountStatus" to (g.int("firstBuyDiscountStatus") ?: 0),
            "followNumber" to fans(state, corp), "followBuyStatus" to (g.int("followBuyStatus") ?: 0),
            "isFollow" to if (isFollow(state, uid, corp.text("corpId"))) 1 else 0,
            "soldNumber" to onSaleOf(state, corp.text("corpId")).size, "corpRubStatus" to (corp.int("corpRubStatus") ?: 0),
            "userBuyRsp" to byUser.firstOrNull { it.text("userId") == uid }, "buyListRspDto" to byUser,
            "giftList" to pool.take(20).mapIndexed { i, c ->
                rec("giftId" to c.text("serialItemId"), "giftPic" to c.text("ordinaryPicAddr"), "probability" to 0, "giftSort" to i)
            },
            "goodsSpecificationRspDtoList" to specs.map {
                rec("specName" to it.text("specName"), "amount" to (it.long("amount") ?: 0), "specificationId" to it.text("specificationId"))
            },
            "goodsBuyRspDtoList" to buyers.takeLast(20).reversed().map {
                val u = state.userById(it.text("userId"))
                rec("nickName" to if (it.int("anonymousStatus") == 1) "匿名用户" else (u?.text("nickname") ?: ""),
                    "picId" to (u?.text("picId") ?: ""), "purchaseTime" to (parseTime(it.opt("payTime")) ?: 0),
                    "createDate" to it.text("payTime"), "count" to (it.int("orderTotalBuyCount") ?: 0))
            },
            "cardGoods" to rec(
                "productType" to (g.int("productType") ?: 0), "randomType" to randomType(g),
                "remainRandomStatus" to (g.int("remainRandomStatus") ?: 0),
                "firstBuyDiscountStatus" to (g.int("firstBuyDiscountStatus") ?: 0),
                "firstBuyDiscountAmount" to g.text("firstBuyDiscountAmount"),
                "cardGroupId" to g.text("serialGroupId"), "collectionCardName" to g.text("collectibleCardName"),
                "collectionCardId" to g.opt("collectibleCardId"), "cardTotal" to pool.size.toString(),
                "giftName" to g.text("goodsName"), "giftSeries" to g.text("giftSeriesConfig"),
                "giftSpecification" to g.text("giftSpecification"), "giftTotal" to total(g).toString(),
                "openSaleTime" to g.text("actualUpTime"), "giftWay" to g.text("giftWay"), "randomWay" to randomWay(g),
                "activityNameList" to g.recs("promotionDtoList").map { it.text("promotionTitle") },
                "giftList" to pool.take(20).map { it.text("name") },
                "discountRspDtoList" to discounts
            ),
            "resList" to res, "collectibleCardResList" to g.recs("collectibleCardPicList").map {
                rec("resId" to it.text("resId"), "resName" to "", "resType" to resType(5), "resAddr" to it.text("addr"), "sort" to "0")
            },
            "riskWarning" to (state.goodsRules.firstOrNull()?.text("riskWarning") ?: "")
        )
    }

    /** The resource type names GoodsDetailActivity matches (commenum.ImageTypeMap). */
    fun resType(code: Int): String = when (code) {
        5 -> "PRODUCT_DETAIL"
        7 -> "PRODUCT_SOURCE"
        8 -> "productVideos"
        9 -> "GIFT_PICTURE"
        else -> "PRODUCT_PICTURE"
    }

    fun randomWay(g: Rec): String = when (randomType(g)) {
        1, 2 -> "选队"
        10, 11 -> "随机卡种"
        12 -> "随机球队"
        13 -> "随机球员"
        else -> if (g.int("productType") == 1) "福盒" else ""
    }

    /** The cards a goods gives away: the serial group's items, or one team's when a spec names it. */
    fun cardPool(state: BackendState, g: Rec, spec: Rec?): List<Rec> {
        spec?.strs("serialItemIds")?.takeIf { it.isNotEmpty() }?.let { ids ->
            return state.serialItems.filter { it.text("serialItemId") in ids }
        }
        val group = state.serialItems.filter { it.text("serialGroupId") == g.text("serialGroupId") }
        val team = spec?.opt("seriesCategoryId")
        return if (team != null) group.filter { it.text("seriesCategoryId") == team }.ifEmpty { group } else group
    }

    /** CreateProductParams: the merchant's own view of a goods (edit, copy, lists). */
    fun params(state: BackendState, g: Rec): Rec {
        refresh(g)
        val out = g.copyRec()
        out.remove("specs")
        val corp = corpView(state, g.text("corpId"))
        out["corpName"] = corp.text("corpName")
        out["corpLogo"] = corp.text("logo")
        out["productType"] = g.int("productType")
        out["totalStock"] = total(g).toInt()
        out["soldStock"] = paid(g).toInt()
        out["lowestPrice"] = lowest(g).toDouble()
        out["highestPrice"] = highest(g).toDouble()
        out["unitPrice"] = lowest(g).toDouble()
        out["seriesName"] = g.text("collectibleCardName")
        out["statisticsPayAmount"] = state.orders.filter { it.text("goodsId") == g.text("goodsId") && it.int("payStatus") == 1 }
            .sumOf { it.long("payAmount") ?: 0 }.toString()
        out["corpCouponAmount"] = state.orders.filter { it.text("goodsId") == g.text("goodsId") && it.int("payStatus") == 1 }
            .sumOf { it.long("couponAmount") ?: 0 }.toString()
        // The detail is read back into the next create request, so the stored request's dto comes back under both names.
        g["noneFortuneBoxReqDto"]?.let { out["noneFortuneBoxResDto"] = deepCopy(it) }
        g["fortuneBoxReqDto"]?.let { out["fortuneBoxResDto"] = deepCopy(it) }
        // The card pool it draws from, by name, and whether that pool is disabled (status 1).
        state.serialGroups.firstOrNull { it.text("serialGroupId") == g.text("serialGroupId") }?.let {
            out["serialGroupName"] = it.text("name")
            out["serialGroupStatus"] = it.int("status") ?: 0
        }
        return out
    }

    /**
     * Specifications from the create request: one per fu box (productType 1), one per team of a pick-team
     * series, or a single one for the random modes (randomType 10 and up).
     */
    fun buildSpecs(state: BackendState, g: Rec) {
        val specs = ArrayList<Rec>()
        val fortune = g["fortuneBoxReqDto"].asRec()
        val none = g["noneFortuneBoxReqDto"].asRec()
        if (g.int("productType") == 1 && fortune != null) {
            val amount = fortune.long("amount") ?: 0
            fortune.recsOrLists("serialItemIdList").forEachIndexed { i, ids ->
                specs.add(rec("specificationId" to state.newId(), "specName" to "福盒${i + 1}", "categoryName" to "福盒${i + 1}",
                    "amount" to amount, "totalStock" to 1, "soldStock" to 0, "paidStock" to 0, "serialItemIds" to ids))
            }
        } else if (none != null) {
            val teams = none.recs("seriesDtoList")
            if (teams.isNotEmpty()) {
                for (t in teams) {
                    val cat = findSeries(state, t.opt("seriesCategoryId"))
                    specs.add(rec("specificationId" to state.newId(), "specName" to t.text("categoryName"),
                        "categoryName" to t.text("categoryName"), "seriesCategoryId" to t.text("seriesCategoryId"),
                        "parentId" to (cat?.text("parentId") ?: ""), "addr" to (cat?.recs("seriesPicSet")?.firstOrNull()?.text("addr") ?: ""),
                        "amount" to (t.long("amount") ?: 0), "totalStock" to (t.long("stockAmount") ?: 0), "soldStock" to 0, "paidStock" to 0))
                }
            } else {
                specs.add(rec("specificationId" to state.newId(), "specName" to (g.opt("collectibleCardName") ?: g.text("goodsName")),
                    "categoryName" to g.text("goodsName"), "amount" to (none.long("amount") ?: g.long("amount") ?: 0),
                    "totalStock" to (g.long("totalStock") ?: 1), "soldStock" to 0, "paidStock" to 0))
            }
        }
        g["specs"] = specs
    }

    @Suppress("UNCHECKED_CAST")
    private fun Rec.recsOrLists(key: String): List<List<String>> =
        (this[key] as? List<*>)?.map { e ->
            (e as? List<*>)?.map { v -> if (v is Double && v % 1.0 == 0.0) v.toLong().toString() else v.toString() } ?: emptyList()
        } ?: emptyList()

    fun findSeries(state: BackendState, id: String?): Rec? {
        if (id == null) return null
        fun walk(list: List<Rec>): Rec? {
            for (s in list) {
                if (s.text("seriesCategoryId") == id) return s
                walk(s.recs("childrenDto"))?.let { return it }
            }
            return null
        }
        return walk(state.series)
    }

    /** CommonShop: the shop card of the shop window, searches and follows. */
    fun shop(state: BackendState, corp: Rec, uid: String?): Rec {
        val id = corp.text("corpId")
        val selling = onSaleOf(state, id)
        return rec(
            "corpId" to id, "corpInfoId" to id, "corpName" to corp.text("corpName"), "corpInfoName" to corp.text("corpName"),
            "corpLogo" to corp.text("logo"), "picUrl" to corp.text("picUrl"), "blockType" to (corp.int("blockType") ?: 1),
            "fansNum" to fans(state, corp), "followNumber" to fans(state, corp),
            "isFollow" to if (isFollow(state, uid, id)) 1 else 0, "corpRubStatus" to (corp.int("corpRubStatus") ?: 0),
            "soldNumber" to selling.size,
            "onSaleNum" to selling.size.toString(), "number" to fans(state, corp).toString(), "createTime" to corp.text("createTime"),
            "goodsInfos" to selling.take(6).map { common(state, it, uid) }
        )
    }

    /** CommonCardCorp: the shop cards of the home stack and the shop search. */
    fun cardCorp(state: BackendState, corp: Rec, uid: String?): Rec = rec(
        "corpId" to corp.text("corpId"), "corpInfoId" to corp.text("corpId"), "corpName" to corp.text("corpName"),
        "corpInfoName" to corp.text("corpName"), "corpLogo" to corp.text("logo"), "picUrl" to corp.text("picUrl"),
        "isFollow" to if (isFollow(state, uid, corp.text("corpId"))) 1 else 0,
        "corpFollow" to fans(state, corp), "goodsQuantity" to onSaleOf(state, corp.text("corpId")).size.toString()
    )
}
