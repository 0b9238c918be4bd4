/*
 * Drives the merchant center under Robolectric, from the Mine tab through the center's menus into
 * the web pages, dialogs and activities they open. MerchantSteps holds the navigation the goods
 * tests share. clickText searches the visible view tree for a label and climbs to an ancestor that
 * listens for clicks. openMerchantCenter logs in as the seeded merchant and returns only once the
 * menus are drawn. Each test resets the backend in setUp, may edit AppRobot.state before opening
 * the center, and then checks the URL loaded into the web view, the dialog shown or the activity
 * started next.
 */
package com.bridalix.box.jobs

import android.Manifest
import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.support.AppRobot
import com.bridalix.box.jobs.MerchantSteps.clickText
import com.bridalix.box.jobs.MerchantSteps.merchantSite
import com.bridalix.box.jobs.MerchantSteps.openMerchantCenter
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.view.business.BusinessCardCenterActivity
import com.bridalix.box.view.setting.AuthActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.view.setting.QRCodeScanActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.king.camera.scan.CameraScan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the merchant tests share. */
object MerchantSteps {
    /** Finds the shown text [text] under [root] and clicks it, or the list row that holds it. */
    fun clickText(root: View, text: String) {
        // Depth-first search in child order that prunes any view not VISIBLE, so a matching
        // TextView inside a hidden or gone parent is skipped; the first TextView whose whole text
        // equals [text] wins.
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // On failure the message lists the texts AppRobot finds under root, so a missing label
        // shows what the screen held instead.
        var v: View = find(root) ?: throw AssertionError("no \"$text\" in ${AppRobot.texts(root)}")
        // Climbs from the matched label to the nearest ancestor with a click listener, because
        // rows often listen on their container rather than on the label. It stops below a
        // RecyclerView so the row is clicked, not the list, and it stops at the top view if no
        // ancestor listens.
        while (!v.hasOnClickListeners() && v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        click(v)
    }

    /**
     * Searches the whole decor view, so text outside the content layout is found too.
     */
    fun clickText(a: Activity, text: String) = clickText(a.window.decorView, text)

    /** The merchant H5 site's address from the app's settings. */
    fun merchantSite(): String = unnamed.EnvironmentManager.getInstance().getH5_MERCHANTURL()

    /** Mine → 商家中心 as the seeded merchant. */
    fun openMerchantCenter(): BusinessCardCenterActivity {
        val main = AppRobot.startLoggedIn(AppRobot.MERCHANT_MOBILE)
        // The center entry is reached from the Mine tab; waiting for its text keeps clickText from
        // failing on a page that is still loading.
        click(main.findViewById(R.id.ll_mine))
        AppRobot.waitFor("merchant entry") { "商家中心" in AppRobot.screenTexts(main) }
        clickText(main, "商家中心")
        // The wait for 签署协议 means callers see the full menu list rather than a partly loaded one.
        return AppRobot.next(main, BusinessCardCenterActivity::class.java).also {
            AppRobot.waitFor("menus") { "签署协议" in AppRobot.screenTexts(it) }
        }
    }
}

/** The merchant center and its web tools. */
@RunWith(RobolectricTestRunner::class)
class MerchantCenterTest {
    @Before
    fun setUp() {
        // Every test starts from a reset backend, so edits to AppRobot.state in one test do not
        // reach the next.
        AppRobot.freshBackend()
    }

    private fun webView(a: Activity) = a.findViewById<WebView>(R.id.wv_view)

    @Test
    fun centerShowsSessionMenusAndOpensToolsWithSession() {
        // The menu is dropped from the backend before the center opens, so its absence shows the
        // menus follow the session's menu list.
        AppRobot.state.menus.removeIf { it["menuName"] == "推荐位" }
        val center = openMerchantCenter()
        val texts = AppRobot.screenTexts(center)
        assertTrue(texts.toString(), texts.containsAll(listOf("创建商品", "销售商品", "物流发货", "入账统计", "文件管理", "规范公告", "签署协议")))
        assertFalse("a menu the session lacks", "推荐位" in texts)

        clickText(center, "入账统计")
        val web = AppRobot.next(center, MyWebViewActivity::class.java)
        val url = shadowOf(webView(web)).lastLoadedUrl
        // Only the prefix is checked: the merchant site, the path, the current session id, then a
        // _t parameter whose value the test does not fix.
        assertTrue(url, url.startsWith("${merchantSite()}/fiance/deposited?sessionId=${MySharedPreferences.getSessionId()}&_t="))
    }

