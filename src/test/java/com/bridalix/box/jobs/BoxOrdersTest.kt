/*
 * Robolectric UI tests that drive the app's box-order, gift-report and sharing screens. They check
 * both what is shown and the backend records that the UI changes. Each test starts from a
 * logged-in or verified user. It buys goods through BoxSteps or seeds records in `state` directly,
 * then moves Mine → order list → tab → detail with click, next and settle, waiting on each screen
 * before asserting. The helpers boxOrders, tab and rows open the list, switch tabs and flatten
 * RecyclerView rows into lists of texts, and order and num read an order by number and widen
 * numeric fields to Long. The sharing tests install WeChat, catch the outgoing intent and feed a
 * reply back through the app's entry activity.
 */
package com.bridalix.box.jobs

import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import com.bridalix.box.view.business.CardMineSortActivity
import com.bridalix.box.view.goods.AggregateOrderActivity
import com.bridalix.box.view.goods.AggregateOrderDetailActivity
import com.bridalix.box.view.goods.AggregateOrderFragment
import com.bridalix.box.view.goods.BoxOrderDetailActivity
import com.bridalix.box.view.goods.BoxOrderFragment
import com.bridalix.box.view.goods.OrderBoxListActivity
import com.bridalix.box.view.goods.PublicityReportActivity
import com.bridalix.box.view.goods.PublicityReportDetailActivity
import com.bridalix.box.view.main.LiveReplayActivity
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.mall.MyGiftActivity
import com.bridalix.box.view.opencard.GiftReportActivity
import com.bridalix.box.view.shop.ExcitingMomentsActivity
import com.bridalix.box.widget.dialog.ShareDialogFragment
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Box orders, gifts and reports, sharing to WeChat. */
@RunWith(RobolectricTestRunner::class)
class BoxOrdersTest {
    /**
     * JUnit runs this before every test, and the tests below seed and mutate `state` on the
     * assumption that they start from what freshBackend provides.
     */
    @Before
    fun setUp() {
        AppRobot.freshBackend()
    }

    /** Mine, the box-order panel entry at [position] (全部, 待付款, 待公布 …). */
    private fun boxOrders(main: MainActivity, position: Int): OrderBoxListActivity {
        // settle(800) gives the Mine fragment time to attach and load before it is searched for.
        click(main.findViewById(R.id.ll_mine))
        settle(800)
        // The fragment is matched by simple class name rather than by type, so a renamed
        // MineFragment makes first() throw NoSuchElementException.
        val mine = main.supportFragmentManager.fragments.first { it.javaClass.simpleName == "MineFragment" }
        // position picks the entry in the Mine order panel; the tests use 0 for the whole list and
        // 1 for the unpaid one.
        click(BoxSteps.item(mine.requireView().findViewById(R.id.recyclerView_order), position))
        // The settle after next lets the new list's tab pages load before callers query them.
        return next(main, OrderBoxListActivity::class.java).also { settle(800) }
    }

    /**
     * Returns the RecyclerView of the page for tab index, assuming each page's mOrderStatus equals
     * its tab position, e.g. tab 1 holds the unpaid order and tab 7 the cancelled one in the first
     * test.
     */
    private fun tab(list: OrderBoxListActivity, index: Int): RecyclerView {
        // Clicking the tab's own view runs the app's tab listener as a real tap would; !! fails
        // the test when index is past the last tab.
        click(list.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(index)!!.view)
        settle(800)
        // first() throws if the page for this tab hasn't been created yet, which is why settle
        // comes before it.
        val page = list.supportFragmentManager.fragments.filterIsInstance<BoxOrderFragment>().first { it.mOrderStatus == index }
        return page.requireView().findViewById(R.id.recyclerView)
    }

    /**
     * One entry per adapter position, each the texts of that row; an empty adapter gives an empty
     * list, which the cancel test uses to show the unpaid tab emptied.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { texts(BoxSteps.item(list, it)) }

    /**
     * !! makes a test fail at once when no backend order has that number.
     */
    private fun order(no: String) = state.orderByNo(no)!!

