/*
 * Drives the app's live-room screens under Robolectric against a backend reset before each test.
 * It covers listing shows by tab and by search, entering a room, chatting, sending cards, opening
 * the store, leaving, the ways a show ends, and replays. Each test seeds an on-air show with
 * onAir, starts the app through AppRobot, then reaches screens through the companion helpers.
 * openLiveTab and page pick a tab; rows, texts and row lay out a RecyclerView so its children
 * exist; enterRoom turns the started intent into a running LiveActivity controller; dialogOf waits
 * for a tagged dialog fragment. Assertions check both the screens and records in AppRobot.state,
 * such as show members and chat messages.
 */
package com.bridalix.box.jobs

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Catalog
import backend.Rec
import backend.Trade
import backend.now
import backend.rec
import backend.recs
import backend.text
import com.bridalix.box.R
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.support.AppRobot.waitFor
import com.bridalix.box.view.main.LiveActivity
import com.bridalix.box.view.main.LiveFragment
import com.bridalix.box.view.main.LiveReplayActivity
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.mall.LiveFinishActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.EnvironmentManager

/** Browsing live rooms, watching one, watching a replay. */
@RunWith(RobolectricTestRunner::class)
class LiveTest {
    companion object {
        /**
         * A getter rather than a stored value, so every use reads whatever AppRobot.state holds at
         * that moment, including after setUp has run freshBackend.
         */
        private val st get() = AppRobot.state

        /** The plain user bought (and paid) every unit left of [goodsId]. */
        fun boughtAll(goodsId: String) {
            // The !! makes the helper throw at once if the goods id is not in the backend state.
            val g = st.goodsById(goodsId)!!
            // One order line per spec, each of quantity 1, with units taken from Catalog.left. The
            // lines are built before the next statement touches stock, so Catalog.left sees each
            // spec's stock as it was before the sale.
            val lines = Catalog.specs(g).map { Trade.Line(it.text("specificationId"), it.text("specName"), Catalog.left(it), 1, goodsId, g.text("goodsName")) }
            // Sets soldStock equal to totalStock on every spec of the goods.
            Catalog.specs(g).forEach { it["soldStock"] = it["totalStock"] }
            // The order belongs to the user found by AppRobot.USER_MOBILE and to the goods'
            // corpId. It is marked paid by the orderNo that Trade.newOrder returns.
            st.setOrderPaid(Trade.newOrder(st, Trade.BOX, st.userByMobile(AppRobot.USER_MOBILE)!!, g.text("corpId"), lines, rec(), null).text("orderNo"))
        }

        fun openLiveTab(main: MainActivity): LiveFragment {
            // Taps the bottom live tab, then looks the fragment up by its "live" tag; the cast
            // throws if that tag holds anything else.
            click(main.findViewById(R.id.ll_live))
            return main.supportFragmentManager.findFragmentByTag("live") as LiveFragment
        }

        /** The rows a list shows, laid out as on a phone screen. */
        fun rows(rv: RecyclerView): List<View> {
            // Measures at exactly 1080 px wide and at most 4000 px tall, then lays out at the
            // measured height. This makes the RecyclerView create children for the rows that fit;
            // rows beyond that height are not among the children.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, 1080, rv.measuredHeight)
            // Children are returned in layout order, so a list's first entry is the top row on
            // screen.
            return (0 until rv.childCount).map { rv.getChildAt(it) }
        }

        /**
         * Rows with no TextView of that id are skipped rather than giving null.
         */
        fun texts(rv: RecyclerView, id: Int) = rows(rv).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

        /**
         * first throws NoSuchElementException when no laid-out row shows exactly that text.
         */
        fun row(rv: RecyclerView, id: Int, text: String) = rows(rv).first { it.findViewById<TextView>(id)?.text == text }

        fun dialogOf(a: FragmentActivity, tag: String): View {
            // Waits until the fragment with that tag has been added. The 500 ms settle gives it
            // time to create its view, because requireView throws if the view does not exist yet.
            waitFor(tag) { a.supportFragmentManager.findFragmentByTag(tag) != null }
            AppRobot.settle(500)
            return (a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
        }

        /** The live room the app opened, kept with its controller so leaving runs its teardown. */
        fun enterRoom(from: Activity): ActivityController<LiveActivity> {
            // Holds the intent found inside the waitFor lambda so it can be used after the wait
            // ends.
            var i: android.content.Intent? = null
            waitFor("live room") {
                i = shadowOf(from).nextStartedActivity
                // nextStartedActivity takes each intent off Robolectric's queue. Intents for other
                // activities are passed over here, and later calls will not see them.
                while (i != null && i!!.component?.className != LiveActivity::class.java.name) i = shadowOf(from).nextStartedActivity
                i != null
            }
            // setup runs the activity through its start-up lifecycle with the found intent. The
            // controller is returned so a test can later drive pause, stop and destroy.
            return Robolectric.buildActivity(LiveActivity::class.java, i).setup().also { AppRobot.settle(500) }
        }

        fun say(room: Activity, text: String) {
            // Fills the input, then fires the send IME action, as the keyboard's send key would.
            room.findViewById<EditText>(R.id.et_input).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        }

        /** Steps the app's one-second heartbeat clock until [cond] holds. */
        fun tickUntil(what: String, cond: () -> Boolean) = waitFor(what) { cond() || run { AppRobot.advance(1000); false } }
    }

    @Before
    fun setUp() {
        AppRobot.freshBackend()
    }

    /** Shop 2 is on air with goods 1003, as its anchor's startShow leaves it. */
    private fun onAir(): Rec = rec("programDoneCode" to st.newId(), "programId" to "502", "corpId" to "2", "goodsId" to "1003",
        "anchorUserId" to "10001", "status" to "START", "liveStatus" to 30, "liveStartTime" to now(), "enterDoneCode" to 1,
        "lastHeartbeatMs" to System.currentTimeMillis(), "viewsNum" to 0, "recorderStatus" to true).also { st.shows.add(it) }

    /**
     * Selects the tab, lets the pager settle for 300 ms, and reads the list from the child
     * fragment at the same index. This relies on f.fragments being ordered like the tabs.
     */
    private fun page(f: LiveFragment, tab: Int): RecyclerView {
        f.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        AppRobot.settle(300)
        return f.fragments[tab].requireView().findViewById(R.id.recyclerView)
    }

    @Test
    fun browseTabsSearchAndOpenTheShop() {
        // With this show on air, the All tab expects two titles: this show and a finished one,
        // which must come from the seeded backend.
        onAir()
        val main = AppRobot.startApp()
        val live = openLiveTab(main)
        val all = page(live, 0)
        waitFor("all shows") { texts(all, R.id.tv_gift_name).size == 2 }
        assertEquals(listOf("篮球精选福盒 第1期", "Prizm 22-23 篮球 选队拆盒（已完成）"), texts(all, R.id.tv_gift_name))
        // Tab 1 keeps only the show on air, and tab 2 keeps only the finished one.
        val onAirNow = page(live, 1)
        waitFor("shows on air") { texts(onAirNow, R.id.tv_gift_name) == listOf("篮球精选福盒 第1期") }
        val replays = page(live, 2)
        waitFor("replays") { texts(replays, R.id.tv_gift_name) == listOf("Prizm 22-23 篮球 选队拆盒（已完成）") }

        // Runs the keyword search through the search IME action. page is called again inside the
        // wait so that tab 0's list is fetched afresh on each check.
        live.requireView().findViewById<EditText>(R.id.edit_query).apply { setText("福盒") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("search result") { texts(page(live, 0), R.id.tv_gift_name) == listOf("篮球精选福盒 第1期") }

        // Taps the row's cl_bot area. The shop page it opens gets corpId "2", the corp that onAir
        // put on air.
        click(row(page(live, 0), R.id.tv_gift_name, "篮球精选福盒 第1期").findViewById(R.id.cl_bot))
        assertEquals("2", AppRobot.next(main, ShopDetailActivity::class.java).intent.getStringExtra("corpId"))
    }

    @Test
    fun myTabListsTheShowsOfFollowedShops() {
        onAir()
        // User 10002 follows corp 2, the shop on air; tab 3 should then list its show.
        st.follows.add(rec("userId" to "10002", "corpId" to "2"))
        val mine = page(openLiveTab(AppRobot.startLoggedIn()), 3)
        waitFor("my shows") { texts(mine, R.id.tv_gift_name) == listOf("篮球精选福盒 第1期") }
    }

    @Test
    fun watchChatCardsStoreAndLeave() {
        val show = onAir()
        // Gives the plain user one paid unit of every spec of 1003, so the card dialog has cards
        // to show.
        boughtAll("1003")
        val main = AppRobot.startLoggedIn()
        val live = openLiveTab(main)
        val all = page(live, 0)
        waitFor("shows") { texts(all, R.id.tv_gift_name).isNotEmpty() }
        click(row(all, R.id.tv_gift_name, "篮球精选福盒 第1期"))
        val controller = enterRoom(main)
        val room = controller.get()
        // Entry is checked on the backend show record, through the text of its members value,
        // rather than on screen.
        waitFor("entered") { show["members"].toString().contains("userId=10002") }
        waitFor("welcome") { room.findViewById<TextView>(R.id.tv_userName).text == "卡友小王" }
        AppRobot.advance(2100)
        waitFor("viewers") { AppRobot.screenTexts(room).contains("1人观看") }
        assertTrue(AppRobot.screenTexts(room).contains("福气卡盒铺直播间"))

        say(room, "来个大的")
        val msgs = room.findViewById<RecyclerView>(R.id.rv_msg)
        waitFor("my message in the chat") { texts(msgs, R.id.tv_msg).contains("来个大的") }
        // After sending, the input is empty and the backend's last chat message holds the typed
        // text.
        assertEquals("", room.findViewById<EditText>(R.id.et_input).text.toString())
        assertEquals("来个大的", st.chatMessages.last().text("content"))

        click(room.findViewById(R.id.iv_my_card))
        val cards = dialogOf(room, "LiveCardDialogFragment")
        val list = cards.findViewById<RecyclerView>(R.id.rv_list)
        // The expected cards are the gifts of this user's orders for goods 1003, which come from
        // boughtAll. Both sides are sorted because the list order need not match the order data.
        val mine = st.orders.filter { it.text("userId") == "10002" && it.text("goodsId") == "1003" }.flatMap { it.recs("gifts") }
        waitFor("my cards") { texts(list, R.id.tv_name).sorted() == mine.map { it.text("giftBusinessName") }.sorted() }
        // The count label shows the number of those gifts.
        assertEquals("数量：x${mine.size}", cards.findViewById<TextView>(R.id.tv_goods_num).text.toString())
        val card = texts(list, R.id.tv_name).first()
        // Sends the first listed card to the chat. The backend message that results is flagged
        // isQuick "true".
        click(rows(list).first().findViewById(R.id.iv_send))
        waitFor("card sent to the chat") { texts(msgs, R.id.tv_msg).contains(card) }
        assertEquals("true", st.chatMessages.last().text("isQuick"))

        click(room.findViewById(R.id.iv_store))
        val store = dialogOf(room, "LiveStoreDialogFragment")
        assertEquals("福气卡盒铺", store.findViewById<TextView>(R.id.tv_name).text.toString())
        // The expectation holds a single entry. Goods 1003 had all its stock marked sold by
        // boughtAll.
        waitFor("the shop's goods on sale") { texts(store.findViewById(R.id.rv_list), R.id.tv_goods_desc) == listOf("Prizm 趣味原盒 剩余随机") }
        (room.supportFragmentManager.findFragmentByTag("LiveStoreDialogFragment") as DialogFragment).dismiss()

        // The close button only finishes the activity. The controller then drives pause, stop and
        // destroy so the room's teardown runs, after which the backend no longer lists the user as
        // a member.
        click(room.findViewById(R.id.iv_close))
        assertTrue(room.isFinishing)
        controller.pause().stop().destroy()
        waitFor("left the room") { !show["members"].toString().contains("userId=10002") }
    }

    /** The anchor's phone ends the show (its stopShow request; the server tells the room by IM). */
    private fun anchorStops(show: Rec) {
        // Posts straight to the backend on AppRobot.port, as the anchor's phone would. roomId is
        // the show's programDoneCode, and the response must be 200.
        val c = java.net.URL("http://127.0.0.1:${AppRobot.port}/cms/program/show/goods/stopShow").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"programId\":\"502\",\"roomId\":\"${show.text("programDoneCode")}\",\"closeTypeEnum\":\"MANUAL\"}".toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    /**
     * Opens tab 0, taps the on-air show, and returns the room controller from enterRoom.
     */
    private fun openRoomFromList(main: MainActivity): ActivityController<LiveActivity> {
        val all = page(openLiveTab(main), 0)
        waitFor("shows") { texts(all, R.id.tv_gift_name).isNotEmpty() }
        click(row(all, R.id.tv_gift_name, "篮球精选福盒 第1期"))
        return enterRoom(main)
    }

    @Test
    fun roomClosedLeadsToTheFinishScreen() {
        val show = onAir()
        val main = AppRobot.startLoggedIn()
        val room = openRoomFromList(main).get()
        waitFor("entered") { show["members"].toString().contains("userId=10002") }
        anchorStops(show)
        // Stopping the show on the backend makes the open room start LiveFinishActivity and finish
        // itself.
        val finish = AppRobot.next(room, LiveFinishActivity::class.java)
        assertTrue(room.isFinishing)
        waitFor("finish screen") { AppRobot.screenTexts(finish).contains("福气卡盒铺直播间") }

        // The list still shows it; entering it again finds it ended, and the list drops it.
        val all = page(main.supportFragmentManager.findFragmentByTag("live") as LiveFragment, 0)
        // The list still holds the ended show. Entering it again leads straight to the finish
        // screen, and afterwards the list no longer contains it.
        click(row(all, R.id.tv_gift_name, "篮球精选福盒 第1期"))
        AppRobot.next(enterRoom(main).get(), LiveFinishActivity::class.java)
        waitFor("dropped from the list") { !texts(all, R.id.tv_gift_name).contains("篮球精选福盒 第1期") }
    }

    @Test
    fun heartbeatShowsAnchorAwayThenEndsAClosedShow() {
        val show = onAir()
        val room = openRoomFromList(AppRobot.startLoggedIn()).get()
        waitFor("entered") { show["members"].toString().contains("userId=10002") }
        // Backdates the anchor's last heartbeat by 70 seconds so the room's heartbeat checks see a
        // stale anchor.
        show["lastHeartbeatMs"] = System.currentTimeMillis() - 70_000
        tickUntil("anchor-away countdown") { room.findViewById<View>(R.id.cl_live).visibility == View.VISIBLE }
        val left = room.findViewById<TextView>(R.id.tv_time).text.toString()
        // The countdown must read 01:30 to 01:49, as minutes and seconds.
        assertTrue(left, left.matches(Regex("01:[34]\\d")))
        show["status"] = "STOP"
        // peekNextStartedActivity looks without taking the intent off the queue; the clock keeps
        // ticking until the finish screen is started.
        tickUntil("finish screen") { shadowOf(room).peekNextStartedActivity()?.component?.className == LiveFinishActivity::class.java.name }
        assertTrue(room.isFinishing)
    }

    /** What the viewer types while the last chat line is still on its way stays in the input. */
    @Test
    fun textTypedWhileALineIsSentStays() {
        val show = onAir()
        val room = openRoomFromList(AppRobot.startLoggedIn()).get()
        waitFor("entered") { show["members"].toString().contains("userId=10002") }
        say(room, "来个大的")
        // Typed after the send but before the message shows in the chat.
        room.findViewById<EditText>(R.id.et_input).setText("再来一个")
        waitFor("my message in the chat") { texts(room.findViewById(R.id.rv_msg), R.id.tv_msg).contains("来个大的") }
        // Extra settle time, so a late completion of the send would have had its chance to clear
        // the input before the check.
        AppRobot.settle(500)
        assertEquals("再来一个", room.findViewById<EditText>(R.id.et_input).text.toString())
    }

    @Test
    fun moreMenuClearsTheScreenAndBack() {
        onAir()
        val room = openRoomFromList(AppRobot.startLoggedIn()).get()
        // Page 0 of this pager is the cleared screen and page 1 the overlay, as the waits below
        // expect.
        val pages = room.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_user)
        click(room.findViewById(R.id.iv_more))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear))
        waitFor("clear screen") { pages.currentItem == 0 }
        click(room.findViewById(R.id.tv_quit_clear))
        waitFor("overlay back") { pages.currentItem == 1 }
    }

