/*
 * Drives the coupon screens end to end in Robolectric against backend state that is reset before
 * each test, and checks both what the screens show and the backend's userCoupons records. Each
 * test opens a coupon screen, either logged in or through a fresh startApp, and taps claim or
 * redeem controls found by the text of their row. It then waits until the backend record and the
 * on-screen state agree. claimedBy counts one user's claims of one coupon id, so the tests can
 * compare that count against exactly 1. The clipboard helpers place a code before a start and read
 * back what the app left there.
 */
package com.bridalix.box.jobs

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.Coupons
import backend.text
import com.bridalix.box.R
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.row
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.goods.MyVoucherActivity
import com.bridalix.box.view.goods.VoucherHistoryActivity
import com.bridalix.box.widget.MyHeadView
import com.bridalix.box.widget.dialog.CouponCodeDialog
import com.bridalix.box.widget.dialog.FilterCorpDialog
import com.bridalix.box.widget.dialog.GetVoucherDialog
import com.bridalix.box.view.mall.CouponCenterActivity
import com.bridalix.box.widget.dialog.CouponMoreDialogFragment
import com.google.android.material.tabs.TabLayout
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

/** The dialog fragment of [cls] that [a] shows, once it is up. */
private fun <T : androidx.fragment.app.DialogFragment> shown(a: androidx.fragment.app.FragmentActivity, cls: Class<T>): T {
    // Set inside the wait's predicate, so the value returned is the one from the last lookup that
    // found a showing dialog.
    var f: T? = null
    AppRobot.waitFor("${cls.simpleName}") {
        // Requires a showing dialog as well as the class, so a fragment that is added but not yet
        // shown, or already dismissed, is skipped. When several match, the first in the manager's
        // list wins.
        f = a.supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull { it.dialog?.isShowing == true }
        f != null
    }
    // The !! relies on the wait having ended with f set; if it is still null here, a
    // NullPointerException is thrown.
    return f!!
}

/** Coupon center, a goods' coupons, my vouchers and a copied voucher code. */
@RunWith(RobolectricTestRunner::class)
class CouponTest {
    @Before
    fun setUp() {
        // The empty-list and empty-userCoupons checks further down rely on this reset leaving the
        // test user without coupons.
        AppRobot.freshBackend()
    }

    /**
     * first throws NoSuchElementException if no user has that mobile. Callers compare the count
     * with 1 rather than checking for more than 0, so a double claim fails too.
     */
    private fun claimedBy(mobile: String, couponId: String): Int {
        val uid = AppRobot.state.users.first { it.text("mobile") == mobile }.text("userId")
        return AppRobot.state.userCoupons.count { it.text("userId") == uid && it.text("couponId") == couponId }
    }

    @Test
    fun couponCenterClaimShowsClaimed() {
        val main = AppRobot.startLoggedIn()
        click(main.findViewById(R.id.cl_center_coupon))
        val center = AppRobot.next(main, CouponCenterActivity::class.java)
        // The row is read only after its title appears, since the list fills after the screen
        // opens.
        AppRobot.waitFor("shop coupons") { AppRobot.screenTexts(center).contains("星耀卡社店铺券") }
        assertTrue(AppRobot.texts(row(center.window.decorView, "星耀卡社店铺券")).containsAll(listOf("满99元可用", "商家通用券")))
        // Tab index 1 holds the platform coupons; the platform coupon row is looked for only after
        // this switch.
        center.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppRobot.waitFor("platform coupons") { AppRobot.screenTexts(center).contains("平台新人券") }
        assertTrue(AppRobot.texts(row(center.window.decorView, "平台新人券")).contains("满50元可用"))
        val claim = row(center.window.decorView, "平台新人券").findViewById<View>(R.id.bg_lingqu)
        // The button's enabled flag is how a row marks a coupon as claimable. It is enabled before
        // the tap and must turn disabled after it.
        assertTrue(claim.isEnabled)
        click(claim)
        // Waits on the backend record first, then on the row, since the row can only reflect the
        // claim after the answer comes back.
        AppRobot.waitFor("claim") { claimedBy(AppRobot.USER_MOBILE, "5001") == 1 }
        // Re-finds the row on each poll instead of reusing claim, because a refreshed list may
        // bind a different view to that coupon.
        AppRobot.waitFor("claimed state") { !row(center.window.decorView, "平台新人券").findViewById<View>(R.id.bg_lingqu).isEnabled }
        assertTrue(ShadowToast.showedToast("优惠券领取成功"))
    }

