/*
 * Robolectric tests that drive the station-message, customer-service FAQ, work-order form,
 * work-order history and work-order chat screens against the test backend, checking both what each
 * screen shows and what lands in the shared `state`. Each test starts from the backend reset in
 * setUp, logs in, seeds `state` or `Messages`, taps through screens, takes each new activity with
 * AppRobot.next and waits for asynchronous results with waitFor. The private helpers lay out lists
 * so their rows can be read, and they share the routes into the mine tab, the customer-service
 * screen, the history list and work-order creation. Later helpers build on earlier ones, so a chat
 * helper first creates a work order, then has it answered, and only then opens the history.
 */
package com.bridalix.box.jobs

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Messages
import backend.now
import backend.rec
import backend.timeText
import com.bridalix.box.R
import com.bridalix.box.adapter.NoticeMsgAdapter
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.USER_MOBILE
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.support.AppRobot.state
import com.bridalix.box.support.AppRobot.waitFor
import com.bridalix.box.view.goods.BoxOrderDetailActivity
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.main.KefuFinishActivity
import com.bridalix.box.view.main.KefuHistoryActivity
import com.bridalix.box.view.main.KefuServiceActivity
import com.bridalix.box.view.main.KefuServiceDetailActivity
import com.bridalix.box.view.main.LogisticsMsgFragment
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.main.MakeKefuServiceActivity
import com.bridalix.box.view.main.NoticeListActivity
import com.bridalix.box.view.main.NoticeMsgFragment
import com.bridalix.box.view.main.adapter.KefuHistoryAdapter
import com.bridalix.box.view.main.fragment.KefuHistoryFragment
import com.bridalix.box.view.main.fragment.KefuServiceFragment
import com.bridalix.box.widget.LoadingDialog
import com.huantansheng.easyphotos.EasyPhotos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Station messages, customer-service FAQ and new work orders, work-order chat. */
@RunWith(RobolectricTestRunner::class)
class ServiceTest {
    @Before
    fun setUp() {
        // Runs before every test: assertions below such as state.workOrders.single(), isEmpty()
        // and the unread counts only hold if no records survive from an earlier test.
        AppRobot.freshBackend()
    }

    /**
     * A getter, not a stored value, so it looks the user up in whatever `state` holds at the
     * moment of each read; `!!` throws if no user has USER_MOBILE. It is turned into a string
     * because the tests compare it with userId values as strings.
     */
    private val uid get() = state.userByMobile(USER_MOBILE)!!["userId"].toString()

    /** The rows a list shows, laid out as on a phone screen. */
    private fun rows(rv: RecyclerView): List<View> {
        // The width is fixed at 1080 px and the height is capped at 6000 px, so only rows that fit
        // in that height are created. For that reason the paging tests count adapter items, not
        // rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        // Without a layout pass the RecyclerView has no child views, and childCount would not
        // reflect the data.
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Each row becomes its texts joined by spaces, so a row with one TextView gives just that
     * text, e.g. "1.订单支付后多久发货？".
     */
    private fun rowTexts(rv: RecyclerView) = rows(rv).map { AppRobot.texts(it).joinToString(" ") }

    /**
     * Matches on a substring of any text in the row and returns the first match; it throws
     * NoSuchElementException when no row matches.
     */
    private fun row(rv: RecyclerView, text: String) = rows(rv).first { AppRobot.texts(it).any { t -> t.contains(text) } }

    private fun mine(main: MainActivity): View {
        // The fragment is only read after the tab tap; `!!` fails the test if the mine fragment
        // was never created.
        click(main.findViewById(R.id.ll_mine))
        return main.mineFragment!!.requireView()
    }

    private fun openKefu(main: MainActivity): KefuServiceActivity {
        // The entry is found by its label string rather than by position in the mine list.
        click(row(mine(main).findViewById(R.id.recyclerView), main.getString(R.string.kefu_service)))
        return AppRobot.next(main, KefuServiceActivity::class.java)
    }

    /**
     * Null when no toast has been shown since the last ShadowToast.reset().
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The user picks a photo of the phone: the album answers it once storage may be read. */
    private fun pickPhoto(screen: Activity, addButton: View) {
        // Storage permissions are granted first, so the album path goes through instead of asking
        // for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // nanoTime in the name gives each pick its own file, so two picks in one test do not
        // overwrite each other.
        val photo = File(screen.cacheDir, "shot${System.nanoTime()}.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        // Queues exactly one path for the album choice tapped below.
        EasyPhotos.picks.add(listOf(photo.path))
        click(addButton)
        // The album option lives in the dialog that the add tap opens, so the two clicks must
        // happen in this order.
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_album))
    }