    /**
     * Widening any Number to Long lets assertions compare with Long literals such as 6L whether
     * the field is stored as Int or Long.
     */
    private fun num(v: Any?) = (v as Number).toLong()

    @Test
    fun orderTabsAndCancellingAnUnpaidOrder() {
        val main = BoxSteps.verifiedUser()
        // One unpaid order of three SINGLE units and one paid REMAIN order, so tabs 1 and 2 should
        // each hold exactly one row.
        val unpaid = BoxSteps.buy(main, BoxSteps.SINGLE, count = 3)
        val paid = BoxSteps.buy(main, BoxSteps.REMAIN, paid = true)
        val list = boxOrders(main, 1)
        val waiting = tab(list, 1)
        // runCatching absorbs the failure of adapter!! while the list isn't bound yet; the wait
        // ends only when a single row shows the goods name together with both the pay and the
        // cancel action.
        waitFor("the unpaid order's row") { runCatching { rows(waiting) }.getOrNull()?.singleOrNull()?.containsAll(listOf(BoxSteps.SINGLE, "去支付", "取消订单")) == true }
        // single() fails if the unpaid order also shows in the paid tab.
        assertTrue(rows(tab(list, 2)).single().contains(BoxSteps.REMAIN))
        click(BoxSteps.item(tab(list, 1), 0))
        val detail = next(list, BoxOrderDetailActivity::class.java)
        // Three units at ¥199 give the ¥597 total asserted here.
        assertTrue(screenTexts(detail).containsAll(listOf("待付款", unpaid, "¥597")))
        assertEquals(listOf("购买数量", "3"), texts(detail.findViewById(R.id.item_buy_count)))
        click(detail.findViewById(R.id.tv_cancel_order))
        // btnR is the right-hand button of the cancel prompt, which goes ahead with the cancel.
        click(latestDialog()!!.findViewById(R.id.btnR))
        settle(800)
        // After cancelling, the backend order is expected at orderStatus 6 while the screen reads
        // 已取消.
        assertEquals(6L, num(order(unpaid)["orderStatus"]))
        assertTrue(screenTexts(detail).contains("已取消"))
        // The stock held by the order is back on sale.
        assertEquals(0L, num(backend.Catalog.specs(state.goodsById("1005")!!).single()["soldStock"]))
        // The cancelled order moves to tab 7 and leaves tab 1 empty, while the paid order keeps
        // payStatus 1.
        assertTrue(rows(tab(list, 7)).single().contains(BoxSteps.SINGLE))
        assertTrue(rows(tab(list, 1)).isEmpty())
        assertEquals(1L, num(order(paid)["payStatus"]))
    }

