/*
 * Drives the merchant's screens of the app under Robolectric: the results, tools and material
 * orders reached through the merchant center, and the merchant application reached from Mine's
 * join banner. Each test reaches its screen by tapping views and moving on with AppRobot.next. It
 * waits on conditions with AppRobot.waitFor, then checks both what the screens show and the
 * records in AppRobot.state. Tests also edit those records directly to set up a case, such as a
 * paid or shipped order, an approval or another operator's lock. The helpers at the end create
 * buyer orders straight through Trade and Catalog, post raw requests with the app's session, and
 * queue pictures into EasyPhotos for the pick flows.
 */
package com.bridalix.box.jobs

import android.app.Activity
import backend.Call
import backend.Catalog
import backend.Trade
import backend.int
import backend.long
import backend.recs
import backend.text
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.view.business.BusinessCardCenterActivity
import com.bridalix.box.view.business.MaterialActivity
import com.bridalix.box.view.opencard.AlreadyBroadcastFragment
import com.bridalix.box.view.opencard.EnterLiveResultActivity
import com.bridalix.box.view.opencard.GiftReportActivity
import com.bridalix.box.view.opencard.MultipleCardMineActivity
import com.bridalix.box.view.opencard.MultiplePreviewActivity
import com.bridalix.box.view.opencard.MyGalleryActivity
import com.bridalix.box.view.opencard.SelectWinningCodeActivity
import com.bridalix.box.view.opencard.SingleCardMineActivity
import com.bridalix.box.view.opencard.SinglePreviewActivity
import com.bridalix.box.view.opencard.StartBroadcastActivity
import com.bridalix.box.widget.MyHeadView
import com.bridalix.box.view.business.MaterialOrderDetailActivity
import com.bridalix.box.view.business.OrderMaterialsListActivity
import com.bridalix.box.view.business.fragment.OrderMaterialListFragment
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.view.business.MaterialOrderConfirmActivity
import com.bridalix.box.widget.pay.PayDialogFragment
import org.robolectric.shadows.ShadowToast
import com.bridalix.box.view.business.ReplaceCardActivity
import com.bridalix.box.view.goods.CardDrawProxyActivity
import com.bridalix.box.view.mall.OpenCardActivity
import com.bridalix.box.view.main.BallRecommendFragment
import com.bridalix.box.view.main.RecommendGoodsActivity
import com.bridalix.box.view.main.RecommendSeatActivity
import com.bridalix.box.view.main.RecommendSeatGoodsActivity
import com.bridalix.box.view.main.SearchRecommendGoodsActivity
import com.bridalix.box.view.business.XYActivity
import com.bridalix.box.view.business.activity.RuleActivity
import com.bridalix.box.view.custom.CustomInputInformationFragment
import com.bridalix.box.view.custom.CustomPendingFragment
import com.bridalix.box.view.custom.CustomResultFragment
import com.bridalix.box.view.custom.CustomSettledActivity
import com.bridalix.box.view.setting.AddressListActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.view.shop.MomentListActivity
import com.bridalix.box.view.shop.MomentManagerActivity
import com.bridalix.box.view.shop.SearchMomentActivity
import com.bridalix.box.view.shop.SortMomentActivity
import com.bridalix.box.widget.StatusEditView
import com.huantansheng.easyphotos.EasyPhotos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The merchant's results and tools, through the merchant center and from Mine's join banner. */
@RunWith(RobolectricTestRunner::class)
class MerchantToolsTest {
    /**
     * Each test starts from AppRobot.freshBackend, so orders, locks, drafts and pictures that one
     * test adds do not show up in the next.
     */
    @Before
    fun setUp() {
        AppRobot.freshBackend()
    }

    /**
     * Opens the rule screen from the merchant center and checks that its image address comes from
     * the norm record on the backend.
     */
    @Test
    fun rulesShowThePlatformNorm() {
        val rules = open(center(), "规范公告", RuleActivity::class.java)
        val img = rules.findViewById<View>(R.id.iv_img)
        // The image loads asynchronously, so the Glide tag only carries a model once the request
        // has been made; asserting earlier would read null.
        AppRobot.waitFor("rule image request") { glideModel(img) != null }
        // The loaded address must contain "/file/" followed by the norm's imgUrl, so the screen
        // builds the address from the value the backend returned.
        assertTrue(glideModel(img)!!.contains("/file/" + AppRobot.state.norm.text("imgUrl")))
    }

    @Test
    fun agreementOpensItsSigningPage() {
        // The agreement list must load with its row and stored time, and a tap on the first row
        // must open the signing page in a WebView.
        val xy = open(center(), "签署协议", XYActivity::class.java)
        val rv = xy.findViewById<RecyclerView>(R.id.rv_list)
        AppRobot.waitFor("agreements") { AppRobot.texts(rv).contains("提现打款协议") }
        assertTrue(AppRobot.texts(rv).contains("2025-06-02 10:00:00"))
        click(rv.getChildAt(0))
        val web = AppRobot.next(xy, MyWebViewActivity::class.java)
        // The web screen's WebView is found by type rather than by id, searching only visible
        // views from the window's decor view.
        val wv = find(web.window.decorView) { it is WebView } as WebView
        // The shadow WebView records the last URL passed to it; the test waits until the page has
        // actually been asked to load one.
        AppRobot.waitFor("page") { shadowOf(wv).lastLoadedUrl != null }
        // The URL is also the failure message, so a wrong path shows up in the assertion output.
        assertTrue(shadowOf(wv).lastLoadedUrl, shadowOf(wv).lastLoadedUrl.contains("/h5merchant/sign/receiver/7001"))
    }

    @Test
    fun agreementsThatCannotLoadSaySo() {
        // The center is opened before the server stops, because logging in and showing the menus
        // both need the backend.
        val c = center()
        // Toasts are reset so that a toast from the login steps cannot satisfy the check below.
        ShadowToast.reset()
        // With the server stopped, the agreement request fails and the screen must report the
        // network error as a toast.
        backend.BackendServer.stop()
        open(c, "签署协议", XYActivity::class.java)
        AppRobot.waitFor("network failure told") { ShadowToast.showedToast("网络连接错误") }
    }