    /**
     * Returns the fragments currently attached to the activity's fragment manager, in the
     * manager's order.
     */
    private fun <T> fragments(a: FragmentActivity, cls: Class<T>) = a.supportFragmentManager.fragments.filterIsInstance(cls)

    @Test
    fun bellShowsUnreadStationMessagesAndATapOpensTheGoods() {
        val main = AppRobot.startLoggedIn()
        // A paid box order, an hour before the other messages: its 支付成功 notice has no shipment yet.
        LiveTest.boughtAll("1005")
        // Backdating by an hour puts the payment notice after the two messages added next.
        state.notices.last()["sendTime"] = timeText(System.currentTimeMillis() - 3600_000)
        Messages.add(state, uid, 3, 400301, "结果已公布", "您购买的篮球精选福盒 第1期已公布结果",
            rec("msgBusinessScene" to 400301, "goodsId" to 1003))
        Messages.add(state, uid, 2, 200201, "订单已发货", "您的订单已发货", rec("msgBusinessScene" to 200201))
        click(mine(main).findViewById(R.id.iv_attention))
        val notices = AppRobot.next(main, NoticeListActivity::class.java)
        waitFor("unread counts") { notices.findViewById<TextView>(R.id.tv_notice_num).visibility == View.VISIBLE }
        assertEquals("2", notices.findViewById<TextView>(R.id.tv_notice_num).text)
        assertEquals("1", notices.findViewById<TextView>(R.id.tv_logistics_num).text)
        // No message was added to group 1, so that badge stays hidden rather than showing 0.
        assertEquals(View.GONE, notices.findViewById<View>(R.id.tv_custom_num).visibility)

        click(notices.findViewById(R.id.tv_notice))
        // The activity holds one NoticeMsgFragment per message group; group 3 is the notice page
        // opened by the tab.
        val page = fragments(notices, NoticeMsgFragment::class.java).single { it.messageGroup == 3 }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView_list)
        waitFor("notices") { rows(list).size == 3 }
        // Newest first; the platform notice goes to everyone.
        assertEquals(listOf("结果已公布", "支付成功", "平台公告"), rows(list).map { it.findViewById<TextView>(R.id.tv_status).text.toString() })
        click(row(list, "结果已公布"))
        val goods = AppRobot.next(notices, GoodsDetailActivity::class.java)
        waitFor("goods shown") { AppRobot.screenTexts(goods).contains("篮球精选福盒 第1期") }
        // The list is still alive under the goods screen, so the same list can be tapped again to
        // open the second target.
        click(row(list, "支付成功"))
        val order = AppRobot.next(notices, BoxOrderDetailActivity::class.java)
        waitFor("box order shown") { AppRobot.screenTexts(order).contains("Prizm 纯净原箱 随机球队") }
    }

    @Test
    fun listsPageByTenAndEmptyGroupsShowTheEmptyView() {
        val main = AppRobot.startLoggedIn()
        // Twelve logistics messages (group 2): one more than a page of ten, so a second page holds
        // two.
        repeat(12) { Messages.add(state, uid, 2, 200201, "订单已发货$it", "第${it}单已发货", rec("msgBusinessScene" to 200201)) }
        click(mine(main).findViewById(R.id.iv_attention))
        val notices = AppRobot.next(main, NoticeListActivity::class.java)
        val custom = fragments(notices, NoticeMsgFragment::class.java).single { it.messageGroup == 1 }.requireView()
        // The customer-service group has no messages, so its empty view must appear and its list
        // must be hidden.
        waitFor("customer-service group answered") { custom.findViewById<View>(R.id.llEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, custom.findViewById<View>(R.id.smartRefreshLayout).visibility)

        click(notices.findViewById(R.id.tv_logistics))
        val logistics = fragments(notices, LogisticsMsgFragment::class.java).single()
        val list = logistics.requireView().findViewById<RecyclerView>(R.id.recyclerView_list)
        waitFor("first page") { list.adapter!!.itemCount == 10 }
        // The user pulls up past the end of the list.
        logistics.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        // Each failed check moves the clock on 300 ms so the load-more request can finish; run
        // returns false so the wait only ends on 12 items.
        waitFor("second page") { list.adapter!!.itemCount == 12 || run { AppRobot.advance(300); false } }
        // Compared as sets: the check covers all twelve titles with none missing, not their order.
        assertEquals((0..11).map { "订单已发货$it" }.toSet(), (list.adapter as NoticeMsgAdapter).items.map { it.title }.toSet())
    }

    @Test
    fun forcedUpdateMessageOpensHomeWhichOffersTheUpdate() {
        val main = AppRobot.startLoggedIn()
        // A version number above the app's own together with update mode 1 is the case in which
        // home shows the update dialog.
        state.app["versionNo"] = "99.0.0"
        state.app["updateModeType"] = 1
        Messages.add(state, uid, 3, 900101, "版本更新", "请更新到最新版本", rec("msgBusinessScene" to 900101))
        click(mine(main).findViewById(R.id.iv_attention))
        val notices = AppRobot.next(main, NoticeListActivity::class.java)
        click(notices.findViewById(R.id.tv_notice))
        val list = fragments(notices, NoticeMsgFragment::class.java).single { it.messageGroup == 3 }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView_list)
        waitFor("notices") { rows(list).isNotEmpty() }
        click(row(list, "版本更新"))
        val home = AppRobot.next(notices, MainActivity::class.java)
        waitFor("update dialog") { home.updateDialog?.isShowing == true }
    }

    @Test
    fun faqQuestionBecomesAWorkOrderWithAPhoto() {
        val main = AppRobot.startLoggedIn()
        val kefu = openKefu(main)
        val tabs = kefu.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // The FAQ is ready once the backend's three categories appear as tabs.
        waitFor("FAQ tabs") { tabs.tabCount == 3 }
        assertEquals("常见问题", tabs.getTabAt(0)!!.text)
        val faq = waitForFragment(kefu, KefuServiceFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(listOf("1.订单支付后多久发货？", "2.如何查看开卡结果？"), rowTexts(faq))
        // Tapping a question carries its text and its category into the new-work-order form.
        click(row(faq, "如何查看开卡结果？"))

        val form = AppRobot.next(kefu, MakeKefuServiceActivity::class.java)
        assertEquals("如何查看开卡结果？", form.findViewById<EditText>(R.id.tv_title).text.toString())
        assertEquals("支付问题", form.findViewById<TextView>(R.id.tv_type).text)
        form.findViewById<EditText>(R.id.tv_desc).setText("付款后一直没看到开卡结果")
        val photos = form.findViewById<RecyclerView>(R.id.rv_img)
        // Before any upload the photo list holds a single row, the add button; after one upload it
        // holds the photo plus the button, hence 2.
        pickPhoto(form, rows(photos).single())
        waitFor("photo uploaded") { photos.adapter!!.itemCount == 2 }
        click(form.findViewById(R.id.tv_confirm))

        val done = AppRobot.next(form, KefuFinishActivity::class.java)
        assertEquals("创建服务工单", done.findViewById<TextView>(R.id.titleText).text)
        val order = state.workOrders.single()
        assertEquals(uid, order["userId"].toString())
        assertEquals("如何查看开卡结果？", order["title"])
        assertEquals("付款后一直没看到开卡结果", order["problemDescription"])
        // Type 1 is the code stored for the 支付问题 category shown on the form.
        assertEquals(1, order["problemTypes"])
        val pic = (order["picUrls"] as List<*>).single().toString()
        assertTrue(pic.startsWith("upload/serviceWorkOrderCredential/"))
        // The uploaded file is stored under a key that ends with the relative path saved on the
        // work order.
        assertTrue(state.files.keys.any { it.endsWith(pic) })
        waitFor("upload confirmed") { state.uploadedRes.single()["confirmed"] == true }
    }

    @Test
    fun orderProblemNeedsAnOrderNumber() {
        val main = AppRobot.startLoggedIn()
        val kefu = openKefu(main)
        // This entry opens the form in order-problem mode, which adds the 订单号 field.
        click(kefu.findViewById(R.id.tv_order))
        val form = AppRobot.next(kefu, MakeKefuServiceActivity::class.java)
        assertEquals("订单号", form.findViewById<TextView>(R.id.tv2).text)
        form.findViewById<EditText>(R.id.tv_title).setText("卡片少发")
        form.findViewById<EditText>(R.id.tv_desc).setText("少了一张")
        val photos = form.findViewById<RecyclerView>(R.id.rv_img)
        click(form.findViewById(R.id.tv_confirm))
        // Title and description alone are refused while no photo is attached.
        assertEquals("请完善工单内容", toast())
        pickPhoto(form, rows(photos).single())
        waitFor("photo uploaded") { photos.adapter!!.itemCount == 2 }
        // Clearing the toast means the next assertion reads a fresh toast, not the one from the
        // first refusal.
        ShadowToast.reset()
        AppRobot.settle(800) // the button takes one tap per 700 ms
        click(form.findViewById(R.id.tv_confirm))
        // With a photo but still no order number the form is refused again, and nothing reaches
        // the backend.
        assertEquals("请完善工单内容", toast())
        assertTrue(state.workOrders.isEmpty())
        form.findViewById<EditText>(R.id.tv_order).setText("BX1001")
        AppRobot.settle(800)
        click(form.findViewById(R.id.tv_confirm))
        AppRobot.next(form, KefuFinishActivity::class.java)
        // The order-problem entry stores type 2 together with the typed order number.
        assertEquals(2, state.workOrders.single()["problemTypes"])
        assertEquals("BX1001", state.workOrders.single()["orderId"])
    }

    private fun <T : androidx.fragment.app.Fragment> waitForFragment(a: FragmentActivity, cls: Class<T>, index: Int = 0): T {
        // Index counts fragments of that class in manager order; the wait also needs the
        // fragment's view to exist, since callers use requireView().
        waitFor("${cls.simpleName} shown") { fragments(a, cls).size > index && fragments(a, cls)[index].view != null }
        return fragments(a, cls)[index]
    }

    /** A work order of the user, made through the app's create request by the new-work-order form. */
    private fun workOrder(main: MainActivity, title: String): Long {
        val kefu = openKefu(main)
        // Uses the live-room entry; the title passed in is what later finds the created order.
        click(kefu.findViewById(R.id.tv_live))
        val form = AppRobot.next(kefu, MakeKefuServiceActivity::class.java)
        form.findViewById<EditText>(R.id.tv_title).setText(title)
        form.findViewById<EditText>(R.id.tv_desc).setText("直播间卡顿")
        val photos = form.findViewById<RecyclerView>(R.id.rv_img)
        pickPhoto(form, rows(photos).single())
        waitFor("photo uploaded") { photos.adapter!!.itemCount == 2 }
        click(form.findViewById(R.id.tv_confirm))
        waitFor("created") { state.workOrders.any { it["title"] == title } }
        // single throws if two work orders share the title; the cast assumes the id is stored as a
        // Long.
        return state.workOrders.single { it["title"] == title }["workOrderId"] as Long
    }

    private fun history(main: MainActivity): KefuHistoryActivity {
        val kefu = openKefu(main)
        // The history screen opens from the right-hand button in the header.
        click(kefu.findViewById<View>(R.id.headView).findViewById(R.id.rightBut))
        return AppRobot.next(kefu, KefuHistoryActivity::class.java)
    }

    /** A work order "直播看不了" that customer service has answered, opened from the history list: its id and chat. */
    private fun answeredWorkOrderChat(): Pair<Long, KefuServiceDetailActivity> {
        val main = AppRobot.startLoggedIn()
        val id = workOrder(main, "直播看不了")
        // The reply comes after creation and before the history opens, so the list row already
        // shows the new-reply state.
        state.replyWorkOrder(id, "您好，请提供截图")
        val history = history(main)
        val list = waitForFragment(history, KefuHistoryFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_list)
        waitFor("my work orders") { rows(list).isNotEmpty() }
        assertTrue(rowTexts(list).single().contains("处理中（有新回复）"))
        click(rows(list).single())
        return id to AppRobot.next(history, KefuServiceDetailActivity::class.java)
    }

    @Test
    fun chatWithCustomerServiceByTextAndPicture() {
        val (id, chat) = answeredWorkOrderChat()
        val replies = chat.findViewById<RecyclerView>(R.id.rv_replay)
        waitFor("messages") { rowTexts(replies).any { it.contains("您好，请提供截图") } }
        // Opening the chat clears the work order's new-message flag on the backend.
        waitFor("marked read") { state.workOrders.single()["isNewMessage"] == 0 }
        // The first row repeats the work order itself, so its title appears above the messages.
        assertTrue(rowTexts(replies).first().contains("直播看不了"))
        assertTrue(rowTexts(replies).any { it.startsWith("客服人员") })

        // The input bar is the list's last row, not a separate view, so it is looked up again
        // after each change to the list.
        val footer = rows(replies).last()
        footer.findViewById<EditText>(R.id.tv_input).setText("截图在后面")
        click(footer.findViewById(R.id.tv_send))
        waitFor("my text in the chat") { rowTexts(replies).any { it.contains("截图在后面") } }
        pickPhoto(chat, rows(replies).last().findViewById(R.id.iv_add))
        waitFor("picture sent") { state.workOrderMessages.any { it["msgType"] == 2 } }
        // createType 1 marks messages the user sent; msgType 1 is text and 2 is a picture, in the
        // order they were sent.
        val sent = state.workOrderMessages.filter { it["workOrderId"] == id.toString() && it["createType"] == 1 }
        assertEquals(listOf(1, 2), sent.map { it["msgType"] })
        assertEquals("截图在后面", sent[0]["message"])
        assertTrue(state.files.keys.any { it.endsWith(sent[1]["message"].toString()) })
        // Five rows: the work-order row, the reply, the text, the picture and the input bar.
        waitFor("picture in the chat") { rows(replies).size == 5 }
    }

    @Test
    fun aRefusedMessageEndsTheWait() {
        val (id, chat) = answeredWorkOrderChat()
        // The loading dialog is taken right after the chat opens; the waits below check that same
        // instance.
        val loading = AppRobot.latestDialog() as LoadingDialog
        val replies = chat.findViewById<RecyclerView>(R.id.rv_replay)
        waitFor("messages") { rowTexts(replies).any { it.contains("您好，请提供截图") } && !loading.isShowing }
        // Customer service closes the work order while the user writes.
        state.workOrders.single { it["workOrderId"] == id }["status"] = 3
        val footer = rows(replies).last()
        footer.findViewById<EditText>(R.id.tv_input).setText("还在吗")
        click(footer.findViewById(R.id.tv_send))
        waitFor("refused") { ShadowToast.showedToast("工单已处理完结") }
        waitFor("waiting ended") { !loading.isShowing }
        // Then the phone loses its network: the send and the reload both fail.
        backend.BackendServer.stop()
        // Waits past the send button's 700 ms tap limit so the second tap counts.
        AppRobot.settle(800)
        val again = rows(replies).last()
        again.findViewById<EditText>(R.id.tv_input).setText("还在吗")
        click(again.findViewById(R.id.tv_send))
        waitFor("network failure told") { ShadowToast.showedToast("网络连接错误") }
        waitFor("waiting ended again") { !loading.isShowing }
    }

    /** Work orders paged into the history stay listed once when the user comes back from one. */
    @Test
    fun historyListsEachWorkOrderOnceAfterComingBack() {
        val main = AppRobot.startLoggedIn()
        repeat(25) {
            // Twenty-five orders: one page of 20 plus a second page of 5.
            state.workOrders.add(rec("workOrderId" to state.newId().toLong(), "userId" to uid, "title" to "工单$it", "problemTypes" to 8,
                "problemDescription" to "直播间卡顿", "status" to 1, "isNewMessage" to 0, "createTime" to now()))
        }
        val history = history(main)
        val page = waitForFragment(history, KefuHistoryFragment::class.java).requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("first page") { list.adapter!!.itemCount == 20 }
        page.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        AppRobot.advance(1000)
        waitFor("second page") { list.adapter!!.itemCount == 25 }
        click(rows(list).first())
        AppRobot.next(history, KefuServiceDetailActivity::class.java)
        // Replays what happens to this activity when the user leaves it for the detail screen and
        // comes back.
        AppRobot.controllers.single { it.get() === history }.pause().stop().restart().resume()
        // Returning reloads the list, so its count moves away from the 25 loaded before.
        waitFor("list reloaded") { list.adapter!!.itemCount != 25 }
        val ids = (list.adapter as KefuHistoryAdapter).items.map { it.workOrderId }
        // Any work order listed twice would make the list differ from its distinct ids.
        assertEquals(ids.distinct(), ids)
    }

    @Test
    fun emptyTextIsRefusedClosedOrdersTakeNoInputAndTabsFilter() {
        val main = AppRobot.startLoggedIn()
        val open = workOrder(main, "在处理")
        val closed = workOrder(main, "已解决")
        state.replyWorkOrder(open, "正在核实")
        // Status 3 closes this order, so it moves to the ended tab.
        state.replyWorkOrder(closed, "已为您补发", status = 3)
        val history = history(main)
        val all = waitForFragment(history, KefuHistoryFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_list)
        waitFor("all work orders") { rows(all).size == 2 }
        // Tab 2 is the ended filter; its fragment is the third KefuHistoryFragment, hence index 2.
        history.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val ended = waitForFragment(history, KefuHistoryFragment::class.java, 2).requireView().findViewById<RecyclerView>(R.id.rv_list)
        waitFor("ended work orders") { rows(ended).isNotEmpty() }
        assertTrue(rowTexts(ended).single().contains("已处理"))

        click(rows(ended).single())
        val closedChat = AppRobot.next(history, KefuServiceDetailActivity::class.java)
        val replies = closedChat.findViewById<RecyclerView>(R.id.rv_replay)
        waitFor("messages") { rowTexts(replies).any { it.contains("已为您补发") } }
        // For a closed work order the input bar row is hidden, so no message can be written.
        assertEquals(View.GONE, rows(replies).last().visibility)

        history.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        // Rows show the work-order id, which tells the open order apart from the closed one.
        click(row(all, "工单ID：$open"))
        val chat = AppRobot.next(history, KefuServiceDetailActivity::class.java)
        val openReplies = chat.findViewById<RecyclerView>(R.id.rv_replay)
        waitFor("messages") { rowTexts(openReplies).any { it.contains("正在核实") } }
        click(rows(openReplies).last().findViewById(R.id.tv_send))
        assertEquals("请输入内容", toast())
        // An empty send stores no user message at all.
        assertFalse(state.workOrderMessages.any { it["createType"] == 1 })
    }
}
