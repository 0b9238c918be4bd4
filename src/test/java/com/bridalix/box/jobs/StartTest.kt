/*
 * Covers the app's first seconds: the splash screen, its privacy consent dialog and the tab bar of
 * MainActivity. Each test launches SplashActivity and moves the main looper clock past the splash
 * delay with advance(1100). It then acts on the dialog or on the screen started next. Consent is
 * kept in MySharedPreferences, so a test that calls AppRobot.consentGiven first gets no dialog.
 */
package com.bridalix.box.jobs

import com.bridalix.box.R
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.click
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.OneKeyLoginHelper
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.view.login.SplashActivity
import com.bridalix.box.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first start asks for consent to the privacy terms; agreeing sets up the SDKs and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun backend() {
        AppRobot.freshBackend()
    }

    @Test
    fun firstStartAgreeOpensMainWithTabs() {
        val splash = AppRobot.launch(SplashActivity::class.java)
        // The dialog appears only after the splash's posted delay, and 1100 ms of looper time
        // covers it.
        AppRobot.advance(1100)
        val dialog = AppRobot.latestDialog()
        assertNotNull("agreement dialog", dialog)
        assertTrue(dialog!!.isShowing)
        // The two links in the terms open the user agreement and the privacy policy.
        val content = dialog.findViewById<TextView>(R.id.dialog_content)
        // Every ClickableSpan in the terms text is collected, and each onClick starts one
        // activity.
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links.forEach { it.onClick(content) }
        // Each nextStartedActivity call pops one intent, in the order the links were clicked.
        val pages = links.map { shadowOf(splash).nextStartedActivity }
        assertEquals(listOf(MyWebViewActivity::class.java.name, MyWebViewActivity::class.java.name), pages.map { it.component!!.className })
        // The page keys are compared as a set, so the order of the links in the text does not
        // matter.
        assertEquals(setOf(CommonConstant.H5Key.userAgreement, CommonConstant.H5Key.secretAgreement), pages.map { it.getStringExtra("data") }.toSet())
        click(dialog.findViewById(R.id.btnT))
        // Agreeing stores consent and sets up the one-key login helper before the main screen
        // opens.
        assertTrue(MySharedPreferences.getPrivacy())
        assertNotNull("one-key login initialised", OneKeyLoginHelper.authHelper)
        val main = AppRobot.next(splash, MainActivity::class.java)
        val texts = AppRobot.screenTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("首页", "我的")))
    }

    @Test
    fun decliningFinishes() {
        val splash = AppRobot.launch(SplashActivity::class.java)
        AppRobot.advance(1100)
        // btnB declines: no consent is stored and the splash finishes.
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnB))
        assertFalse(MySharedPreferences.getPrivacy())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun secondStartGoesStraightOn() {
        AppRobot.consentGiven()
        val splash = AppRobot.launch(SplashActivity::class.java)
        AppRobot.advance(1100)
        // With consent already stored, the splash starts its next screen without showing a dialog.
        assertNotNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aTabLeftBeforeItsAnimationLoadsKeepsItsPlainIcon() {
        val main = AppRobot.startApp()
        // Both taps land before the looper runs, so the market animation is still loading.
        main.findViewById<View>(R.id.ll_market).performClick()
        // Both taps use performClick rather than AppRobot.click, which would settle the looper
        // between them and let the market animation finish loading.
        main.findViewById<View>(R.id.ll_main).performClick()
        val icon = main.findViewById<ImageView>(R.id.iv_market)
        // The drawable shown right after leaving the tab. After settling, the very same object
        // must still be set, so the animation that loads late must not replace it.
        val plain = icon.drawable
        AppRobot.settle()
        assertSame(plain, icon.drawable)
    }
}