    @Test
    fun plainUserAppliesToBecomeAMerchant() {
        // Logs in with the ordinary user's number, not the merchant's, so the join banner leads to
        // the application form.
        val main = AppRobot.startLoggedIn(AppRobot.USER_MOBILE)
        click(main.findViewById(R.id.ll_mine))
        // Gives the Mine tab time to lay out before its join banner is tapped.
        AppRobot.settle(500)
        click(main.findViewById(R.id.iv_join))
        val apply = AppRobot.next(main, CustomSettledActivity::class.java)
        val form = waitFragment(apply, CustomInputInformationFragment::class.java)
        val v = form.requireView()
        // The local helper writes into the EditText inside each StatusEditView; editView!! fails
        // the test if a field has no inner editor.
        fun type(id: Int, text: String) = v.findViewById<StatusEditView>(id).editView!!.setText(text)
        type(R.id.view_name, "李四")
        type(R.id.view_phone, "13800000002")
        type(R.id.view_vx_number, "lisi_card")
        type(R.id.view_society_name, "四号卡社")
        type(R.id.view_society_introduce, "球星卡拆卡")
        type(R.id.view_license_number, "91310000MA1234567X")
        // Two yes/no choices are set here; the recorded application is later checked for
        // addSupport "1".
        click(v.findViewById(R.id.card_yes))
        click(v.findViewById(R.id.platform_no))
        // Only three of the four picture fields get a picture, leaving the licence empty so that
        // this first submit is refused.
        for (id in listOf(R.id.view_qrcode, R.id.view_describe, R.id.view_logo)) pickPhoto(apply, v.findViewById(id))
        click(v.findViewById(R.id.tv_submit))
        AppRobot.settle(800)
        // A refused submit must not reach the backend: no application is recorded while the
        // licence picture is missing.
        assertTrue("licence picture missing: nothing sent", AppRobot.state.corpApplies.isEmpty())

        // Adding the licence picture completes the form, so the second submit is sent and the
        // pending page replaces the form.
        pickPhoto(apply, v.findViewById(R.id.view_license))
        click(v.findViewById(R.id.tv_submit))
        val pending = waitFragment(apply, CustomPendingFragment::class.java)
        // single() fails on zero or several records, which also proves the refused submit sent
        // nothing.
        val a = AppRobot.state.corpApplies.single()
        assertEquals("四号卡社", a.text("corpName"))
        assertEquals("1", a.text("addSupport"))
        // The logo is stored under upload/corpLogoImg/ and the same key exists in state.files, so
        // the picture bytes really reached the backend.
        assertTrue(a.text("logo"), a.text("logo").startsWith("upload/corpLogoImg/") && AppRobot.state.files.containsKey(a.text("logo")))
        // Four pictures were uploaded (qrcode, describe and logo, then the licence), and each
        // upload record must be marked confirmed.
        AppRobot.waitFor("uploads confirmed") { AppRobot.state.uploadedRes.count { it["confirmed"] == true } == 4 }
        // The pending page shows the audit state together with the name and shop entered in the
        // form.
        assertTrue(AppRobot.texts(pending.requireView()).containsAll(listOf("待审核", "李四", "四号卡社")))

        // The platform approves it: the next visit shows the result.
        a["auditStatus"] = 1
        // a is the same record the backend serves, so setting auditStatus above changes the next
        // answer; the join banner then opens the result page instead of the form.
        click(main.findViewById(R.id.iv_join))
        val again = AppRobot.next(main, CustomSettledActivity::class.java)
        val result = waitFragment(again, CustomResultFragment::class.java)
        assertTrue(AppRobot.texts(result.requireView()).toString(), AppRobot.texts(result.requireView()).contains("入驻成功"))
    }

    @Test
    fun momentsTopHideAndSort() {
        // Pins, hides and reorders moments in the moment manager, checking the backend record
        // behind each action.
        val mgr = open(center(), "精彩瞬间", MomentManagerActivity::class.java)
        val rv = mgr.findViewById<RecyclerView>(R.id.recycler_view)
        // The shop starts with six moments in the default list.
        AppRobot.waitFor("moments") { rv.adapter!!.itemCount == 6 }
        click(row(rv, "杰伦·布朗 Base").findViewById(R.id.tv_top))
        // Each moment row is backed by a gift report record; 8002 is the one this test pairs with
        // the pinned row.
        AppRobot.waitFor("pinned") { report("8002")["isTop"] == 1 }
        AppRobot.waitFor("label") { AppRobot.texts(row(rv, "杰伦·布朗 Base")).contains("取消置顶") }
        // One moment (8001, which shows up again in the sort screen) was already pinned, so after
        // this pin the counter reads two of twenty.
        assertEquals("可置顶：2/20", mgr.findViewById<TextView>(R.id.tv_can_top).text.toString())
        click(row(rv, "吉米·巴特勒 Base").findViewById(R.id.tv_dismiss))
        // Hiding sets isHidden and drops the row from this list, taking it from six rows to five.
        AppRobot.waitFor("hidden") { report("8003")["isHidden"] == 1 && rv.adapter!!.itemCount == 5 }
        click(mgr.findViewById(R.id.tv_dismiss))
        // The hidden tab lists only the moment hidden just above.
        AppRobot.waitFor("hidden tab") { rv.adapter!!.itemCount == 1 }
        assertTrue(AppRobot.texts(rv).contains("吉米·巴特勒 Base"))

        // The two pinned moments in the sort screen: the second one moved up and saved.
        click(mgr.findViewById(R.id.tv_all))
        // The sort entry is only visible once the list is back on the tv_all tab.
        AppRobot.waitFor("sort entry") { mgr.findViewById<View>(R.id.ll_sort).visibility == View.VISIBLE }
        click(mgr.findViewById(R.id.tv_sort))
        val sort = AppRobot.next(mgr, SortMomentActivity::class.java)
        val srv = sort.findViewById<RecyclerView>(R.id.recyclerView)
        // The sort screen lists only pinned moments, here 8001 and 8002.
        AppRobot.waitFor("pinned list") { srv.adapter!!.itemCount == 2 }
        // Moving 杰伦·布朗 up puts it ahead of the moment pinned before it.
        click(row(srv, "杰伦·布朗 Base").findViewById(R.id.tv_up))
        click(sort.findViewById(R.id.tv_save))
        // Saved order indices start at zero: the moved moment 8002 gets 0 and 8001 drops to 1.
        AppRobot.waitFor("order saved") { report("8002")["sort"] == 0 && report("8001")["sort"] == 1 }
    }

