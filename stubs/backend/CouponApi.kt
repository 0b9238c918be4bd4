// Stands in for the app's REST backend (the maker's servers, which can't be had): coupons (the
// platform's and the shops'), the coupons users claimed or redeemed by code, and their use on orders.
package backend

object Coupons {

    const val DAY = 24 * 3600_000L

    fun def(state: BackendState, id: String?): Rec? = state.coupons.firstOrNull { it.text("couponId") == id }

    fun mineOf(state: BackendState, uid: String, couponId: String): List<Rec> =
        state.userCoupons.filter { it.text("userId") == uid && it.text("couponId") == couponId }

    fun reachedMax(state: BackendState, uid: String?, c: Rec): Boolean =
        uid != null && (c.int("personNum") ?: 1) in 1..mineOf(state, uid, c.text("couponId")).size

    /** Claims a coupon for the user: within its stock and per-person number, valid by its time rule. */
    fun claim(state: BackendState, uid: String, c: Rec, receivedType: Int): Rec {
        if (c.int("status") == 0) fail("优惠券已失效")
        if ((parseTime(c.opt("endTime")) ?: Long.MAX_VALUE) < System.currentTimeMillis()) fail("优惠券已过期")
        if ((c.int("totalNum") ?: 0) > 0 && (c.int("receivedNum") ?: 0) >= c.int("totalNum")!!) fail("优惠券已领完")
        if (reachedMax(state, uid, c)) fail("已达领取上限")
        val now = System.currentTimeMillis()
        val (start, end) = if (c.int("timeType") == 2) now to now + (c.long("periodNum") ?: 7) * DAY
        else (parseTime(c.opt("startTime")) ?: now) to (parseTime(c.opt("endTime")) ?: now + 30 * DAY)
        c["receivedNum"] = (c.int("receivedNum") ?: 0) + 1
        val uc = rec("couponUserId" to state.newId(), "couponId" to c["couponId"], "userId" to uid, "receivedType" to receivedType,
            "createTime" to now(), "startTime" to timeText(start), "endTime" to timeText(end), "usedStatus" to 0)
        state.userCoupons.add(uc)
        return uc
    }

    /** 1 used, 2 expired, 3 invalid (coupon switched off); 0 while usable. */
    fun expiredType(state: BackendState, uc: Rec): Int = when {
        uc.int("usedStatus") == 1 -> 1
        (parseTime(uc.opt("endTime")) ?: Long.MAX_VALUE) < System.currentTimeMillis() -> 2
        def(state, uc.text("couponId"))?.int("status") == 0 -> 3
        else -> 0
    }

    fun usableNow(state: BackendState, uc: Rec): Boolean = expiredType(state, uc) == 0 && uc.opt("heldBy") == null &&
        (parseTime(uc.opt("startTime")) ?: 0) <= System.currentTimeMillis()

    /** A shop coupon is for that shop's goods, a goods coupon for its goods; a platform coupon for any. */
    fun fits(c: Rec, g: Rec?, corpId: String?): Boolean {
        val ids = c.strs("goodsIds")
        if (ids.isNotEmpty()) return g != null && g.text("goodsId") in ids
        val cc = c.opt("corpId") ?: return true
        return cc == (g?.text("corpId") ?: corpId)
    }

    fun checkUsable(state: BackendState, uc: Rec, g: Rec?, amount: Long) {
        val c = def(state, uc.text("couponId")) ?: fail("抵用券不存在")
        if (!usableNow(state, uc)) fail("抵用券不可用")
        if (!fits(c, g, null)) fail("该抵用券不适用于此商品")
        if ((c.long("thresholdAmount") ?: 0) > amount) fail("未达到抵用券使用门槛")
        uc["discountAmount"] = c.long("discountAmount")
    }

    fun hold(state: BackendState, couponUserId: String, orderNo: String) {
        state.userCoupons.firstOrNull { it.text("couponUserId") == couponUserId }?.set("heldBy", orderNo)
    }

    fun release(state: BackendState, orderNo: String) {
        state.userCoupons.filter { it.text("heldBy") == orderNo }.forEach { it.remove("heldBy") }
    }

    fun use(state: BackendState, orderNo: String) {
        state.userCoupons.filter { it.text("heldBy") == orderNo }.forEach {
            it.remove("heldBy")
            it["usedStatus"] = 1
            it["usedTime"] = now()
            it["orderNo"] = orderNo
        }
    }

