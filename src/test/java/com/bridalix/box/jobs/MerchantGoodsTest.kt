package com.bridalix.box.jobs

import android.Manifest
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.view.business.CreateCardActivity
import com.bridalix.box.view.business.CreateFuBoxActivity
import com.bridalix.box.view.business.CreateRankConfigActivity
import com.bridalix.box.view.business.CreateSearchWordActivity
import com.bridalix.box.view.business.ExamineGoodsActivity
import com.bridalix.box.view.business.SelectColumnActivity
import com.bridalix.box.view.business.SelectGoodsTypeActivity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.huantansheng.easyphotos.EasyPhotos
import backend.recs
import backend.strs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J45–J48: the merchant creates goods, reviews and lists them, and manages those on sale. */
@RunWith(RobolectricTestRunner::class)
class MerchantGoodsTest {
    @Before
    fun setUp() {
        AppRobot.freshBackend()
    }

    private fun Fragment.v(id: Int): View = requireView().findViewById(id)
    private fun Fragment.edit(id: Int): EditText = v(id).findViewById(R.id.edit_content)
    private fun Fragment.type(id: Int, text: String) = (v(id) as EditText).typeIn(text)

    /** Taps into the field and types, as the user does. */
    private fun EditText.typeIn(text: String) {
        requestFocus()
        setText(text)
    }

    /** A picture file the user has on the phone (and lets the app read). */
    private fun picture(name: String): String {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val f = File(RuntimeEnvironment.getApplication().filesDir, name)
        f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f.path
    }

