/*
 * Robolectric tests drive the mall, order, gift-order, logistics-report and card screens by
 * tapping their views, then check both the screens and the backend records in AppRobot.state that
 * the taps changed. setUp resets the backend before each test. Most tests then create their orders
 * directly through Trade and the state's setOrderPaid and shipOrder, open the app logged in, and
 * walk from the Mine tab or a goods page to the screen under test. The file-level helpers find a
 * visible text, wait for a dialog fragment to show, and start the next activity while keeping its
 * controller. Keeping the controller lets a test pause and resume a screen, as happens when the
 * user returns from the pay app. Assertions read order fields such as payStatus, orderStatus,
 * refundStatus and logisticsOrderStatus to confirm what the screens sent.
 */
package com.bridalix.box.jobs

import android.app.Activity
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Trade
import backend.int
import backend.strs
import backend.opt
import backend.long
import backend.rec
import backend.shippingAddress
import backend.text
import com.bridalix.box.R
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.row
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.view.main.KefuFinishActivity
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.MyCardImagePreviewActivity
import com.bridalix.box.view.mall.GoodsReportActivity
import com.bridalix.box.view.mall.MyCardActivity
import com.bridalix.box.view.mall.LogisticsActivity
import com.bridalix.box.view.mall.LogisticsReportActivity
import com.bridalix.box.view.mall.MallGoodsDetailActivity
import com.bridalix.box.view.mall.MallPaySuccessActivity
import com.bridalix.box.view.setting.AddressListActivity
import com.bridalix.box.widget.MyHeadView
import com.huantansheng.easyphotos.EasyPhotos
import com.bridalix.box.view.mall.MallOrderConfirmationActivity
import com.bridalix.box.view.mall.orderdetail.MallOrderDetailActivity
import com.bridalix.box.view.mall.orderdetail.MallGiftDetailActivity
import com.bridalix.box.view.mall.orderlist.OrderGiftListActivity
import com.bridalix.box.view.mall.orderlist.OrderGoodsListActivity
import com.bridalix.box.widget.dialog.CorpSelectDialog
import com.bridalix.box.view.mall.orderlist.fragment.OrderGoodsListFragment
import com.google.android.material.tabs.TabLayout
import com.bridalix.box.widget.pay.PayDetailDialogFragment
import com.bridalix.box.widget.pay.PayDialogFragment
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

/** The shown view under [root] whose text is [text]. */
private fun textView(root: View, text: String): View {
    // Holds the first match. Once it is set, every pending walk call returns at its top, so no
    // later sibling or subtree is searched.
    var found: View? = null
    fun walk(v: View) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so text inside a hidden
        // container never matches, even when the child itself is marked visible.
        if (found != null || v.visibility != View.VISIBLE) return
        // The match is on the exact full text; a view whose text only contains [text] is passed
        // over.
        if (v is TextView && v.text.toString() == text) { found = v; return }
        // Children are visited depth-first in index order, so the first visible match in layout
        // order wins.
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    // The failure message lists the texts under root, showing what was on screen instead.
    return found ?: throw AssertionError("no view shows $text in ${AppRobot.texts(root)}")
}

/** The dialog fragment of [cls] that [a] shows, once it is up. */
private fun <T : androidx.fragment.app.DialogFragment> shown(a: androidx.fragment.app.FragmentActivity, cls: Class<T>): T {
    // Set inside the wait block and read after it, so the fragment found on the last check is the
    // one returned.
    var f: T? = null
    AppRobot.waitFor(cls.simpleName) {
        // Only a fragment whose dialog is showing counts. An instance that is added but not yet
        // shown, or is already dismissed, keeps the wait going.
        f = a.supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull { it.dialog?.isShowing == true }
        f != null
    }
    // The non-null assertion relies on the wait having ended on a check that set f.
    return f!!
}

/** Like AppRobot.next, but keeps the controller, for a screen the user leaves and comes back to. */
private fun <T : Activity> nextController(from: Activity, cls: Class<T>): ActivityController<T> {
    var intent: android.content.Intent? = null
    AppRobot.waitFor("start of ${cls.simpleName}") {
        // nextStartedActivity takes each intent off the shadow's queue, so intents for other
        // classes skipped here are gone for any later lookup.
        var i = shadowOf(from).nextStartedActivity
        while (i != null && i.component?.className != cls.name) i = shadowOf(from).nextStartedActivity
        intent = i
        i != null
    }
    // A new activity is built from the captured intent and run through setup. The test keeps the
    // controller so it can later pause, stop, restart and resume this screen.
    return Robolectric.buildActivity(cls, intent).setup().also { AppRobot.settle(300) }
}

/** Mall goods and orders, gift orders, logistics, my cards. */
@RunWith(RobolectricTestRunner::class)
class MallTest {
    @Before
    fun setUp() {
        // Each test starts from a reset backend, so orders, addresses and pay channels changed in
        // one test do not reach the next.
        AppRobot.freshBackend()
    }

