/*
 * Tests the shop side for a logged-in user: the shop window tab, the followed-shops pages, and a
 * single shop's page down to its business licence. Each test taps through real screens with the
 * AppRobot and ShopSearchSteps helpers and waits for network answers with waitFor. It then checks
 * the result both on screen and in the backend's follows list. follows() reads that list for user
 * 10002, and follow() writes to it directly, so a test can start with shops already followed. The
 * corp ids, fan counts and goods ids in the assertions come from the seed data that freshBackend
 * loads.
 */
package com.bridalix.box.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.jobs.ShopSearchSteps.fragments
import com.bridalix.box.jobs.ShopSearchSteps.findText
import com.bridalix.box.jobs.ShopSearchSteps.rowOf
import com.bridalix.box.jobs.ShopSearchSteps.scrollTo
import com.bridalix.box.jobs.ShopSearchSteps.started
import com.bridalix.box.jobs.ShopSearchSteps.tapText
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.click
import android.widget.EditText
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.login.LoginVerifyActivity
import com.bridalix.box.view.main.AttentionActivity
import com.bridalix.box.view.main.MineFragment
import com.bridalix.box.view.main.MyAttentionShopActivity
import android.widget.TextView
import com.bridalix.box.bean.ShopDetail
import com.bridalix.box.utils.CodeUtils
import com.bridalix.box.view.shop.BusinessLicenseActivity
import com.bridalix.box.view.shop.BusinessUalificationActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.view.shop.MomentListActivity
import com.bridalix.box.view.shop.ShopInfoActivity
import org.robolectric.shadows.ShadowToast
import com.bridalix.box.view.main.fragment.ShopWindowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopsTest {
    @Before
    fun setUp() {
        // Fresh seed data for every test, so follows made in one test never show up in another.
        AppRobot.freshBackend()
    }

    /**
     * Returns the set of corpIds followed by userId 10002. The tests rely on this being the user
     * that startLoggedIn logs in, because follows added for it appear after login. Duplicate
     * records collapse in the set.
     */
    private fun follows(userId: String = "10002") =
        AppRobot.state.follows.filter { it["userId"] == userId }.map { it["corpId"] }.toSet()

    /** The shop window needs a login; then it shows hot shops and the recommended list, whose follow button toggles. */
    @Test
    fun shopWindowHotShopsAndFollowToggle() {
        // Without a login, the attention tab sends the user to LoginVerifyActivity and no
        // ShopWindowFragment is attached.
        val start = AppRobot.startApp()
        click(start.findViewById(R.id.ll_attention))
        started(start, LoginVerifyActivity::class.java)
        assertTrue(fragments<ShopWindowFragment>(start).isEmpty())

        val main = AppRobot.loginBySms(start)
        click(main.findViewById(R.id.ll_attention))
        // single() fails if the fragment was attached twice or not at all.
        val window = fragments<ShopWindowFragment>(main).single().requireView()
        val list = window.findViewById<RecyclerView>(R.id.rv_list)
        // Hot shops arrive from a network call, and waiting on one name lets the whole section
        // land.
        AppRobot.waitFor("hot shops") { findText(window, "次元收藏馆") != null }
        assertTrue(findText(window, "福气卡盒铺") != null)
        // The recommended shops below the hot and new ones: follow 福气卡盒铺.
        click(scrollTo(list, "福气卡盒铺", R.id.tv_follow).findViewById(R.id.tv_follow))
        // 福气卡盒铺 is corp 2 in the seed data, so the follow must appear as exactly that id.
        AppRobot.waitFor("followed") { follows() == setOf("2") }
        // The row is looked up again instead of reusing the earlier view, since the list may
        // rebind it after the follow.
        val row = scrollTo(list, "福气卡盒铺", R.id.tv_follow)
        AppRobot.waitFor("unfollow button") { row.findViewById<View>(R.id.tv_unfollow).isShown }
        // Fan and on-sale counts are read from the refreshed row; on failure, all of the row's
        // texts are printed.
        assertTrue(AppRobot.texts(row).toString(), findText(row, "粉丝数：81") != null && findText(row, "在售：2") != null)
        // Pulled down, the window now leads with the followed shops instead of the hot ones.
        window.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // advance runs the refresh layout's posted delays on the looper clock. settle then gives
        // the network answer real time to arrive and post back.
        AppRobot.advance(1000)
        AppRobot.settle(1000)
        // Scrolling to the top puts the header row at child index 0.
        list.scrollToPosition(0)
        AppRobot.settle(300)
        val head = list.getChildAt(0)
        assertTrue(head.findViewById<View>(R.id.tv_more).isShown)
        // Filtering on the endings 铺, 社 and 馆 keeps only shop names from the header's texts, so
        // the header must list the followed shop and nothing else.
        assertEquals(listOf("福气卡盒铺"), AppRobot.texts(head.findViewById(R.id.rv_list)).filter { it.endsWith("铺") || it.endsWith("社") || it.endsWith("馆") })
        assertTrue(findText(head, "粉丝：81") != null)
        // Unfollowing from the same list row must empty the follows for this user.
        click(scrollTo(list, "福气卡盒铺", R.id.tv_unfollow).findViewById(R.id.tv_unfollow))
        AppRobot.waitFor("unfollowed") { follows().isEmpty() }
    }

    /**
     * Writes follow records for user 10002, stamped with the backend's current time, straight into
     * the backend before the app starts. The app then finds them on its first load.
     */
    private fun follow(vararg corpIds: String) = corpIds.forEach {
        AppRobot.state.follows.add(backend.rec("userId" to "10002", "corpId" to it, "createTime" to backend.now()))
    }

    /** The window's "more" opens the followed shops with their goods; the Mine list of them filters and unfollows. */
    @Test
    fun followedShopsAndTheirGoods() {
        follow("1", "3")
        val main = AppRobot.startLoggedIn()
        click(main.findViewById(R.id.ll_attention))
        val list = fragments<ShopWindowFragment>(main).single().requireView().findViewById<RecyclerView>(R.id.rv_list)
        // The followed-shops header, marked by a visible tv_more, leads the list because corps 1
        // and 3 are followed. The ?. covers rows that have no such view.
        AppRobot.waitFor("followed header") { list.childCount > 0 && list.getChildAt(0).findViewById<View>(R.id.tv_more)?.isShown == true }
        click(list.getChildAt(0).findViewById(R.id.tv_more))
        val page = AppRobot.next(main, AttentionActivity::class.java)
        val top = page.findViewById<View>(R.id.recyclerView_top)
        val goods = page.findViewById<View>(R.id.recyclerView_bottom)
        // The followed goods load separately from the shop row, so the bottom adapter is polled.
        AppRobot.waitFor("followed goods") { page.bottomAdapter.items.isNotEmpty() }
        // 星耀卡社 is corp 1 and 次元收藏馆 is corp 3. Corp 1 shows 121 fans here, against 120 unfollowed
        // on its shop page; the extra fan is the one follow() added.
        assertTrue(AppRobot.texts(top).containsAll(listOf("星耀卡社", "粉丝：121", "次元收藏馆", "粉丝：46")))
        // 1001 and 1002 are corp 1's goods on sale (its shop page shows them), so 1005 and 1006
        // come from corp 3.
        assertEquals(setOf("1001", "1002", "1005", "1006"), page.bottomAdapter.items.map { it.goodsId }.toSet())
        tapText(goods, "Prizm 23-24 篮球 选队拆盒")
        assertEquals("1001", started(page, GoodsDetailActivity::class.java).getStringExtra("goodsId"))
        tapText(top, "次元收藏馆")
        // Tapping a shop name opens its detail page keyed by corpId, here 3.
        assertEquals("3", started(page, ShopDetailActivity::class.java).getStringExtra("corpId"))

        // Mine → 收藏和关注: all followed shops, a name filter, and unfollow.
        click(main.findViewById(R.id.ll_mine))
        // The Mine tab's row opens the full list of followed shops.
        tapText(fragments<MineFragment>(main).single().requireView(), "收藏和关注")
        val mine = AppRobot.next(main, MyAttentionShopActivity::class.java)
        // 共2家 counts both followed shops. After the 星耀 filter, one remains and corp 3's name is
        // gone.
        AppRobot.waitFor("followed list") { findText(mine.window.decorView, "共2家") != null }
        mine.findViewById<EditText>(R.id.edit_search).setText("星耀")
        click(mine.findViewById(R.id.iv_search))
        assertTrue(findText(mine.window.decorView, "共1家") != null && findText(mine.window.decorView, "次元收藏馆") == null)
        // In this list tv_follow acts as the unfollow button. Afterwards only corp 3 stays
        // followed, and the list, still filtered on 星耀, counts zero.
        click(rowOf(mine.findViewById(R.id.recyclerView), "星耀卡社").findViewById(R.id.tv_follow))
        AppRobot.waitFor("unfollowed") { follows() == setOf("3") }
        AppRobot.waitFor("list without it") { findText(mine.window.decorView, "共0家") != null }
    }

    /** A shop page from the window: follow toggle, coupons, goods on sale and history, info → qualification code → licence. */
    @Test
    fun shopPageFollowGoodsAndLicence() {
        val main = AppRobot.startLoggedIn()
        click(main.findViewById(R.id.ll_attention))
        val list = fragments<ShopWindowFragment>(main).single().requireView().findViewById<RecyclerView>(R.id.rv_list)
        // More than two items means the recommended rows have arrived below the leading sections.
        AppRobot.waitFor("recommended shops") { list.adapter!!.itemCount > 2 }
        click(scrollTo(list, "星耀卡社", R.id.view_banner).findViewById(R.id.view_banner))
        val shop = AppRobot.next(main, ShopDetailActivity::class.java)
        val root = shop.window.decorView
        // 120 fans is corp 1's seeded count with no follow from this user.
        AppRobot.waitFor("shop detail") { findText(root, "粉丝：120") != null }
        assertEquals("星耀卡社", shop.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("在售：2", shop.findViewById<TextView>(R.id.tv_sale).text.toString())
        click(shop.findViewById(R.id.tv_follow))
        // Following adds one fan and flips the button text; tapping the same button again undoes
        // both, back to 120.
        AppRobot.waitFor("followed") { follows() == setOf("1") && findText(root, "已关注") != null }
        assertTrue(findText(root, "粉丝：121") != null)
        click(shop.findViewById(R.id.tv_follow))
        AppRobot.waitFor("unfollowed") { follows().isEmpty() && findText(root, "粉丝：120") != null }
        // The shop's coupons, its goods on sale and its past goods.
        AppRobot.waitFor("coupons") { shop.mVoucherAdapter.itemCount == 2 }
        // Coupons, goods on sale and past goods each load on their own call, so each is awaited
        // separately.
        AppRobot.waitFor("goods on sale") { shop.goodsFragment.adapter.items.isNotEmpty() }
        assertEquals(setOf("1001", "1002"), shop.goodsFragment.adapter.items.map { it.goodsId }.toSet())
        AppRobot.waitFor("history") { findText(shop.historyFragment.requireView(), "Prizm 22-23 篮球 选队拆盒（已完成）") != null }
        // Its moments (result pictures), all of them one tap away.
        AppRobot.waitFor("moments") { shop.momentList.isNotEmpty() && shop.findViewById<View>(R.id.ll_moment).isShown }
        // The whole-list link opens every moment of this shop, passing corpId 1.
        click(shop.findViewById(R.id.tv_whole))
        assertEquals("1", started(shop, MomentListActivity::class.java).getStringExtra("corpId"))
        // Shop info → qualification: an empty or wrong code is refused, the code drawn opens the licence.
        click(shop.findViewById(R.id.iv_infor))
        val info = AppRobot.next(shop, ShopInfoActivity::class.java)
        assertTrue(findText(info.window.decorView, "专注篮球卡拆盒，直播开卡，全程公示。") != null)
        // The info screen shows the on-sale count bare, where the shop page prefixes it.
        assertEquals("2", info.findViewById<TextView>(R.id.tv_sale).text.toString())
        click(info.findViewById(R.id.ll_information))
        val qual = AppRobot.next(info, BusinessUalificationActivity::class.java)
        val code = qual.findViewById<EditText>(R.id.edt_code)
        // An empty code is refused with a toast before any comparison with the drawn code.
        click(qual.findViewById(R.id.tv_complete))
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        code.setText("0000")
        click(qual.findViewById(R.id.tv_complete))
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // CodeUtils.instance holds the drawn code. Entering it opens the licence screen, which
        // gets the shop's details as a Serializable extra carrying the seeded licence path.
        code.setText(CodeUtils.instance.getCode())
        click(qual.findViewById(R.id.tv_complete))
        val licence = started(qual, BusinessLicenseActivity::class.java)
        assertEquals("seed/corp/1_license.png", (licence.getSerializableExtra("shopDetail") as ShopDetail).businessLicense)
    }
}