    /** Taps the rows of a wheel until [index] stands in the middle. */
    private fun pickWheel(wheel: WheelView, index: Int) {
        var d = 0f
        while (wheel.currentPosition != index) {
            val at = wheel.currentPosition
            val y = wheel.height / 2f + (if (index > at) d else -d)
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, wheel.width / 2f, y, 0))
            d = if (wheel.currentPosition == at) d + 2f else 0f
            assertTrue("wheel row $index", d < wheel.height)
        }
    }

    private fun completeDialog(wheelIndexes: Map<Int, Int> = emptyMap()) {
        val dialog = AppRobot.latestDialog()!!
        for ((id, i) in wheelIndexes) pickWheel(dialog.findViewById(id), i)
        click(dialog.findViewById(R.id.tv_complete))
    }

    /** Center → 创建商品 → 创建 → a goods type tile; returns the create screen it opens. */
    private fun <T : Activity> openCreate(tile: String, cls: Class<T>): T {
        val center = openMerchantCenter()
        clickText(center, "创建商品")
        val examine = AppRobot.next(center, ExamineGoodsActivity::class.java)
        click(examine.findViewById(R.id.tv_create))
        val types = AppRobot.next(examine, SelectGoodsTypeActivity::class.java)
        AppRobot.waitFor("type tiles") { tile in AppRobot.screenTexts(types) }
        clickText(types, tile)
        return AppRobot.next(types, cls).also { a ->
            AppRobot.waitFor("step 1") { AppRobot.fragmentsOf(a as FragmentActivity).any { it.isResumed } }
        }
    }

    /** Step 1 of both flows: block type 球类 and its collectible card from the wheels. */
    private fun pickBlockAndCard(first: Fragment) {
        click(first.v(R.id.type_view))
        completeDialog()
        click(first.v(R.id.trading_card_view))
        AppRobot.waitFor("card wheel") {
            AppRobot.latestDialog()?.findViewById<WheelView>(R.id.wheelView)?.getCurrentItem<Any>() == "2023-24 Panini Prizm 篮球 Hobby 盒"
        }
        completeDialog()
        click(first.v(R.id.tv_next_step))
    }

    /** Step 2 of both flows: two banner pictures and a video picked and uploaded, then the texts. */
    private fun addMediaAndTexts(second: Fragment, name: String) {
        EasyPhotos.picks.add(listOf(picture("banner1.png"), picture("banner2.png")))
        val banners = second.v(R.id.recyclerView) as RecyclerView
        click(banners.getChildAt(banners.childCount - 1))
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_album))
        AppRobot.waitFor("banner upload") { banners.adapter!!.itemCount == 3 }
        val video = File(RuntimeEnvironment.getApplication().filesDir, "open.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        EasyPhotos.picks.add(listOf(video.path))
        click(second.v(R.id.iv_upload_video))
        AppRobot.waitFor("video upload") { second.v(R.id.iv_delete).visibility == View.VISIBLE }
        second.type(R.id.edit_gift_name, name)
        second.type(R.id.edit_series, "Prizm 23-24")
        second.type(R.id.edit_spec, "每份一张")
        assertTrue("next waits for the last text", !second.v(R.id.tv_next_step).isEnabled)
        second.type(R.id.edit_introduce, "直播拆卡")
        click(second.v(R.id.tv_next_step))
    }

    @Test
    fun createCardGoodsInFourSteps() {
        val create = openCreate("边锋盒子", CreateCardActivity::class.java)
        pickBlockAndCard(create.firstStepFragment!!)
        addMediaAndTexts(create.secondStepFragment!!, "测试边锋盒 第1期")

        // 3: card pool from the column picker, random play at a price, agreement
        val third = create.thirdStepFragment!!
        click(third.v(R.id.item_secret))
        val column = AppRobot.next(create, SelectColumnActivity::class.java)
        AppRobot.waitFor("category") { "Panini 2023-24" in AppRobot.screenTexts(column) }
        clickText(column, "Panini 2023-24")
        AppRobot.waitFor("groups") { AppRobot.screenTexts(column).any { it.startsWith("2023-24 Panini Prizm 篮球(") } }
        click(column.findViewById<View>(R.id.fl_content).let { firstVisible(it, R.id.tv_select) })
        shadowOf(create).receiveResult(column.intent, shadowOf(column).resultCode, shadowOf(column).resultIntent)
        click(third.v(R.id.item_random))
        completeDialog(mapOf(R.id.wheelView_team to 1))
        third.edit(R.id.item_edit_coupon_price).typeIn("9.9")
        assertFalse("disclaimer not yet agreed", third.v(R.id.tv_next_step).isEnabled)
        click(third.v(R.id.ll_agreement))
        assertTrue(third.v(R.id.tv_next_step).isEnabled)
        click(third.v(R.id.tv_next_step))

        // 4: a rank reward and a search word in their editors, listing duration, automatic listing
        val fourth = create.fourthStepFragment!!
        click(fourth.v(R.id.item_rank_config))
        val rank = AppRobot.next(create, CreateRankConfigActivity::class.java)
        click(firstVisible(rank.findViewById(R.id.recyclerView), R.id.tv_select_type))
        completeDialog()
        firstVisible(rank.findViewById(R.id.recyclerView), R.id.edit_content).let { (it as EditText).typeIn("签名球衣") }
        click(rank.findViewById(R.id.tv_save))
        shadowOf(create).receiveResult(rank.intent, shadowOf(rank).resultCode, shadowOf(rank).resultIntent)
        click(fourth.v(R.id.item_search_words))
        val words = AppRobot.next(create, CreateSearchWordActivity::class.java)
        (firstVisible(words.findViewById(R.id.recyclerView), R.id.et_keyword) as EditText).typeIn("詹姆斯")
        click(words.findViewById(R.id.tv_save))
        shadowOf(create).receiveResult(words.intent, shadowOf(words).resultCode, shadowOf(words).resultIntent)
        assertEquals(listOf("已配置", "已配置"), listOf(R.id.item_rank_config, R.id.item_search_words).map {
            fourth.v(it).findViewById<TextView>(R.id.tv_right).text.toString() })
        fourth.edit(R.id.item_listing_duration).typeIn("7")
        click(fourth.v(R.id.item_auto_listing).findViewById(R.id.switch_btn))
        click(fourth.v(R.id.tv_next_step))
        AppRobot.waitFor("created") { create.isFinishing }

        val g = AppRobot.state.goods.first { it["goodsName"] == "测试边锋盒 第1期" }
        assertEquals(listOf(2L, 1L, 9_900_000L, 2L), listOf(g["productType"], g["listingStatus"], g.recs("specs")[0]["amount"], g.strs("pictureResIdList").size)
            .map { (it as Number).toLong() })
        assertEquals(listOf("G1", "CC1", "[詹姆斯]"), listOf(g["serialGroupId"], g["collectibleCardId"], g["keywordList"].toString()))
        assertEquals("签名球衣", g.recs("rankingDtoList")[0]["reward"])
        // The banner pictures and the video went up through OSS.
        assertEquals(3, g.recs("productPicList").count { AppRobot.state.files.containsKey(it["addr"]) })
    }

    /** Taps 选择 on row [row] of the card packs and ticks the cards named [cards]. */
    private fun pickPackCards(third: Fragment, row: Int, vararg cards: String) {
        val rows = third.v(R.id.recyclerView) as RecyclerView
        click(rows.getChildAt(row).findViewById(R.id.tv_operate))
        val dialog = AppRobot.latestDialog()!!
        for (c in cards) clickText(dialog.window!!.decorView, c)
        click(dialog.findViewById(R.id.tv_complete))
    }

    @Test
    fun createFuBoxInFiveSteps() {
        val create = openCreate("福盒", CreateFuBoxActivity::class.java)
        pickBlockAndCard(create.firstStepFragment!!)
        addMediaAndTexts(create.secondStepFragment!!, "测试福盒 第1期")

        // 3: the fu box card pool, two packs of chosen cards, saved as a template
        val third = create.thirdStepFragment!!
        click(third.v(R.id.itemCategory))
        AppRobot.waitFor("card pools") { third.serialGroupList.isNotEmpty() }
        click(third.v(R.id.itemCategory))
        completeDialog()
        AppRobot.waitFor("cards of the pool") { third.tagMap.isNotEmpty() }
        click(third.v(R.id.iv_add))
        click(third.v(R.id.iv_add))
        pickPackCards(third, 0, "库里 金折 /10", "约基奇 MVP")
        pickPackCards(third, 1, "詹姆斯 签字")
        click(third.v(R.id.ll_add))
        AppRobot.latestDialog()!!.findViewById<EditText>(R.id.edit_name).typeIn("双包模板")
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_complete))
        AppRobot.waitFor("template saved") { AppRobot.state.serialTemplates.isNotEmpty() }
        assertEquals("F201,F202;F203", AppRobot.state.serialTemplates[0]["serialTemplate"])
        click(third.v(R.id.tv_next_step))

        // 4: the price of a pack, 5: listing duration, then submit
        val fourth = create.fourthStepFragment!!
        assertEquals("2个", fourth.v(R.id.item_total_count).findViewById<TextView>(R.id.tv_right).text.toString())
        fourth.edit(R.id.item_edit_coupon_price).typeIn("19.9")
        click(fourth.v(R.id.tv_next_step))
        val fifth = create.fifthStepFragment!!
        fifth.edit(R.id.item_listing_duration).typeIn("7")
        click(fifth.v(R.id.tv_next_step))
        AppRobot.waitFor("created") { create.isFinishing }

        val g = AppRobot.state.goods.first { it["goodsName"] == "测试福盒 第1期" }
        assertEquals(listOf(1L, 2L, 19_900_000L), listOf(g["productType"], g["listingStatus"], g.recs("specs")[0]["amount"]).map { (it as Number).toLong() })
        assertEquals("G2", g["serialGroupId"])
    }

    private fun firstVisible(root: View, id: Int): View {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v.id == id) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(root) ?: throw AssertionError("no view ${root.resources.getResourceEntryName(id)}")
    }
}