    @Test
    fun momentsSearchAndWholeList() {
        // Searches moments, hides one from the results, then opens the whole visible list.
        val mgr = open(center(), "精彩瞬间", MomentManagerActivity::class.java)
        click(mgr.findViewById(R.id.edit_query))
        val search = AppRobot.next(mgr, SearchMomentActivity::class.java)
        search.findViewById<EditText>(R.id.edit_query).setText("银折")
        click(search.findViewById(R.id.tv_search))
        // The count label reads 共2条 once the search for 银折 returns two matches.
        AppRobot.waitFor("results") { search.findViewById<TextView>(R.id.tv_count).text == "共2条" }
        val srv = search.findViewById<RecyclerView>(R.id.recyclerView)
        click(row(srv, "杰伦·布伦森 银折 /99").findViewById(R.id.tv_dismiss))
        // Hiding from the search results updates the same gift report record as hiding from the
        // manager does.
        AppRobot.waitFor("hidden") { report("8005")["isHidden"] == 1 }
        // The row's button flips to its cancel-hide label in place, without leaving the search
        // screen.
        AppRobot.waitFor("label") { AppRobot.texts(row(srv, "杰伦·布伦森 银折 /99")).contains("取消隐藏") }

        // 全部: the shop's visible moments only.
        click(mgr.findViewById(R.id.tv_whole))
        val list = AppRobot.next(mgr, MomentListActivity::class.java)
        val lrv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Of the six moments, the one hidden just above is left out, leaving five.
        AppRobot.waitFor("whole list") { lrv.adapter!!.itemCount == 5 }
    }

    @Test
    fun rubCardsForBuyers() {
        // Three paid orders are set up. Two have rubType 1 (goods 1002 and 1001) and one has
        // rubType 0 (goods 1002); only the first one is opened below.
        val rubOrder = buyerPaidOrder("1002", rubType = 1)
        buyerPaidOrder("1001", rubType = 1)
        buyerPaidOrder("1002", rubType = 0)
        val rub = open(center(), "商家代搓", ReplaceCardActivity::class.java)
        val rv = rub.findViewById<RecyclerView>(R.id.rv_goods_list)
        // Both goods that have rub orders are listed before any filter is applied.
        AppRobot.waitFor("goods with rub orders") { AppRobot.texts(rv).containsAll(listOf("Prizm 篮球 搓卡密 单包", "Prizm 23-24 篮球 选队拆盒")) }
        click(rub.findViewById(R.id.tv_type))
        // The type filter is chosen from the screen's typePop popup, searching its content view
        // for the exact option text.
        clickText(rub.typePop.contentView, "搓卡密")
        // After filtering, the select-team box drops out and only the card-code pack stays.
        AppRobot.waitFor("type filter") { !AppRobot.texts(rv).contains("Prizm 23-24 篮球 选队拆盒") }
        assertTrue(AppRobot.texts(rv).contains("Prizm 篮球 搓卡密 单包"))

        // The switch shows 开 (already on), so a tap turns rubbing for buyers off.
        click(rub.findViewById(R.id.switch_btn))
        // The tap toggles corpRubStatus on corp 1 in the backend to 0.
        AppRobot.waitFor("rubbing off") { AppRobot.state.corpById("1")!!["corpRubStatus"] == 0 }

        click(row(rv, "Prizm 篮球 搓卡密 单包"))
        val proxy = AppRobot.next(rub, CardDrawProxyActivity::class.java)
        val prv = proxy.findViewById<RecyclerView>(R.id.rv_list)
        AppRobot.waitFor("rub orders") { AppRobot.texts(prv).contains("开搓") }
        // Goods 1002 has two paid orders, but only the one with rubType 1 offers the 开搓 button, so
        // exactly one row shows it.
        assertEquals(1, AppRobot.texts(prv).count { it == "开搓" })
        click(row(prv, "开搓").findViewById(R.id.tv_open))
        val open = AppRobot.next(proxy, OpenCardActivity::class.java)
        // The open-card screen is started for the rub order, not for the other order of the same
        // goods.
        assertEquals(rubOrder, open.orderNumber)
        // Opening the rub sets the order's rubStatus to 1.
        assertEquals(1, AppRobot.state.orderByNo(rubOrder)!!["rubStatus"])
        // The open screen's card list ends up the same size as the gifts stored on the order.
        AppRobot.waitFor("cards") { open.mDataRspList.size == AppRobot.state.orderByNo(rubOrder)!!.recs("gifts").size }
    }

    @Test
    fun recommendationSeatGetsGoods() {
        // Configures the goods of one recommendation seat: lists the seats, adds a candidate
        // goods, then removes the older one.
        val rec = open(center(), "推荐位", RecommendGoodsActivity::class.java)
        val ball = waitFragment(rec, BallRecommendFragment::class.java).requireView()
        // For this shop only the item_bian_goods entry appears, while item_fu_goods stays gone.
        AppRobot.waitFor("seats of the shop") { ball.findViewById<View>(R.id.item_bian_goods).visibility == View.VISIBLE }
        assertEquals(View.GONE, ball.findViewById<View>(R.id.item_fu_goods).visibility)
        click(ball.findViewById(R.id.item_bian_goods))
        val seats = AppRobot.next(rec, RecommendSeatActivity::class.java)
        val srv = seats.findViewById<RecyclerView>(R.id.recyclerView)
        // Two seats are listed, the first already configured and the second not, as the next line
        // checks through their label texts.
        AppRobot.waitFor("seats") { srv.adapter!!.itemCount == 2 }
        assertEquals(listOf("已配置推荐商品", "未配置推荐商品"), AppRobot.texts(srv).filter { it.endsWith("推荐商品") })
        click(srv.getChildAt(0))
        // The controller is kept so the seat-goods screen can be paused and resumed later, which
        // makes it reload after the picker saves.
        val seatGoodsCtl = nextController(seats, RecommendSeatGoodsActivity::class.java)
        val seatGoods = seatGoodsCtl.get()
        val grv = seatGoods.findViewById<RecyclerView>(R.id.recyclerView)
        AppRobot.waitFor("seat goods") { AppRobot.texts(grv).contains("Prizm 22-23 篮球 选队拆盒（已完成）") }

        // The picker offers the shop's other edge boxes on sale; one is added.
        click(seatGoods.findViewById(R.id.ll_top))
        val pick = AppRobot.next(seatGoods, SearchRecommendGoodsActivity::class.java)
        val prv = pick.findViewById<RecyclerView>(R.id.recyclerView)
        AppRobot.waitFor("candidates") { prv.adapter!!.itemCount > 0 }
        // The picker's list must be exactly this one goods; any extra or missing candidate changes
        // the list and fails the check.
        assertEquals(listOf("Prizm 23-24 篮球 选队拆盒"), pick.mList.map { it.goodsName })
        click(row(prv, "Prizm 23-24 篮球 选队拆盒").findViewById(R.id.iv_select))
        click(pick.findViewById(R.id.tv_complete))
        // Saving closes the picker, so the test waits for it to finish rather than for a redraw.
        AppRobot.waitFor("saved") { pick.isFinishing }
        // goodsIds is comma-joined, with the added goods 1001 ahead of 1007, the seat's earlier
        // goods.
        assertEquals("1001,1007", seat("7101")["goodsIds"])

        // Back on the seat's goods, one is removed.
        seatGoodsCtl.pause().resume()
        // After the resume the screen reloads and shows both goods.
        AppRobot.waitFor("two goods") { grv.adapter!!.itemCount == 2 }
        click(row(grv, "Prizm 22-23 篮球 选队拆盒（已完成）").findViewById(R.id.tv_remove))
        // Removing the completed box (1007) leaves "1001" as the seat's only goods, and the list
        // shrinks to one row.
        AppRobot.waitFor("removed") { seat("7101")["goodsIds"] == "1001" && grv.adapter!!.itemCount == 1 }
    }