    /** VoucherBean: a coupon, claimed (uc) or not. */
    fun voucher(state: BackendState, c: Rec, uc: Rec?, uid: String?): Rec {
        val corp = state.corpById(c.opt("corpId"))
        val u = uid?.let { state.userById(it) }
        val expired = uc?.let { expiredType(state, it) } ?: 0
        val start = uc?.text("startTime") ?: c.text("startTime")
        val end = uc?.text("endTime") ?: c.text("endTime")
        val endMs = parseTime(end) ?: Long.MAX_VALUE
        val now = System.currentTimeMillis()
        val timeType = when {
            (parseTime(start) ?: 0) > now -> 1
            endMs - now < 3 * DAY -> 3
            else -> 2
        }
        return rec(
            "couponId" to c.text("couponId"), "couponUserId" to (uc?.text("couponUserId") ?: ""), "name" to c.text("name"),
            "couponType" to (c.int("couponType") ?: 1), "discountAmount" to c.text("discountAmount"),
            "thresholdAmount" to (c.long("thresholdAmount") ?: 0), "instruction" to c.text("instruction"),
            "corpId" to (corp?.text("corpId") ?: ""), "corpLogo" to (corp?.text("logo") ?: ""), "corpName" to (corp?.text("corpName") ?: "平台券"),
            "platformType" to (c.int("platformType") ?: 1), "scopeType" to (c.int("scopeType") ?: 1),
            "createId" to "", "createTime" to (uc?.text("createTime") ?: c.text("createTime")), "updateId" to "", "updateTime" to "",
            "serverDate" to now(), "startTime" to start, "endTime" to end, "timeType" to (if (uc != null) timeType else (c.int("timeType") ?: 1)),
            "exchangeCodeId" to c.text("exchangeCode"), "expiredType" to expired, "mobile" to (u?.text("mobile") ?: ""),
            "receivedTimeStatus" to 0, "receivedType" to (uc?.int("receivedType") ?: 0),
            "usedFlag" to if (uc != null && usableNow(state, uc)) 1 else 0, "status" to (c.int("status") ?: 1),
            "usedStatus" to (uc?.int("usedStatus") ?: 0), "usedTime" to (uc?.text("usedTime") ?: ""), "userId" to (uid ?: ""),
            "receiveStatus" to if (uid != null && mineOf(state, uid, c.text("couponId")).isNotEmpty()) 1 else 0,
            "isReceivedMax" to if (reachedMax(state, uid, c)) 1 else 0, "personNum" to (c.int("personNum") ?: 1),
            "periodType" to (c.int("periodType") ?: 1), "periodNum" to (c.int("periodNum") ?: 0),
            "isExpanded" to false, "username" to (u?.text("nickname") ?: ""), "isSelected" to false
        )
    }

    /** Coupons that can be claimed now. */
    fun open(state: BackendState): List<Rec> = state.coupons.filter {
        it.int("status") != 0 && (parseTime(it.opt("endTime")) ?: Long.MAX_VALUE) > System.currentTimeMillis()
    }
}

