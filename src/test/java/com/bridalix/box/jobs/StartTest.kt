package com.bridalix.box.jobs

import com.bridalix.box.R
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.view.login.SplashActivity
import com.bridalix.box.view.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1: the first start asks for consent to the privacy terms; agreeing opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun backend() {
        AppRobot.freshBackend()
    }

    @Test
    fun firstStartAgreeOpensMainWithTabs() {
        val splash = AppRobot.launch(SplashActivity::class.java)
        AppRobot.advance(1100)
        val dialog = AppRobot.latestDialog()
        assertNotNull("agreement dialog", dialog)
        assertTrue(dialog!!.isShowing)
        click(dialog.findViewById(R.id.btnT))
        assertTrue(MySharedPreferences.getPrivacy())
        val main = AppRobot.next(splash, MainActivity::class.java)
        val texts = AppRobot.screenTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("首页", "我的")))
    }

    @Test
    fun decliningFinishes() {
        val splash = AppRobot.launch(SplashActivity::class.java)
        AppRobot.advance(1100)
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnB))
        assertFalse(MySharedPreferences.getPrivacy())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun secondStartGoesStraightOn() {
        AppRobot.consentGiven()
        val splash = AppRobot.launch(SplashActivity::class.java)
        AppRobot.advance(1100)
        assertNotNull(shadowOf(splash).nextStartedActivity)
    }
}