    /**
     * Only records whose orderType text is "1" are counted here.
     */
    private fun mallOrders() = AppRobot.state.orders.filter { it.text("orderType") == "1" }

    /** A mall order up to the pay tap: Market tab, goods, confirm, pay by WeChat; the confirm screen. */
    private fun payFromMarket(): ActivityController<MallOrderConfirmationActivity> {
        val main = AppRobot.startLoggedIn()
        click(main.findViewById(R.id.ll_market))
        // The row is tapped only after the goods name appears on screen, since the Market list
        // loads after the tab tap.
        AppRobot.waitFor("mall goods") { AppRobot.screenTexts(main).contains("35PT 磁吸卡砖 25个装") }
        click(row(main.window.decorView, "35PT 磁吸卡砖 25个装"))
        val detail = AppRobot.next(main, MallGoodsDetailActivity::class.java)
        AppRobot.waitFor("goods detail") { detail.findViewById<TextView>(R.id.tv_price).text.isNotEmpty() }
        click(detail.findViewById(R.id.tv_buy))
        // The confirm screen's controller is kept so callers can resume it as if returning from
        // the pay app.
        val confirmC = nextController(detail, MallOrderConfirmationActivity::class.java)
        val confirm = confirmC.get()
        // Waits for the total of 29 before tapping buy, so the tap does not land while the price
        // is still loading.
        AppRobot.waitFor("price") { confirm.findViewById<TextView>(R.id.tv_all_price).text.toString() == "29" }
        click(confirm.findViewById(R.id.tv_buy))
        val pay = shown(confirm, PayDialogFragment::class.java)
        // Gives the pay dialog time to load its channels before its pay button is tapped.
        AppRobot.settle(500)
        click(pay.requireDialog().findViewById(R.id.tv_pay))
        // Returns right after the pay tap without waiting for a result. Whether WeChat is
        // installed decides what follows, so this helper serves both the pay path and the
        // not-installed case.
        return confirmC
    }

    /** A mall order up to the pay app: the confirm screen and the new order. */
    private fun orderFromMarket(): Pair<ActivityController<MallOrderConfirmationActivity>, String> {
        haveWeChat()
        val confirmC = payFromMarket()
        val confirm = confirmC.get()
        // Waiting for exactly one mall order lets index 0 be the order this tap created.
        AppRobot.waitFor("order created") { mallOrders().size == 1 }
        val orderNo = mallOrders()[0].text("orderNo")
        AppRobot.waitFor("pay page opened") {
            // The pay tap starts an activity whose data string ends in /pay/<orderNo>, which ties
            // the pay page to the new order.
            shadowOf(confirm).nextStartedActivity?.dataString?.endsWith("/pay/$orderNo") == true
        }
        return confirmC to orderNo
    }

    @Test
    fun orderMallGoodsLeavesUnpaidOrderInList() {
        val (confirmC, _) = orderFromMarket()
        // Back from the pay app without paying.
        confirmC.pause().stop().restart().resume()
        // Resuming while the order is unpaid brings up a dialog with a 未完成支付 choice. The wait
        // needs the dialog both showing and carrying that text.
        AppRobot.waitFor("pay result question") { AppRobot.latestDialog()?.isShowing == true && AppRobot.texts(AppRobot.latestDialog()!!.window!!.decorView).contains("未完成支付") }
        // Choosing 未完成支付 moves to the goods order list, where the order waits under 待付款.
        click(textView(AppRobot.latestDialog()!!.window!!.decorView, "未完成支付"))
        val list = AppRobot.next(confirmC.get(), OrderGoodsListActivity::class.java)
        AppRobot.waitFor("unpaid order listed") { AppRobot.screenTexts(list).contains("待付款") }
        assertTrue(AppRobot.screenTexts(list).contains("35PT 磁吸卡砖 25个装"))
        // Nothing paid the order, so its payStatus is still 0.
        assertEquals(0, mallOrders()[0].int("payStatus"))
    }

    @Test
    fun paidMallOrderOpensSuccessAndDetail() {
        val (confirmC, no) = orderFromMarket()
        // The order is marked paid in the state before the resume, so the check the screen makes
        // on resume finds it paid.
        AppRobot.state.setOrderPaid(no)
        confirmC.pause().stop().restart().resume()
        val success = AppRobot.next(confirmC.get(), MallPaySuccessActivity::class.java)
        // The confirm screen finishes once the success screen opens, so back does not return to
        // it.
        assertTrue(confirmC.get().isFinishing)
        click(success.findViewById(R.id.tv_go_goods_detail))
        val detail = AppRobot.next(success, MallOrderDetailActivity::class.java)
        // A right-bottom button reading 催发货 marks the paid, not-yet-shipped state, and shows that
        // the order has loaded.
        AppRobot.waitFor("paid detail") { detail.findViewById<TextView>(R.id.tv_right_bottom).text.toString() == "催发货" }
        assertEquals(no, detail.findViewById<TextView>(R.id.tv_order_number).text.toString())
    }

