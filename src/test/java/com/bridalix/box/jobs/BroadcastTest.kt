/*
 * Robolectric tests of the merchant's broadcasting flows: going live for a sold-out goods with
 * local recording, searching the broadcast list, resuming a show left on air, and listing, playing
 * and uploading saved recordings. Each test seeds AppRobot.state, through LiveTest helpers such as
 * boughtAll or by adding records directly. It then logs in as the merchant, reaches the screen
 * through centerMenu and asserts on both views and backend records. setUp resets the backend and
 * grants camera and microphone permissions before every test. Recordings are read and written
 * through CollectionStore under key_live_anchor, the same list the app fills when a recorded show
 * ends.
 */
package com.bridalix.box.jobs

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Rec
import backend.now
import backend.rec
import backend.text
import backend.timeText
import com.bridalix.box.R
import com.bridalix.box.bean.LocalLiveBean
import com.bridalix.box.jobs.LiveTest.Companion.boughtAll
import com.bridalix.box.jobs.LiveTest.Companion.dialogOf
import com.bridalix.box.jobs.LiveTest.Companion.enterRoom
import com.bridalix.box.jobs.LiveTest.Companion.row
import com.bridalix.box.jobs.LiveTest.Companion.rows
import com.bridalix.box.jobs.LiveTest.Companion.say
import com.bridalix.box.jobs.LiveTest.Companion.texts
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.support.AppRobot.waitFor
import com.bridalix.box.utils.CollectionStore
import com.bridalix.box.view.business.BusinessCardCenterActivity
import com.bridalix.box.view.business.activity.LocalFileManageActivity
import com.bridalix.box.view.main.LivePlayActivity
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.mall.LiveFinishActivity
import com.bridalix.box.view.opencard.StartBroadcastActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The merchant broadcasts a sold-out goods, resumes a show, manages local recordings. */
@RunWith(RobolectricTestRunner::class)
class BroadcastTest {
    /**
     * Both are getters, so every access reads the current AppRobot.state and application rather
     * than values captured before setUp ran.
     */
    private val st get() = AppRobot.state
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppRobot.freshBackend()
        // Granting the permissions up front makes the app's camera and audio permission checks
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /** Merchant center (Mine → 商家中心) → the menu entry [menu]. */
    private fun centerMenu(main: MainActivity, menu: String): BusinessCardCenterActivity {
        click(main.findViewById(R.id.ll_mine))
        // The Mine fragment is found by its tag "mine".
        val mine = main.supportFragmentManager.findFragmentByTag("mine")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("merchant center entry") { texts(mine, R.id.tv_name).contains("商家中心") }
        click(row(mine, R.id.tv_name, "商家中心"))
        val center = AppRobot.next(main, BusinessCardCenterActivity::class.java)
        val menus = center.findViewById<RecyclerView>(R.id.recyclerView)
        // Menu entries load asynchronously, so the wait matches the title text before the row is
        // clicked.
        waitFor("menu $menu") { texts(menus, R.id.tv_title).contains(menu) }
        click(row(menus, R.id.tv_title, menu))
        return center
    }