    @Test
    fun finishedOrderRemindsShippingThenConfirmsReceipt() {
        val main = BoxSteps.verifiedUser()
        val no = BoxSteps.buy(main, BoxSteps.SINGLE, paid = true)
        // The shop publishes the results (on the backend stand-in), which finishes the order and queues its cards for shipping.
        synchronized(state) { backend.Reports.publish(state, state.goodsById("1005")!!, listOf(backend.rec("serialItemId" to "I101")), "10001") }
        val list = boxOrders(main, 0)
        // The finished order is expected under tab 4 of the list opened from entry 0.
        click(BoxSteps.item(tab(list, 4), 0))
        val detail = next(list, BoxOrderDetailActivity::class.java)
        // Passing the screen texts as the message shows everything on screen when the assertion
        // fails.
        assertTrue(screenTexts(detail).toString(), screenTexts(detail).containsAll(listOf("订单已完成,等待商户发货中", "催发货")))
        BoxSteps.tapText(detail.window.decorView, "催发货")
        settle(500)
        // Tapping 催发货 should stamp remindTime on the order; only its presence is checked.
        assertTrue(order(no)["remindTime"] != null)
        // Before shipping, the cards can go to another of the user's addresses.
        state.addresses.add(backend.rec("userAddressId" to "11002", "userId" to "10002", "consigneeName" to "王小明",
            "mobile" to "13800000002", "addressSite" to "上海市 上海市 浦东新区", "addressDetail" to "世纪大道 100 号", "isDefault" to 0))
        // Picking the new address should write its id 11002 into the order's address map and show
        // its street on the open detail.
        click(detail.findViewById(R.id.clAddressBg))
        val addresses = next(detail, com.bridalix.box.view.setting.AddressListActivity::class.java)
        BoxSteps.tapText(addresses.window.decorView, "世纪大道 100 号")
        settle(800)
        assertEquals("11002", (order(no)["address"] as Map<*, *>)["userAddressId"])
        assertTrue(screenTexts(detail).contains("世纪大道 100 号"))
        // The order is shipped directly in state, then the detail is closed and reopened from tab
        // 4 so the shipped status is loaded fresh.
        state.shipOrder(no, "顺丰速运", "SF1001")
        detail.finish()
        click(BoxSteps.item(tab(list, 4), 0))
        val shipped = next(list, BoxOrderDetailActivity::class.java)
        assertTrue(screenTexts(shipped).containsAll(listOf("订单已发货", "SF1001")))
        BoxSteps.tapText(shipped.window.decorView, "确认收货")
        click(latestDialog()!!.findViewById(R.id.btnR))
        settle(800)
        // Confirming receipt is expected to set the only shipment's status to 3, checked via
        // single().
        assertEquals(3L, num(state.shipments.single()["status"]))
        assertTrue(screenTexts(shipped).contains("订单已完成"))
        BoxSteps.tapText(shipped.window.decorView, "查看物流")
        next(shipped, com.bridalix.box.view.mall.LogisticsActivity::class.java)
        // The shop doesn't rub for this goods (no 代搓), so the buyer opens the cards from the order.
        click(shipped.findViewById(R.id.iv_special))
        next(shipped, com.bridalix.box.view.mall.OpenCardActivity::class.java)
    }