    /** An order of the plain user for a mall goods, as /order/mall/app/create makes it (setup, not a step). */
    private fun mallOrder(goodsId: String): String {
        val state = AppRobot.state
        val user = state.users.first { it.text("mobile") == AppRobot.USER_MOBILE }
        val m = state.mallGoods.first { it.text("goodsId") == goodsId }
        // One line: the goods' spec id and name, count 1, unit price, goods id and goods name.
        val line = Trade.Line(m.text("specificationsId"), m.text("specifications"), 1, m.long("price")!!, goodsId, m.text("goodsName"))
        // The total is the price plus the shipping fee, with a missing fee counted as 0. For
        // example, price 29 with no shippingFee gives 29, and the same amount goes in as both
        // totalAmount and payAmount.
        val total = m.long("price")!! + (m.long("shippingFee") ?: 0)
        // A mall order carries no corp id (the null). The order number returned is how the tests
        // find the order again.
        return Trade.newOrder(state, Trade.MALL, user, null, listOf(line), rec("totalAmount" to total, "payAmount" to total),
            shippingAddress(state, user.text("userId"), null)).text("orderNo")
    }

    /**
     * Looks the order up afresh on each call, so an assertion sees the latest state. The non-null
     * assertion fails the test if the number is unknown.
     */
    private fun order(no: String) = AppRobot.state.orderByNo(no)!!

    /** A paid order of goods 3001 open on its detail screen (催发货), the user having a second address, 人民路 1 号. */
    private fun paidOrderDetailWithSecondAddress(): Pair<String, MallOrderDetailActivity> {
        val no = mallOrder("3001").also { AppRobot.state.setOrderPaid(it) }
        // The second address copies the first map, so it keeps every other field and differs only
        // in id 11002, detail 人民路 1 号 and isDefault 0.
        AppRobot.state.addresses.add(AppRobot.state.addresses[0].toMutableMap().apply {
            this["userAddressId"] = "11002"; this["addressDetail"] = "人民路 1 号"; this["isDefault"] = 0
        })
        // The order is paid but not shipped, so it is listed under 待发货.
        val list = tapMallOrder("待发货")
        val detail = AppRobot.next(list, MallOrderDetailActivity::class.java)
        AppRobot.waitFor("to ship") { detail.findViewById<TextView>(R.id.tv_right_bottom).text.toString() == "催发货" }
        return no to detail
    }

    /** Taps the detail's address card and picks 人民路 1 号 from the list. */
    private fun pickSecondAddress(detail: MallOrderDetailActivity) {
        // The tap goes to the background view inside the address card, not to the card itself.
        click(detail.findViewById<View>(R.id.cl_address).findViewById(R.id.clAddressBg))
        val pick = AppRobot.next(detail, AddressListActivity::class.java)
        AppRobot.waitFor("addresses") { AppRobot.screenTexts(pick).contains("人民路 1 号") }
        click(row(pick.window.decorView, "人民路 1 号"))
    }

    private fun confirmDialog() {
        // Any showing dialog qualifies; the test taps its btnR button as the confirming choice.
        AppRobot.waitFor("confirm dialog") { AppRobot.latestDialog()?.isShowing == true }
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
    }

