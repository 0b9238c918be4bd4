/*
 * Walks the merchant's goods through the app as a user would. It creates goods in the four-step
 * and five-step creators, filters and lists them in the tabbed review list, resubmits and copies
 * them, and browses those on sale. Screens are opened through openMerchantCenter and openExamine,
 * views are tapped by id or text, and each flow ends by checking the records in AppRobot.state.
 * Child screens (column picker, team prices, rank rewards, search words, offers, gifts) are opened
 * from a step and saved, and their result is handed back to the creator with receiveResult before
 * the step goes on. Wheel dialogs are driven through AppRobot.latestDialog, picked files are real
 * files queued in EasyPhotos.picks before the album is opened, and list rows are found by
 * scrolling the RecyclerView.
 */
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
import com.bridalix.box.jobs.MerchantSteps.clickText
import com.bridalix.box.jobs.MerchantSteps.merchantSite
import com.bridalix.box.jobs.MerchantSteps.openMerchantCenter
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.view.business.BatchCopyActivity
import com.bridalix.box.view.business.CardMineListActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.view.business.CreateCardActivity
import com.bridalix.box.view.business.CreateFuBoxActivity
import com.bridalix.box.view.business.CreateFullPlusActivity
import com.bridalix.box.view.business.FreeGiftActivity
import com.bridalix.box.view.business.CreateRankConfigActivity
import com.bridalix.box.view.business.CreateSearchWordActivity
import com.bridalix.box.view.business.ExamineGoodsActivity
import com.bridalix.box.view.business.SelectColumnActivity
import com.bridalix.box.view.business.SelectGoodsTypeActivity
import com.bridalix.box.view.business.TeamConfigDetailActivity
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The merchant creates goods, reviews and lists them, and manages those on sale. */
@RunWith(RobolectricTestRunner::class)
class MerchantGoodsTest {
    @Before
    fun setUp() {
        // A reset backend per test means the seeded goods ids such as 1001, 1002 and 1009 hold
        // their seeded state at the start of each test.
        AppRobot.freshBackend()
    }

    /**
     * v looks up an id in the fragment's view and throws while the step has no view. edit finds
     * the edit_content field inside a compound item. type expects the id itself to be an EditText.
     */
    private fun Fragment.v(id: Int): View = requireView().findViewById(id)
    private fun Fragment.edit(id: Int): EditText = v(id).findViewById(R.id.edit_content)
    private fun Fragment.type(id: Int, text: String) = (v(id) as EditText).typeIn(text)

    /** Taps a step's 下一步 (or submit), which the user can only do once the step lets them. */
    private fun proceed(step: Fragment) {
        // Checking isEnabled first means an unfinished step fails with the step's class name
        // instead of a click that does nothing.
        val next = step.v(R.id.tv_next_step)
        assertTrue("${step.javaClass.simpleName}: next step enabled", next.isEnabled)
        click(next)
    }

    /** Taps into the field and types, as the user does. */
    private fun EditText.typeIn(text: String) {
        // Focus is taken before setText, so the field is focused as under a real tap when its text
        // watchers run.
        requestFocus()
        setText(text)
    }

    /** A picture file the user has on the phone (and lets the app read). */
    private fun picture(name: String): String {
        // Camera and storage permissions are granted on each call, so the picker and upload paths
        // that read the file are allowed; some tests call this for the grant alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val f = File(RuntimeEnvironment.getApplication().filesDir, name)
        // Writes a real 40×30 PNG into the app's files dir, so uploads read actual image bytes;
        // the path is what goes into EasyPhotos.picks.
        f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f.path
    }