    @Test
    fun buyMaterialsLeavesAnUnpaidOrder() {
        // Buys material with the free quota applied and stops at payment, leaving an unpaid order
        // behind.
        val mat = open(center(), "物料采购", MaterialActivity::class.java)
        val rv = mat.findViewById<RecyclerView>(R.id.recyclerView)
        AppRobot.waitFor("materials") { AppRobot.texts(rv).contains("快递纸箱") }
        // The shop has a free quota of ¥20 to spend on material.
        assertEquals("¥20", mat.findViewById<TextView>(R.id.tv_free_amount).text.toString())
        click(mat.findViewById(R.id.tv_buy))
        // Buying with nothing selected only shows a toast and starts no screen.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())

        // Selecting a material opens a spec sheet as a dialog; 50 is picked there and confirmed
        // with the sheet's own buy button.
        click(row(rv, "快递纸箱").findViewById(R.id.tv_select))
        val sheet = AppRobot.latestDialog()!!
        clickText(sheet.window!!.decorView, "50")
        click(sheet.findViewById(R.id.tv_buy))
        // The selected amount reads 100 before the free quota is taken off.
        assertEquals("100", mat.findViewById<TextView>(R.id.tv_amount).text.toString())
        click(mat.findViewById(R.id.tv_buy))

        val confirm = nextController(mat, MaterialOrderConfirmActivity::class.java)
        val c = confirm.get()
        // The confirm page shows 80, which is the 100 selected minus the ¥20 free quota.
        AppRobot.waitFor("price") { c.findViewById<TextView>(R.id.tv_all_price).text.toString() == "80" }
        // The order goes to the user's default address, whose detail text appears on the confirm
        // page.
        assertTrue(AppRobot.screenTexts(c).toString(), AppRobot.screenTexts(c).any { it.contains("南京西路 1266 号") })
        // WeChat is made to look installed before paying, so the pay dialog's pay button leads on.
        AppRobot.installWeChat()
        click(c.findViewById(R.id.tv_buy))
        // The pay dialog is found by the tag it was shown with, and the test waits for its dialog
        // to actually be showing.
        val pay = c.supportFragmentManager.findFragmentByTag("PayDialogFragment") as PayDialogFragment
        AppRobot.waitFor("pay dialog") { pay.dialog?.isShowing == true }
        click(pay.requireDialog().findViewById(R.id.tv_pay))
        // Paying creates the material order before anything is paid.
        AppRobot.waitFor("material order") { AppRobot.state.orders.any { it.int("orderType") == Trade.MATERIAL } }
        val order = AppRobot.state.orders.single { it.int("orderType") == Trade.MATERIAL }
        // payAmount holds the 80 scaled by a million, as 80_000_000.
        assertEquals(80_000_000L, order.long("payAmount"))
        // Creating the order uses up the whole free quota.
        assertEquals(0L, AppRobot.state.corpById("1")!!.long("freeQuota"))
        // Back from the pay page: the order is still unpaid, so the app asks for the result.
        AppRobot.waitFor("pay page") { shadowOf(c).nextStartedActivity?.action == android.content.Intent.ACTION_VIEW }
        // Pausing and resuming stands in for coming back from the pay page, which makes the screen
        // ask for the payment result.
        confirm.pause().resume()
        AppRobot.waitFor("pay state prompt") { AppRobot.latestDialog()?.let { AppRobot.texts(it.window!!.decorView).contains("支付结果确认") } == true }
        // The order was never paid, so payStatus is still 0 when the prompt appears.
        assertEquals(0, order.int("payStatus"))
    }

    @Test
    fun materialOrdersCancelRemindAndReceive() {
        // The center is opened first, so the app session exists before post() reuses it to create
        // the orders.
        val c = center()
        // Creates the two orders straight through the app API. Spec 4201 stays unpaid, and spec
        // 4101 is marked paid right after.
        val unpaid = post("/order/material/app/create", mapOf("specificationIdList" to listOf("4201"), "userAddressId" to "11002")).text("orderNo")
        val paid = post("/order/material/app/create", mapOf("specificationIdList" to listOf("4101"), "userAddressId" to "11002")).text("orderNo")
        AppRobot.state.setOrderPaid(paid)
        val mat = open(c, "物料采购", MaterialActivity::class.java)
        click(mat.findViewById(R.id.tv_order))
        val list = AppRobot.next(mat, OrderMaterialsListActivity::class.java)
        val all = waitFragment(list, OrderMaterialListFragment::class.java)
        val rv = all.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The unpaid order offers 去支付 and the paid one offers 催发货, so both orders are on the list.
        AppRobot.waitFor("two orders") { AppRobot.texts(rv).containsAll(listOf("去支付", "催发货")) }
        // 50 个 at 2元/个, as the confirm page shows them.
        assertTrue(AppRobot.texts(row(rv, "催发货")).containsAll(listOf("2元/个", "购买数量：50")))

        // The unpaid one is cancelled from the list.
        click(row(rv, "去支付").findViewById(R.id.tv_left_btn))
        // btnR confirms the cancel dialog.
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        // The cancel request must set the order's orderStatus to 6 on the backend.
        AppRobot.waitFor("cancelled") { AppRobot.state.orderByNo(unpaid)!!.int("orderStatus") == 6 }
        // Once cancelled, the list reloads without the unpaid order's pay button.
        AppRobot.waitFor("list refreshed") { !AppRobot.texts(rv).contains("去支付") }

        // The paid one: its detail reminds the shipper; once shipped, receipt is confirmed there.
        click(row(rv, "催发货").findViewById(R.id.tv_right_btn))
        val detail = AppRobot.next(list, MaterialOrderDetailActivity::class.java)
        AppRobot.waitFor("detail") { detail.findViewById<TextView>(R.id.tv_right_bottom).text == "催发货" }
        // The detail page is for the paid order, whose number appears in one of its texts.
        assertTrue(AppRobot.screenTexts(detail).any { it.contains(paid) })
        AppRobot.waitFor("unit price and count") { AppRobot.screenTexts(detail).containsAll(listOf("2元/个", "购买数量：50")) }
        click(detail.findViewById(R.id.tv_right_bottom))
        // Reminding stamps remindTime on the order.
        AppRobot.waitFor("reminded") { AppRobot.state.orderByNo(paid)!!["remindTime"] != null }
        // Shipping is done in the backend state. The list is not refreshed, so its row still shows
        // 催发货 and is used to reopen the detail.
        AppRobot.state.shipOrder(paid)
        click(row(rv, "催发货").findViewById(R.id.tv_right_btn))
        val shipped = AppRobot.next(list, MaterialOrderDetailActivity::class.java)
        // The fresh detail page loads the shipped state and offers 确认收货.
        AppRobot.waitFor("shipped") { shipped.findViewById<TextView>(R.id.tv_right_bottom).text == "确认收货" }
        click(shipped.findViewById(R.id.tv_right_bottom))
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        // After receipt is confirmed, the bottom button changes to 再来一单.
        AppRobot.waitFor("received") { shipped.findViewById<TextView>(R.id.tv_right_bottom).text == "再来一单" }
    }