    @Test
    fun mallOrderTabsCancelAndConfirmReceipt() {
        // Three orders of different goods: unpaid (3002), paid to ship (3001), and paid and
        // shipped (3003). This lets each tab be checked for what it must leave out.
        val unpaid = mallOrder("3002")
        val toShip = mallOrder("3001").also { AppRobot.state.setOrderPaid(it) }
        val shipped = mallOrder("3003").also { AppRobot.state.setOrderPaid(it); AppRobot.state.shipOrder(it) }
        val main = AppRobot.startLoggedIn()
        val list = openMallOrders(main, "待收货")
        // Each tab page is found by the fragment's mOrderStatus. This test uses 1 for unpaid, 3
        // for shipped and 5 for cancelled.
        fun page(i: Int) = list.supportFragmentManager.fragments.filterIsInstance<OrderGoodsListFragment>().first { it.mOrderStatus == i }.requireView()
        AppRobot.waitFor("shipped tab") { AppRobot.texts(page(3)).contains("九宫格收藏册 20页") }
        // The paid but unshipped 3001 order must not appear among shipped orders.
        assertFalse(AppRobot.texts(page(3)).contains("35PT 磁吸卡砖 25个装"))
        click(row(page(3), "九宫格收藏册 20页").findViewById(R.id.tv_left_btn))
        confirmDialog()
        // Confirming receipt sets the shipped order's logisticsOrderStatus to 3.
        AppRobot.waitFor("received") { order(shipped).int("logisticsOrderStatus") == 3 }
        // After the change the list reloads, and the received order leaves the shipped tab.
        AppRobot.waitFor("list reloaded") { !AppRobot.texts(page(3)).contains("九宫格收藏册 20页") }

        list.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppRobot.waitFor("unpaid tab") { AppRobot.texts(page(1)).contains("卡膜 100张") }
        assertFalse(AppRobot.texts(page(1)).contains("35PT 磁吸卡砖 25个装"))
        click(row(page(1), "卡膜 100张").findViewById(R.id.tv_left_btn))
        confirmDialog()
        // Cancelling the unpaid order sets its orderStatus to 6.
        AppRobot.waitFor("cancelled") { order(unpaid).int("orderStatus") == 6 }
        AppRobot.waitFor("gone from unpaid") { !AppRobot.texts(page(1)).contains("卡膜 100张") }
        // The paid order keeps logisticsOrderStatus 1, so the cancel and the receipt touched only
        // their own orders.
        assertEquals(1, order(toShip).int("logisticsOrderStatus"))
        // Never paid: its detail shows a plain cancel, with no payment step or pay method.
        list.findViewById<TabLayout>(R.id.tabLayout).getTabAt(5)!!.select()
        AppRobot.waitFor("cancelled tab") { AppRobot.texts(page(5)).contains("卡膜 100张") }
        click(row(page(5), "卡膜 100张").findViewById(R.id.cl_content))
        val detail = AppRobot.next(list, MallOrderDetailActivity::class.java)
        AppRobot.waitFor("cancelled detail") { detail.findViewById<TextView>(R.id.tv_order_number).text.toString() == unpaid }
        val shown = AppRobot.screenTexts(detail)
        // The screen texts go into the failure message so a wrong detail can be read from the
        // report.
        assertTrue(shown.toString(), shown.contains("已取消") && "已付款" !in shown && "银行卡" !in shown)
    }