    /**
     * !! fails the test if the broadcast fragment isn't set yet.
     */
    private fun broadcastList(start: StartBroadcastActivity): RecyclerView =
        start.mBroadcastFragment!!.requireView().findViewById(R.id.recyclerView)

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private fun visible(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun broadcastASoldOutGoodsWithLocalRecording() {
        // Selling out goods 1002 makes it appear in the broadcast list.
        boughtAll("1002")
        // localRecordStatus 1 on corp 1 is the state in which the start screen offers local
        // recording.
        st.corpById("1")!!["localRecordStatus"] = 1
        // Registers external storage as 4,000,000 blocks, of which 3,000,000 are free and
        // 3,000,000 available.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 4_000_000, 3_000_000, 3_000_000)
        val main = AppRobot.startLoggedIn(AppRobot.MERCHANT_MOBILE)
        val start = AppRobot.next(centerMenu(main, "开卡"), StartBroadcastActivity::class.java)
        // The reminder offers local recording: 立即启用, then confirm.
        waitFor("reminder") { AppRobot.latestDialog()?.isShowing == true }
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        assertTrue(start.findViewById<Switch>(R.id.switch_btn).isChecked)
        assertEquals("（已开启）", start.findViewById<TextView>(R.id.tv_local_staus).text.toString())

        val list = broadcastList(start)
        waitFor("sold-out goods") { texts(list, R.id.tv_title) == listOf("Prizm 篮球 搓卡密 单包") }
        // Starting the public show asks for confirmation, which btnR accepts before the room
        // opens.
        click(rows(list)[0].findViewById(R.id.tv_start_public))
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        val controller = enterRoom(start)
        val room = controller.get()
        click(room.findViewById(R.id.tv_start_live))
        waitFor("on air") { visible(room, R.id.cl_record) }
        val show = st.shows.last()
        // The newest show record should belong to goods 1002, have status START, and record on the
        // server.
        assertEquals(listOf("1002", "START"), listOf(show.text("goodsId"), show.text("status")))
        assertTrue(show.text("recorderStatus"), show["recorderStatus"] == true)
        // Advancing 2.1 s lets timed work in the room run; the heartbeat is then seen through the
        // 0人观看 viewer count.
        AppRobot.advance(2100)
        waitFor("heartbeat") { AppRobot.screenTexts(room).contains("0人观看") }

        say(room, "开卡啦")
        val msgs = room.findViewById<RecyclerView>(R.id.rv_msg)
        waitFor("my message") { texts(msgs, R.id.tv_msg).contains("开卡啦") }
        assertTrue(texts(msgs, R.id.tv_name).contains("星耀卡社直播间"))

        click(room.findViewById(R.id.tv_off))
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        val finish = AppRobot.next(room, LiveFinishActivity::class.java)
        // After closing, the show is expected at status STOP with liveStatus 20, and the goods at
        // publicityStatus 1.
        assertEquals(listOf("STOP", "20"), listOf(show.text("status"), show.text("liveStatus")))
        assertEquals(1, st.goodsById("1002")!!["publicityStatus"])
        waitFor("finish screen") { AppRobot.screenTexts(finish).contains("星耀卡社直播间") }
        // A lambda, so each call reads the store afresh; runBlocking bridges the suspending
        // CollectionStore.get.
        val saved = { runBlocking { CollectionStore.get<LocalLiveBean>(app, "key_live_anchor") } }
        // The single saved recording is complete once it has a non-empty endTime.
        waitFor("recording kept") { saved().singleOrNull()?.endTime?.isNotEmpty() == true }
        // The recording's roomId must match the show's programDoneCode, and its file must exist.
        assertEquals(show.text("programDoneCode"), saved()[0].roomId.toString())
        assertTrue(File(saved()[0].localFilePath!!).exists())
    }

    @Test
    fun searchTheBroadcastListByGoodsName() {
        boughtAll("1001")
        // Two sold-out goods, of which the search term 搓卡密 should leave only one.
        boughtAll("1002")
        val main = AppRobot.startLoggedIn(AppRobot.MERCHANT_MOBILE)
        val start = AppRobot.next(centerMenu(main, "开卡"), StartBroadcastActivity::class.java)
        val list = broadcastList(start)
        waitFor("sold-out goods") { texts(list, R.id.tv_title).size == 2 }
        start.mBroadcastFragment!!.requireView().findViewById<EditText>(R.id.edit_search).apply { setText("搓卡密") }
            .onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("matches") { texts(list, R.id.tv_title) == listOf("Prizm 篮球 搓卡密 单包") }
    }

    @Test
    fun keepLiveDialogResumesAShowLeftOnAir() {
        boughtAll("1002")
        // A show still at START whose last heartbeat was 70,000 ms (70 s) ago, with enterDoneCode
        // 1; opening the start screen should mark it LEAVE and offer to keep it live.
        val show = rec("programDoneCode" to st.newId(), "programId" to "501", "corpId" to "1", "goodsId" to "1002", "anchorUserId" to "10001",
            "status" to "START", "liveStatus" to 30, "liveStartTime" to now(), "enterDoneCode" to 1, "resolutionEnum" to "R_1080",
            "lastHeartbeatMs" to System.currentTimeMillis() - 70_000, "viewsNum" to 0, "recorderStatus" to true).also { st.shows.add(it) }
        val main = AppRobot.startLoggedIn(AppRobot.MERCHANT_MOBILE)
        val start = AppRobot.next(centerMenu(main, "开卡"), StartBroadcastActivity::class.java)
        val dialog = dialogOf(start, "KeepLiveDialogFragment")
        assertEquals("LEAVE", show.text("status"))
        AppRobot.advance(1000)
        // A second later the hint should show the auto-end countdown.
        assertTrue(dialog.findViewById<TextView>(R.id.tv_hint).text.contains("秒之后自动结束该直播"))
        click(dialog.findViewById(R.id.tv_keep_live))
        val room = enterRoom(start).get()
        waitFor("resumed") { show.text("status") == "START" && visible(room, R.id.cl_record) }
        // Resuming raises enterDoneCode from 1 to 2.
        assertEquals("2", show.text("enterDoneCode"))
    }

    @Test
    fun listPlayAndUploadALocalRecording() {
        val dir = File(app.getExternalFilesDir(null), "live_records").apply { mkdirs() }
        // Builds a recording that ended at endMs, with showTime one hour (3,600,000 ms) earlier
        // and a 200,000-byte file; 200,000 / 1,048,576 ≈ 0.19, which matches the size text.
        fun recording(name: String, endMs: Long) = LocalLiveBean().apply {
            programId = 501; roomId = 60001; goodsId = 1007; goodsName = name; showTime = timeText(endMs - 3_600_000); endTime = timeText(endMs)
            localFilePath = File(dir, "live_record_$endMs.mp4").apply { writeBytes(ByteArray(200_000) { it.toByte() }) }.path; size = "0.19 MB"
        }
        // 3 × 86,400,000 ms puts this recording three days back, while the next one ended 600,000
        // ms, ten minutes, ago.
        val old = recording("三天前的直播", System.currentTimeMillis() - 3 * 86_400_000L)
        val recent = recording("Prizm 22-23 篮球 选队拆盒（已完成）", System.currentTimeMillis() - 600_000)
        runBlocking { CollectionStore.addAll(app, "key_live_anchor", listOf(old, recent)) }

        val main = AppRobot.startLoggedIn(AppRobot.MERCHANT_MOBILE)
        val files = AppRobot.next(centerMenu(main, "文件管理"), LocalFileManageActivity::class.java)
        val list = files.findViewById<RecyclerView>(R.id.rv_list)
        // Only the recent recording is listed, and the old one's file is expected to be deleted.
        waitFor("recordings") { texts(list, R.id.tv_name) == listOf(recent.goodsName) }
        assertFalse("a recording older than two days is deleted", File(old.localFilePath!!).exists())

        click(rows(list)[0].findViewById(R.id.tv_play))
        val play = AppRobot.next(files, LivePlayActivity::class.java)
        val player = play.findViewById<androidx.media3.ui.PlayerView>(R.id.play_view).player!!
        waitFor("playing") { player.currentMediaItem != null }
        // The player should be loaded with the recording's own file path.
        assertEquals(recent.localFilePath, player.currentMediaItem!!.localConfiguration!!.uri.path)

        // The row is selected before the upload button is used.
        click(rows(list)[0])
        click(files.findViewById(R.id.tv_upload))
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        val show = st.shows.first { it.text("programDoneCode") == "60001" }
        // Waits, with a 30_000 allowance, until the show's liveReplayUrl moves off its seeded
        // value.
        waitFor("uploaded", 30_000) { show["liveReplayUrl"] != "seed/replay/60001.mp4" }
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())
        // The backend file stored under the new URL must hold all 200,000 bytes of the recording.
        assertEquals(200_000, st.files[show.text("liveReplayUrl")]!!.size)
    }
}