    @Test
    fun materialOrderAddressChangedBeforeShipping() {
        val c = center()
        // A paid order is set up first, then a second address is made by copying address 1 and
        // changing its id, detail and default flag.
        val paid = post("/order/material/app/create", mapOf("specificationIdList" to listOf("4101"), "userAddressId" to "11002")).text("orderNo")
        AppRobot.state.setOrderPaid(paid)
        AppRobot.state.addresses.add(AppRobot.state.addresses[1].toMutableMap().apply {
            this["userAddressId"] = "11003"; this["addressDetail"] = "人民路 1 号"; this["isDefault"] = 0
        })
        val mat = open(c, "物料采购", MaterialActivity::class.java)
        click(mat.findViewById(R.id.tv_order))
        val list = AppRobot.next(mat, OrderMaterialsListActivity::class.java)
        val rv = waitFragment(list, OrderMaterialListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppRobot.waitFor("paid order") { AppRobot.texts(rv).contains("催发货") }
        click(row(rv, "催发货").findViewById(R.id.tv_right_btn))
        val detail = AppRobot.next(list, MaterialOrderDetailActivity::class.java)
        AppRobot.waitFor("detail") { detail.findViewById<TextView>(R.id.tv_right_bottom).text == "催发货" }
        // The address block's tap target is the inner clAddressBg view, not the outer cl_address.
        click(detail.findViewById<View>(R.id.cl_address).findViewById(R.id.clAddressBg))
        val pick = AppRobot.next(detail, AddressListActivity::class.java)
        AppRobot.waitFor("addresses") { AppRobot.screenTexts(pick).contains("人民路 1 号") }
        clickText(pick.window.decorView, "人民路 1 号")
        // The order keeps its address as a nested map, and that map must now carry the new address
        // id 11003.
        AppRobot.waitFor("address changed") { (AppRobot.state.orderByNo(paid)!!["address"] as? Map<*, *>)?.get("userAddressId") == "11003" }
        AppRobot.waitFor("toast") { ShadowToast.showedToast("更换地址成功") }
        // Checking that no failure toast was shown rules out a success toast followed by a failure
        // on the same change.
        assertFalse(ShadowToast.showedToast("更换地址失败"))
    }

    @Test
    fun enterResultsAloneWithGalleryPhotosAndPublish() {
        // Enters one card's result for goods 1001 on its own, adds its photo through the gallery
        // screen, and publishes.
        val order = publishedGoods("1001")
        // The first gift of the buyer's order is the card whose result is entered.
        val done = AppRobot.state.orderByNo(order)!!.recs("gifts").first()
        val already = alreadyBroadcast(open(center(), "开卡", StartBroadcastActivity::class.java))
        val rv = already.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val cards = AppRobot.next(winningCodes(already, 0), SingleCardMineActivity::class.java)
        val crv = cards.findViewById<RecyclerView>(R.id.recyclerView)
        AppRobot.waitFor("checklist") { crv.adapter!!.itemCount > 0 }
        // The checklist shows cards by memberCnName, so that name is looked up through the gift's
        // serialItemId.
        val cardName = AppRobot.state.serialItems.first { it.text("serialItemId") == done.text("serialItemId") }.text("memberCnName")
        click(row(crv, cardName).findViewById(R.id.iv_select))
        assertEquals("已选卡密：1", cards.findViewById<TextView>(R.id.tv_select_number).text.toString())
        click(cards.findViewById(R.id.tv_next_step))

        val enterCtl = nextController(cards, EnterLiveResultActivity::class.java)
        val enter = enterCtl.get()
        val erv = enter.findViewById<RecyclerView>(R.id.recyclerView)
        click(enter.findViewById(R.id.tv_add))
        // Publishing is refused while a selected card has no picture.
        assertEquals("有未上传图片的卡密，请上传后再发布", ShadowToast.getTextOfLatestToast())
        // A photo: add tile → 图库 → a new picture uploaded into the gallery → picked.
        val tiles = row(erv, cardName).findViewById<RecyclerView>(R.id.recyclerView)
        // The first tile of the card's picture list is the add tile.
        click(tiles.getChildAt(0))
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_gallery))
        // The gallery is started for a result, and the intent is taken from the shadow so the
        // screen can be launched by hand.
        val galleryIntent = shadowOf(enter).nextStartedActivityForResult
        val gallery = AppRobot.launch(MyGalleryActivity::class.java, galleryIntent.intent)
        val grv = gallery.findViewById<RecyclerView>(R.id.recyclerView)
        // Two passes are made. The first upload is deleted again and the second is kept, so each
        // pass expects exactly one picture and one tile.
        repeat(2) {
            queuePhoto(gallery)
            click(gallery.findViewById(R.id.tv_add_image))
            AppRobot.waitFor("gallery upload") { AppRobot.state.pictures.size == 1 && grv.childCount == 1 }
            if (it == 0) {
                // The first one is deleted again (nothing picked → only a hint).
                click(gallery.findViewById(R.id.tv_delete_image))
                // Deleting with no picture selected only toasts and asks nothing.
                assertEquals("请选择要删除的图片", ShadowToast.getTextOfLatestToast())
                // Selecting the tile, then delete and btnR, removes the picture from both the
                // backend and the grid.
                click(grv.getChildAt(0).findViewById(R.id.imageView))
                click(gallery.findViewById(R.id.tv_delete_image))
                click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
                AppRobot.waitFor("deleted") { AppRobot.state.pictures.isEmpty() && grv.childCount == 0 }
            }
        }
        // The second upload is selected and handed back as the pick.
        click(grv.getChildAt(0).findViewById(R.id.imageView))
        click(gallery.findViewById(R.id.tv_complete))
        val picked = shadowOf(gallery).resultIntent
        // The result is delivered with the same intent the screen started, so it matches the
        // screen's own request.
        shadowOf(enter).receiveResult(galleryIntent.intent, Activity.RESULT_OK, picked)
        AppRobot.settle(300)
        // The card now has one picture of the one needed.
        assertEquals("上传图片：1(共1)", enter.findViewById<TextView>(R.id.tv_select_count).text.toString())