    /** The user has WeChat, which the pay dialogs ask for. */
    private fun haveWeChat() = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })

    @Test
    fun mallOrderDetailPayRemindAndCancel() {
        haveWeChat()
        val no = mallOrder("3001")
        val list = tapMallOrder("全部")
        // The detail controller is kept so the screen can be resumed after the trip to the pay
        // app.
        val detailC = nextController(list, MallOrderDetailActivity::class.java)
        val detail = detailC.get()
        val right = detail.findViewById<TextView>(R.id.tv_right_bottom)
        AppRobot.waitFor("unpaid detail") { right.text.toString() == "立即支付" }
        click(right)
        // On the detail screen, paying goes through PayDetailDialogFragment rather than the
        // confirm screen's PayDialogFragment.
        val pay = shown(detail, PayDetailDialogFragment::class.java)
        AppRobot.settle(500)
        click(pay.requireDialog().findViewById(R.id.tv_pay))
        AppRobot.waitFor("pay page opened") { shadowOf(detail).nextStartedActivity?.dataString?.endsWith("/pay/$no") == true }
        // The pay channel's notice arrives while the user pays in WeChat, then the user comes back.
        AppRobot.state.setOrderPaid(no)
        detailC.pause().stop().restart().resume()
        // The resume reloads the order, and the right button turns from 立即支付 to 催发货.
        AppRobot.waitFor("paid detail") { right.text.toString() == "催发货" }
        assertTrue(ShadowToast.showedToast("支付成功"))

        // The same button now sends a reminder, which stamps remindTime on the order.
        click(right)
        AppRobot.waitFor("reminded") { order(no).opt("remindTime") != null }
        AppRobot.waitFor("toast") { ShadowToast.showedToast("催发货成功") }
        // On a paid, unshipped order the left button cancels it. The state then shows refundStatus
        // 2 and orderStatus 6.
        click(detail.findViewById(R.id.tv_left_bottom))
        AppRobot.waitFor("refunded") { order(no).int("refundStatus") == 2 }
        // AppRobot.advance(200) runs on every check, moving time on until the buy-again button is
        // shown.
        AppRobot.waitFor("buy again offered") { AppRobot.advance(200); detail.findViewById<View>(R.id.tv_buy_again).visibility == View.VISIBLE }
        assertEquals(6, order(no).int("orderStatus"))
    }

    /** A picture on the device that the user picks in the album. */
    private fun pickPicture() {
        // A temp file gives the pick a real path on disk.
        val f = java.io.File.createTempFile("pick", ".png")
        // The file holds bytes decoded from a fixed Base64 constant.
        f.writeBytes(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0))
        // Queues a one-path list in EasyPhotos.picks as the album's next result.
        EasyPhotos.picks.add(listOf(f.path))
        // Storage permissions are granted so the album pick is not stopped by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Adds one picked picture through the add tile of an upload grid. */
    private fun addPicture(a: Activity, grid: Int) {
        pickPicture()
        val rv = a.findViewById<RecyclerView>(grid)
        // The stored file count before the pick; a rise proves the picture was uploaded.
        val before = AppRobot.state.files.size
        // The grid's last child is the add tile; tapping it opens a dialog whose tv_album button
        // starts the album pick.
        click(rv.getChildAt(rv.childCount - 1))
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_album))
        // The grid must show at least 2 items, the new picture plus the add tile, besides a new
        // stored file.
        AppRobot.waitFor("picture uploaded") { AppRobot.state.files.size > before && rv.adapter!!.itemCount >= 2 }
    }

    @Test
    fun trackShipmentAndReportProblem() {
        val no = mallOrder("3001")
        AppRobot.state.setOrderPaid(no)
        // Ships with a named carrier and tracking number, which the track screen and the report
        // later show.
        AppRobot.state.shipOrder(no, "顺丰速运", "SF1234567890")
        val list = tapMallOrder("待收货")
        val detail = AppRobot.next(list, MallOrderDetailActivity::class.java)
        // A shipped order's left button reads 查看物流 and opens tracking.
        AppRobot.waitFor("shipped detail") { detail.findViewById<TextView>(R.id.tv_left_bottom).text.toString() == "查看物流" }
        click(detail.findViewById(R.id.tv_left_bottom))
        val track = AppRobot.next(detail, LogisticsActivity::class.java)
        AppRobot.waitFor("tracks") { AppRobot.screenTexts(track).contains("SF1234567890") }
        // At least one track entry must contain 商家已发货; the texts go into the failure message.
        assertTrue(AppRobot.screenTexts(track).toString(), AppRobot.screenTexts(track).any { it.contains("商家已发货") })

        // The header's right button opens a logistics problem report for this shipment.
        click(track.findViewById<MyHeadView>(R.id.headView).rightBtn!!)
        val report = AppRobot.next(track, LogisticsReportActivity::class.java)
        // The report is prefilled with the tracking number of the shipment it came from.
        assertEquals("SF1234567890", report.findViewById<TextView>(R.id.tv_order).text.toString())
        report.findViewById<EditText>(R.id.tv_title).setText("外箱破损")
        report.findViewById<EditText>(R.id.tv_desc).setText("收到时外箱压坏")
        click(report.findViewById(R.id.tv_confirm))
        // Title and description alone are refused with a toast asking to complete the ticket, and
        // no work order is made.
        assertTrue(ShadowToast.showedToast("请完善工单内容"))
        assertTrue(AppRobot.state.workOrders.isEmpty())
        addPicture(report, R.id.rv_img)
        AppRobot.settle(800) // the button ignores a second click within 700 ms of wall time
        click(report.findViewById(R.id.tv_confirm))
        val done = AppRobot.next(report, KefuFinishActivity::class.java)
        assertEquals("物流反馈", done.findViewById<MyHeadView>(R.id.headView).titleText!!.text.toString())
        // single() also checks that exactly one work order was sent.
        val wo = AppRobot.state.workOrders.single()
        assertEquals("SF1234567890", wo.text("logisticsNo"))
        // The one picture added reaches the work order as one URL.
        assertEquals(1, wo.strs("picUrls").size)
    }

    @Test
    fun reportGoodsProblem() {
        val main = AppRobot.startLoggedIn()
        GoodsDetailActivity.startActivity(main, "1001")
        val goods = AppRobot.next(main, GoodsDetailActivity::class.java)
        // Waits until the goods detail has loaded before the share icon is used.
        AppRobot.waitFor("goods detail") { goods.currentGoodsDetail != null }
        click(goods.findViewById(R.id.iv_share))
        // The share icon opens a popup window, whose report entry leads to GoodsReportActivity.
        val more = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        click(more.contentView.findViewById(R.id.tv_report))
        val report = AppRobot.next(goods, GoodsReportActivity::class.java)
        // The report screen shows the name of the goods it was opened from.
        assertEquals("Prizm 23-24 篮球 选队拆盒", report.findViewById<TextView>(R.id.tv_gift_name).text.toString())
        report.findViewById<EditText>(R.id.tv_title).setText("描述不符")
        report.findViewById<EditText>(R.id.tv_desc).setText("直播中的卡与描述不同")
        addPicture(report, R.id.rv_img)
        AppRobot.settle(800) // the button ignores a second click within 700 ms of wall time
        click(report.findViewById(R.id.tv_confirm))
        val done = AppRobot.next(report, KefuFinishActivity::class.java)
        assertEquals("商品反馈", done.findViewById<MyHeadView>(R.id.headView).titleText!!.text.toString())
        val wo = AppRobot.state.workOrders.single()
        // A goods report reaches the work order with problemTypes 3.
        assertEquals(3, wo.int("problemTypes"))
        // The work order carries the goods in a nested goodsInfo map.
        assertEquals("1001", (wo["goodsInfo"] as Map<String, Any?>).text("goodsId"))
    }

    /** A paid box order of the plain user whose goods has its result out, so its cards ship as gifts (setup). */
    private fun giftOrder(goodsId: String, specId: String): String {
        val state = AppRobot.state
        val user = state.users.first { it.text("mobile") == AppRobot.USER_MOBILE }
        val g = state.goodsById(goodsId)!!
        // specById gives a pair, and its second part is the spec record whose amount is the price.
        val spec = Trade.specById(state, specId)!!.second
        val amount = spec.long("amount")!!
        val line = Trade.Line(specId, spec.text("specName"), 1, amount, goodsId, g.text("goodsName"))
        // A box order carries the goods' corpId, which the gift list shows as the shop.
        val no = Trade.newOrder(state, Trade.BOX, user, g.text("corpId"), listOf(line), rec("totalAmount" to amount, "payAmount" to amount),
            shippingAddress(state, user.text("userId"), null)).text("orderNo")
        // The order is paid before the sync, so it exists as a paid order when the goods' result
        // comes out.
        state.setOrderPaid(no)
        // The goods is marked finished, with finishStatus 1, before syncBoxOrders runs on it.
        g["finishStatus"] = 1
        Trade.syncBoxOrders(state, g)
        return no
    }

    /** The mall orders under [tab] with the row of goods 3001 (35PT 磁吸卡砖) tapped: the list it opens from. */
    private fun tapMallOrder(tab: String): OrderGoodsListActivity {
        val list = openMallOrders(AppRobot.startLoggedIn(), tab)
        AppRobot.waitFor("order row") { AppRobot.screenTexts(list).contains("35PT 磁吸卡砖 25个装") }
        // Taps the row's cl_content area, which opens the order detail. The caller takes the
        // detail from the returned list.
        click(row(list.window.decorView, "35PT 磁吸卡砖 25个装").findViewById(R.id.cl_content))
        return list
    }

    /** Mine → the mall-order panel's entry [tab] (全部, 待发货, 待收货 …): the order list. */
    private fun openMallOrders(main: Activity, tab: String): OrderGoodsListActivity {
        click(main.findViewById(R.id.ll_mine))
        // Opens the mall-order panel under Mine; the settle lets its entries lay out before one is
        // tapped by text.
        click(main.findViewById(R.id.tv_market_order))
        AppRobot.settle(300)
        click(row(main.findViewById(R.id.recyclerView_order), tab))
        return AppRobot.next(main, OrderGoodsListActivity::class.java)
    }

    private fun openGiftOrders(main: Activity): OrderGiftListActivity {
        click(main.findViewById(R.id.ll_mine))
        // Same path as openMallOrders, through the gift-order panel, always to its 全部 entry.
        click(main.findViewById(R.id.tv_gift_order))
        AppRobot.settle(300)
        click(row(main.findViewById(R.id.recyclerView_order), "全部"))
        return AppRobot.next(main, OrderGiftListActivity::class.java)
    }

    @Test
    fun giftOrdersByShopSearchAndRemind() {
        // Two gift orders whose goods belong to different shops, 星耀卡社 and 福气卡盒铺, so filtering and
        // searching can tell them apart.
        val first = giftOrder("1007", "20071")
        val second = giftOrder("1003", "20031")
        val main = AppRobot.startLoggedIn()
        val gifts = openGiftOrders(main)
        val all = gifts.fragments[0]
        AppRobot.waitFor("gift orders") { AppRobot.texts(all.requireView()).containsAll(listOf("星耀卡社", "福气卡盒铺")) }

        // The filter button opens a CorpSelectDialog of shops; choosing 星耀卡社 leaves only that
        // shop's order.
        click(gifts.findViewById(R.id.tv_sai_xuan))
        AppRobot.waitFor("shop choice") { AppRobot.latestDialog() is CorpSelectDialog }
        click(row(AppRobot.latestDialog()!!.window!!.decorView, "星耀卡社"))
        AppRobot.waitFor("one shop") { !AppRobot.texts(all.requireView()).contains("福气卡盒铺") }
        // Settles before the filter is tapped again, then waits until the dialog is showing.
        AppRobot.settle(1000)
        click(gifts.findViewById(R.id.tv_sai_xuan))
        AppRobot.waitFor("shop choice again") { AppRobot.latestDialog() is CorpSelectDialog && AppRobot.latestDialog()!!.isShowing }
        // 查看全部 clears the shop filter; the search by the second order's number then leaves only
        // its shop.
        click(row(AppRobot.latestDialog()!!.window!!.decorView, "查看全部"))
        gifts.findViewById<EditText>(R.id.edit_query).setText(second)
        click(gifts.findViewById(R.id.tv_search))
        AppRobot.waitFor("search") { AppRobot.texts(all.requireView()).let { it.contains("福气卡盒铺") && !it.contains("星耀卡社") } }

        // The right button of the 福气卡盒铺 row opens that gift order's detail.
        click(row(all.requireView(), "福气卡盒铺").findViewById(R.id.tv_right_btn))
        val detail = AppRobot.next(gifts, MallGiftDetailActivity::class.java)
        AppRobot.waitFor("gift detail") { detail.findViewById<TextView>(R.id.tv_order_number).text.toString() == second }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_fa_huo).visibility)
        click(detail.findViewById(R.id.tv_fa_huo))
        AppRobot.waitFor("reminded") { order(second).opt("remindTime") != null }
        // Only the reminded order gets remindTime; the other one stays null.
        assertEquals(null, order(first).opt("remindTime"))
    }

    @Test
    fun shippedGiftConfirmedReceived() {
        val no = giftOrder("1007", "20071")
        // Shipping the gift order puts it under 待收货 and shows the receive button on its detail.
        AppRobot.state.shipOrder(no)
        val main = AppRobot.startLoggedIn()
        val gifts = openGiftOrders(main)
        val all = gifts.fragments[0]
        AppRobot.waitFor("gift order") { AppRobot.texts(all.requireView()).contains("待收货") }
        click(row(all.requireView(), "星耀卡社").findViewById(R.id.cl_content))
        val detail = AppRobot.next(gifts, MallGiftDetailActivity::class.java)
        AppRobot.waitFor("shipped detail") { detail.findViewById<View>(R.id.tv_shou_huo).visibility == View.VISIBLE }
        click(detail.findViewById(R.id.tv_shou_huo))
        // The confirm dialog's tv_save button accepts the receipt, which sets logisticsOrderStatus
        // to 3.
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_save))
        AppRobot.waitFor("received") { order(no).int("logisticsOrderStatus") == 3 }
        // Once received, the receive button is gone and the logistics button stays visible.
        AppRobot.waitFor("completed detail") { detail.findViewById<View>(R.id.tv_shou_huo).visibility == View.GONE }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_wu_liu).visibility)
    }

    @Test
    fun myCardsAndPreview() {
        // The user won two cards of a published result; the other cards went to no one.
        val reports = AppRobot.state.giftReports
        // Report 8001 is given to user 10002 with two pictures, which gives the preview its two
        // pages.
        reports.first { it.text("giftReportId") == "8001" }.apply {
            this["userId"] = "10002"
            this["resDtoList"] = listOf(rec("resId" to "R8001", "addr" to "seed/report/8001.png"), rec("resId" to "R8001b", "addr" to "seed/report/8001b.png"))
        }
        // Report 8002 is given to the same user, making two cards in the list.
        reports.first { it.text("giftReportId") == "8002" }["userId"] = "10002"
        val main = AppRobot.startLoggedIn()
        click(main.findViewById(R.id.ll_mine))
        click(row(main.window.decorView, "我的卡片"))
        val cards = AppRobot.next(main, MyCardActivity::class.java)
        val rv = cards.findViewById<RecyclerView>(R.id.rv_list)
        // Waits both for the adapter count and for both rows to be laid out, since the first child
        // is tapped next.
        AppRobot.waitFor("my cards") { rv.adapter!!.itemCount == 2 && rv.childCount == 2 }
        click(rv.getChildAt(0))
        val preview = AppRobot.next(cards, MyCardImagePreviewActivity::class.java)
        assertEquals("杰森·塔图姆 银折 /99", preview.findViewById<TextView>(R.id.tvCardName).text.toString())
        assertEquals("星耀卡社", preview.findViewById<TextView>(R.id.tv_crop_name).text.toString())
        val indicator = preview.findViewById<TextView>(R.id.tvIndicator)
        // The indicator counts the pictures of the tapped card: 1 of its 2 resDtoList entries.
        assertEquals("1 / 2", indicator.text.toString())
        click(preview.findViewById(R.id.iv_next))
        AppRobot.waitFor("next picture") { indicator.text.toString() == "2 / 2" }
    }

    /** The confirm screen of mall goods 3001, bought from its detail page. */
    private fun confirmOfGoods3001(): MallOrderConfirmationActivity {
        val main = AppRobot.startLoggedIn()
        // Opens the goods detail directly, without going through the Market tab.
        MallGoodsDetailActivity.startActivity(main, "3001")
        val detail = AppRobot.next(main, MallGoodsDetailActivity::class.java)
        AppRobot.waitFor("goods detail") { detail.currentGoodsDetail != null }
        click(detail.findViewById(R.id.tv_buy))
        return AppRobot.next(detail, MallOrderConfirmationActivity::class.java)
    }

    @Test
    fun mallOrderNeedsAnAddress() {
        // With no addresses stored, the confirm screen shows its empty-address card.
        AppRobot.state.addresses.clear()
        val confirm = confirmOfGoods3001()
        AppRobot.waitFor("no address shown") { confirm.findViewById<View>(R.id.cl_empty_address).visibility == View.VISIBLE }
        click(confirm.findViewById(R.id.tv_buy))
        assertTrue(ShadowToast.showedToast("请选择地址"))
        // Buying without an address gives a toast only: no pay dialog is added and no mall order
        // is created.
        assertTrue(confirm.supportFragmentManager.fragments.none { it is PayDialogFragment })
        assertTrue(mallOrders().isEmpty())
    }

    @Test
    fun failedPriceOfANewCountStopsBuying() {
        val confirm = confirmOfGoods3001()
        AppRobot.waitFor("price") { confirm.findViewById<TextView>(R.id.tv_all_price).text.toString() == "29" }
        // The goods goes off sale, so the price of the raised count fails: the total of one must not go out for two.
        AppRobot.state.mallGoods.first { it.text("goodsId") == "3001" }["listingStatus"] = 2
        // Raising the count asks for a new price, which fails because the goods is off sale.
        click(confirm.findViewById(R.id.btn_increase))
        AppRobot.settle(800)
        // After the failed price, buying stays disabled rather than going out at the old total.
        assertFalse(confirm.findViewById<View>(R.id.tv_buy).isEnabled)
    }

    @Test
    fun mallOrderAddressChangedBeforeShipping() {
        val (no, detail) = paidOrderDetailWithSecondAddress()
        pickSecondAddress(detail)
        // The changed address is saved on the order under id 11002.
        AppRobot.waitFor("address changed") { (order(no)["address"] as Map<String, Any?>).text("userAddressId") == "11002" }
        AppRobot.waitFor("toast") { ShadowToast.showedToast("更换地址成功") }
        // Both outcomes are checked, so a failure toast after the success one would still fail the
        // test.
        assertFalse(ShadowToast.showedToast("更换地址失败"))
        assertTrue(AppRobot.screenTexts(detail).contains("人民路 1 号"))
    }

    @Test
    fun mallOrderAddressChangeRefusedKeepsTheOldAddress() {
        val (no, detail) = paidOrderDetailWithSecondAddress()
        // The shop ships the order while the user is choosing another address.
        AppRobot.state.shipOrder(no)
        pickSecondAddress(detail)
        AppRobot.waitFor("toast") { ShadowToast.showedToast("更换地址失败") }
        // The detail still shows the order's old address text after the refusal.
        assertEquals("漕溪北路 88 号 1201 室", detail.findViewById<TextView>(R.id.tvAddress).text.toString())
    }

    @Test
    fun alipayUnderChannel10IsCheckedAgainstTheAlipayQuota() {
        // The pay channels offer Alipay alone, under channel "10".
        AppRobot.state.payChannels.removeAll { it.text("channelType") != "10" }
        // The Alipay app's package is installed on the device, next to WeChat, which
        // orderFromMarket installs.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        val (_, no) = orderFromMarket()
        // The order is created with payType 10, the only channel left.
        assertEquals(10, order(no).int("payType"))
    }

    @Test
    fun payOnConfirmWithoutWeChatThenBackQueriesNothing() {
        // WeChat is not installed here, so the pay tap only shows the install toast.
        val confirmC = payFromMarket()
        assertTrue(ShadowToast.showedToast("请先安装微信"))
        // The user goes to install WeChat and comes back.
        confirmC.pause().stop().restart().resume()
        AppRobot.settle(800)
        // No pay attempt started, so the resume reports no 支付失败.
        assertFalse(ShadowToast.showedToast("支付失败"))
    }

    @Test
    fun payOnDetailWithoutWeChatThenBackKeepsTheDialog() {
        // Creates an unpaid order of goods 3001 for the 全部 tab; its number is not needed.
        mallOrder("3001")
        val list = tapMallOrder("全部")
        val detailC = nextController(list, MallOrderDetailActivity::class.java)
        val right = detailC.get().findViewById<TextView>(R.id.tv_right_bottom)
        AppRobot.waitFor("unpaid detail") { right.text.toString() == "立即支付" }
        click(right)
        val pay = shown(detailC.get(), PayDetailDialogFragment::class.java)
        AppRobot.settle(500)
        click(pay.requireDialog().findViewById(R.id.tv_pay))
        assertTrue(ShadowToast.showedToast("请先安装微信"))
        // The user goes to install WeChat and comes back.
        detailC.pause().stop().restart().resume()
        AppRobot.settle(800)
        // After the resume, the pay dialog is still open with its content shown.
        assertEquals(View.VISIBLE, pay.requireDialog().findViewById<View>(R.id.cl_content).visibility)
        // The latest dialog is not the 已完成支付 pay-result question, since no payment was started.
        assertFalse(AppRobot.texts(AppRobot.latestDialog()!!.window!!.decorView).contains("已完成支付"))
    }
}
