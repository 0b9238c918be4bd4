/*
 * Robolectric flows for buying box goods. BoxSteps holds the shared steps: it finds views by their
 * shown text and opens a goods detail from a home tab or from search. It follows the buy button,
 * through the remaining-random dialog when one shows, to the order confirmation, pays by WeChat
 * and reads the new order number from the backend that AppRobot keeps. BoxBuyTest starts each test
 * with a fresh backend. It checks the detail screen, the follow and verification gates, prices and
 * purchase limits, the order records, and the card-opening screens after payment.
 */
package com.bridalix.box.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.recs
import com.bridalix.box.R
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.support.AppRobot.latestDialog
import com.bridalix.box.support.AppRobot.next
import com.bridalix.box.support.AppRobot.screenTexts
import com.bridalix.box.support.AppRobot.settle
import com.bridalix.box.support.AppRobot.state
import com.bridalix.box.support.AppRobot.texts
import com.bridalix.box.support.AppRobot.waitFor
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.goods.OrderConfirmActivity
import com.bridalix.box.view.login.LoginVerifyActivity
import com.bridalix.box.view.main.HomePageGoodsFragment
import com.bridalix.box.view.main.HomePageItemFragment
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.mall.CongratulationsActivity
import com.bridalix.box.view.mall.OpenCardActivity
import com.bridalix.box.view.mall.OpenCardFinishActivity
import com.bridalix.box.view.setting.AuthActivity
import com.bridalix.box.view.search.SearchGoodsFragment
import com.bridalix.box.view.search.SearchHistoryActivity
import com.bridalix.box.widget.dialog.CouponMoreDialogFragment
import com.bridalix.box.widget.stack.CardStackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.TeamSelectDialog

/** Steps on the box goods screens shared by the tests of buying box goods and of box orders. */
object BoxSteps {
    /**
     * Names of seeded goods as the home feed shows them; openFromHome finds the card by the exact
     * name.
     */
    const val TEAM_PICK = "Prizm 23-24 篮球 选队拆盒"
    const val FU_BOX = "篮球精选福盒 第1期"
    const val REMAIN = "Prizm 趣味原盒 剩余随机"
    const val SINGLE = "Prizm 纯净原箱 随机球队"
    const val RUB_CARD = "Prizm 篮球 搓卡密 单包"
    const val FINISHED = "Prizm 22-23 篮球 选队拆盒（已完成）"
    /**
     * Maps each goods to the home tab that lists it. FINISHED has no entry, so openFromHome with
     * it fails at getValue with NoSuchElementException.
     */
    private val tabOf = mapOf(TEAM_PICK to "边锋盒子", FU_BOX to "福盒", REMAIN to "趣味原盒", SINGLE to "纯净原箱", RUB_CARD to "搓卡密")