        click(enter.findViewById(R.id.tv_add))
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        val preview = AppRobot.next(enter, SinglePreviewActivity::class.java)
        // The preview's publish action is its head view's right button, which then asks for
        // confirmation.
        preview.findViewById<MyHeadView>(R.id.headView).rightBtn!!.performClick()
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        // Publishing sets reportStatus to 1 on the goods.
        AppRobot.waitFor("published") { AppRobot.state.goodsById("1001")!!.int("reportStatus") == 1 }
        val report = AppRobot.state.giftReports.single { it.text("goodsId") == "1001" }
        // The published report names the chosen card, the gallery picture's address and the
        // buyer's user id.
        assertEquals(done.text("serialItemId"), report.text("serialItemId"))
        assertEquals(AppRobot.state.pictures.single().text("addr"), report.recs("resDtoList").single().text("addr"))
        assertEquals(AppRobot.state.orderByNo(order)!!.text("userId"), report.text("userId"))
        // The goods now offers its gift report, which lists the card.
        AppRobot.waitFor("reported row") { row(rv, "Prizm 23-24 篮球 选队拆盒").findViewById<View>(R.id.tv_report).visibility == View.VISIBLE }
        click(row(rv, "Prizm 23-24 篮球 选队拆盒").findViewById(R.id.tv_report))
        val gift = AppRobot.next(already.requireActivity(), GiftReportActivity::class.java)
        AppRobot.waitFor("report shown") { AppRobot.screenTexts(gift).any { it.startsWith(cardName) } }
    }

    @Test
    fun enterResultsTogetherWithLocksAndPublish() {
        // Enters results with several operators selecting at once: cards are locked, released,
        // synced and then published.
        publishedGoods("1001")
        // Another operator of the shop has already taken 吉米·巴特勒.
        AppRobot.state.reportLocks.add(backend.rec("goodsId" to "1001", "serialItemId" to "I103", "operatorUserId" to "10002"))
        val multi = togetherChecklist()
        val mrv = multi.findViewById<RecyclerView>(R.id.recyclerView)
        // Collects the locks of goods 1001 as serialItemId to operator, so each check compares one
        // map.
        fun locks() = AppRobot.state.reportLocks.filter { it.text("goodsId") == "1001" }.associate { it.text("serialItemId") to it.text("operatorUserId") }
        click(row(mrv, "杰森·塔图姆").findViewById(R.id.iv_select))
        click(row(mrv, "杰伦·布朗").findViewById(R.id.iv_select))
        // Selecting two free cards takes locks I101 and I102 for 10001, beside the other
        // operator's I103.
        AppRobot.waitFor("two taken") { locks() == mapOf("I103" to "10002", "I101" to "10001", "I102" to "10001") }
        click(row(mrv, "杰伦·布朗").findViewById(R.id.iv_select))
        // Deselecting a card gives its lock back.
        AppRobot.waitFor("one given back") { locks().keys == setOf("I103", "I101") }
        click(row(mrv, "吉米·巴特勒").findViewById(R.id.iv_select))
        // Tapping the card locked by 10002 opens a dialog. After btnT, I103's lock is gone and no
        // lock is taken for it.
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnT))
        AppRobot.waitFor("released") { locks() == mapOf("I101" to "10001") }
        // Syncing refreshes the selection from the locks, leaving the one card still held.
        click(multi.findViewById(R.id.ll_sync))
        AppRobot.waitFor("count") { multi.findViewById<TextView>(R.id.tv_select_number).text.toString() == "已选卡密：1" }

        click(multi.findViewById(R.id.tv_next_step))
        val enter = AppRobot.next(multi, EnterLiveResultActivity::class.java)
        val erv = enter.findViewById<RecyclerView>(R.id.recyclerView)
        // Only the one selected card gets a row in the result screen.
        AppRobot.waitFor("card row") { erv.childCount == 1 }
        val tiles = erv.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        // The picture is queued before the add tile is tapped, so the album pick has a picture to
        // take.
        queuePhoto(enter)
        click(tiles.getChildAt(0))
        // The album choice uploads the picture directly, with no gallery screen between.
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_album))
        AppRobot.waitFor("photo uploaded") { enter.findViewById<TextView>(R.id.tv_select_count).text.toString() == "上传图片：1(共1)" }
        click(enter.findViewById(R.id.tv_add))
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        // Going on from the result screen first saves a preview report for the goods.
        AppRobot.waitFor("preview saved") { AppRobot.state.preReports.any { it.text("goodsId") == "1001" } }
        val preview = AppRobot.next(enter, MultiplePreviewActivity::class.java)
        // The preview counts one card with an uploaded picture.
        AppRobot.waitFor("preview") { preview.findViewById<TextView>(R.id.tv_image_count).text.toString() == "已传图中卡卡密：1" }
        click(preview.findViewById(R.id.tv_next_step))
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        AppRobot.waitFor("published") { AppRobot.state.goodsById("1001")!!.int("reportStatus") == 1 }
        val report = AppRobot.state.giftReports.single { it.text("goodsId") == "1001" }
        assertEquals("I101", report.text("serialItemId"))
        // The published picture's address is a key in state.files, so the uploaded bytes are
        // stored on the backend.
        assertTrue(AppRobot.state.files.containsKey(report.recs("resDtoList").single().text("addr")))
    }

    @Test
    fun togetherLimitedTabListsOnlyLimitedCards() {
        publishedGoods("1001")
        val multi = togetherChecklist()
        val mrv = multi.findViewById<RecyclerView>(R.id.recyclerView)
        // 限定: only the pool's limited cards (three of its twelve).
        click(multi.findViewById(R.id.ll_show_limit))
        // The list shrinks to three, from the ten shown before the tab was picked.
        AppRobot.waitFor("limited cards") { mrv.adapter!!.itemCount == 3 }
    }

    @Test
    fun resultDraftIsContinued() {
        publishedGoods("1001")
        val already = alreadyBroadcast(open(center(), "开卡", StartBroadcastActivity::class.java))
        val rv = already.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the published goods, taps its result button and picks row 0 of the wheel.
        fun enterSingle() {
            AppRobot.waitFor("published goods") { AppRobot.texts(rv).contains("Prizm 23-24 篮球 选队拆盒") }
            click(row(rv, "Prizm 23-24 篮球 选队拆盒").findViewById(R.id.tv_result))
            wheelPick(0)
        }
        enterSingle()
        val select = AppRobot.next(already.requireActivity(), SelectWinningCodeActivity::class.java)
        click(select.findViewById(R.id.tv_select))
        val first = AppRobot.next(select, SingleCardMineActivity::class.java)
        val crv = first.findViewById<RecyclerView>(R.id.recyclerView)
        AppRobot.waitFor("checklist") { crv.adapter!!.itemCount > 0 }
        click(row(crv, "杰森·塔图姆").findViewById(R.id.iv_select))
        click(row(crv, "斯蒂芬·库里").findViewById(R.id.iv_select))
        // The head view's right button saves the selection as a draft instead of going on.
        first.findViewById<MyHeadView>(R.id.headView).rightBtn!!.performClick()
        // The draft is stored with the goods id as its businessId.
        AppRobot.waitFor("draft saved") { AppRobot.state.drafts.any { it.text("businessId") == "1001" } }

        // Entering again offers the draft; continuing brings back both cards.
        enterSingle()
        // The second entry opens a dialog offering the draft; the test waits until it is showing
        // and contains 录入结果.
        AppRobot.waitFor("draft choice") { AppRobot.latestDialog()?.let { it.isShowing && AppRobot.texts(it.window!!.decorView).contains("录入结果") } == true }
        // Row 1 continues the draft, which opens the card checklist directly without the
        // winning-code screen.
        wheelPick(1)
        val again = AppRobot.next(already.requireActivity(), SingleCardMineActivity::class.java)
        assertEquals("已选卡密：2", again.findViewById<TextView>(R.id.tv_select_number).text.toString())
        // Both cards from the draft come back: I101 and I109, the two picked before.
        assertEquals(setOf("I101", "I109"), again.mSelectList.map { it.serialItemId }.toSet())
    }

    // --- helpers ---

    /** The merchant logs in, opens Mine and taps 商家中心. */
    private fun center(): BusinessCardCenterActivity {
        // Logs in as the merchant, whose Mine tab offers the merchant center.
        val main = AppRobot.startLoggedIn(AppRobot.MERCHANT_MOBILE)
        click(main.findViewById(R.id.ll_mine))
        AppRobot.settle(500)
        clickText(main.window.decorView, "商家中心")
        return AppRobot.next(main, BusinessCardCenterActivity::class.java).also {
            // Waits for a menu text, so the caller's clickText finds the menus already drawn.
            AppRobot.waitFor("menus") { AppRobot.screenTexts(it).contains("签署协议") }
        }
    }

    /**
     * Taps a menu item by its exact text and returns the screen that tap started, failing in
     * AppRobot.next if a different one starts.
     */
    private fun <T : Activity> open(from: Activity, menu: String, cls: Class<T>): T {
        clickText(from.window.decorView, menu)
        return AppRobot.next(from, cls)
    }

    /** Clicks the nearest clickable view around the text (a list row or button). */
    private fun clickText(root: View, text: String) {
        // Matches the first visible TextView whose whole text equals the given one; if none
        // matches, the error lists the texts that were visible.
        val hit = find(root) { it is TextView && it.text.toString() == text } ?: error("no '$text' in ${AppRobot.texts(root)}")
        var v: View = hit
        // Climbs to the nearest clickable ancestor but stops below a RecyclerView, so a tap on
        // text inside a row lands on the row. If no ancestor is clickable, the topmost view
        // reached is clicked.
        while (!v.isClickable && v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        click(v)
    }

    /**
     * Depth-first, parent before children. A view that is not VISIBLE hides its whole subtree,
     * including the root passed in.
     */
    private fun find(v: View, p: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    /** A buyer's paid order of one unit of a goods (the buyer's side of the app is tested elsewhere). */
    private fun buyerPaidOrder(goodsId: String, rubType: Int): String {
        // The state's lock is held while the session table is changed and the order is created, so
        // code locking the same object sees neither half done.
        val st = AppRobot.state
        val no = synchronized(st) {
            // lastSessionId is saved and restored, so creating the buyer's order does not change
            // which session counts as the last one.
            val keep = st.lastSessionId
            st.sessions["buyer"] = st.users.first { it.text("mobile") == AppRobot.USER_MOBILE }.text("userId")
            // Takes the first spec with stock left; first throws if every spec of the goods is
            // sold out.
            val spec = Catalog.specs(st.goodsById(goodsId)!!).first { Catalog.left(it) > 0 }
            val call = Call(st, "", mapOf("sessionId" to "buyer", "rubType" to rubType,
                "detailDtoList" to listOf(mapOf("specificationId" to spec.text("specificationId"), "buyCount" to 1))), null)
            // boxLines reads the goods and order lines out of the request body, and createBoxOrder
            // returns the new order, whose orderNo is kept.
            val (g, lines) = Trade.boxLines(st, call.body)
            Trade.createBoxOrder(call, g, lines).text("orderNo").also { st.lastSessionId = keep }
        }
        // The order is marked paid after the lock is released.
        st.setOrderPaid(no)
        return no
    }

    /** Like AppRobot.next, keeping the controller to move the screen through pause and resume. */
    private fun <T : Activity> nextController(from: Activity, cls: Class<T>): org.robolectric.android.controller.ActivityController<T> {
        var intent: android.content.Intent? = null
        AppRobot.waitFor("start of ${cls.simpleName}") {
            // nextStartedActivity removes the intent it returns, so a started screen of another
            // class is dropped, not kept for later.
            intent = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == cls.name }
            intent != null
        }
        // setup() takes the new screen through create, start and resume, and the pause then lets
        // it load.
        return org.robolectric.Robolectric.buildActivity(cls, intent).setup().also { AppRobot.settle(300) }
    }

    /** A request of the logged-in app session straight to the backend stand-in; answers its data. */
    private fun post(path: String, body: Map<String, Any?>): Map<String, Any?> {
        val con = java.net.URL(AppRobot.server.baseUrl + path).openConnection() as java.net.HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.setRequestProperty("Content-Type", "application/json")
        // The body is sent as JSON, with the app's stored session id added so the request acts as
        // the logged-in app.
        con.outputStream.use { it.write(com.google.gson.Gson().toJson(body + ("sessionId" to MySharedPreferences.getSessionId())).toByteArray()) }
        @Suppress("UNCHECKED_CAST")
        val answer = com.google.gson.Gson().fromJson(con.inputStream.reader(), Map::class.java) as Map<String, Any?>
        // Gson reads JSON numbers as Double, so success is compared with 1.0; the whole answer is
        // the message on failure.
        assertEquals(answer.toString(), 1.0, answer["code"])
        @Suppress("UNCHECKED_CAST")
        return answer["data"] as Map<String, Any?>
    }

    /**
     * A goods of the shop a buyer bought (paid) whose live break has been published (公示) — the
     * result of the live break, set here; answers the buyer's order.
     */
    private fun publishedGoods(goodsId: String): String {
        // A plain order with rubType 0, so no rub order is created.
        val order = buyerPaidOrder(goodsId, rubType = 0)
        // Marks the goods published with publicityStatus 1 and the current time, which is what
        // lists it on the published tab.
        AppRobot.state.goodsById(goodsId)!!.apply { this["publicityStatus"] = 1; this["publicityTime"] = backend.now() }
        return order
    }

    /** 开卡 → 已公示 → results of goods 1001, entered together (wheel row 1): its checklist, once ten cards show. */
    private fun togetherChecklist(): MultipleCardMineActivity {
        val already = alreadyBroadcast(open(center(), "开卡", StartBroadcastActivity::class.java))
        val multi = AppRobot.next(winningCodes(already, 1), MultipleCardMineActivity::class.java)
        val mrv = multi.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the checklist shows ten cards before handing it back.
        AppRobot.waitFor("checklist") { mrv.adapter!!.itemCount == 10 }
        return multi
    }

    /** Results of goods 1001 from [already], wheel row [wheelRow] (0 alone, 1 together): the winning-code screen, its select button tapped. */
    private fun winningCodes(already: AlreadyBroadcastFragment, wheelRow: Int): SelectWinningCodeActivity {
        val rv = already.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppRobot.waitFor("published goods") { AppRobot.texts(rv).contains("Prizm 23-24 篮球 选队拆盒") }
        // Each published row has a result button that opens the wheel choosing between single and
        // joint entry.
        click(row(rv, "Prizm 23-24 篮球 选队拆盒").findViewById(R.id.tv_result))
        wheelPick(wheelRow)
        val select = AppRobot.next(already.requireActivity(), SelectWinningCodeActivity::class.java)
        // The select button on the winning-code screen starts the checklist that the caller then
        // expects.
        click(select.findViewById(R.id.tv_select))
        return select
    }

    /** The 已公示 tab of the broadcast screen. */
    private fun alreadyBroadcast(a: StartBroadcastActivity): AlreadyBroadcastFragment {
        // The tab is found by the text of the publicly_announced string, and !! fails if no tab
        // shows it.
        click(a.findViewById<View>(R.id.slidingTabLayout).let { find(it) { v -> v is TextView && v.text == a.getString(R.string.publicly_announced) }!! })
        return waitFragment(a, AlreadyBroadcastFragment::class.java)
    }

    /** Turns the wheel of the open wheel dialog to [index] (a tap on that row) and confirms. */
    private fun wheelPick(index: Int) {
        val d = AppRobot.latestDialog()!!
        val wheel = d.findViewById<com.github.gzuliyujiang.wheelview.widget.WheelView>(R.id.wheelView)
        // The wheel's row height comes from its itemHeight method, called by reflection.
        val rowH = wheel.javaClass.getDeclaredMethod("itemHeight").apply { isAccessible = true }.invoke(wheel) as Int
        // The tap's y is the wheel's middle moved by whole rows: with the wheel on row 0, index 1
        // and rows 40 high on a 200-high wheel, y = 100 + 40 = 140.
        val y = wheel.height / 2f + (index - wheel.currentPosition) * rowH
        val t = android.os.SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10f, y, 0))
        // A down and an up at the same point, 50 ms apart, make a tap on that row.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10f, y, 0))
        // tv_complete confirms the choice and closes the dialog.
        click(d.findViewById(R.id.tv_complete))
    }

    /**
     * Finds a recommendation seat by its corpRecommendId; first throws if there is none.
     */
    private fun seat(id: String) = AppRobot.state.recommends.first { it.text("corpRecommendId") == id }

    /**
     * Finds a gift report by its id, and the moment tests use it to read isTop, isHidden and sort.
     */
    private fun report(id: String) = AppRobot.state.giftReports.first { it.text("giftReportId") == id }

    /** The row of a list showing [text], scrolled into view. */
    private fun row(rv: RecyclerView, text: String): View {
        // Only rows bound to a view have a holder, so each position is scrolled to and given time
        // to bind before it is looked up.
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i)
            AppRobot.settle(50)
            // A position without a bound view is skipped, not failed.
            val v = rv.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            // The text only has to start a row's text, and the first row that matches is returned,
            // so a shared prefix picks the earlier row.
            if (AppRobot.texts(v).any { it.startsWith(text) }) return v
        }
        error("no row '$text' in ${AppRobot.texts(rv)}")
    }

    private fun <T : androidx.fragment.app.Fragment> waitFragment(a: FragmentActivity, cls: Class<T>): T {
        // Waits until the fragment is attached and has made its view, since callers call
        // requireView right after.
        AppRobot.waitFor(cls.simpleName) { a.supportFragmentManager.fragments.any { cls.isInstance(it) && it.view != null } }
        // If several instances exist, the first one in the manager's list is returned.
        return cls.cast(a.supportFragmentManager.fragments.first { cls.isInstance(it) })
    }

    private fun queuePhoto(a: Activity) {
        // Grants camera and storage permissions, so the pick flow does not stop to ask for them.
        shadowOf(a.application).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Writes a 4 by 4 PNG to a temp file and queues its path as one pick in EasyPhotos.picks.
        val f = File.createTempFile("pick", ".png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f)
        EasyPhotos.picks.add(listOf(f.path))
    }

    /** Taps the add tile of a picture field, chooses 相册 and picks a new picture (uploaded to OSS). */
    private fun pickPhoto(a: Activity, field: View) {
        // Queues the picture before tapping, then records the upload count, so the wait below only
        // passes on a new upload.
        queuePhoto(a)
        val before = AppRobot.state.uploadedRes.size
        val rv = field.findViewById<RecyclerView>(R.id.recyclerView)
        AppRobot.waitFor("add tile") { rv.childCount > 0 }
        // The add tile is the last child of the field's picture list.
        click(rv.getChildAt(rv.childCount - 1))
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_album))
        // The upload is done once a new upload record exists and its path is a key in state.files.
        AppRobot.waitFor("upload") { AppRobot.state.uploadedRes.size > before && AppRobot.state.files.containsKey(AppRobot.state.uploadedRes.last().text("path")) }
        AppRobot.settle(500)
    }

    /** The address Glide was asked to load into the view. */
    private fun glideModel(v: View): String? =
        v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)?.toString()?.substringAfter("model=", "")?.substringBefore(",")?.ifEmpty { null }
}