    @Test
    fun watchAReplayAtDoubleSpeedAndReportIt() {
        val main = AppRobot.startApp()
        val replays = page(openLiveTab(main), 2)
        waitFor("replays") { texts(replays, R.id.tv_gift_name).isNotEmpty() }
        click(row(replays, R.id.tv_gift_name, "Prizm 22-23 篮球 选队拆盒（已完成）"))
        val replay = AppRobot.next(main, LiveReplayActivity::class.java)
        waitFor("replay data") { replay.findViewById<TextView>(R.id.tv_name).text == "星耀卡社" }
        val player = replay.findViewById<androidx.media3.ui.PlayerView>(R.id.play_view).player!!
        // The player's media item is FILE_DOMAIN followed by the seeded replay path.
        assertEquals(EnvironmentManager.instance.FILE_DOMAIN + "seed/replay/60001.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        click(replay.findViewById(R.id.tv_play_speed))
        // The tv_ultra option of the speed dialog sets 2.0x on the player and on the label.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ultra))
        assertEquals(2.0f, player.playbackParameters.speed)
        assertEquals("播放速度 2.0x", replay.findViewById<TextView>(R.id.tv_play_speed).text.toString())

        click(replay.findViewById(R.id.iv_more))
        // Opens the report option from the more menu and confirms it with btnR; success shows a
        // toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_report))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnR))
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGoodsWithoutAReplaySaysSo() {
        val main = AppRobot.startApp()
        // Opens the replay screen for goods 1003. The expected toast shows that no replay is
        // seeded for it.
        LiveReplayActivity.start(main, 1003)
        AppRobot.next(main, LiveReplayActivity::class.java)
        waitFor("no replay") { ShadowToast.getTextOfLatestToast() == "暂无回放" }
    }
}
