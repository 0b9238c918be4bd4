// Stands in for the app's REST backend (the maker's servers, which can't be had): home feed, market,
// searches, shops and follows, banners and module switches, shares.
package backend

fun registerShopAndSearch(r: MutableMap<String, Handler>) {

    // Home
    r["/search/app/index/recommend"] = {
        val uid = userOrNull()?.text("userId")
        val corps = state.corps.filter { c -> s("blockType") == null || c.str("blockType") == s("blockType") || c["blockType"] == null }
            .sortedByDescending { Catalog.onSaleOf(state, it.text("corpId")).size }
        page(corps.map { Catalog.cardCorp(state, it, uid) })
    }

    r["/search/app/index/top"] = { page(feed(this).sortedByDescending { it.int("top") ?: 0 }.map { Catalog.common(state, it, userOrNull()?.text("userId")) }) }

    r["/search/app/index/goods/recommend"] = {
        val list = feed(this).filter { it.int("recommend") == 1 }.ifEmpty { feed(this).take(5) }
        page(list.map { Catalog.common(state, it, userOrNull()?.text("userId")) })
    }

    // Goods search (home sort menu): listed goods, on-sale ones first, then by the sort asked for.
    r["/search/app/index/pager"] = {
        val uid = userOrNull()?.text("userId")
        var list = state.goods.filter { it.int("auditStatus") == 2 && (it.int("listingStatus") == 1 || Catalog.soldOut(it)) }
        list = filter(list, "blockType", "productType")
        list = search(list, "searchName", "goodsName", "collectibleCardName")
        if (s("sort") != null) list = sortable(list)
        list = list.sortedByDescending { if (Catalog.onSale(it)) 1 else 0 }
        page(list.map { Catalog.common(state, it, uid) })
    }

    // Market
    r["/goods/product-category/app/query/search/parent"] = { state.mallCategories.map { rec("goodsCategoryId" to it.text("goodsCategoryId"), "name" to it.text("name")) } }

    r["/search/app/mall/pager"] = { page(mallList(this).map { mallCommon(state, it) }) }

    r["/search/app/mall/top"] = { page(mallList(this).filter { it.int("top") == 1 }.map { mallCommon(state, it) }) }

    r["/config/recommend/query/searchByUser"] = {
        val now = System.currentTimeMillis()
        val list = state.banners.filter { b ->
            (s("recommendType") == null || b.str("recommendType") == s("recommendType")) &&
                (parseTime(b.opt("endTime")) ?: Long.MAX_VALUE) > now
        }.sortedBy { it.int("sort") ?: 0 }
        page(list, 20)
    }

    r["/config/module/control/query/list/open"] = { state.moduleSwitches }

    // Shops
    r["/search/app/index/corp/hot"] = {
        val uid = userOrNull()?.text("userId")
        page(state.corps.sortedByDescending { c -> Catalog.fans(state, c) }.map { Catalog.shop(state, it, uid) }, 20)
    }

    r["/search/app/index/corp/good"] = {
        val uid = userOrNull()?.text("userId")
        page(state.corps.sortedByDescending { c -> Catalog.onSaleOf(state, c.text("corpId")).size }.map { Catalog.shop(state, it, uid) }, 20)
    }

    r["/search/app/index/corp/hotRecommend"] = {
        val uid = userOrNull()?.text("userId")
        val list = state.corps.filter { Catalog.onSaleOf(state, it.text("corpId")).isNotEmpty() }.map { c ->
            val selling = Catalog.onSaleOf(state, c.text("corpId"))
            rec("userId" to (uid?.toLongOrNull() ?: 0), "corpInfoId" to c.text("corpId").toLong(), "corpInfoName" to c.text("corpName"),
                "corpLogo" to c.text("logo"), "number" to Catalog.fans(state, c), "isFollow" to if (Catalog.isFollow(state, uid, c.text("corpId"))) 1 else 0,
                "saleNum" to selling.size,
                "merchantGoodsAppRspDtoList" to selling.take(6).map { appGoods(state, it, uid) })
        }
        page(list, 20)
    }

    r["/search/app/index/corp"] = {
        val uid = userOrNull()?.text("userId")
        page(search(state.corps, "searchName", "corpName").map { Catalog.cardCorp(state, it, uid) }, 20)
    }
    r["/search/app/index/colligate"] = r["/search/app/index/corp"]!!

    r["/goods/ewd/query/merchant/search"] = {
        val uid = userOrNull()?.text("userId")
        page(search(state.corps, "searchName", "corpName").map { Catalog.shop(state, it, uid) }, 20)
    }

    r["/acct/user/follow/corp/query/user/corpsAll"] = {
        val uid = userId()
        state.follows.filter { it.text("userId") == uid }.sortedByDescending { it.text("createTime") }
            .mapNotNull { f -> state.corpById(f.text("corpId"))?.let { Catalog.shop(state, it, uid) } }
    }

    r["/acct/user/follow/corp/add"] = {
        val uid = userId()
        val corpId = need("corpInfoId", "店铺")
        state.corpById(corpId) ?: fail("店铺不存在")
        if (!Catalog.isFollow(state, uid, corpId)) state.follows.add(rec("userId" to uid, "corpId" to corpId, "createTime" to now()))
        null
    }

    r["/acct/user/follow/corp/delete"] = {
        val uid = userId()
        state.follows.removeIf { it.text("userId") == uid && it.text("corpId") == s("corpInfoId") }
        null
    }

    r["/acct/user/follow/corp/query/user/followStatus"] = {
        val uid = userOrNull()?.text("userId")
        rec("corpInfoId" to s("corpInfoId"), "userId" to uid, "isFollow" to if (Catalog.isFollow(state, uid, s("corpInfoId"))) 1 else 0)
    }

    r["/search/app/corp/follow"] = {
        val uid = userId()
        val corpIds = state.follows.filter { it.text("userId") == uid }.map { it.text("corpId") }.toSet()
        page(state.goods.filter { it.text("corpId") in corpIds && Catalog.onSale(it) }.map { Catalog.common(state, it, uid) }, 20)
    }

    r["/corp/query/detail"] = {
        val corp = state.corpById(s("corpInfoId") ?: s("corpId")) ?: fail("店铺不存在")
        val id = corp.text("corpId").toLong()
        val out = rec()
        for (k in listOf("corpName", "contactPhone", "wechatId", "deliverQrCode", "displayRemark", "themeColor", "businessLicense",
            "createTime", "alipayAccount", "alipayAccountName", "bankAccount", "bankAccountName", "bankName")) out[k] = corp.text(k)
        out["logo"] = corp.text("logo")
        out["corpInfoId"] = id
        out["corpInfoid"] = id
        out["corpStatus"] = corp.int("corpStatus") ?: 1
        out["businessLicenseStatus"] = if (corp.opt("businessLicense") != null) 1 else 0
        out["fans"] = Catalog.fans(state, corp)
        out["saleNum"] = Catalog.onSaleOf(state, corp.text("corpId")).size.toString()
        out["totalNum"] = state.goods.count { it.text("corpId") == corp.text("corpId") && it.int("auditStatus") == 2 }.toString()
        out
    }

    r["/search/app/corp/sold"] = {
        val uid = userOrNull()?.text("userId")
        var list = state.goods.filter { it.text("corpId") == s("corpInfoId") && Catalog.onSale(it) }
        list = filter(list, "productType")
        list = search(list, "searchName", "goodsName", "collectibleCardName")
        page(sortable(list).map { Catalog.common(state, it, uid) }, 20)
    }

    // Past goods of a shop: sold out or ended; publicityStatus / reportStatus narrow them.
    r["/search/app/corp/history"] = {
        val uid = userOrNull()?.text("userId")
        var list = state.goods.filter { it.text("corpId") == s("corpInfoId") && it.int("auditStatus") == 2 && (Catalog.soldOut(it) || Catalog.ended(it)) }
        list.forEach { Catalog.refresh(it) }
        list = filter(list, "productType", "publicityStatus", "reportStatus")
        list = search(list, "searchName", "goodsName", "collectibleCardName")
        page(sortable(list).map { Catalog.common(state, it, uid) }, 20)
    }

    // Shares: a web page on the H5 site names what is shared. shareBusinessType 2/3 is a live room
    // (its program), 4 the app; without a type the id is a goods, box (businessExtField 4) or mall (1).
    r["/tp/share/create/business/config"] = {
        val id = s("shareBusinessId") ?: ""
        val type = s("shareBusinessType") ?: if (s("businessExtField") == "1") "1" else "5"
        val (title, thumb) = when (type) {
            "2", "3" -> Live.program(state, id)?.let { p ->
                val g = state.goodsById(s("relatedBusinessId") ?: state.shows.lastOrNull { it.text("programId") == p.text("programId") }?.text("goodsId"))
                (g?.text("goodsName") ?: p.text("programName")) to (g?.let { Catalog.pic(it) } ?: p.text("picId"))
            } ?: ("直播" to "")
            "1" -> state.mallGoods.firstOrNull { it.text("goodsId") == id }?.let { it.text("goodsName") to mallPic(it) } ?: (state.app.text("appName") to "")
            "5" -> state.goodsById(id)?.let { it.text("goodsName") to Catalog.pic(it) } ?: (state.app.text("appName") to "")
            else -> state.app.text("appName") to ""
        }
        val shareId = state.newId()
        rec("shareBusinessId" to shareId.toLong(), "shareBusinessType" to type.toInt(), "channelType" to 1, "shareType" to 1,
            "businessExtField" to s("businessExtField"),
            "shareView" to rec("appId" to "", "title" to title, "description" to state.app.text("shareDescription"), "thumbUrl" to thumb),
            "webPageVal" to rec("webpageUrl" to "${state.baseUrl}/h5/share?type=$type&id=$id&share=$shareId"))
    }
}

