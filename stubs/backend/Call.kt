// Stands in for the app's REST backend (the maker's servers, which can't be had): one API request,
// with the session it belongs to, and the paging and filtering the list endpoints share.
package backend

/** The handlers of one endpoint path; each returns the BaseResp data. */
typealias Handler = Call.() -> Any?

class Call(val state: BackendState, val path: String, val body: Map<String, Any?>, headerSession: String?) {

    /**
     * The app makes its session id itself and sends it in the body. Some calls leave it out (or send
     * the converter's empty default); those belong to the session the app last sent, as there is one
     * app per server.
     */
    val sessionId: String? = body.opt("sessionId") ?: headerSession ?: state.lastSessionId

    init {
        val sent = body.opt("sessionId") ?: headerSession
        if (sent != null) state.lastSessionId = sent
    }

    fun s(key: String): String? = body.opt(key)
    fun need(key: String, label: String = key): String = body.opt(key) ?: fieldError(key, "${label}不能为空")
    fun i(key: String): Int? = body.int(key)
    fun l(key: String): Long? = body.long(key)

    fun userOrNull(): Rec? = sessionId?.let { state.sessions[it] }?.let { state.userById(it) }

    /** Codes 200–249 make the app log out and open the login screen (MainActivity). */
    fun user(): Rec = userOrNull() ?: throw ApiError(201, "登录已失效，请重新登录")

    fun userId(): String = user().text("userId")

    /** The shop of the logged-in merchant. */
    fun corp(): Rec {
        val u = user()
        if (u.text("userType") != "MERCHANT_KAS") fail("当前账号不是商户")
        return state.corpById(u.text("corpId")) ?: fail("商户不存在")
    }

    fun corpId(): String = corp().text("corpId")

    /**
     * A PageResponse of the given records: currentPage is 1-based, limit defaults to 10, and a
     * sort field the records have is applied with order ASC or DESC.
     */
    fun page(all: List<Map<String, Any?>>, defaultLimit: Int = 10): Rec {
        var list = all
        val sort = s("sort")
        if (sort != null && list.any { it.containsKey(sort) }) {
            val cmp = Comparator<Map<String, Any?>> { a, b -> compareValues(a, b, sort) }
            list = if (s("order").equals("ASC", true)) list.sortedWith(cmp) else list.sortedWith(cmp.reversed())
        }
        val limit = (i("limit") ?: defaultLimit).coerceAtLeast(1)
        val current = (i("currentPage") ?: 1).coerceAtLeast(1)
        val from = ((current - 1) * limit).coerceAtMost(list.size)
        val to = (from + limit).coerceAtMost(list.size)
        return rec(
            "records" to list.subList(from, to).toList(),
            "totalCount" to list.size,
            "limit" to limit,
            "offset" to from
        )
    }

    /** Keeps the records whose field equals the body's value for each key the body carries. */
    fun filter(list: List<Rec>, vararg keys: String): List<Rec> {
        var out = list
        for (k in keys) {
            val want = s(k) ?: continue
            out = out.filter { it.str(k) == want }
        }
        return out
    }

    /** Keeps the records where one of the fields contains the search word of [key]. */
    fun search(list: List<Rec>, key: String, vararg fields: String): List<Rec> {
        val word = s(key) ?: return list
        return list.filter { r -> fields.any { r.text(it).contains(word, ignoreCase = true) } }
    }

    private fun compareValues(a: Map<String, Any?>, b: Map<String, Any?>, key: String): Int {
        val x = a.dbl(key)
        val y = b.dbl(key)
        if (x != null && y != null) return x.compareTo(y)
        return a.text(key).compareTo(b.text(key))
    }
}