    /** The plain user, who has passed face verification. */
    fun verifiedUser(): MainActivity {
        // The flag is set on the backend record before login starts. WeChat is installed because
        // pay goes through it.
        state.userByMobile(AppRobot.USER_MOBILE)!!["faceAuthStatus"] = 1
        AppRobot.installWeChat()
        return AppRobot.startLoggedIn()
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly. A view
     * that is not VISIBLE is skipped with all its children, so a hidden copy of a label is never
     * returned.
     */
    fun textView(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the shown text (or the clickable view holding it). */
    fun tapText(root: View, text: String) {
        var v = textView(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // Climbs from the text to the nearest ancestor with a click listener. If none has one, the
        // climb ends at the top-most View parent, and that view is clicked.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        click(v)
    }

    fun item(list: RecyclerView, pos: Int): View {
        // Scrolling plus a 100 ms settle gets the position laid out; the !! fails if the row is
        // still not bound.
        list.scrollToPosition(pos)
        settle(100)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Home feed: the product-type tab of the goods, then its card. */
    fun openFromHome(main: MainActivity, name: String): GoodsDetailActivity {
        // The home fragment is found by class name, then the HomePageItemFragment that is both
        // visible and has userVisibleHint set, which is the page currently shown.
        val home = main.supportFragmentManager.fragments.first { it.javaClass.simpleName == "HomePageFragment" }
            .childFragmentManager.fragments.filterIsInstance<HomePageItemFragment>().first { it.isVisible && it.userVisibleHint }
        tapText(home.requireView(), tabOf.getValue(name))
        settle(800)
        // Several goods feeds can exist under the home page; the one whose adapter holds the goods
        // is used.
        val feed = home.childFragmentManager.fragments.filterIsInstance<HomePageGoodsFragment>()
            .first { f -> f.adapter?.items?.any { it.goodsName == name } == true }
        val list = feed.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        click(item(list, feed.adapter!!.items.indexOfFirst { it.goodsName == name }))
        // Settles 1000 ms after the detail starts, before any caller reads its screen.
        return next(main, GoodsDetailActivity::class.java).also { settle(1000) }
    }

    /** Home search for a word, then the goods among the results. */
    fun searchGoods(main: MainActivity, word: String, name: String): GoodsDetailActivity {
        val home = main.supportFragmentManager.fragments.first { it.javaClass.simpleName == "HomePageFragment" }
            .childFragmentManager.fragments.filterIsInstance<HomePageItemFragment>().first { it.isVisible && it.userVisibleHint }
        click(home.requireView().findViewById(R.id.ll_search_title))
        val search = next(main, SearchHistoryActivity::class.java)
        val edit = search.findViewById<android.widget.EditText>(R.id.et_search)
        edit.setText(word)
        // onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        settle(1500)
        // The results fragment is a child of one of the search screen's fragments, so the children
        // of all of them are searched.
        val results = search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SearchGoodsFragment>().first()
        val list = results.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        click(item(list, results.adapter!!.items.indexOfFirst { it.goodsName == name }))
        return next(search, GoodsDetailActivity::class.java).also { settle(1000) }
    }

    /** Like AppRobot.next, keeping the controller so the screen can be paused and resumed. */
    fun <T : Activity> nextController(from: Activity, cls: Class<T>): ActivityController<T> {
        // Robolectric's nextStartedActivity pops one intent per call. Intents for other classes
        // are dropped until one for the wanted class turns up, and waitFor repeats this until it
        // does.
        var intent: Intent? = null
        waitFor("start of ${cls.simpleName}") {
            var i = shadowOf(from).nextStartedActivity
            while (i != null && i.component?.className != cls.name) i = shadowOf(from).nextStartedActivity
            intent = i
            i != null
        }
        // The found intent is passed to buildActivity, so the screen gets the extras the app sent.
        return Robolectric.buildActivity(cls, intent).setup().also { AppRobot.controllers += it; settle(1500) }
    }

    /** Buy on the detail, take the remaining-random pick if asked, on to the order confirmation. */
    fun toConfirm(detail: GoodsDetailActivity): ActivityController<OrderConfirmActivity> {
        settle(800) // the buy button ignores a tap within 0.7 s of the last
        click(detail.findViewById(R.id.tv_buy))
        // When the latest dialog is a showing RemainRandomDialog, its buy button is tapped; any
        // other dialog, or none, skips that step.
        settle(1000)
        (latestDialog() as? com.bridalix.box.widget.dialog.RemainRandomDialog)?.takeIf { it.isShowing }
            ?.let { click(it.findViewById(R.id.tv_buy)) }
        return nextController(detail, OrderConfirmActivity::class.java)
    }

    /**
     * The payment sheet is the DialogFragment tagged "PayDialogFragment" in the confirmation's
     * fragment manager; the cast fails if it is missing.
     */
    fun payDialog(confirm: OrderConfirmActivity) =
        confirm.supportFragmentManager.findFragmentByTag("PayDialogFragment") as DialogFragment

    /** Pay on the confirmation: accept the risk terms, then pay by WeChat; returns the new order's number. */
    fun pay(confirm: OrderConfirmActivity): String {
        click(confirm.findViewById(R.id.tv_pay))
        click(latestDialog()!!.findViewById(R.id.btnR))
        settle(500)
        // The order count is taken before the pay tap, so the wait ends only on a new order, and
        // the last order is that one.
        val before = state.orders.size
        click(payDialog(confirm).dialog!!.findViewById(R.id.tv_pay))
        waitFor("order") { state.orders.size > before }
        settle(800)
        return state.orders.last()["orderNo"] as String
    }

    /** Buys from the home feed: an unpaid order of [count] units (the count picker), paid when [paid]. */
    fun buy(main: MainActivity, name: String, paid: Boolean = false, count: Int = 1): String {
        val detail = openFromHome(main, name)
        val confirm = toConfirm(detail)
        // Starting from one unit, count − 1 taps reach count; for example count 3 taps
        // btn_increase twice.
        repeat(count - 1) { click(confirm.get().findViewById(R.id.btn_increase)) }
        if (count > 1) settle(800)
        return pay(confirm.get()).also {
            // With paid set, the backend marks the order paid directly, and no payment screen is
            // involved.
            if (paid) state.setOrderPaid(it)
            // The confirmation is taken down through its controller and the detail finished, so
            // the next buy starts from MainActivity.
            confirm.pause().stop().destroy()
            detail.finish()
        }
    }

    fun selectedCount(detail: GoodsDetailActivity) = detail.findViewById<TextView>(R.id.tv_selected_count).text.toString()
}

/** Box goods detail, buying with its gates and play types, opening the cards. */
@RunWith(RobolectricTestRunner::class)
class BoxBuyTest {
    @Before
    fun setUp() {
        AppRobot.freshBackend()
    }

    @Test
    fun detailShowsGoodsAndShopFollowsAndOpensItsMenus() {
        val main = AppRobot.startLoggedIn()
        val detail = BoxSteps.openFromHome(main, BoxSteps.TEAM_PICK)
        val shown = screenTexts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf(BoxSteps.TEAM_PICK, "99", "星耀卡社", "粉丝：120", "满150减10", "立即购买")))
        // Following adds a backend follow record for corp 1 and raises the shown follower count
        // from 120 to 121; the second tap undoes both.
        click(detail.findViewById(R.id.ll_shop_follow))
        assertTrue(screenTexts(detail).containsAll(listOf("已关注", "粉丝：121")))
        assertTrue(state.follows.any { it["userId"] == "10002" && it["corpId"] == "1" })
        settle(800) // a second tap within 0.7 s is ignored
        click(detail.findViewById(R.id.ll_shop_follow))
        assertTrue(screenTexts(detail).containsAll(listOf("关注", "粉丝：120")))
        assertTrue(state.follows.none { it["userId"] == "10002" })
        click(detail.findViewById(R.id.ll_shop_vx))
        assertTrue(texts(latestDialog()!!.window!!.decorView).contains("微信号：xingyao_card"))
        click(detail.findViewById(R.id.ll_gift_desc))
        assertTrue(texts(latestDialog()!!.window!!.decorView).containsAll(listOf("商品介绍", "Prizm 23-24 篮球 选队拆盒，直播拆卡，全程公示。")))
        click(detail.findViewById(R.id.iv_share))
        settle(200)
        // The share icon opens a PopupWindow, not a dialog, so it is read from Robolectric's
        // latest popup.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(listOf("分享", "举报"), texts(menu.contentView))
    }

    @Test
    fun fuBoxesNeedTheShopFollowedAndLeaveAnUnpaidOrder() {
        // The user is verified but follows no shop, so the follow gate comes up.
        val main = BoxSteps.verifiedUser()
        val detail = BoxSteps.openFromHome(main, BoxSteps.FU_BOX)
        val boxes = detail.findViewById<RecyclerView>(R.id.recyclerView_surprise)
        click(BoxSteps.item(boxes, 0))
        click(BoxSteps.item(boxes, 2))
        assertEquals("已选择：2", BoxSteps.selectedCount(detail))
        click(detail.findViewById(R.id.tv_buy))
        val follow = latestDialog()!!
        assertTrue(texts(follow.window!!.decorView).contains("购买商品需先关注商家"))
        click(follow.findViewById(R.id.btnR))
        // Accepting the gate creates the follow for corp 2, the shop of these goods, and the buy
        // goes on to the confirmation.
        assertTrue(state.follows.any { it["userId"] == "10002" && it["corpId"] == "2" })
        val confirm = BoxSteps.toConfirm(detail).get()
        // The confirmation shows two boxes for ¥118 and the seeded address. The lock check below
        // matches rows 0 and 2 to specs 20031 and 20033.
        assertTrue(screenTexts(confirm).containsAll(listOf("数量：2", "¥118", "王小明")))
        // The boxes are locked for the buyer while the order is made.
        assertEquals(listOf("20031", "20033"), state.goodsById("1003")!!.let { g ->
            backend.Catalog.specs(g).filter { it["lockUserId"] == "10002" }.map { it["specificationId"] } })
        click(confirm.findViewById(R.id.tv_pay))
        click(latestDialog()!!.findViewById(R.id.btnR))
        val pay = BoxSteps.payDialog(confirm).dialog!!
        assertTrue(texts(pay.window!!.decorView).contains("¥118"))
        // performClick is called directly on the pay button, and the selection is checked right
        // after it, before the wait for the order.
        pay.findViewById<View>(R.id.tv_pay).performClick()
        // Paying clears the choice on the goods page at once.
        assertEquals("已选择：0", BoxSteps.selectedCount(detail))
        waitFor("order") { state.orders.isNotEmpty() }
        settle(800)
        val order = state.orders.single()
        // Amounts are stored scaled by a million, so ¥118 is 118_000_000; order status 1 with pay
        // status 0 is the unpaid order. Values go through Number because their stored numeric type
        // can vary.
        assertEquals(listOf(1L, 0L, 118_000_000L), listOf(order["orderStatus"], order["payStatus"], order["payAmount"]).map { (it as Number).toLong() })
        val payPage = shadowOf(confirm).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, payPage.action)
        // The payment page is opened as an ACTION_VIEW intent whose URL ends with /pay/ and the
        // order number.
        assertTrue(payPage.dataString!!.endsWith("/pay/${order["orderNo"]}"))
    }

    @Test
    fun teamPickWithAVoucherThenTheLimitStopsTheNextBuy() {
        val main = BoxSteps.verifiedUser()
        val detail = BoxSteps.openFromHome(main, BoxSteps.TEAM_PICK)
        // The goods' voucher, claimed on the page.
        click(detail.findViewById(R.id.ll_get_voucher))
        settle(800)
        val coupons = detail.supportFragmentManager.fragments.filterIsInstance<CouponMoreDialogFragment>().single()
        val list = coupons.requireView().findViewById<RecyclerView>(R.id.rv_coupon)
        // Every coupon in the sheet is claimed, and the backend must then hold two coupons for the
        // user.
        for (i in 0 until list.adapter!!.itemCount) click(BoxSteps.item(list, i).findViewById(R.id.bg_lingqu))
        assertEquals(2, state.userCoupons.count { it["userId"] == "10002" })
        coupons.dismiss()
        click(detail.findViewById(R.id.tv_buy))
        settle(800)
        val pick = latestDialog() as TeamSelectDialog
        // Two teams are added: each is selected by tapping its row, raised twice with btn_increase
        // and added with tv_add_team.
        val teams = pick.findViewById<RecyclerView>(R.id.recyclerView)
        val celtics = BoxSteps.item(teams, 0)
        click(celtics)
        repeat(2) { click(BoxSteps.item(teams, 0).findViewById(R.id.btn_increase)) }
        click(BoxSteps.item(teams, 0).findViewById(R.id.tv_add_team))
        click(BoxSteps.item(teams, 1))
        repeat(2) { click(BoxSteps.item(teams, 1).findViewById(R.id.btn_increase)) }
        click(BoxSteps.item(teams, 1).findViewById(R.id.tv_add_team))
        click(pick.findViewById(R.id.tv_buy))
        // The team dialog's buy button starts the confirmation itself, so toConfirm is not used
        // here.
        val confirm = BoxSteps.nextController(detail, OrderConfirmActivity::class.java).get()
        // 4 × 99 less the shop's 满150减10 and the best usable voucher (20 off from 150).
        val shown = screenTexts(confirm)
        assertTrue(shown.toString(), shown.containsAll(listOf("凯尔特人", "热火", "¥396", "-¥20", "¥366")))
        val no = BoxSteps.pay(confirm)
        // Worked: 4 × 99 = 396, less 10 from the shop and 20 from the voucher, gives 366, stored
        // as 366_000_000.
        assertEquals(366_000_000L, (state.orderByNo(no)!!["payAmount"] as Number).toLong())
        settle(800)
        click(detail.findViewById(R.id.tv_buy))
        settle(800)
        // The four units just bought reach the per-person limit, so the next buy tap is refused
        // with a toast.
        assertEquals("超出限购数量，每人限购4份", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun teamPickListsATeamWithNoStock() {
        // The second spec's stock is set to 0 before the detail loads, and the team at row 1 must
        // still be listed.
        state.goodsById("1001")!!.recs("specs")[1]["totalStock"] = 0
        val detail = BoxSteps.openFromHome(BoxSteps.verifiedUser(), BoxSteps.TEAM_PICK)
        click(detail.findViewById(R.id.tv_buy))
        settle(800)
        val teams = (latestDialog() as TeamSelectDialog).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(texts(BoxSteps.item(teams, 1)).contains("热火"))
    }

    @Test
    fun remainRandomAndSingleUnitPriceByCount() {
        val main = BoxSteps.verifiedUser()
        val remain = BoxSteps.openFromHome(main, BoxSteps.REMAIN)
        click(remain.findViewById(R.id.tv_buy))
        settle(800)
        val pick = latestDialog()!!
        // The remaining-random dialog lists the teams left and a total of 6 units.
        assertTrue(texts(pick.window!!.decorView).containsAll(listOf("凯尔特人", "掘金", "共6份")))
        click(pick.findViewById(R.id.tv_buy))
        val confirm = BoxSteps.nextController(remain, OrderConfirmActivity::class.java).get()
        assertTrue(screenTexts(confirm).contains("¥49"))
        // tv_maxCount raises the count to 6, so the total becomes 6 × 49 = 294.
        click(confirm.findViewById(R.id.tv_maxCount))
        settle(800)
        assertTrue(screenTexts(confirm).contains("¥294"))
        BoxSteps.pay(confirm)
        assertEquals(6L, (state.orders.single()["orderTotalBuyCount"] as Number).toLong())
        // Single unit: one of the 20, with the count picker.
        val single = BoxSteps.openFromHome(main, BoxSteps.SINGLE)
        val confirm2 = BoxSteps.toConfirm(single).get()
        // The single-unit goods has stock 20 and starts at one unit for ¥199.
        assertTrue(screenTexts(confirm2).containsAll(listOf("库存：20", "数量：1", "¥199")))
    }

    @Test
    fun maxTakesTheStockWhenTheLimitIsOnWithoutAnAmount() {
        // The shop turned the limit on but left its amount at 0, which means no limit.
        state.goodsById("1004")!!.apply { this["limitStatus"] = 1; this["limitAmount"] = 0 }
        val main = BoxSteps.verifiedUser()
        val confirm = BoxSteps.toConfirm(BoxSteps.openFromHome(main, BoxSteps.REMAIN)).get()
        click(confirm.findViewById(R.id.tv_maxCount))
        settle(800)
        // The limit fields set above must not cap max: the total is 294, all 6 units at 49.
        assertTrue(screenTexts(confirm).toString(), screenTexts(confirm).contains("¥294"))
    }

    @Test
    fun goodsOfAPlayModeTheAppDoesNotKnowStillOpenAndSell() {
        // A random way that came after this app version: no play-mode icon matches it.
        state.goodsById("1005")!!["randomType"] = 14
        val main = BoxSteps.verifiedUser()
        // An unknown randomType must leave the detail and the confirmation working, at the usual
        // ¥199.
        val detail = BoxSteps.openFromHome(main, BoxSteps.SINGLE)
        assertTrue(screenTexts(detail).contains(BoxSteps.SINGLE))
        val confirm = BoxSteps.toConfirm(detail).get()
        assertTrue(screenTexts(confirm).toString(), screenTexts(confirm).contains("¥199"))
    }

    @Test
    fun gatesLoginThenFaceVerification() {
        // startApp leaves the user logged out, so the first buy tap starts the login screen.
        val main = AppRobot.startApp()
        val detail = BoxSteps.openFromHome(main, BoxSteps.SINGLE)
        click(detail.findViewById(R.id.tv_buy))
        next(detail, LoginVerifyActivity::class.java)
        // After SMS login the user has no face verification, so the second buy tap shows the
        // verification dialog.
        val user = AppRobot.loginBySms(main)
        val again = BoxSteps.openFromHome(user, BoxSteps.SINGLE)
        click(again.findViewById(R.id.tv_buy))
        settle(800)
        val auth = latestDialog()!!
        assertTrue(texts(auth.window!!.decorView).contains("立即认证"))
        BoxSteps.tapText(auth.window!!.decorView, "立即认证")
        next(again, AuthActivity::class.java)
        // Neither gate creates an order.
        assertTrue(state.orders.isEmpty())
    }

    @Test
    fun paidBoxesOpenAsACardStackThenTheResults() {
        val main = BoxSteps.verifiedUser()
        // The follow record is added straight to the backend so that the follow gate does not
        // show.
        state.follows.add(backend.rec("userId" to "10002", "corpId" to "2"))
        val detail = BoxSteps.openFromHome(main, BoxSteps.FU_BOX)
        val boxes = detail.findViewById<RecyclerView>(R.id.recyclerView_surprise)
        click(BoxSteps.item(boxes, 1))
        click(BoxSteps.item(boxes, 4))
        val confirm = BoxSteps.toConfirm(detail)
        // pay returns once the order exists, and at that point the order is still unpaid.
        val no = BoxSteps.pay(confirm.get())
        // Back from WeChat: still unpaid, so the app asks; once paid, it opens the cards.
        state.setOrderPaid(no)
        // Pausing and resuming the confirmation's controller is what triggers the payment check
        // here.
        confirm.pause().resume()
        settle(1000)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        val open = BoxSteps.nextController(confirm.get(), OpenCardActivity::class.java).get()
        // The order's gifts are the cards to be opened; two boxes give two names.
        val gifts = state.orderByNo(no)!!["gifts"] as List<Map<*, *>>
        val names = gifts.map { it["giftBusinessName"].toString() }
        assertEquals(2, names.size)
        // The counter starts at 1/2, the first of two cards.
        assertTrue(screenTexts(open).contains("1/2"))
        // tv_change_texiao switches the screen to the card stack, which must then be shown.
        click(open.findViewById(R.id.tv_change_texiao))
        val stack = open.findViewById<CardStackView>(R.id.cardStackView)
        assertTrue(stack.isShown)
        // After each swipe, the name of the next gift in order must be on screen.
        for (card in names) {
            swipe(stack)
            assertTrue(screenTexts(open).contains(card))
        }
        assertTrue(screenTexts(open).contains("2/2"))
        click(open.findViewById(R.id.tv_open_all))
        // tv_open_all may go through CongratulationsActivity first; its back row then leads on to
        // the results screen.
        var result = shadowOf(open).nextStartedActivity
        if (result.component!!.className == CongratulationsActivity::class.java.name) {
            val congrats = AppRobot.launch(CongratulationsActivity::class.java, result)
            click(congrats.findViewById(R.id.ll_back))
            result = shadowOf(congrats).nextStartedActivity
        }
        // The results grid: every card, with the lucky ones (type 3) gathered into the first entry.
        val finish = AppRobot.launch(OpenCardFinishActivity::class.java, result)
        // giftBusinessType may come back as 3.0 or 3, so both forms are counted.
        val lucky = gifts.count { it["giftBusinessType"] == 3.0 || it["giftBusinessType"] == 3 }
        val grid = finish.findViewById<RecyclerView>(R.id.rv_list)
        // Worked: 2 gifts with 1 lucky give 2 − 1 + 1 = 2 entries; with none lucky, 2 − 0 + 0 = 2.
        assertEquals(gifts.size - lucky + (if (lucky > 0) 1 else 0), grid.adapter!!.itemCount)
    }

    /** A finger drags the top card off to the right. */
    private fun swipe(stack: CardStackView) {
        // All four events share down time t and lie 50 ms apart. At half height, x runs from the
        // middle to 0.7 of the width and then to the right edge.
        val t = android.os.SystemClock.uptimeMillis()
        val w = stack.width.toFloat()
        val h = stack.height / 2f
        for ((i, pair) in listOf(android.view.MotionEvent.ACTION_DOWN to w / 2, android.view.MotionEvent.ACTION_MOVE to w * 0.7f,
            android.view.MotionEvent.ACTION_MOVE to w, android.view.MotionEvent.ACTION_UP to w).withIndex())
            stack.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 50L, pair.first, pair.second, h, 0))
        AppRobot.advance(500)
        settle(200)
    }
}