    @Test
    fun goodsCouponsClaimInDialog() {
        val main = AppRobot.startLoggedIn()
        GoodsDetailActivity.startActivity(main, "1001")
        val goods = AppRobot.next(main, GoodsDetailActivity::class.java)
        AppRobot.waitFor("coupon entry") { goods.findViewById<View>(R.id.ll_get_voucher).visibility == View.VISIBLE }
        click(goods.findViewById(R.id.ll_get_voucher))
        val dialog = shown(goods, CouponMoreDialogFragment::class.java)
        // The dialog's content lives in its own window, so rows are searched from that window's
        // decor view, not the activity's.
        val root = dialog.requireDialog().window!!.decorView
        AppRobot.waitFor("goods coupons") { AppRobot.texts(root).contains("选队拆盒专享券") }
        assertTrue(AppRobot.texts(row(root, "选队拆盒专享券")).containsAll(listOf("满150元可用", "商家指定券")))
        click(row(root, "选队拆盒专享券").findViewById(R.id.bg_lingqu))
        AppRobot.waitFor("claim") { claimedBy(AppRobot.USER_MOBILE, "5003") == 1 }
        AppRobot.waitFor("claimed state") { !row(root, "选队拆盒专享券").findViewById<View>(R.id.bg_lingqu).isEnabled }
        // The other coupon's button stays enabled, so the claimed state is per coupon rather than
        // for the whole dialog.
        assertTrue(row(root, "星耀卡社店铺券").findViewById<View>(R.id.bg_lingqu).isEnabled)
    }

    /**
     * Reaches the voucher list through the mine tab and its 代金券 row, on a newly started, logged-in
     * app each time.
     */
    private fun openMyVouchers(): MyVoucherActivity {
        val main = AppRobot.startLoggedIn()
        click(main.findViewById(R.id.ll_mine))
        click(row(main.window.decorView, "代金券"))
        return AppRobot.next(main, MyVoucherActivity::class.java)
    }

    /**
     * requireView throws if the fragment has no view yet, so this is only called once the page is
     * built.
     */
    private fun page(f: androidx.fragment.app.Fragment) = AppRobot.texts(f.requireView())