/** Listed goods of the home tabs: on sale, of the block (ball / anime) and product type asked for. */
private fun feed(call: Call): List<Rec> = call.filter(call.state.goods.filter { Catalog.onSale(it) }, "blockType", "productType")

private fun Call.sortable(list: List<Rec>): List<Rec> {
    val sort = s("sort") ?: return list.sortedByDescending { it.text("actualUpTime") }
    val key: (Rec) -> Double = when (sort) {
        "amount" -> { g -> Catalog.lowest(g).toDouble() }
        "residueStockAmount" -> { g -> Catalog.residue(g).toDouble() }
        "soldOutTime" -> { g -> (parseTime(g.opt("soldOutTime")) ?: 0).toDouble() }
        else -> { g -> (parseTime(g.opt(sort)) ?: g.long(sort) ?: 0).toDouble() }
    }
    return if (s("order").equals("ASC", true)) list.sortedBy(key) else list.sortedByDescending(key)
}

private fun mallList(call: Call): List<Rec> {
    var list = call.state.mallGoods.filter { it.int("listingStatus") != 2 }
    val cats = call.body.strs("goodsCategoryId")
    if (cats.isNotEmpty()) list = list.filter { it.text("goodsCategoryId") in cats }
    list = call.search(list, "searchName", "goodsName")
    val sort = call.s("sort")
    if (sort == "amount" || sort == "price") {
        list = if (call.s("order").equals("DESC", true)) list.sortedByDescending { it.long("price") } else list.sortedBy { it.long("price") }
    } else if (sort == "createTime") {
        list = if (call.s("order").equals("ASC", true)) list.sortedBy { it.text("createTime") } else list.sortedByDescending { it.text("createTime") }
    } else if (sort != null) {
        list = if (call.s("order").equals("ASC", true)) list.sortedBy { it.long("orderNum") } else list.sortedByDescending { it.long("orderNum") }
    }
    return list
}

