package com.bridalix.box.jobs

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bridalix.box.R
import com.bridalix.box.jobs.ShopSearchSteps.fragments
import com.bridalix.box.jobs.ShopSearchSteps.findText
import com.bridalix.box.jobs.ShopSearchSteps.rowOf
import com.bridalix.box.jobs.ShopSearchSteps.scrollTo
import com.bridalix.box.jobs.ShopSearchSteps.search
import com.bridalix.box.jobs.ShopSearchSteps.started
import com.bridalix.box.jobs.ShopSearchSteps.tapText
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.SearchHistoryManager
import com.bridalix.box.view.login.LoginVerifyActivity
import com.bridalix.box.view.main.HomePageItemFragment
import com.bridalix.box.view.main.LiveReplayActivity
import com.bridalix.box.view.main.MarketFragment
import com.bridalix.box.view.mall.CouponCenterActivity
import com.bridalix.box.view.mall.MallGoodsDetailActivity
import com.bridalix.box.view.search.SearchComprehensiveFragment
import com.bridalix.box.view.search.SearchHistoryActivity
import com.bridalix.box.view.search.SearchHistoryFragment
import com.bridalix.box.view.search.SearchMallGoodsFragment
import com.bridalix.box.view.main.MainActivity
import backend.recs
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.widget.dialog.MiddleCardDialog
import com.bridalix.box.widget.dialog.NoticeDialog
import com.bridalix.box.widget.dialog.UpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Screen steps of the home, market, search and shop tests (an object, so other parts' helpers can't clash). */
internal object ShopSearchSteps {
    /** Every fragment of [a], nested ones included, that is of type [T]. */
    inline fun <reified T : Fragment> fragments(a: FragmentActivity): List<T> = allFragments(a).filterIsInstance<T>()