    @Test
    fun scanFromTheShippingPageReturnsTheCodeToThePage() {
        val center = openMerchantCenter()
        clickText(center, "物流发货")
        val web = AppRobot.next(center, MyWebViewActivity::class.java)
        assertTrue(shadowOf(webView(web)).lastLoadedUrl.contains("/h5merchant/logistics/home?sessionId="))

        // The page asks for a scan through its bridge; the camera sees a QR code.
        val bridge = shadowOf(webView(web)).getJavascriptInterface("AndroidBridge")
        // The bridge's class is known only at runtime, so its method is called by reflection; the
        // web activity is then expected to have started the scanner for a result.
        bridge.javaClass.getMethod("scanBarCode").invoke(bridge)
        val scanIntent = shadowOf(web).nextStartedActivityForResult
        assertEquals(QRCodeScanActivity::class.java.name, scanIntent.intent.component?.className)
        // Camera permission is granted before the scan screen is launched, so it can open the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = AppRobot.launch(QRCodeScanActivity::class.java, scanIntent.intent)
        val surface = scan.findViewById<SurfaceView>(R.id.previewView)
        val holder = shadowOf(surface).fakeSurfaceHolder
        // Calls surfaceCreated on each registered callback, iterating over a copy of the list, so
        // the activity sets up its camera on the fake surface.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // The private camera field is read by reflection to reach the Camera the activity opened;
        // its preview callback then receives one frame.
        val camera = QRCodeScanActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(scan) as Camera
        shadowOf(camera).invokePreviewCallback(frameShowing("SF1234567890", camera.parameters.previewSize))
        // The scan activity finishing is the sign that the frame was decoded.
        AppRobot.waitFor("scan result") { scan.isFinishing }

        // The scan's result code and intent are handed back to the web activity by hand before the
        // evaluated script is checked.
        shadowOf(web).receiveResult(scanIntent.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        assertEquals("SF1234567890", shadowOf(scan).resultIntent.getStringExtra(CameraScan.SCAN_RESULT))
        assertEquals("javascript:getBarCodeResult(\"SF1234567890\")", shadowOf(webView(web)).lastEvaluatedJavascript)

        // When ready the page offers a button for another merchant page; it opens with the session.
        bridge.javaClass.getMethod("onJsReady").invoke(bridge)
        // The settle lets work posted by onJsReady run before the last evaluated script is read.
        AppRobot.settle(100)
        assertEquals("addButton()", shadowOf(webView(web)).lastEvaluatedJavascript)
        // The page's reply to addButton() is JSON with a name and a relative url, fed through the
        // saved callback; the test then expects a button labelled with that name.
        shadowOf(webView(web)).lastEvaluatedJavascriptCallback.onReceiveValue("{\"name\":\"批量发货\",\"url\":\"/logistics/batch\"}")
        clickText(web, "批量发货")
        val next = AppRobot.next(web, MyWebViewActivity::class.java)
        // The relative url is joined to the merchant site and given the session id.
        assertTrue(shadowOf(webView(next)).lastLoadedUrl.startsWith("${merchantSite()}/logistics/batch?sessionId="))
    }

    /** An NV21 preview frame whose luminance shows a QR code of [text] on white. */
    private fun frameShowing(text: String, size: Camera.Size): ByteArray {
        // The square code is 40 pixels smaller than the shorter frame edge, which leaves a
        // 20-pixel margin; a 640×480 preview gives side 440, drawn at offsets 20..459.
        val side = minOf(size.width, size.height) - 40
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        // NV21 holds width×height luminance bytes followed by half as many chroma bytes, so
        // 640×480 needs 460800 bytes; filling with 0xFF makes the luma plane white.
        val frame = ByteArray(size.width * size.height * 3 / 2) { 0xFF.toByte() }
        // Only the luma plane is written: each set module becomes 0 at row y+20 and column x+20,
        // with a row stride equal to the frame width.
        for (y in 0 until side) for (x in 0 until side) if (m[x, y]) frame[(y + 20) * size.width + x + 20] = 0
        return frame
    }

    @Test
    fun overdueShipmentWarnsAndLeadsToShipping() {
        // A status-1 shipment created five days ago (5 × 86,400,000 ms) is added before the center
        // opens, which puts it past the three-day limit named in the warning.
        AppRobot.state.shipments.add(backend.rec("corpId" to "1", "status" to 1,
            "createTime" to backend.timeText(System.currentTimeMillis() - 5 * 86_400_000L)))
        val center = openMerchantCenter()
        // The warning dialog must already be showing once the center opens, with no tap.
        val dialog = AppRobot.latestDialog()!!
        assertTrue(AppRobot.texts(dialog.window!!.decorView).any { it.contains("超过3天") && it.contains("冻结提现账户") })
        clickText(dialog.window!!.decorView, "去发货")
        val web = AppRobot.next(center, MyWebViewActivity::class.java)
        assertTrue(shadowOf(webView(web)).lastLoadedUrl.contains("/h5merchant/logistics/home?sessionId="))
    }

    @Test
    fun withdrawalNeedsFaceAuth() {
        // faceAuthStatus 0 on the seeded merchant makes 提现 show the verification dialog; the next
        // test reaches the web page with the seeded value.
        AppRobot.state.users.first { it["mobile"] == AppRobot.MERCHANT_MOBILE }["faceAuthStatus"] = 0
        val center = openMerchantCenter()
        clickText(center, "提现")
        val dialog = AppRobot.latestDialog()!!
        assertTrue(dialog.isShowing)
        clickText(dialog.window!!.decorView, "立即认证")
        AppRobot.next(center, AuthActivity::class.java)
    }

    @Test
    fun withdrawalOpensWhenFaceVerified() {
        val center = openMerchantCenter()
        clickText(center, "提现")
        val web = AppRobot.next(center, MyWebViewActivity::class.java)
        assertTrue(shadowOf(webView(web)).lastLoadedUrl.contains("/h5merchant/fiance/verified?sessionId="))
    }
}