    @Test
    fun ordersGroupedByGoods() {
        val main = BoxSteps.verifiedUser()
        // Two orders of the same goods, one paid and one unpaid, which the grouped view should
        // fold into a single goods row that lists both orders.
        val first = BoxSteps.buy(main, BoxSteps.SINGLE, paid = true)
        val second = BoxSteps.buy(main, BoxSteps.SINGLE)
        val list = boxOrders(main, 0)
        click(list.findViewById(R.id.ll_aggregate))
        val grouped = next(list, AggregateOrderActivity::class.java)
        settle(800)
        // isVisible picks the page currently on screen among the AggregateOrderFragment instances.
        val page = grouped.supportFragmentManager.fragments.filterIsInstance<AggregateOrderFragment>().first { it.isVisible }
        val goods = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, goods.adapter!!.itemCount)
        assertTrue(texts(BoxSteps.item(goods, 0)).toString(), texts(BoxSteps.item(goods, 0)).contains(BoxSteps.SINGLE))
        click(BoxSteps.item(goods, 0))
        val detail = next(grouped, AggregateOrderDetailActivity::class.java)
        settle(800)
        val orders = detail.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, orders.adapter!!.itemCount)
        // Both orders carry goodsId 1005, which is what makes them group under one row.
        assertTrue(listOf(first, second).all { o -> state.orderByNo(o)!!["goodsId"] == "1005" })
    }

    @Test
    fun rowsWithoutGoodsEntriesOpenNothing() {
        // The server lists two orders of the user with no goods entries, one also without an order number (setup).
        val user = state.userByMobile(AppRobot.USER_MOBILE)!!
        // Both orders are created with an empty goods list, and each returned record gets
        // orderStatus 2 so it is listed under the all tab.
        repeat(2) { backend.Trade.newOrder(state, backend.Trade.BOX, user, "1", emptyList(), backend.rec(), null)["orderStatus"] = 2 }
        // Only the second order loses its number.
        state.orders.last()["orderNo"] = ""
        val list = boxOrders(AppRobot.startLoggedIn(), 0)
        val all = tab(list, 0)
        waitFor("both rows") { all.adapter!!.itemCount == 2 }
        // The row showing 查看明细 is the one whose number was blanked; tapping it, its detail link,
        // and buy-again on the other row must start no activity.
        val noNumber = AppRobot.row(all, "查看明细")
        click(noNumber)
        click(noNumber.findViewById(R.id.tv_order_detail))
        click(AppRobot.row(all, "查看详情").findViewById(R.id.tv_buy_again))
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }

    @Test
    fun myGiftsListTheCardsOfThePaidOrder() {
        val main = BoxSteps.verifiedUser()
        val no = BoxSteps.buy(main, BoxSteps.SINGLE, paid = true)
        // The card name is read from the paid order so the assertion doesn't hard-code it;
        // single() fails unless the purchase produced exactly one gift.
        val card = (order(no)["gifts"] as List<Map<*, *>>).single()["giftBusinessName"].toString()
        val detail = BoxSteps.openFromHome(main, BoxSteps.SINGLE)
        // The buyer now leads the goods' buyer ranking.
        click(detail.findViewById(R.id.ll_rank))
        assertTrue(texts(latestDialog()!!.window!!.decorView).contains("卡友小王"))
        latestDialog()!!.dismiss()
        click(detail.findViewById(R.id.ll_my_gift))
        val gifts = next(detail, MyGiftActivity::class.java)
        settle(800)
        // Before publishing, the card is listed with the 待公布 state.
        assertTrue(screenTexts(gifts).toString(), screenTexts(gifts).containsAll(listOf(card, "待公布")))
        // Once the shop publishes the results the card is the buyer's: 获赠卡, also under the 卡密 filter.
        synchronized(state) { backend.Reports.publish(state, state.goodsById("1005")!!, listOf(backend.rec("serialItemId" to "I101")), "10001") }
        click(gifts.findViewById(R.id.tv_select_card))
        settle(800)
        assertTrue(screenTexts(gifts).toString(), screenTexts(gifts).containsAll(listOf(card, "获赠卡")))
    }

    @Test
    fun publicityReportPagesThroughGiftsAndPlayers() {
        val main = BoxSteps.verifiedUser()
        // Every unit of the rub-card pack, so the goods sells out once paid.
        val detail = BoxSteps.openFromHome(main, BoxSteps.RUB_CARD)
        val confirm = BoxSteps.toConfirm(detail).get()
        // tv_maxCount raises the buy count to the maximum, so the whole pack is in one order.
        click(confirm.findViewById(R.id.tv_maxCount))
        settle(800)
        // pay returns the order number, and marking it paid in state sells the goods out; the
        // detail is then reopened so it reflects that.
        state.setOrderPaid(BoxSteps.pay(confirm))
        val again = BoxSteps.openFromHome(main, BoxSteps.RUB_CARD)
        click(again.findViewById(R.id.ll_announcement))
        val report = next(again, PublicityReportActivity::class.java)
        settle(1000)
        // /5 is the page total of the gift view; one tap on next should show page 2 in the page
        // field.
        assertTrue(screenTexts(report).toString(), screenTexts(report).containsAll(listOf(BoxSteps.RUB_CARD, "卡友小王", "/5")))
        click(report.findViewById(R.id.tv_next_page))
        settle(800)
        assertEquals("2", report.findViewById<EditText>(R.id.tv_page_number).text.toString())
        BoxSteps.tapText(report.window.decorView, "玩家维度")
        settle(800)
        // The player view has a single page (/1), with the buyer listed against the 100 units
        // bought.
        assertTrue(screenTexts(report).toString(), screenTexts(report).containsAll(listOf("100份卡密", "/1")))
        BoxSteps.tapText(report.window.decorView, "100份卡密")
        val player = next(report, PublicityReportDetailActivity::class.java)
        settle(800)
        assertTrue(screenTexts(player).toString(), screenTexts(player).contains("卡友小王"))
    }

    @Test
    fun soldOutGoodsOpenTheGiftReportItsMomentsAndReplay() {
        val main = AppRobot.startLoggedIn()
        // Searches under the 已完成 filter for the FINISHED goods and opens its detail.
        val detail = BoxSteps.searchGoods(main, "已完成", BoxSteps.FINISHED)
        assertTrue(screenTexts(detail).contains("赠品报告"))
        // Its live show has ended, so the live badge opens the replay.
        click(detail.findViewById(R.id.iv_live_status))
        next(detail, LiveReplayActivity::class.java)
        // For this finished goods the buy button opens the gift report rather than a purchase.
        click(detail.findViewById(R.id.tv_buy))
        val report = next(detail, GiftReportActivity::class.java)
        settle(800)
        assertTrue(screenTexts(report).containsAll(listOf("杰森·塔图姆 银折 /99", "1/1")))
        BoxSteps.tapText(report.window.decorView, "杰森·塔图姆 银折 /99")
        val moment = next(report, ExcitingMomentsActivity::class.java)
        assertTrue(screenTexts(moment).containsAll(listOf("星耀卡社", "杰森·塔图姆 银折 /99", "1/1")))
        // The replay entry on the report opens LiveReplayActivity as well.
        BoxSteps.tapText(report.window.decorView, "拆卡回放")
        next(report, LiveReplayActivity::class.java)
    }

    @Test
    fun cardChecklistPagesAndFiltersLimitedCards() {
        val main = AppRobot.startLoggedIn()
        val detail = BoxSteps.openFromHome(main, BoxSteps.TEAM_PICK)
        click(detail.findViewById(R.id.item_gift_list))
        val cards = next(detail, CardMineSortActivity::class.java)
        settle(800)
        // The first page of the checklist shows a page total of /2.
        assertTrue(screenTexts(cards).containsAll(listOf("杰森·塔图姆", "1", "/2")))
        click(cards.findViewById(R.id.tv_next_page))
        settle(800)
        assertEquals("2", cards.findViewById<EditText>(R.id.tv_page_number).text.toString())
        // The limited filter keeps 杰森·塔图姆 and drops 杰伦·布朗.
        click(cards.findViewById(R.id.ll_limit))
        settle(800)
        val shown = screenTexts(cards)
        assertTrue(shown.toString(), shown.contains("杰森·塔图姆") && !shown.contains("杰伦·布朗"))
        // Words split by a space find the cards of either.
        cards.findViewById<EditText>(R.id.edit_search).apply { setText("凯尔特人 勇士") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(800)
        val found = screenTexts(cards)
        assertTrue(found.toString(), found.containsAll(listOf("杰森·塔图姆", "斯蒂芬·库里")) && !found.contains("杰伦·布伦森"))
    }

    @Test
    fun shareGoodsToWeChatAndItsAnswer() {
        // WeChat is installed first so the share path finds it and launches it.
        AppRobot.installWeChat()
        val app = RuntimeEnvironment.getApplication()
        val main = AppRobot.startLoggedIn()
        val detail = BoxSteps.openFromHome(main, BoxSteps.TEAM_PICK)
        click(detail.findViewById(R.id.iv_share))
        settle(200)
        // The share icon opens a popup window, and its 分享 entry opens the ShareDialogFragment.
        BoxSteps.tapText(shadowOf(app).latestPopupWindow.contentView, "分享")
        val share = detail.supportFragmentManager.fragments.filterIsInstance<ShareDialogFragment>().single()
        click(share.dialog!!.findViewById(R.id.tv_wechat))
        var req: android.content.Intent? = null
        // Each poll pops the next started intent, so intents aimed at other packages are consumed
        // and dropped until one targets com.tencent.mm.
        waitFor("share request to WeChat") {
            req = shadowOf(app).nextStartedActivity
            req?.component?.packageName == "com.tencent.mm"
        }
        // The title extra should carry the goods name, and the web page extra the share link.
        assertEquals(BoxSteps.TEAM_PICK, req!!.getStringExtra("_wxobject_title"))
        val link = req!!.getStringExtra("_wxwebpageobject_webpageUrl")!!
        val shareId = link.substringAfter("share=")
        // The link must point at goods 1001 and carry a non-empty share id after share=.
        assertTrue(link, link.contains("id=1001") && shareId.isNotEmpty())
        // WeChat answers the app's entry activity: shared.
        val resp = SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; transaction = req!!.getStringExtra("_wxapi_basereq_transaction") }
        val entry = AppRobot.fromWeChat("sendresp") { resp.toBundle(it) }
        // The entry activity should finish at once, then a 分享成功 toast should appear and the share
        // dialog should be gone or hidden.
        assertTrue(entry.isFinishing)
        settle(300)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        assertTrue(share.dialog == null || !share.dialog!!.isShowing)
    }

    @Test
    fun shareWithAThumbnailTheServerLacksStillReachesWeChat() {
        AppRobot.installWeChat()
        // Every product picture is pointed at a file the backend lacks, so the test passes only if
        // the share still reaches WeChat without a thumbnail.
        state.goodsById("1001")!!.recs("productPicList").forEach { it["addr"] = "goods/gone.png" }
        val app = RuntimeEnvironment.getApplication()
        val detail = BoxSteps.openFromHome(AppRobot.startLoggedIn(), BoxSteps.TEAM_PICK)
        click(detail.findViewById(R.id.iv_share))
        settle(200)
        BoxSteps.tapText(shadowOf(app).latestPopupWindow.contentView, "分享")
        val share = detail.supportFragmentManager.fragments.filterIsInstance<ShareDialogFragment>().single()
        click(share.dialog!!.findViewById(R.id.tv_wechat))
        waitFor("share request to WeChat") { shadowOf(app).nextStartedActivity?.component?.packageName == "com.tencent.mm" }
    }

    @Test
    fun paidWhilePollingOnTheDetailClosesTheSpinner() {
        val main = BoxSteps.verifiedUser()
        val no = BoxSteps.buy(main, BoxSteps.SINGLE)
        val list = boxOrders(main, 1)
        click(BoxSteps.item(tab(list, 1), 0))
        // The controller is kept so the test can drive the detail's lifecycle below.
        val detailC = BoxSteps.nextController(list, BoxOrderDetailActivity::class.java)
        val detail = detailC.get()
        click(detail.findViewById(R.id.tv_to_pay))
        settle(800)
        val pay = detail.supportFragmentManager.findFragmentByTag("PayDetailDialogFragment") as androidx.fragment.app.DialogFragment
        click(pay.requireDialog().findViewById(R.id.tv_pay))
        // The pay tap should launch a page whose URI ends with /pay/ and the order number.
        waitFor("pay page") { shadowOf(detail).nextStartedActivity?.dataString?.endsWith("/pay/$no") == true }
        // Back from WeChat before the pay notice: the user says it is paid, and the dialog polls.
        detailC.pause().stop().restart().resume()
        waitFor("pay result question") { latestDialog()?.isShowing == true && texts(latestDialog()!!.window!!.decorView).contains("已完成支付") }
        // The order is marked paid before 已完成支付 is tapped, so the polling that the tap starts can
        // find it paid.
        state.setOrderPaid(no)
        BoxSteps.tapText(latestDialog()!!.window!!.decorView, "已完成支付")
        // The dialog current right after the tap is the spinner, which must be hidden once 支付成功 is
        // toasted.
        val spinner = latestDialog()!!
        // Each check advances the clock a second so the polling timers fire.
        waitFor("paid") { AppRobot.advance(1000); ShadowToast.showedToast("支付成功") }
        assertEquals(false, spinner.isShowing)
    }
}
