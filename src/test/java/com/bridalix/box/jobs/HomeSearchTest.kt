package com.bridalix.box.jobs

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bridalix.box.R
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.main.HomePageItemFragment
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

/** Every fragment of [a], nested ones included, that is of type [T]. */
internal inline fun <reified T : Fragment> fragments(a: FragmentActivity): List<T> = allFragments(a).filterIsInstance<T>()

internal fun allFragments(a: FragmentActivity): List<Fragment> {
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
internal fun findText(root: View, text: String): TextView? {
    if (root.visibility != View.VISIBLE) return null
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** A tap on the row or item that shows [text]: the nearest view around it that takes clicks. */
internal fun tapText(root: View, text: String) {
    var v: View? = findText(root, text) ?: throw AssertionError("no \"$text\" in ${AppRobot.texts(root)}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    click(v ?: throw AssertionError("\"$text\" takes no taps"))
}

/** The intent of the next screen of type [cls] that [from] started (not launched). */
internal fun started(from: Activity, cls: Class<out Activity>): android.content.Intent {
    var found: android.content.Intent? = null
    AppRobot.waitFor("start of ${cls.simpleName}") {
        var i = org.robolectric.Shadows.shadowOf(from).nextStartedActivity
        while (i != null && i.component?.className != cls.name) i = org.robolectric.Shadows.shadowOf(from).nextStartedActivity
        found = i
        i != null
    }
    return found!!
}

@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {
    @Before
    fun setUp() {
        AppRobot.freshBackend()
    }

    private fun homeBlock(main: MainActivity, blockType: Int) =
        fragments<HomePageItemFragment>(main).first { it.mBlockType == blockType }

    /** J14: the home feed shows the box-type tabs of the ball block; a tab and a goods open its detail. */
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

    /** A finger's tap (down, up) on [v]. */
    private fun tap(v: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        AppRobot.settle(200)
    }

    /** J14: the sort menu orders the shown box-type tab by price, ascending then descending. */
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

    /** J15: on a start with an update, a notice and a won card due, they show one at a time by priority. */
    @Test
    fun startPopupsInPriorityOrder() {
        AppRobot.startLoggedIn()
        AppRobot.resetApp()
        AppRobot.state.app["versionNo"] = "1.13.0"
        AppRobot.state.app["updateModeType"] = 2
        AppRobot.state.giftReports.first()["userId"] = "10002"
        AppRobot.startApp()
        AppRobot.waitFor("update dialog") { AppRobot.latestDialog() is UpdateDialog }
        AppRobot.settle(1000)
        val update = AppRobot.latestDialog()!!
        assertTrue(update is UpdateDialog && update.isShowing)
        assertTrue(AppRobot.texts(update.window!!.decorView).contains("1.13.0"))
        click(update.findViewById(R.id.iv_close))
        val notice = AppRobot.latestDialog()!!
        assertTrue("notice after the update: $notice", notice is NoticeDialog && notice.isShowing)
        click(notice.findViewById(R.id.iv_close))
        val card = AppRobot.latestDialog()!!
        assertTrue("won card after the notice: $card", card is MiddleCardDialog && card.isShowing)
        assertTrue(AppRobot.texts(card.window!!.decorView).contains("杰森·塔图姆 银折 /99"))
    }
}