    @Test
    fun redeemCodeInMyVouchers() {
        val mine = openMyVouchers()
        // fragments[0] is the all-vouchers list, which is empty for the fresh user.
        val all = mine.fragments[0]
        AppRobot.waitFor("empty list") { all.requireView().findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
        click(mine.findViewById(R.id.tv_use))
        val dialog = AppRobot.latestDialog() as CouponCodeDialog
        click(dialog.findViewById(R.id.tv_receive))
        assertTrue(ShadowToast.showedToast("请输入优惠券码"))
        val code = dialog.findViewById<EditText>(R.id.edt_code)
        // A well-formed but unknown code must get the backend's not-found answer before the
        // correct code is tried in the same dialog.
        code.setText("YHQ_000000000000")
        click(dialog.findViewById(R.id.tv_receive))
        AppRobot.waitFor("wrong code answer") { ShadowToast.showedToast("兑换码不存在") }
        code.setText("YHQ_ABCDEF123456")
        click(dialog.findViewById(R.id.tv_receive))
        AppRobot.waitFor("redeemed") { ShadowToast.showedToast("兑换成功") }
        // After redeeming, the user holds exactly one claim of 5004. The list refresh is awaited
        // separately because it can come later than the toast.
        assertEquals(1, claimedBy(AppRobot.USER_MOBILE, "5004"))
        AppRobot.waitFor("voucher listed") { page(all).contains("福气卡盒铺兑换券") }
    }

    @Test
    fun redeemWithoutNetworkIsReported() {
        val mine = openMyVouchers()
        // Every tab must finish its first load while the server is still up, so a later network
        // error can only come from the redeem request.
        for (f in mine.fragments) AppRobot.waitFor("list answered") { f.requireView().findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
        click(mine.findViewById(R.id.tv_use))
        val dialog = AppRobot.latestDialog() as CouponCodeDialog
        dialog.findViewById<EditText>(R.id.edt_code).setText("YHQ_ABCDEF123456")
        // The phone loses its network.
        BackendServer.stop()
        AppRobot.settle(800)
        // Stopping the server by itself shows no error; only the redeem tap that follows must
        // report it.
        assertFalse(ShadowToast.showedToast("网络连接错误"))
        click(dialog.findViewById(R.id.tv_receive))
        AppRobot.waitFor("network failure shown") { ShadowToast.showedToast("网络连接错误") }
    }

    @Test
    fun voucherTabsFilterAndHistory() {
        val state = AppRobot.state
        val uid = state.users.first { it.text("mobile") == AppRobot.USER_MOBILE }.text("userId")
        // Claims three coupons straight into backend state, without the UI, before any screen
        // opens.
        for (id in listOf("5001", "5002", "5004")) Coupons.claim(state, uid, Coupons.def(state, id)!!, 1)
        // The exchange voucher has run out.
        state.userCoupons.first { it.text("couponId") == "5004" }["endTime"] = "2026-01-02 00:00:00"
        val mine = openMyVouchers()
        // Destructuring relies on the activity listing its tab fragments in the order all, shop,
        // platform.
        val (all, shop, platform) = mine.fragments
        AppRobot.waitFor("usable vouchers") { page(all).containsAll(listOf("平台新人券", "星耀卡社店铺券")) }
        assertFalse(page(all).contains("福气卡盒铺兑换券"))
        AppRobot.waitFor("tabs") { page(shop).contains("星耀卡社店铺券") && page(platform).contains("平台新人券") }
        assertFalse(page(shop).contains("平台新人券"))
        assertTrue(AppRobot.texts(row(shop.requireView(), "星耀卡社店铺券")).containsAll(listOf("满99元可用", "商家通用券")))

        // rightImg opens the shop filter; the !! fails if the header has no right image.
        click(mine.findViewById<MyHeadView>(R.id.headView).rightImg!!)
        AppRobot.waitFor("shop filter") { AppRobot.latestDialog() is FilterCorpDialog }
        val filter = AppRobot.latestDialog()!!
        // Filter rows show the shop name followed by its voucher count, here one.
        click(row(filter.window!!.decorView, "星耀卡社 (1张)"))
        // The filter narrows the all tab: the platform voucher goes while the chosen shop's
        // voucher stays.
        AppRobot.waitFor("filtered") { !page(all).contains("平台新人券") }
        assertTrue(page(all).contains("星耀卡社店铺券"))

        click(mine.findViewById(R.id.tv_history))
        val history = AppRobot.next(mine, VoucherHistoryActivity::class.java)
        val old = history.fragments[0]
        AppRobot.waitFor("history") { page(old).contains("福气卡盒铺兑换券") }
        // History's first tab lists the expired voucher; tv_used switches to used vouchers, of
        // which the user has none.
        click(old.requireView().findViewById(R.id.tv_used))
        AppRobot.waitFor("none used") { old.requireView().findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
    }

    private fun copy(text: String) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // Only the text of this plain-text clip is read back by clip.
        cm.setPrimaryClip(ClipData.newPlainText("", text))
    }

    /**
     * Returns null when there is no clip or the clip has no items; the tests treat null and empty
     * alike as a cleared clipboard.
     */
    private fun clip(): String? = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        .primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()

    @Test
    fun copiedVoucherCodeOfferedOnStartAndClaimed() {
        AppRobot.startLoggedIn()
        // The code is copied between the logged-in start and the next startApp, so the clipboard
        // is checked on that next start.
        copy("YHQ_ABCDEF123456")
        AppRobot.startApp()
        AppRobot.advance(600)
        AppRobot.waitFor("voucher dialog") {
            val d = AppRobot.latestDialog()
            // The start-up notices come first; the user closes them.
            if (d != null && d.isShowing && d !is GetVoucherDialog) d.findViewById<View>(R.id.iv_close)?.performClick()
            d is GetVoucherDialog && d.isShowing
        }
        val dialog = AppRobot.latestDialog()!!
        assertTrue(AppRobot.texts(dialog.window!!.decorView).contains("福气卡盒铺兑换券"))
        // Once the code is recognised and offered, the clipboard is emptied.
        assertTrue(clip().isNullOrEmpty())
        click(dialog.findViewById(R.id.iv_get))
        AppRobot.waitFor("claimed") { claimedBy(AppRobot.USER_MOBILE, "5004") == 1 }
        AppRobot.waitFor("toast") { ShadowToast.showedToast("领取成功") }
        // Claiming closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun copiedTextThatIsNoKnownCodeOffersNothing() {
        AppRobot.startLoggedIn()
        // One character shorter than the known code: no offer is made, and the clipboard keeps the
        // text unchanged.
        copy("YHQ_ABCDEF12345")
        AppRobot.startApp()
        AppRobot.advance(600)
        AppRobot.settle(800)
        assertEquals("YHQ_ABCDEF12345", clip())
        // A well-formed code the backend doesn't know is also cleared from the clipboard, yet no
        // dialog is shown.
        copy("YHQ_ZZZZZZ999999")
        AppRobot.startApp()
        AppRobot.advance(600)
        AppRobot.waitFor("unknown code dropped") { clip().isNullOrEmpty() }
        assertFalse(AppRobot.latestDialog() is GetVoucherDialog)
        // Neither start recorded a claim.
        assertTrue(AppRobot.state.userCoupons.isEmpty())
    }
}
