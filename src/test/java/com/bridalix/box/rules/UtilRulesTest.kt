/*
 * Checks shared utilities directly, without driving screens: amount formatting, request body
 * conversion, SingleLiveEvent, the dialog queues and TopToastManager. Tests that touch static
 * singletons call AppRobot.resetApp first, so state left by earlier tests is cleared. The toast
 * tests build bare activities with Robolectric and find TopToastView windows through the shadow
 * window manager.
 */
package com.bridalix.box.rules

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bridalix.box.request.SearchCorpParams
import com.bridalix.box.support.AppRobot
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.DialogPriorityManager
import com.bridalix.box.utils.DialogQueue
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.widget.TopToastView
import com.igexin.sdk.message.GTNotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TopToastManager

/** Rules the jobs rest on: money in millionths of a yuan, request bodies, one-shot events, dialog and top-toast queues. */
@RunWith(RobolectricTestRunner::class)
class UtilRulesTest {
    @Test
    fun amountsAreMillionthsOfAYuanWithAtMostTwoDecimals() {
        // Amounts are millionths of a yuan: 9900000 / 1,000,000 = 9.9, and 250000000 prints as 250
        // with no trailing zeros.
        assertEquals("9.9", SUtil.getAmountString(9900000))
        assertEquals("250", SUtil.getAmountString("250000000"))
        // 1235000 is 1.235 yuan, which rounds up to 1.24 at two decimals.
        assertEquals("1.24", SUtil.getAmountString(1235000L))
        // Null and unparseable input both come out as 0.
        assertEquals("0", SUtil.getAmountString(null))
        assertEquals("0", SUtil.getAmountString("abc"))
        // setAmountString goes the other way: 9.9 × 1,000,000 = 9900000.
        assertEquals("9900000", SUtil.setAmountString(9.9))
    }

    @Test
    fun requestBeanBecomesStringBodyWithTheStoredSession() {
        AppRobot.resetApp()
        // The stored session id is what the converter fills in when the bean carries none.
        MySharedPreferences.putSessionId("s-1")
        val params = SearchCorpParams().apply { currentPage = 2; productType = 3 }
        val body = BeanToMapConverter.convert(params)
        assertEquals("2", body["currentPage"])
        assertEquals("3", body["productType"])
        assertEquals("s-1", body["sessionId"])
        // Bean fields left null, such as auditStatus, are dropped from the body rather than sent
        // empty.
        assertFalse("null filters are left out", body.containsKey("auditStatus"))
        params.sessionId = "own"
        // A session id set on the bean takes precedence over the stored one.
        assertEquals("own", BeanToMapConverter.convert(params)["sessionId"])
        // The JSON-string overload keeps arrays as JSON text and, unlike the bean path, keeps null
        // keys as empty strings.
        assertEquals("[1,2]", BeanToMapConverter.convert("""{"ids":[1,2],"n":null}""", true)["ids"])
        assertEquals("", BeanToMapConverter.convert("""{"n":null}""", true)["n"])
    }

    @Test
    fun singleLiveEventDeliversEachValueOnce() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // RESUMED makes the owner active, so observers receive values at once.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val event = SingleLiveEvent<String>()
        val seen = ArrayList<String>()
        event.observe(owner) { seen.add(it) }
        event.value = "paid"
        // A plain LiveData would replay "paid" to this late observer. SingleLiveEvent must not, so
        // seen holds a single entry.
        event.observe(owner) { seen.add("again:$it") }
        assertEquals(listOf("paid"), seen)
    }

    @Test
    fun dismissingAQueuedDialogShowsOneNextDialog() {
        AppRobot.resetApp()
        val shown = ArrayList<String>()
        // The first enqueue shows at once because nothing is showing yet.
        DialogQueue.enqueue(DialogPriorityManager.PRIORITY_MIDDLE_CARD) { shown.add("prize") }
        DialogPriorityManager.enqueue(DialogPriorityManager.PRIORITY_NOTICE) { shown.add("notice") }
        DialogQueue.enqueue(DialogPriorityManager.PRIORITY_VOUCHER) { shown.add("voucher") }
        // Each dismiss must bring up exactly one more dialog. The voucher comes before the notice,
        // even though the notice was queued earlier and through DialogPriorityManager directly.
        DialogQueue.onDialogDismiss()
        assertEquals(listOf("prize", "voucher"), shown)
        DialogQueue.onDialogDismiss()
        assertEquals(listOf("prize", "voucher", "notice"), shown)
    }

    @Test
    fun topToastsGoOnAfterTheLastScreenClosedWhileOneShowed() {
        AppRobot.resetApp()
        val first = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        // The toast appears over the first screen, which is destroyed while the toast is still
        // showing.
        TopToastManager.show(GTNotificationMessage("t1", "m1", "订单已发货", "{}"))
        AppRobot.advance(500)
        first.pause().stop().destroy()
        // 3500 ms lets the first toast's timers run out with no screen left.
        AppRobot.advance(3500)
        val second = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        TopToastManager.show(GTNotificationMessage("t2", "m2", "结果已公布", "{}"))
        AppRobot.advance(500)
        // The toast windows are looked up in the second screen's shadow window manager.
        val windows = shadowOf(second.get().windowManager) as org.robolectric.shadows.ShadowWindowManagerImpl
        val toasts = windows.views.filterIsInstance<TopToastView>()
        assertTrue("the later message shows", toasts.any { AppRobot.texts(it).contains("结果已公布") })
        second.pause().stop().destroy()
        // Letting the remaining timers run after the screen is gone keeps them from firing in
        // later tests.
        AppRobot.advance(3500)
    }

    @Test
    fun aTappedTopToastsTimerLeavesTheNextOneShowing() {
        AppRobot.resetApp()
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        val windows = shadowOf(screen.get().windowManager) as org.robolectric.shadows.ShadowWindowManagerImpl
        fun toasts() = windows.views.filterIsInstance<TopToastView>()
        TopToastManager.show(GTNotificationMessage("t1", "m1", "订单已发货", "{}"))
        // Both messages are shown back to back. single() below checks that only one toast is on
        // screen at a time.
        TopToastManager.show(GTNotificationMessage("t2", "m2", "结果已公布", "{}"))
        AppRobot.advance(1000)
        toasts().single().performClick()
        // 2600 ms gives any timer left by the tapped toast time to fire; the second message must
        // still be showing afterwards.
        AppRobot.advance(2600)
        assertTrue("the next message still shows", toasts().any { AppRobot.texts(it).contains("结果已公布") })
        screen.pause().stop().destroy()
        AppRobot.advance(3500)
    }
}