fun mallPic(m: Rec): String = m.recs("resList").firstOrNull()?.text("resAddr") ?: ""

/** A mall goods in the CommonGoods shape of the market lists. */
fun mallCommon(state: BackendState, m: Rec): Rec = rec(
    "goodsId" to m.text("goodsId"), "goodsName" to m.text("goodsName"), "amount" to (m.long("price") ?: 0).toDouble(),
    "lowestPrice" to m.text("price"), "highestPrice" to m.text("price"), "productPic" to mallPic(m), "goodsImages" to mallPic(m),
    "stockAmount" to (m.long("stock") ?: 0), "residueStockAmount" to (m.long("surplusStock") ?: 0),
    "totalStock" to (m.int("stock") ?: 0), "saleNum" to (m.int("orderNum") ?: 0), "specificationName" to m.text("specifications"),
    "productPicList" to m.recs("resList").map { rec("resId" to it.text("resId"), "addr" to it.text("resAddr"), "businessResType" to 1) }
)

/** MerchantGoodsAppRspDto: a goods inside the hot-recommend shop cards. */
fun appGoods(state: BackendState, g: Rec, uid: String?): Rec = rec(
    "goodsId" to g.text("goodsId").toLong(), "goodsName" to g.text("goodsName"), "collectibleCardName" to g.text("collectibleCardName"),
    "productPic" to Catalog.pic(g), "corpInfoId" to g.text("corpId").toLong(), "corpInfoName" to Catalog.corpView(state, g.text("corpId")).text("corpName"),
    "corpLogo" to Catalog.corpView(state, g.text("corpId")).text("logo"),
    "amount" to Catalog.lowest(g), "residueStockAmount" to Catalog.residue(g), "stockAmount" to Catalog.total(g),
    "productType" to (g.int("productType") ?: 0), "randomType" to Catalog.randomType(g), "remainRandomStatus" to (g.int("remainRandomStatus") ?: 0),
    "limitAmount" to (g.int("limitAmount") ?: 0), "liveStatus" to Catalog.liveStatus(state, g), "groupStatus" to (g.int("groupStatus") ?: 0),
    "reportStatus" to (g.int("reportStatus") ?: 0), "userBuyStatus" to if (Catalog.bought(state, uid, g.text("goodsId"))) 1 else 0,
    "firstBuyDiscountStatus" to (g.int("firstBuyDiscountStatus") ?: 0), "specificationName" to Catalog.specs(g).firstOrNull()?.text("specName"),
    "giftSpecification" to g.text("giftSpecification")
)