fun registerCoupons(r: MutableMap<String, Handler>) {

    r["/promotion/coupon/query/app/searchCouponCenter"] = {
        val uid = userOrNull()?.text("userId")
        var list = Coupons.open(state).filter { it.int("isShowCenter") == 1 }
        list = filter(list, "platformType")
        page(list.map { c ->
            val corp = state.corpById(c.opt("corpId"))
            rec("couponId" to c.text("couponId").toInt(), "name" to c.text("name"), "couponType" to c.int("couponType"),
                "discountAmount" to c.long("discountAmount"), "thresholdAmount" to c.long("thresholdAmount"), "instruction" to c.text("instruction"),
                "startTime" to c.text("startTime"), "endTime" to c.text("endTime"), "createTime" to c.text("createTime"),
                "platformType" to c.int("platformType"), "scopeType" to c.int("scopeType"), "status" to c.int("status"),
                "periodNum" to c.int("periodNum"), "periodType" to c.int("periodType"), "personNum" to c.int("personNum"),
                "totalNum" to c.int("totalNum"), "receivedNum" to (c.int("receivedNum") ?: 0),
                "stockNum" to ((c.int("totalNum") ?: 0) - (c.int("receivedNum") ?: 0)),
                "isShowCenter" to c.int("isShowCenter"), "isShowHomepage" to c.int("isShowHomepage"), "commonCode" to c.text("exchangeCode"),
                "isReceivedMax" to if (Coupons.reachedMax(state, uid, c)) 1 else 0,
                "corpId" to corp?.text("corpId")?.toInt(), "corpName" to corp?.text("corpName"), "corpLogo" to corp?.text("logo"))
        })
    }

    r["/promotion/coupon/app/receive"] = {
        val c = Coupons.def(state, need("couponId", "优惠券")) ?: fail("优惠券不存在")
        Coupons.claim(state, userId(), c, 1)
        null
    }

    r["/promotion/coupon/query/app/searchGoodsCoupon"] = {
        val g = state.goodsById(s("goodsId")) ?: fail("商品不存在")
        val uid = userOrNull()?.text("userId")
        val list = Coupons.open(state).filter { it.opt("corpId") != null && Coupons.fits(it, g, null) }
        page(list.map { Coupons.voucher(state, it, null, uid) })
    }

    r["/promotion/coupon/query/app/searchCorpCoupon"] = {
        val uid = userOrNull()?.text("userId")
        var list = Coupons.open(state).filter { it.text("corpId") == s("corpId") }
        if (s("isShowHomepage") == "1") list = list.filter { it.int("isShowHomepage") == 1 }
        page(list.map { Coupons.voucher(state, it, null, uid) })
    }

    // Coupons of the user that fit the goods (or shop) and the amount to pay.
    r["/promotion/coupon/query/app/searchUsable"] = {
        val uid = userId()
        val g = state.goodsById(s("goodsId"))
        val amount = l("amount") ?: Long.MAX_VALUE
        val list = state.userCoupons.filter { it.text("userId") == uid && Coupons.usableNow(state, it) }.mapNotNull { uc ->
            val c = Coupons.def(state, uc.text("couponId")) ?: return@mapNotNull null
            if (!Coupons.fits(c, g, s("corpId")) || (c.long("thresholdAmount") ?: 0) > amount) null else c to uc
        }.sortedByDescending { it.first.long("discountAmount") ?: 0 }
        page(list.map { (c, uc) -> Coupons.voucher(state, c, uc, uid) })
    }

    // The user's coupons: isHistory 0 the usable ones (timeType narrows them), 1 the used, expired
    // or invalid ones (expiredType narrows them).
    r["/promotion/coupon/query/app/searchReceived"] = { page(received(this).map { (c, uc) -> Coupons.voucher(state, c, uc, userId()) }, 20) }

    r["/promotion/coupon/query/app/searchCorps"] = {
        val mine = received(this)
        val byCorp = mine.groupBy { it.first.opt("corpId") ?: "0" }
        page(byCorp.map { (corpId, list) ->
            val corp = state.corpById(corpId)
            rec("corpId" to corpId, "corpName" to (corp?.text("corpName") ?: "平台券"), "corpLogo" to (corp?.text("logo") ?: ""),
                "corpStatus" to (corp?.int("corpStatus") ?: 1), "corpRes" to 0, "receivedNum" to list.size)
        }, 20)
    }

    r["/promotion/coupon/query/app/searchCouponByCode"] = {
        val c = state.coupons.firstOrNull { it.text("exchangeCode") == s("exchangeCode") } ?: fail("兑换码不存在")
        Coupons.voucher(state, c, null, userOrNull()?.text("userId"))
    }

    r["/promotion/coupon/app/exchange"] = {
        val c = state.coupons.firstOrNull { it.text("exchangeCode") == s("exchangeCode") } ?: fail("兑换码不存在")
        Coupons.claim(state, userId(), c, 2)
        null
    }

    r["/promotion/coupon/query/app/corp/searchRankingCoupon"] = {
        val corpId = corpId()
        page(search(state.coupons.filter { it.text("corpId") == corpId }, "name", "name").map { Coupons.voucher(state, it, null, null) }, 20)
    }
}

private fun received(call: Call): List<Pair<Rec, Rec>> {
    val state = call.state
    val uid = call.userId()
    var list = state.userCoupons.filter { it.text("userId") == uid }.mapNotNull { uc -> Coupons.def(state, uc.text("couponId"))?.let { it to uc } }
    list = if (call.s("isHistory") == "1") list.filter { Coupons.expiredType(state, it.second) != 0 }
    else list.filter { Coupons.expiredType(state, it.second) == 0 }
    // platformType 0 is the app's "all" tab; platform coupons are listed under corp "0" (searchCorps).
    call.s("platformType")?.takeIf { it != "0" }?.let { p -> list = list.filter { it.first.str("platformType") == p } }
    call.s("corpId")?.let { id -> list = list.filter { (it.first.opt("corpId") ?: "0") == id } }
    call.i("expiredType")?.let { e -> list = list.filter { Coupons.expiredType(state, it.second) == e } }
    call.i("timeType")?.let { t ->
        list = list.filter { Coupons.voucher(state, it.first, it.second, uid).int("timeType") == t || (t == 4 && Coupons.voucher(state, it.first, it.second, uid).int("timeType") == 3) }
    }
    return list.sortedByDescending { it.second.text("createTime") }
}