    /** Taps the rows of a wheel until [index] stands in the middle. */
    private fun pickWheel(wheel: WheelView, index: Int) {
        // d is the tap offset from the wheel's centre. Taps go below the centre to move toward a
        // higher index and above it to move lower. The offset grows by 2 px after each tap that
        // leaves the row unchanged and resets to 0 once the row moves. For example, from row 0
        // toward row 2 the taps land at centre, centre+2, centre+4 and so on until the row
        // changes.
        var d = 0f
        while (wheel.currentPosition != index) {
            val at = wheel.currentPosition
            val y = wheel.height / 2f + (if (index > at) d else -d)
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // Each tap is a DOWN and an UP at the same point with zero times, so the wheel
                // sees a tap rather than a drag.
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, wheel.width / 2f, y, 0))
            d = if (wheel.currentPosition == at) d + 2f else 0f
            // The offset must stay below the wheel's height, so a row the taps cannot bring to the
            // middle fails the test instead of looping forever.
            assertTrue("wheel row $index", d < wheel.height)
        }
    }

    private fun completeDialog(wheelIndexes: Map<Int, Int> = emptyMap()) {
        val dialog = AppRobot.latestDialog()!!
        // Wheels are set in the map's order before 完成 is tapped; an empty map leaves every wheel
        // on its default row.
        for ((id, i) in wheelIndexes) pickWheel(dialog.findViewById(id), i)
        click(dialog.findViewById(R.id.tv_complete))
    }

    /**
     * Set by openCreate and read again after creation, when the test returns to the review list.
     */
    private lateinit var examine: ExamineGoodsActivity

    /** Center → 创建商品 → 创建 → a goods type tile; returns the create screen it opens. */
    private fun <T : Activity> openCreate(tile: String, cls: Class<T>): T {
        // The creator is reached through the review list's 创建 button and the type tile, so examine
        // is the activity results return to.
        examine = openExamine()
        click(examine.findViewById(R.id.tv_create))
        val types = AppRobot.next(examine, SelectGoodsTypeActivity::class.java)
        AppRobot.waitFor("type tiles") { tile in AppRobot.screenTexts(types) }
        clickText(types, tile)
        // The creator is returned only once one of its fragments is resumed, so the step fragments
        // exist when the caller reads them.
        return AppRobot.next(types, cls).also { a ->
            AppRobot.waitFor("step 1") { AppRobot.fragmentsOf(a as FragmentActivity).any { it.isResumed } }
        }
    }

    /** Step 1 of both flows: block type 球类 and its collectible card from the wheels. */
    private fun pickBlockAndCard(first: Fragment) {
        // The block type dialog is completed on its default row. The card wheel is then awaited
        // until its current item is the expected card, which shows the list for that block type
        // has loaded.
        click(first.v(R.id.type_view))
        completeDialog()
        click(first.v(R.id.trading_card_view))
        AppRobot.waitFor("card wheel") {
            AppRobot.latestDialog()?.findViewById<WheelView>(R.id.wheelView)?.getCurrentItem<Any>() == "2023-24 Panini Prizm 篮球 Hobby 盒"
        }
        completeDialog()
        proceed(first)
    }

    /** The video's delete mark (the picture tiles have their own). */
    private fun videoDelete(second: Fragment): View = (second.v(R.id.iv_upload_video).parent as View).findViewById(R.id.iv_delete)

    /** Step 2 of both flows: two banner pictures and a video picked and uploaded, then the texts. */
    private fun addMediaAndTexts(second: Fragment, name: String) {
        // The picks are queued before the album is opened; the last banner tile opens the dialog
        // whose tv_album takes the queued list.
        EasyPhotos.picks.add(listOf(picture("banner1.png"), picture("banner2.png")))
        val banners = second.v(R.id.recyclerView) as RecyclerView
        click(banners.getChildAt(banners.childCount - 1))
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_album))
        // Two uploaded pictures plus the add tile give three items once both uploads finish.
        AppRobot.waitFor("banner upload") { banners.adapter!!.itemCount == 3 }
        // A 2048-byte file whose bytes count up from 0; only the .mp4 path is checked later.
        val video = File(RuntimeEnvironment.getApplication().filesDir, "open.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        EasyPhotos.picks.add(listOf(video.path))
        // The tap lands on the video tile or, where only its frame listens, on the frame.
        var tile = second.v(R.id.iv_upload_video)
        // Climbs until some view listens, so the click lands on whichever of the tile or its frame
        // handles it.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        click(tile)
        AppRobot.waitFor("video upload") { videoDelete(second).visibility == View.VISIBLE }
        second.type(R.id.edit_gift_name, name)
        second.type(R.id.edit_series, "Prizm 23-24")
        second.type(R.id.edit_spec, "每份一张")
        // The next step must still be disabled before the introduction is typed, which makes the
        // introduction the text that enables it.
        assertTrue("next waits for the last text", !second.v(R.id.tv_next_step).isEnabled)
        second.type(R.id.edit_introduce, "直播拆卡")
        proceed(second)
    }

    /** Step 3: the card pool 2023-24 Panini Prizm 篮球 from the column picker. */
    private fun pickPool(create: Activity, third: Fragment) {
        // The pool comes from the column picker: a category, then a group row, then its first
        // visible select button.
        click(third.v(R.id.item_secret))
        val column = AppRobot.next(create, SelectColumnActivity::class.java)
        AppRobot.waitFor("category") { "Panini 2023-24" in AppRobot.screenTexts(column) }
        clickText(column, "Panini 2023-24")
        // The group row starts with the pool's label, including its count of 12 cards.
        AppRobot.waitFor("groups") { AppRobot.screenTexts(column).any { it.startsWith("2023-24 Panini Prizm 篮球(共12条)") } }
        click(column.findViewById<View>(R.id.fl_content).let { firstVisible(it, R.id.tv_select) })
        // The picker's result is delivered back to the creator by hand, the same way every child
        // screen's result is returned.
        shadowOf(create).receiveResult(column.intent, shadowOf(column).resultCode, shadowOf(column).resultIntent)
    }

    @Test
    fun pickTeamPlayIsPricedPerTeam() {
        val create = openCreate("趣味原盒", CreateCardActivity::class.java)
        pickBlockAndCard(create.firstStepFragment!!)
        addMediaAndTexts(create.secondStepFragment!!, "选队 趣味原盒")
        val third = create.thirdStepFragment!!
        pickPool(create, third)
        click(third.v(R.id.item_random))
        completeDialog()
        click(third.v(R.id.item_team_config))
        // The team config refuses with a toast until a series has been picked.
        assertEquals("请先选择系列", ShadowToast.getTextOfLatestToast())
        click(third.v(R.id.item_series))
        AppRobot.waitFor("series wheel") { AppRobot.latestDialog()?.findViewById<WheelView>(R.id.wheelView)?.getCurrentItem<Any>() == "NBA球队" }
        completeDialog()

        // A pool with a card of no team can't be sold by team.
        val card = AppRobot.state.serialItems.first { it["serialItemId"] == "I112" }
        // Clearing the series category of card I112 makes the team config refuse the pool;
        // restoring S123 lets it open.
        card["seriesCategoryId"] = null
        click(third.v(R.id.item_team_config))
        AppRobot.waitFor("refused") { ShadowToast.getTextOfLatestToast() == "该系列暂不支持填写配置" }
        card["seriesCategoryId"] = "S123"
        click(third.v(R.id.item_team_config))
        val teams = AppRobot.next(create, TeamConfigDetailActivity::class.java)
        val prices = ArrayList<EditText>()
        // Re-collects the edit_price fields on each poll until there are six, one per team.
        AppRobot.waitFor("teams") { prices.apply { clear(); addAll(allViews(teams.window.decorView, R.id.edit_price).map { it as EditText }) }.size == 6 }
        assertTrue(AppRobot.screenTexts(teams).contains("凯尔特人（数量：2）"))
        // The first team is priced 120 and the other five 60.
        prices.forEachIndexed { i, e -> e.typeIn(if (i == 0) "120" else "60") }
        assertTrue(teams.findViewById<View>(R.id.tv_next_step).isEnabled)
        click(teams.findViewById(R.id.tv_next_step))
        shadowOf(create).receiveResult(teams.intent, shadowOf(teams).resultCode, shadowOf(teams).resultIntent)
        val range = third.v(R.id.item_coupon_price).findViewById<TextView>(R.id.tv_right).text.toString()
        // The range spans the lowest and highest team price.
        assertEquals("60 - 120元", range)
        // 840 is the price times card count summed over teams: 凯尔特人 has 2 of the pool's 12 cards
        // at 120, giving 240, and the other 10 cards at 60 give 600.
        assertEquals("840元", third.v(R.id.item_total_price).findViewById<TextView>(R.id.tv_right).text.toString())
        click(third.v(R.id.ll_agreement))
        proceed(third)
        create.fourthStepFragment!!.edit(R.id.item_listing_duration).typeIn("7")
        proceed(create.fourthStepFragment!!)
        AppRobot.waitFor("created") { create.isFinishing }

        val specs = AppRobot.state.goods.first { it["goodsName"] == "选队 趣味原盒" }.recs("specs")
        assertEquals(6, specs.size)
        // The typed 120 is stored as 120_000_000, and the team's stock equals its card count of 2.
        assertEquals(listOf(120_000_000L, 2L), specs.first { it["categoryName"] == "凯尔特人" }.let { listOf(it["amount"], it["totalStock"]) }.map { (it as Number).toLong() })
    }

    /**
     * Collects every view with the id, children before their parent; unlike firstVisible it
     * ignores visibility.
     */
    private fun allViews(root: View, id: Int): List<View> =
        if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it), id) } + listOfNotNull(root.takeIf { it.id == id })
        else listOfNotNull(root.takeIf { it.id == id })

    @Test
    fun createCardGoodsInFourSteps() {
        val create = openCreate("边锋盒子", CreateCardActivity::class.java)
        // The cards are listed per block type, so that comes first.
        click(create.firstStepFragment!!.v(R.id.trading_card_view))
        // Picking a card before a block type is refused with a toast.
        assertEquals("请选择板块类型", ShadowToast.getTextOfLatestToast())
        pickBlockAndCard(create.firstStepFragment!!)
        addMediaAndTexts(create.secondStepFragment!!, "测试边锋盒 第1期")

        // 3: card pool from the column picker, random play at a price, agreement
        val third = create.thirdStepFragment!!
        pickPool(create, third)
        click(third.v(R.id.item_random))
        // Row 1 of the team wheel picks the mode used here; the last test shows row 0 is 按球队选.
        completeDialog(mapOf(R.id.wheelView_team to 1))
        third.edit(R.id.item_edit_coupon_price).typeIn("9.9")
        // With the price filled in, the step stays disabled until the disclaimer is ticked.
        assertFalse("disclaimer not yet agreed", third.v(R.id.tv_next_step).isEnabled)
        click(third.v(R.id.ll_agreement))
        proceed(third)

        // 4: a rank reward and a search word in their editors, listing duration, automatic listing
        val fourth = create.fourthStepFragment!!
        click(fourth.v(R.id.item_rank_config))
        val rank = AppRobot.next(create, CreateRankConfigActivity::class.java)
        // The first visible rank row's type picker and text field are used, so rows not laid out
        // cannot be picked.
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
        // Both items read 已配置 only after their editors' results have been handed back.
        assertEquals(listOf("已配置", "已配置"), listOf(R.id.item_rank_config, R.id.item_search_words).map {
            fourth.v(it).findViewById<TextView>(R.id.tv_right).text.toString() })
        fourth.edit(R.id.item_listing_duration).typeIn("7")
        click(fourth.v(R.id.item_auto_listing).findViewById(R.id.switch_btn))
        proceed(fourth)
        AppRobot.waitFor("created") { create.isFinishing }

        val g = AppRobot.state.goods.first { it["goodsName"] == "测试边锋盒 第1期" }
        // The four-step creator gives productType 2. listingStatus is 1 with automatic listing
        // switched on, while the fu box test, which leaves the switch alone, ends at 2. The price
        // 9.9 is stored as 9_900_000, and there are two banner pictures.
        assertEquals(listOf(2L, 1L, 9_900_000L, 2L), listOf(g["productType"], g["listingStatus"], g.recs("specs")[0]["amount"], g.strs("pictureResIdList").size)
            .map { (it as Number).toLong() })
        // keywordList is compared through toString, so the bracketed form must match.
        assertEquals(listOf("G1", "CC1", "[詹姆斯]"), listOf(g["serialGroupId"], g["collectibleCardId"], g["keywordList"].toString()))
        assertEquals("签名球衣", g.recs("rankingDtoList")[0]["reward"])
        // The banner pictures and the video went up through OSS.
        assertEquals(3, g.recs("productPicList").count { AppRobot.state.files.containsKey(it["addr"]) })

        // The review passes at once here: the goods shows under 已通过; its preview shows it as entered, locked.
        clickText(examine, "已通过")
        click(row(examine, "测试边锋盒 第1期").findViewById(R.id.tv_preview))
        val preview = AppRobot.next(examine, CreateCardActivity::class.java)
        AppRobot.waitFor("preview filled") { preview.firstStepFragment?.v(R.id.tv_next_step)?.isEnabled == true }
        // In preview the block type is locked, yet each step can still be passed with proceed.
        assertFalse(preview.firstStepFragment!!.v(R.id.type_view).isEnabled)
        proceed(preview.firstStepFragment!!)
        val shownName = preview.secondStepFragment!!.v(R.id.edit_gift_name) as EditText
        assertEquals("测试边锋盒 第1期", shownName.text.toString())
        assertFalse(shownName.isEnabled)
        proceed(preview.secondStepFragment!!)
        proceed(preview.thirdStepFragment!!)
        val back = preview.fourthStepFragment!!.v(R.id.tv_next_step) as TextView
        assertEquals("返回列表", back.text.toString())
        // The goods count is taken before the last tap, to show that 返回列表 closes the preview
        // without creating goods.
        val count = AppRobot.state.goods.size
        proceed(preview.fourthStepFragment!!)
        assertTrue(preview.isFinishing)
        assertEquals(count, AppRobot.state.goods.size)
    }

    @Test
    fun edgeBoxTileAloneOpensTheEdgeBoxCreator() {
        // With the FORTUNE_BOX module switched off, the edge box tile still opens the card creator
        // with productType 2.
        AppRobot.state.moduleSwitches.first { it["businessType"] == "FORTUNE_BOX" }["status"] = 0
        val create = openCreate("边锋盒子", CreateCardActivity::class.java)
        assertEquals(2, create.productType)
    }

    /** Taps 选择 on row [row] of the card packs and ticks the cards named [cards]. */
    private fun pickPackCards(third: Fragment, row: Int, vararg cards: String) {
        // Rows are read by child position, so only rows laid out on screen can be reached; cards
        // are ticked by their exact text in the dialog.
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
        // The first tap loads the pools; once serialGroupList is filled, the second tap opens the
        // picker.
        AppRobot.waitFor("card pools") { third.serialGroupList.isNotEmpty() }
        click(third.v(R.id.itemCategory))
        completeDialog()
        AppRobot.waitFor("cards of the pool") { third.tagMap.isNotEmpty() }
        // Two taps add two packs, rows 0 and 1 below.
        click(third.v(R.id.iv_add))
        click(third.v(R.id.iv_add))
        pickPackCards(third, 0, "库里 金折 /10", "约基奇 MVP")
        pickPackCards(third, 1, "詹姆斯 签字")
        click(third.v(R.id.ll_add))
        AppRobot.latestDialog()!!.findViewById<EditText>(R.id.edit_name).typeIn("双包模板")
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_complete))
        AppRobot.waitFor("template saved") { AppRobot.state.serialTemplates.isNotEmpty() }
        // Card ids within a pack are joined by commas and packs by a semicolon: pack 0 gives
        // F201,F202 and pack 1 gives F203.
        assertEquals("F201,F202;F203", AppRobot.state.serialTemplates[0]["serialTemplate"])
        proceed(third)

        // 4: the price of a pack, 5: listing duration, then submit
        val fourth = create.fourthStepFragment!!
        // The total count follows the number of packs, here 2.
        assertEquals("2个", fourth.v(R.id.item_total_count).findViewById<TextView>(R.id.tv_right).text.toString())
        fourth.edit(R.id.item_edit_coupon_price).typeIn("19.9")
        proceed(fourth)
        // 5: a spend-and-save offer (the saving must stay below the spend) and a free gift picture
        val fifth = create.fifthStepFragment!!
        click(fifth.v(R.id.item_full_config))
        val offer = AppRobot.next(create, CreateFullPlusActivity::class.java)
        val offerRow = offer.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        offerRow.findViewById<EditText>(R.id.edit_full).typeIn("100")
        offerRow.findViewById<EditText>(R.id.edit_plus).typeIn("120")
        click(offer.findViewById(R.id.tv_save))
        // A saving of 120 on a spend of 100 is refused; 10 is then accepted.
        assertEquals("减免金额须小于满额金额", ShadowToast.getTextOfLatestToast())
        offerRow.findViewById<EditText>(R.id.edit_plus).typeIn("10")
        click(offer.findViewById(R.id.tv_save))
        shadowOf(create).receiveResult(offer.intent, shadowOf(offer).resultCode, shadowOf(offer).resultIntent)
        click(fifth.v(R.id.item_gift_config))
        val gift = AppRobot.next(create, FreeGiftActivity::class.java)
        EasyPhotos.picks.add(listOf(picture("gift.png")))
        val giftTiles = gift.findViewById<RecyclerView>(R.id.recyclerView)
        click(giftTiles.getChildAt(0))
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_album))
        // One uploaded picture plus the add tile make two items.
        AppRobot.waitFor("gift upload") { giftTiles.adapter!!.itemCount == 2 }
        click(gift.findViewById(R.id.tv_save))
        shadowOf(create).receiveResult(gift.intent, shadowOf(gift).resultCode, shadowOf(gift).resultIntent)
        fifth.edit(R.id.item_listing_duration).typeIn("7")
        proceed(fifth)
        AppRobot.waitFor("created") { create.isFinishing }

        val g = AppRobot.state.goods.first { it["goodsName"] == "测试福盒 第1期" }
        // The fu box creator gives productType 1. listingStatus is 2 without automatic listing,
        // and 19.9 is stored as 19_900_000.
        assertEquals(listOf(1L, 2L, 19_900_000L), listOf(g["productType"], g["listingStatus"], g.recs("specs")[0]["amount"]).map { (it as Number).toLong() })
        assertEquals("G2", g["serialGroupId"])
        assertEquals(listOf(100_000_000L, 10_000_000L), g.recs("discountDtoList")[0].let { listOf(it["thresholdAmount"], it["discountAmount"]) }.map { (it as Number).toLong() })
        // The gift picture is found by resource type 9, and its address must be one the file store
        // received.
        assertTrue(g.recs("productPicList").any { it["businessResType"] == 9 && AppRobot.state.files.containsKey(it["addr"]) })
    }

    /** Center → 创建商品: the review list of the merchant's goods. */
    private fun openExamine(): ExamineGoodsActivity {
        val center = openMerchantCenter()
        clickText(center, "创建商品")
        return AppRobot.next(center, ExamineGoodsActivity::class.java).also { AppRobot.waitFor("review list") { "已通过" in AppRobot.screenTexts(it) } }
    }

    /** Scrolls the goods list through, as the user does, visiting each shown row; stops when [stop] says so. */
    private fun scrollRows(a: Activity, stop: (View) -> Boolean): View? {
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        // Returns null at once when the list or its parent is not visible, so a hidden tab's rows
        // do not match.
        if (list.visibility != View.VISIBLE || (list.parent as View).visibility != View.VISIBLE) return null
        for (p in 0 until (list.adapter?.itemCount ?: 0)) {
            // Each position is scrolled to and settled for 20 ms so off-screen rows get laid out;
            // rows already on screen are checked again at each step.
            list.scrollToPosition(p)
            AppRobot.settle(20)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull(stop)?.let { return it }
        }
        return null
    }

    /** The list row showing [name]. */
    private fun row(a: Activity, name: String): View {
        var found: View? = null
        // Retries the whole scroll until a row holds the name; found keeps the row from the pass
        // that succeeded.
        AppRobot.waitFor("row $name") { scrollRows(a) { name in AppRobot.texts(it) }.also { found = it } != null }
        return found!!
    }

    private fun showsGoods(a: Activity, name: String) = scrollRows(a) { name in AppRobot.texts(it) } != null

    @Test
    fun reviewTabsFilterAndListForSale() {
        // Goods 1002 is delisted first, so it can be listed again below.
        AppRobot.state.goodsById("1002")!!["listingStatus"] = 2
        val examine = openExamine()
        AppRobot.waitFor("in review") { showsGoods(examine, "Prizm 篮球 搓卡密 第2期（审核中）") }
        assertFalse(showsGoods(examine, "Prizm 23-24 篮球 选队拆盒"))
        clickText(examine, "已通过")
        AppRobot.waitFor("passed") { showsGoods(examine, "Prizm 23-24 篮球 选队拆盒") && showsGoods(examine, "Prizm 篮球 搓卡密 单包") }

        // Only 搓卡密 goods after the type filter
        click(examine.findViewById(R.id.tv_sai_xuan))
        clickText(AppRobot.latestDialog()!!.window!!.decorView, "搓卡密")
        click(AppRobot.latestDialog()!!.findViewById(R.id.ll_complete))
        AppRobot.waitFor("filtered") { !showsGoods(examine, "Prizm 23-24 篮球 选队拆盒") }
        assertTrue(showsGoods(examine, "Prizm 篮球 搓卡密 单包"))

        // 上架 the delisted one, confirmed in the dialog
        click(row(examine, "Prizm 篮球 搓卡密 单包").findViewById(R.id.tv_list))
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        // Confirming 上架 sets the backend record to listingStatus 1.
        AppRobot.waitFor("listed") { AppRobot.state.goodsById("1002")!!["listingStatus"] == 1 }
        AppRobot.waitFor("toast") { ShadowToast.getTextOfLatestToast() == "上架成功" }
    }

    @Test
    fun refusedTabAfterPassedTabShowsRefusedGoods() {
        val examine = openExamine()
        clickText(examine, "已通过")
        AppRobot.waitFor("passed") { showsGoods(examine, "Prizm 23-24 篮球 选队拆盒") }
        clickText(examine, "未通过")
        AppRobot.waitFor("refused") { showsGoods(examine, "Prizm 篮球 搓卡密 试发（未通过）") }
    }

    @Test
    fun refusedGoodsEditedAgainIsRecycledAndResubmitted() {
        val examine = openExamine()
        clickText(examine, "未通过")
        click(row(examine, "Prizm 篮球 搓卡密 试发（未通过）").findViewById(R.id.tv_edit))
        val edit = AppRobot.next(examine, CreateCardActivity::class.java)
        AppRobot.waitFor("step 1 filled") { edit.firstStepFragment?.v(R.id.tv_next_step)?.isEnabled == true }
        proceed(edit.firstStepFragment!!)
        // The goods had no video: the merchant adds one, the rest comes back as saved.
        val second = edit.secondStepFragment!!
        assertEquals("Prizm 篮球 搓卡密 试发（未通过）", (second.v(R.id.edit_gift_name) as EditText).text.toString())
        assertFalse(second.v(R.id.tv_next_step).isEnabled)
        val video = File(RuntimeEnvironment.getApplication().filesDir, "clear.mp4").apply { writeBytes(ByteArray(1024) { 1 }) }
        // Called for its permission grant; the picture itself is not queued.
        picture("unused.png")
        EasyPhotos.picks.add(listOf(video.path))
        // The tap lands on the video tile or, where only its frame listens, on the frame.
        var tile = second.v(R.id.iv_upload_video)
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        click(tile)
        AppRobot.waitFor("video upload") { second.v(R.id.tv_next_step).isEnabled }
        proceed(second)
        val third = edit.thirdStepFragment!!
        // The step comes back with the saved price, shown as 8.
        assertEquals("8", third.edit(R.id.item_edit_coupon_price).text.toString())
        proceed(third)
        proceed(edit.fourthStepFragment!!)
        AppRobot.waitFor("resubmitted") { edit.isFinishing }

        // The refused goods gets recycleStatus 2, and a new record with the same name and another
        // id holds the resubmission.
        assertEquals(2, AppRobot.state.goodsById("1009")!!["recycleStatus"])
        val again = AppRobot.state.goods.filter { it["goodsName"] == "Prizm 篮球 搓卡密 试发（未通过）" }.first { it["goodsId"] != "1009" }
        assertTrue(again["productVideoAddr"].toString().endsWith(".mp4"))
        AppRobot.waitFor("left the refused tab") { !showsGoods(examine, "Prizm 篮球 搓卡密 试发（未通过）") }
    }

    @Test
    fun batchCopyNeedsANameAndCreatesEachCopy() {
        val examine = openExamine()
        clickText(examine, "已通过")
        click(row(examine, "Prizm 23-24 篮球 选队拆盒").findViewById(R.id.tv_copy))
        AppRobot.waitFor("copy dialog") { AppRobot.latestDialog()?.findViewById<View>(R.id.tv_copy_batch) != null }
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_copy_batch))
        val batch = AppRobot.next(examine, BatchCopyActivity::class.java)
        val names = batch.findViewById<RecyclerView>(R.id.recyclerView)
        fun name(i: Int) = names.getChildAt(i).findViewById<EditText>(R.id.edit_content)
        // An empty name is refused with the string resource's text.
        name(0).typeIn("")
        click(batch.findViewById(R.id.tv_save))
        assertEquals(batch.getString(R.string.please_enter_the_batch_name), ShadowToast.getTextOfLatestToast())
        name(0).typeIn("选队拆盒 第2期")
        click(batch.findViewById(R.id.ll_add))
        // The settle lets the added row be laid out before name(1) reads child 1.
        AppRobot.settle(200)
        name(1).typeIn("选队拆盒 第3期")
        click(batch.findViewById(R.id.tv_save))
        AppRobot.waitFor("copied") { batch.isFinishing }
        val copies = AppRobot.state.goods.filter { it["goodsName"].toString().startsWith("选队拆盒 第") }
        assertEquals(setOf("选队拆盒 第2期", "选队拆盒 第3期"), copies.map { it["goodsName"] }.toSet())
        assertTrue(copies.all { it["serialGroupId"] == "G1" && it["productType"].toString().startsWith("2") })
    }

    @Test
    fun goodsOnSaleTabsPurchaseHistoryAndCopy() {
        val center = openMerchantCenter()
        clickText(center, "销售商品")
        val sale = AppRobot.next(center, CardMineListActivity::class.java)
        AppRobot.waitFor("on sale") { showsGoods(sale, "Prizm 23-24 篮球 选队拆盒") && showsGoods(sale, "Prizm 篮球 搓卡密 单包") }
        assertFalse(showsGoods(sale, "Prizm 22-23 篮球 选队拆盒（已完成）"))
        clickText(sale, "已完成")
        AppRobot.waitFor("finished") { showsGoods(sale, "Prizm 22-23 篮球 选队拆盒（已完成）") }
        assertFalse(showsGoods(sale, "Prizm 23-24 篮球 选队拆盒"))
        clickText(sale, "销售中")

        // The purchase history of one goods opens on the merchant site with the session and that goods.
        click(row(sale, "Prizm 23-24 篮球 选队拆盒").findViewById(R.id.tv_buy_list))
        val web = AppRobot.next(sale, MyWebViewActivity::class.java)
        val url = shadowOf(web.findViewById<android.webkit.WebView>(R.id.wv_view)).lastLoadedUrl
        // The purchase history URL carries the session and ends with that row's goods id, 1001.
        assertTrue(url, url.startsWith("${merchantSite()}/fiance/PurchaseHistory?sessionId=") && url.endsWith("&goodsId=1001"))

        // A single copy opens the editor filled from the goods; renamed and given a video, it goes on sale.
        click(row(sale, "Prizm 篮球 搓卡密 单包").findViewById(R.id.tv_copy))
        AppRobot.waitFor("copy dialog") { AppRobot.latestDialog()?.findViewById<View>(R.id.tv_copy_one) != null }
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_copy_one))
        val copy = AppRobot.next(sale, CreateCardActivity::class.java)
        AppRobot.waitFor("step 1 filled") { copy.firstStepFragment?.v(R.id.tv_next_step)?.isEnabled == true }
        proceed(copy.firstStepFragment!!)
        val second = copy.secondStepFragment!!
        second.type(R.id.edit_gift_name, "Prizm 篮球 搓卡密 单包 第2期")
        EasyPhotos.picks.add(listOf(File(RuntimeEnvironment.getApplication().filesDir, "v2.mp4").apply { writeBytes(ByteArray(512) { 2 }) }.path))
        // Called for its permission grant before the video upload.
        picture("grant.png")
        click(second.v(R.id.iv_upload_video))
        AppRobot.waitFor("video upload") { second.v(R.id.tv_next_step).isEnabled }
        proceed(second)
        proceed(copy.thirdStepFragment!!)
        proceed(copy.fourthStepFragment!!)
        AppRobot.waitFor("copied") { copy.isFinishing }
        val g = AppRobot.state.goods.first { it["goodsName"] == "Prizm 篮球 搓卡密 单包 第2期" }
        // The copy keeps productType 3 and the 9.9 price, stored as 9_900_000.
        assertEquals(listOf(3L, 9_900_000L), listOf(g["productType"], g.recs("specs")[0]["amount"]).map { (it as Number).toLong() })
        assertEquals("G1", g["serialGroupId"])
        AppRobot.waitFor("new goods on sale") { showsGoods(sale, "Prizm 篮球 搓卡密 单包 第2期") }
    }

    private fun firstVisible(root: View, id: Int): View {
        // Depth-first over visible views only, as in clickText, but matching by id; the failure
        // names the id's resource entry.
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v.id == id) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(root) ?: throw AssertionError("no view ${root.resources.getResourceEntryName(id)}")
    }

    @Test
    fun createStepsTakeASwitchedBackWheelAndLongNumbers() {
        val create = openCreate("边锋盒子", CreateCardActivity::class.java)
        pickBlockAndCard(create.firstStepFragment!!)
        addMediaAndTexts(create.secondStepFragment!!, "测试边锋盒 第2期")
        val third = create.thirdStepFragment!!
        pickPool(create, third)
        // The random mode's fourth item, then back to pick-team (two items): its first item is taken.
        click(third.v(R.id.item_random))
        val wheels = AppRobot.latestDialog()!!
        // Team row 1, then item row 3, then team row 0: the item chosen in the other mode must not
        // carry over, and 按球队选 shows pick-team's first item was taken.
        pickWheel(wheels.findViewById(R.id.wheelView_team), 1)
        pickWheel(wheels.findViewById(R.id.wheelView_item), 3)
        pickWheel(wheels.findViewById(R.id.wheelView_team), 0)
        click(wheels.findViewById(R.id.tv_complete))
        assertEquals("按球队选", third.v(R.id.item_random).findViewById<TextView>(R.id.tv_right).text.toString())

        // Numbers past the Int range: the limit count is taken, the listing duration capped at 30.
        click(third.v(R.id.item_random))
        completeDialog(mapOf(R.id.wheelView_team to 1))
        third.edit(R.id.item_edit_coupon_price).typeIn("9.9")
        click(third.v(R.id.item_limit).findViewById(R.id.switch_btn))
        // 12345678901 exceeds Int's maximum of 2,147,483,647, yet the step must still proceed.
        third.edit(R.id.item_limit_count).typeIn("12345678901")
        click(third.v(R.id.ll_agreement))
        proceed(third)
        val duration = create.fourthStepFragment!!.edit(R.id.item_listing_duration)
        duration.typeIn("12345678901")
        // The listing duration field keeps no more than 30.
        assertEquals("30", duration.text.toString())
    }
}