    fun allFragments(a: FragmentActivity): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun walk(list: List<Fragment>) {
            for (f in list) {
                out.add(f)
                if (f.isAdded) walk(f.childFragmentManager.fragments)
            }
        }
        walk(a.supportFragmentManager.fragments)
        return out
    }

    /** The view in [root] showing exactly [text]. */
    fun findText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A tap on the row or item that shows [text]: the nearest view around it that takes clicks. */
    fun tapText(root: View, text: String) {
        var v: View? = findText(root, text) ?: throw AssertionError("no \"$text\" in ${AppRobot.texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        click(v ?: throw AssertionError("\"$text\" takes no taps"))
    }

    /** The list row (a RecyclerView's child) that shows [text]. */
    fun rowOf(root: View, text: String): View {
        var v: View = findText(root, text) ?: throw AssertionError("no \"$text\" in ${AppRobot.texts(root)}")
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** Scrolls [list] item by item, as a finger would, until a row showing [text] (and holding [id]) is on screen. */
    fun scrollTo(list: androidx.recyclerview.widget.RecyclerView, text: String, id: Int = View.NO_ID): View {
        fun row(): View? = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { findText(it, text) != null && (id == View.NO_ID || it.findViewById<View>(id) != null) }
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            row()?.let { return it }
            list.scrollToPosition(i)
            AppRobot.settle(100)
        }
        return row() ?: throw AssertionError("no row \"$text\" in ${AppRobot.texts(list)}")
    }

    /** Types [word] into [edit] and presses the keyboard's search key. */
    fun search(edit: android.widget.EditText, word: String) {
        edit.setText(word)
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppRobot.settle(300)
    }

    /** The intent of the next screen of type [cls] that [from] started (not launched). */
    fun started(from: Activity, cls: Class<out Activity>): android.content.Intent {
        var found: android.content.Intent? = null
        AppRobot.waitFor("start of ${cls.simpleName}") {
            var i = org.robolectric.Shadows.shadowOf(from).nextStartedActivity
            while (i != null && i.component?.className != cls.name) i = org.robolectric.Shadows.shadowOf(from).nextStartedActivity
            found = i
            i != null
        }
        return found!!
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {
    @Before
    fun setUp() {
        AppRobot.freshBackend()
    }

    private fun homeBlock(main: MainActivity, blockType: Int) =
        fragments<HomePageItemFragment>(main).first { it.mBlockType == blockType }

    /** The home feed shows the box-type tabs of the ball block; a tab and a goods open its detail. */
    @Test
    fun homeFeedTabsAndGoods() {
        val main = AppRobot.startApp()
        assertFalse("no update for the installed version", AppRobot.latestDialog() is UpdateDialog)
        val ball = homeBlock(main, 1)
        AppRobot.waitFor("edge-box goods") { findText(ball.currentPage.requireView(), "Prizm 23-24 篮球 选队拆盒") != null }
        click(ball.requireView().findViewById(R.id.rl_fu))
        AppRobot.waitFor("fortune-box goods") { findText(ball.currentPage.requireView(), "篮球精选福盒 第1期") != null }
        tapText(ball.currentPage.requireView(), "篮球精选福盒 第1期")
        assertEquals("1003", started(main, GoodsDetailActivity::class.java).getStringExtra("goodsId"))
        // The recommended shops stack: a tap on the top card opens that shop.
        val stack = ball.requireView().findViewById<ViewGroup>(R.id.cardStackView)
        AppRobot.waitFor("shop cards") { stack.childCount > 0 }
        val top = stack.getChildAt(stack.childCount - 1)
        val name = top.findViewById<TextView>(R.id.tv_name).text.toString()
        tap(top)
        val corpId = started(main, ShopDetailActivity::class.java).getStringExtra("corpId")
        assertEquals(name, AppRobot.state.corpById(corpId)!!["corpName"])
        // The anime title switches to the anime block, whose rub-card tab lists its own goods.
        click(ball.requireView().findViewById(R.id.tv_title_anime))
        val anime = homeBlock(main, 2)
        assertTrue(anime.requireView().isShown)
        click(anime.requireView().findViewById(R.id.rl_cardmine))
        AppRobot.waitFor("anime goods") { findText(anime.currentPage.requireView(), "宝可梦 朱紫 搓卡密") != null }
    }

    /** The header's banner opens its goods; logged in, the live card opens its replay; the coupon entry needs a login. */
    @Test
    fun homeHeaderEntries() {
        val start = AppRobot.startApp()
        click(homeBlock(start, 1).requireView().findViewById(R.id.cl_center_coupon))
        started(start, LoginVerifyActivity::class.java)
        val main = AppRobot.loginBySms(start)
        val ball = homeBlock(main, 1).requireView()
        val pager = ball.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner).viewPager2
        AppRobot.waitFor("banners") { pager.adapter?.itemCount ?: 0 > 0 }
        AppRobot.settle(300)
        click((pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)!!)
        assertEquals("1001", started(main, GoodsDetailActivity::class.java).getStringExtra("goodsId"))
        AppRobot.waitFor("live card") { findText(ball.findViewById(R.id.cl_live), "星耀卡社") != null }
        click(ball.findViewById(R.id.cl_live))
        assertEquals(1007, started(main, LiveReplayActivity::class.java).getIntExtra("goodsId", 0))
        click(ball.findViewById(R.id.cl_center_coupon))
        started(main, CouponCenterActivity::class.java)
    }

    /** The goods tabs page by ten: scrolling to the end of the list loads the next page. */
    @Test
    fun homeGoodsPaging() {
        repeat(12) { n ->
            AppRobot.state.goods.add((backend.deepCopy(AppRobot.state.goodsById("1001")) as backend.Rec).also {
                it["goodsId"] = (1200 + n).toString(); it["goodsName"] = "边锋 $n"; it["top"] = 0
            })
        }
        val main = AppRobot.startApp()
        val page = homeBlock(main, 1).currentPage
        AppRobot.waitFor("first page") { page.adapter!!.items.size == 10 }
        val list = page.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        list.scrollBy(0, 100_000)
        AppRobot.waitFor("second page") { page.adapter!!.items.size == 13 }
    }

    /** A finger's tap (down, up) on [v]. */
    private fun tap(v: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        AppRobot.settle(200)
    }

    /** The sort menu orders the shown box-type tab by price, ascending then descending. */
    @Test
    fun homeSortByPrice() {
        // A second on-sale edge box of the ball block, cheaper than 1001.
        val cheap = AppRobot.state.goodsById("1001")!!.let { backend.deepCopy(it) as backend.Rec }
        cheap["goodsId"] = "1101"; cheap["goodsName"] = "平价选队拆盒"; cheap["top"] = 0
        cheap.recs("specs").forEach { it["amount"] = 1_000_000 }
        AppRobot.state.goods.add(cheap)
        val main = AppRobot.startApp()
        val ball = homeBlock(main, 1)
        fun names() = AppRobot.texts(ball.currentPage.requireView()).filter { it == "平价选队拆盒" || it == "Prizm 23-24 篮球 选队拆盒" }
        AppRobot.waitFor("edge-box goods") { names().size == 2 }
        assertEquals("Prizm 23-24 篮球 选队拆盒", names()[0])
        click(ball.requireView().findViewById(R.id.iv_sort))
        tapText(ball.mPop.contentView, "价格")
        AppRobot.waitFor("ascending price") { names().firstOrNull() == "平价选队拆盒" }
        click(ball.requireView().findViewById(R.id.iv_sort))
        tapText(ball.mPop.contentView, "价格")
        AppRobot.waitFor("descending price") { names().firstOrNull() == "Prizm 23-24 篮球 选队拆盒" }
    }

    /** On a start with an update, a notice and a won card due, they show one at a time by priority. */
    @Test
    fun startPopupsInPriorityOrder() {
        AppRobot.startLoggedIn()
        AppRobot.resetApp()
        AppRobot.state.app["versionNo"] = "1.13.0"
        AppRobot.state.app["updateModeType"] = 2
        val main = AppRobot.startApp()
        AppRobot.waitFor("update dialog") { AppRobot.latestDialog() is UpdateDialog }
        // The card is won while the update shows, so its answer can't come before the update's.
        AppRobot.state.giftReports.first()["userId"] = "10002"
        AppRobot.settle(1000)
        val update = AppRobot.latestDialog()!!
        assertTrue(update is UpdateDialog && update.isShowing)
        assertTrue(AppRobot.texts(update.window!!.decorView).contains("1.13.0"))
        // With a browser installed, 官网 opens the official site.
        val view = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(CommonConstant.H5Key.officialWebsite))
        val browser = android.content.ComponentName("browser", "browser.Browser")
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, android.content.IntentFilter(view.action).apply {
            addCategory(android.content.Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        click(update.findViewById(R.id.tv_official_website))
        assertEquals(view.data, shadowOf(main).nextStartedActivity.data)
        // Back from the browser, MainActivity asks for won cards again.
        AppRobot.controllers.single { it.get() === main }.pause().resume()
        AppRobot.settle(1000)
        click(update.findViewById(R.id.iv_close))
        // A notice that came before the update's answer showed at once, under the update; else it waited, and the card waits behind it.
        val shown = ShadowDialog.getShownDialogs()
        val notice = shown.lastOrNull { it is NoticeDialog }!!
        assertTrue("notice after the update: $notice", notice.isShowing)
        if (shown.indexOf(notice) > shown.indexOf(update)) assertTrue(shown.none { it is MiddleCardDialog })
        click(notice.findViewById(R.id.iv_notice))
        assertEquals("1001", started(main, GoodsDetailActivity::class.java).getStringExtra("goodsId"))
        click(notice.findViewById(R.id.iv_close))
        AppRobot.waitFor("won card") { AppRobot.latestDialog() is MiddleCardDialog }
        val card = AppRobot.latestDialog()!!
        assertTrue("won card after the notice: $card", card is MiddleCardDialog && card.isShowing)
        assertTrue(AppRobot.texts(card.window!!.decorView).contains("杰森·塔图姆 银折 /99"))
    }

    /** The market tab lists the first category's mall goods; another category shows its own; a goods opens. */
    @Test
    fun marketCategoriesAndGoods() {
        val main = AppRobot.startApp()
        click(main.findViewById(R.id.ll_market))
        val market = fragments<MarketFragment>(main).single().requireView()
        AppRobot.waitFor("first category goods") { findText(market, "卡膜 100张") != null }
        assertTrue(AppRobot.texts(market).containsAll(listOf("卡砖卡膜", "收藏册", "周边", "35PT 磁吸卡砖 25个装")))
        tapText(market, "收藏册")
        AppRobot.waitFor("album goods") { findText(market, "九宫格收藏册 20页") != null && findText(market, "卡膜 100张") == null }
        tapText(market, "九宫格收藏册 20页")
        assertEquals("3003", started(main, MallGoodsDetailActivity::class.java).getStringExtra("goodsId"))
    }

    /** A search from home finds shops, goods of the block and card shops; the word is kept; a shop is followed. */
    @Test
    fun searchCardGoodsAndShops() {
        val main = AppRobot.startLoggedIn()
        click(fragments<HomePageItemFragment>(main).first { it.mBlockType == 1 }.requireView().findViewById(R.id.ll_search_title))
        val page = AppRobot.next(main, SearchHistoryActivity::class.java)
        search(page.findViewById(R.id.et_search), "卡")
        val results = fragments<SearchComprehensiveFragment>(page).single()
        AppRobot.waitFor("results") { results.searchCardShopFragment?.adapter?.itemCount ?: 0 > 0 && results.searchGoodsFragment?.adapter?.itemCount ?: 0 > 0 }
        val shops = results.searchShopFragment!!.requireView()
        AppRobot.waitFor("shops") { findText(shops, "星耀卡社") != null }
        assertEquals(null, findText(shops, "次元收藏馆"))
        assertTrue(findText(rowOf(shops, "星耀卡社"), "在售：2") != null)
        val goods = results.searchGoodsFragment!!.adapter!!.items.map { it.goodsName }
        assertTrue(goods.toString(), "Prizm 篮球 搓卡密 单包" in goods && "宝可梦 朱紫 搓卡密" !in goods)
        assertEquals(setOf("星耀卡社", "福气卡盒铺"), results.searchCardShopFragment!!.adapter!!.items.map { it.corpName }.toSet())
        tapText(results.searchGoodsFragment!!.requireView(), "Prizm 篮球 搓卡密 单包")
        assertEquals("1002", started(page, GoodsDetailActivity::class.java).getStringExtra("goodsId"))
        // Follow 星耀卡社 from the shop results.
        click(rowOf(shops, "星耀卡社").findViewById(R.id.ll_follow))
        AppRobot.waitFor("followed") { AppRobot.state.follows.any { it["userId"] == "10002" && it["corpId"] == "1" } }
        AppRobot.waitFor("followed style") { findText(rowOf(shops, "星耀卡社"), "已关注") != null }
        // Cancel returns to the history, which keeps the word; tapping it searches again.
        click(page.findViewById(R.id.tv_cancel))
        val history = fragments<SearchHistoryFragment>(page).single().requireView()
        assertTrue(history.isShown)
        tapText(history, "卡")
        assertEquals("卡", page.findViewById<TextView>(R.id.et_search).text.toString())
        assertTrue(results.requireView().isShown)
    }

    /** A listed goods with no stock at all is still among the goods found. */
    @Test
    fun searchFindsGoodsWithoutStock() {
        AppRobot.state.goodsById("1002")!!.recs("specs").forEach { it["totalStock"] = 0 }
        val main = AppRobot.startApp()
        click(fragments<HomePageItemFragment>(main).first { it.mBlockType == 1 }.requireView().findViewById(R.id.ll_search_title))
        val page = AppRobot.next(main, SearchHistoryActivity::class.java)
        search(page.findViewById(R.id.et_search), "单包")
        val results = fragments<SearchComprehensiveFragment>(page).single()
        AppRobot.waitFor("goods without stock") { results.searchGoodsFragment?.view?.let { findText(it, "Prizm 篮球 搓卡密 单包") } != null }
    }

    /** The market search lists matching mall goods and sorts them by price both ways and newest first; the words are kept. */
    @Test
    fun searchMallGoodsSorted() {
        // When the goods were put up (setup): the gloves last, the card film first.
        listOf("3002" to "2024-01-01 10:00:00", "3001" to "2024-02-01 10:00:00", "3004" to "2024-03-01 10:00:00")
            .forEach { (id, time) -> AppRobot.state.mallGoods.first { it["goodsId"] == id }["createTime"] = time }
        val main = AppRobot.startApp()
        click(main.findViewById(R.id.ll_market))
        click(fragments<MarketFragment>(main).single().requireView().findViewById(R.id.ll_search))
        val page = AppRobot.next(main, SearchHistoryActivity::class.java)
        search(page.findViewById(R.id.et_search), "卡")
        val mall = fragments<SearchMallGoodsFragment>(page).single()
        fun names() = mall.mList.map { it.goodsName }
        AppRobot.waitFor("mall results") { names().size == 3 }
        assertTrue("九宫格收藏册 20页" !in names())
        click(mall.requireView().findViewById(R.id.ll_price))
        AppRobot.waitFor("price up") { names() == listOf("卡膜 100张", "开卡专用手套", "35PT 磁吸卡砖 25个装") }
        click(mall.requireView().findViewById(R.id.ll_price))
        AppRobot.waitFor("price down") { names() == listOf("35PT 磁吸卡砖 25个装", "开卡专用手套", "卡膜 100张") }
        click(mall.requireView().findViewById(R.id.ll_comprehensive))
        click(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.tv_new))
        AppRobot.waitFor("newest first") { names() == listOf("开卡专用手套", "35PT 磁吸卡砖 25个装", "卡膜 100张") }
        search(page.findViewById(R.id.et_search), "无此商品")
        AppRobot.waitFor("empty result") { mall.requireView().findViewById<View>(R.id.ll_empty).isShown }
        assertEquals(listOf("无此商品", "卡"), SearchHistoryManager.getMarketSearchHistory(page))
    }
}
