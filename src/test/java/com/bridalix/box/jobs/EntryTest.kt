/*
 * Checks the two ways the app is entered from outside: a Getui pass-through message and a WeChat
 * share card. push builds the JSON the app reads (title, body and payload), delivers it through
 * the push SDK, then settles. The resulting notification is looked up by its title and tapped by
 * firing its content PendingIntent, and the started intent is either inspected or launched. Share
 * cards go through weChatOpens, which installs WeChat and sends a ShowMessageFromWX request that
 * carries the card JSON in messageExt.
 */
package com.bridalix.box.jobs

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import backend.Rec
import backend.now
import backend.rec
import com.bridalix.box.bean.LiveAllBean
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.state
import com.bridalix.box.support.AppRobot.waitFor
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.main.LiveActivity
import com.bridalix.box.view.main.LiveReplayActivity
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.mall.MallGoodsDetailActivity
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTTransmitMessage
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Getui push becomes a notification that opens its target; a WeChat share card opens the app. */
@RunWith(RobolectricTestRunner::class)
class EntryTest {
    @Before
    fun setUp() {
        AppRobot.freshBackend()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's shadow of the notification manager, through which the posted notifications are
     * listed.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** A pass-through message from Getui: title, body and the jump payload JumpManager reads. */
    private fun push(id: String, title: String, payload: String) {
        // The body is the title plus a fixed suffix, which the first test reads back as the
        // notification text.
        val json = org.json.JSONObject().put("title", title).put("body", "$title，点击查看").put("payload", payload)
        // The message id doubles, prefixed, as the task id; the payload travels as the bytes of
        // the JSON string.
        PushManager.getInstance().deliver(GTTransmitMessage("task-$id", id, json.toString().toByteArray()))
        AppRobot.settle(300)
    }

    /** The user taps the notification: its PendingIntent starts the screen it holds. */
    private fun tap(n: Notification): Intent {
        // Under Robolectric, send() records the started activity instead of creating it, so the
        // intent is read back with nextStartedActivity.
        n.contentIntent.send()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * singleOrNull gives null both when no notification has the title and when more than one has
     * it, so a duplicate post makes the callers' !! fail.
     */
    private fun shown(title: String): Notification? =
        notifications.allNotifications.singleOrNull { it.extras.getString(Notification.EXTRA_TITLE) == title }

    @Test
    fun pushBecomesANotificationThatOpensTheGoods() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppRobot.startApp()
        push("m1", "新品上架", "{\"msgBusinessScene\":400101,\"goodsId\":1003}")
        val n = shown("新品上架")!!
        assertEquals("gt_message_channel", n.channelId)
        // The notification's channel must also exist in the manager, not just be named on the
        // notification.
        assertTrue(app.getSystemService(NotificationManager::class.java).getNotificationChannel("gt_message_channel") != null)
        assertEquals("新品上架", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("新品上架，点击查看", n.extras.getString(Notification.EXTRA_TEXT))
        // The tapped intent is launched for real to check that the detail screen actually loads
        // goods 1003.
        val goods = AppRobot.launch(GoodsDetailActivity::class.java, tap(n))
        waitFor("goods shown") { AppRobot.screenTexts(goods).contains("篮球精选福盒 第1期") }
    }

    @Test
    fun noNotificationWithoutPermissionAndEachSceneOpensItsScreen() {
        AppRobot.startApp()
        push("m0", "新品上架", "{\"msgBusinessScene\":400101,\"goodsId\":1003}")
        // Without the permission the push is delivered, but no notification is posted.
        assertNull(shown("新品上架"))

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("m2", "开播了", "{\"msgBusinessScene\":400201,\"programId\":502,\"roomId\":60002,\"goodsId\":1003}")
        val live = tap(shown("开播了")!!)
        assertEquals(LiveActivity::class.java.name, live.component!!.className)
        assertEquals("user", live.getStringExtra("type"))
        // The live scene opens the room as a user. The serialized room item carries programId,
        // roomId and goodsId from the payload, with roomId landing in programDoneCode.
        val room = live.getSerializableExtra("item") as LiveAllBean
        assertEquals(listOf(502, 60002, 1003), listOf(room.programId, room.programDoneCode, room.goodsId))

        push("m3", "回放已生成", "{\"msgBusinessScene\":400202,\"goodsId\":1007}")
        val replay = tap(shown("回放已生成")!!)
        assertEquals(LiveReplayActivity::class.java.name, replay.component!!.className)
        assertEquals(1007, replay.getIntExtra("goodsId", 0))

        push("m4", "版本更新", "{\"msgBusinessScene\":900101}")
        assertEquals(MainActivity::class.java.name, tap(shown("版本更新")!!).component!!.className)
        // Three notifications in all shows that the push sent before the permission was granted
        // never got posted.
        assertEquals(3, notifications.allNotifications.size)
    }

    @Test
    fun pushClientIdIsRegisteredForTheLoggedInUser() {
        val main = AppRobot.startApp()
        AppRobot.settle(500)
        // Logged out: the push service got its client id but registers nothing.
        assertTrue(CommonConstant.clientId.isNotEmpty())
        assertTrue(state.devices.isEmpty())
        AppRobot.loginBySms(main)
        waitFor("device registered") { state.devices.isNotEmpty() }
        assertEquals(CommonConstant.clientId, state.devices.single()["deviceId"])
        // The single device record ties the push client id to the logged-in user's userId.
        assertEquals("150", state.devices.single()["platformType"])
        assertEquals(state.userByMobile(AppRobot.USER_MOBILE)!!["userId"].toString(), state.devices.single()["userId"].toString())
        // The next start of the app, still logged in, registers the client id the push service hands over then.
        val before = CommonConstant.clientId
        AppRobot.resetApp()
        AppRobot.startApp()
        // single() throws if a second record was added, so this wait also checks that the existing
        // device record was updated to the new client id.
        waitFor("new client id registered") { CommonConstant.clientId.isNotEmpty() && state.devices.single()["deviceId"] == CommonConstant.clientId }
        assertTrue(before != CommonConstant.clientId)
    }

    /** WeChat opens the app for a share card the user tapped: a ShowMessageFromWX request through the SDK's channel. */
    private fun weChatOpens(card: String): Activity {
        AppRobot.installWeChat()
        val req = ShowMessageFromWX.Req().apply {
            message = WXMediaMessage(WXAppExtendObject()).apply { messageExt = card }
            lang = "zh_CN"
            country = "CN"
        }
        // The bundle is written by the SDK's own toBundle, so the app parses it the way it would
        // parse a real request.
        return AppRobot.fromWeChat("sendreq") { req.toBundle(it) }
    }

    /** Shop 2 on air with goods 1003, as its anchor's start of the show leaves it. */
    private fun onAir(): Rec = rec("programDoneCode" to state.newId(), "programId" to "502", "corpId" to "2", "goodsId" to "1003",
        "anchorUserId" to "10001", "status" to "START", "liveStatus" to 30, "liveStartTime" to now(), "enterDoneCode" to 1,
        "lastHeartbeatMs" to System.currentTimeMillis(), "viewsNum" to 0, "recorderStatus" to true).also { state.shows.add(it) }

    @Test
    fun liveShareCardOpensTheRoom() {
        // The show record must exist before the card is built, since the card's roomId is taken
        // from it.
        val show = onAir()
        AppRobot.startLoggedIn()
        val wx = weChatOpens("{\"jumpType\":\"live\",\"programId\":502,\"roomId\":${show["programDoneCode"]},\"goodsId\":\"1003\",\"goodsType\":4,\"productType\":1}")
        // The entry activity finishes itself and hands over to the live room by intent.
        assertTrue(wx.isFinishing)
        val intent = shadowOf(wx).nextStartedActivity
        assertEquals(LiveActivity::class.java.name, intent.component!!.className)
        // Built and set up by hand, because the entry activity only recorded the start.
        val room = Robolectric.buildActivity(LiveActivity::class.java, intent).setup().get()
        // Entering is confirmed in the backend: the show's members come to include userId 10002.
        waitFor("entered the room") { show["members"].toString().contains("userId=10002") }
        assertTrue(room.supportFragmentManager.findFragmentByTag("LiveUser") != null)
    }

    @Test
    fun goodsShareCardsOpenMallOrBoxGoodsAndABadCardNothing() {
        AppRobot.startApp()
        // With the same product jumpType, goodsType and productType choose the screen: this pair
        // opens the mall detail, and the pair below opens the box goods detail.
        val mallCard = weChatOpens("{\"jumpType\":\"product\",\"goodsId\":\"3001\",\"goodsType\":1,\"productType\":0,\"programId\":0,\"roomId\":0}")
        val mall = AppRobot.next(mallCard, MallGoodsDetailActivity::class.java)
        waitFor("mall goods shown") { AppRobot.screenTexts(mall).contains("35PT 磁吸卡砖 25个装") }

        val boxCard = weChatOpens("{\"jumpType\":\"product\",\"goodsId\":\"1001\",\"goodsType\":4,\"productType\":2,\"programId\":0,\"roomId\":0}")
        val box = AppRobot.next(boxCard, GoodsDetailActivity::class.java)
        waitFor("box goods shown") { AppRobot.screenTexts(box).contains("Prizm 23-24 篮球 选队拆盒") }

        val bad = weChatOpens("not json")
        // A card that is not JSON finishes the entry activity without starting anything.
        assertTrue(bad.isFinishing)
        assertNull(shadowOf(bad).nextStartedActivity)
    }
}
