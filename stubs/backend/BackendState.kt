// Stands in for the app's REST backend (the maker's servers, which can't be had): everything the
// stand-in keeps, in memory, starting from seed.json. Tests reach it through BackendServer.state.
package backend

import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

class BackendState(private val seed: Map<String, Any?>) {

    private val ids = AtomicLong(seed.long("firstId") ?: 100000)

    /** Numeric ids, as the app reads many of them as Int. */
    fun newId(): String = ids.incrementAndGet().toString()

    fun newOrderNo(): String = "BX" + System.currentTimeMillis() + (ids.incrementAndGet() % 1000).toString().padStart(3, '0')

    private fun list(key: String): MutableList<Rec> = seed.recs(key).mapTo(ArrayList()) { it.copyRec() }
    private fun one(key: String): Rec = (seed[key].asRec() ?: rec()).copyRec()

    // Accounts
    val users = list("users")
    val sessions = HashMap<String, String>()
    var lastSessionId: String? = null
    val thirdAccounts = list("thirdAccounts")
    val smsCodes = ArrayList<Rec>()
    val devices = ArrayList<Rec>()
    val addresses = list("addresses")
    val follows = list("follows")

    /** Every SMS the backend "sent", one line each, as the user would read it. */
    val smsLog: MutableList<String> = Collections.synchronizedList(ArrayList())

    // Catalogue
    val corps = list("corps")
    val goods = list("goods")
    val mallCategories = list("mallCategories")
    val mallGoods = list("mallGoods")
    val materials = list("materials")
    val collectibleCards = list("collectibleCards")
    val series = list("series")
    val serialCategories = list("serialCategories")
    val serialGroups = list("serialGroups")
    val serialItems = list("serialItems")
    val serialTemplates = list("serialTemplates")
    val banners = list("banners")
    val moduleSwitches = list("moduleSwitches")
    val dicts = one("dicts")
    val menus = list("menus")
    val goodsRules = list("goodsRules")
    val recommends = list("recommends")

    // Trade
    val orders = list("orders")
    val shipments = list("shipments")
    val coupons = list("coupons")
    val userCoupons = list("userCoupons")
    val payChannels = list("payChannels")
    val questionnaire = list("questionnaire")
    val questionnaireAnswers = ArrayList<Rec>()

    // Merchant work
    val corpApplies = list("corpApplies")
    val giftReports = list("giftReports")
    val reportLocks = ArrayList<Rec>()
    val preReports = ArrayList<Rec>()
    val drafts = ArrayList<Rec>()
    val pictures = list("pictures")
    val corpConfig = one("corpConfig")

    // Live
    val programs = list("programs")
    val shows = list("shows")
    val chatMessages = ArrayList<Rec>()

    // Service and messages
    val problems = list("problems")
    val workOrders = list("workOrders")
    val workOrderMessages = ArrayList<Rec>()
    val notices = list("notices")
    val norm = one("norm")
    val app = one("app")

    /** Address of the server, for the links it hands out (share pages, pay page, OSS endpoint). */
    var baseUrl = ""

    // Storage
    val bucket: String = seed.str("bucket") ?: "bridalix-box"
    val files = HashMap<String, ByteArray>()
    val uploadedRes = ArrayList<Rec>()

    /** Request lines go to stdout unless -Dbackend.quiet is set; SMS lines always do. */
    private val echo = System.getProperty("backend.quiet") == null

    fun log(line: String) {
        if (echo) println("[backend] $line")
    }

    fun userById(id: String): Rec? = users.firstOrNull { it.text("userId") == id }
    fun userByMobile(mobile: String): Rec? = users.firstOrNull { it.text("mobile") == mobile }
    fun corpById(id: String?): Rec? = corps.firstOrNull { it.text("corpId") == id }
    fun goodsById(id: String?): Rec? = goods.firstOrNull { it.text("goodsId") == id }
    fun orderByNo(no: String?): Rec? = orders.firstOrNull { it.text("orderNo") == no }

    /** Sends an SMS code: kept for the check and written to the log, where the user reads it. */
    fun sendSms(mobileCode: String, mobile: String, type: Int, purpose: String): String {
        val code = Random.nextInt(100000, 1000000).toString()
        smsCodes.add(rec("mobile" to mobile, "mobileCode" to mobileCode, "code" to code, "type" to type,
            "time" to System.currentTimeMillis(), "used" to false))
        val line = "SMS to +$mobileCode $mobile: 【卡盒】您的验证码是$code（$purpose），5分钟内有效。"
        smsLog.add(line)
        println("[backend] $line")
        return code
    }

    /** The last code sent to the number, as read from the SMS log. */
    fun lastSmsCode(mobile: String): String? = smsCodes.lastOrNull { it.text("mobile") == mobile }?.text("code")

    /** Takes a code sent to the number for one purpose (any purpose when type is null) within 5 minutes. */
    fun useSms(mobile: String?, code: String?, type: Int?): Rec? {
        if (code.isNullOrEmpty()) return null
        val now = System.currentTimeMillis()
        val hit = smsCodes.lastOrNull {
            (mobile == null || it.text("mobile") == mobile) && it.text("code") == code && !it.bool("used") &&
                (type == null || it.int("type") == type) && now - (it.long("time") ?: 0) < 5 * 60_000
        } ?: return null
        hit["used"] = true
        return hit
    }

    init {
        goods.filter { it["specs"] == null }.forEach { Catalog.buildSpecs(this, it) }
        // Seeded goods on sale stay on sale for 30 days from this start.
        goods.filter { it.opt("planDownTime") == null }.forEach { it["planDownTime"] = timeText(System.currentTimeMillis() + 30 * 24 * 3600_000L) }
    }

    /**
     * Ships the order's shipment (a mall / material order, or the cards of a finished box order), as the
     * merchant does on the H5 logistics page; only tests call this.
     */
    fun shipOrder(orderNo: String, carrier: String = "顺丰速运", number: String = "SF" + System.currentTimeMillis()) = synchronized(this) {
        val order = orderByNo(orderNo) ?: error("no order $orderNo")
        val shipment = Trade.shipmentOf(this, order.opt("logisticsOrderId")) ?: error("order $orderNo has nothing to ship yet")
        Trade.ship(this, shipment, carrier, number)
    }

    /**
     * Customer service answers a work order in the back office (status 2 in progress, 3 closed): the
     * reply waits unread in the chat and a station message tells the user; only tests call this.
     */
    fun replyWorkOrder(workOrderId: Any, message: String, status: Int = 2) = synchronized(this) {
        val w = workOrders.firstOrNull { it.text("workOrderId") == workOrderId.toString() } ?: error("no work order $workOrderId")
        workOrderMessages.add(rec("messageId" to newId().toInt(), "workOrderId" to w.text("workOrderId"), "message" to message,
            "msgType" to 1, "createType" to 2, "createId" to "0", "createTime" to now(), "read" to false))
        w["status"] = status
        w["isNewMessage"] = 1
        Messages.add(this, w.text("userId"), 1, 500101, "客服回复", "您的工单${w.text("workOrderId")}有新回复",
            rec("msgBusinessScene" to 500101))
    }

    /** Marks an order paid, as the payment channel's notice would; only tests call this. */
    fun setOrderPaid(orderNo: String) = synchronized(this) {
        val order = orderByNo(orderNo) ?: error("no order $orderNo")
        Trade.markPaid(this, order)
    }
}
