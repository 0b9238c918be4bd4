/*
 * Drives the settings screens end to end against a fresh backend for each test: logout, the notice
 * and permission rows, the agreement pages, the recommendation switch, cache clearing and the
 * environment switch. Most tests log in through AppRobot, open settings from MainActivity, tap a
 * row and pick up the screen it started with AppRobot.next. Each test then checks the UI together
 * with AppRobot.state or the stored preferences. AppRobot.click lets the main looper settle after
 * each tap, so pending answers have landed before the next assertion runs.
 */
package com.bridalix.box.jobs

import android.content.Intent
import android.provider.Settings
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.RadioButton
import com.blankj.utilcode.util.SPUtils
import com.bridalix.box.R
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.openSettings
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.view.login.LoginVerifyActivity
import com.bridalix.box.view.login.SplashActivity
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.setting.AboutActivity
import com.bridalix.box.view.setting.EnvironmentActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.view.setting.NoticeActivity
import com.bridalix.box.view.setting.PlatformAgreementActivity
import com.bridalix.box.view.setting.RecommendManageActivity
import com.bridalix.box.view.setting.SettingActivity
import com.bridalix.box.widget.ItemContentView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.EnvironmentManager
import java.io.File
import java.security.Permission

/** Settings, each from the Mine tab's gear, but the environment screen, which is started directly. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun setUp() {
        // Clears the app's static singletons and restarts the backend with only its seed data, so
        // each test starts logged out and sees no other test's sessions or preferences.
        AppRobot.freshBackend()
    }

    @Test
    fun logoutEndsSessionAndOpensLogin() {
        val main = AppRobot.startLoggedIn()
        val oldSession = MySharedPreferences.getSessionId()
        // The session the login created must exist on the backend before logout; otherwise the
        // later containsKey check would pass without logout doing anything.
        assertTrue(AppRobot.state.sessions.containsKey(oldSession))
        val setting = openSettings(main)
        click(setting.findViewById(R.id.tv_exit))
        // The exit row only opens a confirmation dialog, and btnR on that dialog confirms the
        // logout.
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        AppRobot.next(setting, LoginVerifyActivity::class.java)
        // Logout must drop the session on the backend and also replace the id stored locally. The
        // false loginStatus and the finishing settings screen complete the hand-over to
        // LoginVerifyActivity.
        assertFalse(AppRobot.state.sessions.containsKey(oldSession))
        assertNotEquals(oldSession, MySharedPreferences.getSessionId())
        assertFalse(MySharedPreferences.loginStatus)
        assertTrue(setting.isFinishing)
    }

    @Test
    fun noticeRowsOpenSystemSettings() {
        val setting = openSettings(AppRobot.startLoggedIn())
        click(setting.findViewById(R.id.view_attention))
        val notice = AppRobot.next(setting, NoticeActivity::class.java)
        assertTrue(AppRobot.screenTexts(notice).containsAll(listOf("通知", "存储", "相机")))
        click(notice.findViewById(R.id.cl_notification))
        // nextStartedActivity pops the oldest started intent, so each read returns the intent from
        // the click just before it.
        val toNotify = shadowOf(notice).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, toNotify.action)
        assertEquals(notice.packageName, toNotify.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        click(notice.findViewById(R.id.cl_camera))
        val toDetails = shadowOf(notice).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, toDetails.action)
        // The camera row goes to the app's details page, which is addressed by a package: URI
        // rather than by an extra.
        assertEquals("package:${notice.packageName}", toDetails.dataString)
    }

    @Test
    fun agreementsOpenInWebView() {
        val setting = openSettings(AppRobot.startLoggedIn())
        click(setting.findViewById(R.id.view_app_version))
        val about = AppRobot.next(setting, AboutActivity::class.java)
        click(about.findViewById(R.id.cl_yinshi))
        val web = AppRobot.next(about, MyWebViewActivity::class.java)
        // lastLoadedUrl is the URL the shadow WebView was asked to load; nothing is fetched.
        val url = shadowOf(web.findViewById<WebView>(R.id.wv_view)).lastLoadedUrl
        val h5 = EnvironmentManager.getInstance().getH5URL()
        // Only the prefix is checked, so more query parameters may follow the session id. The url
        // is passed as the failure message.
        assertTrue(url, url.startsWith("$h5/secretAgreement?sessionId=${MySharedPreferences.getSessionId()}"))
        // The settings screen is still alive under About, so its third-party row can be tapped
        // directly.
        click(setting.findViewById(R.id.view_third_party_info))
        val share = AppRobot.next(setting, MyWebViewActivity::class.java)
        assertTrue(shadowOf(share.findViewById<WebView>(R.id.wv_view)).lastLoadedUrl.contains("/h5/shareAgreement"))
        click(setting.findViewById(R.id.view_platform_agreement))
        val platform = AppRobot.next(setting, PlatformAgreementActivity::class.java)
        assertTrue(AppRobot.screenTexts(platform).containsAll(listOf("用户协议", "隐私政策")))
    }

    @Test
    fun recommendSwitchIsSaved() {
        val setting = openSettings(AppRobot.startLoggedIn())
        click(setting.findViewById(R.id.view_recommend_manage))
        val manage = AppRobot.next(setting, RecommendManageActivity::class.java)
        val switch = manage.findViewById<CompoundButton>(R.id.switch_btn)
        // With nothing stored yet, recommendations start switched off.
        assertFalse(switch.isChecked)
        click(switch)
        // The switch stores 1 for on and 0 for off under recommend_manage. The relaunch below
        // proves the screen reads this value back rather than keeping it in memory.
        assertEquals(1, SPUtils.getInstance().getInt("recommend_manage"))
        manage.finish()
        val again = AppRobot.launch(RecommendManageActivity::class.java)
        assertTrue(again.findViewById<CompoundButton>(R.id.switch_btn).isChecked)
        click(again.findViewById(R.id.switch_btn))
        assertEquals(0, SPUtils.getInstance().getInt("recommend_manage"))
    }

    @Test
    fun clearCacheEmptiesImageCacheAndShowsNewSize() {
        val main = AppRobot.startLoggedIn()
        // Images the user has seen: 10 MB in Glide's disk cache.
        val glideDir = File(main.cacheDir, "image_manager_disk_cache").apply { mkdirs() }
        // One 10 MiB file in the image disk cache gives the cache row a size to show.
        File(glideDir, "seen.0").writeBytes(ByteArray(10 * 1024 * 1024))
        val setting = openSettings(main)
        val memory = setting.findViewById<ItemContentView>(R.id.view_memory)
        assertEquals("当前缓存：10.02 MB", memory.rightText!!.text.toString())
        click(memory)
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        // Clearing finishes asynchronously, so the row text is polled until it reads zero; only
        // then are the toast and the deleted file checked.
        AppRobot.waitFor("cache cleared") { memory.rightText!!.text.toString() == "当前缓存：0 MB" }
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast())
        assertFalse(File(glideDir, "seen.0").exists())
    }

    @Test
    fun chosenEnvironmentIsSavedAndRestoredAtNextStart() {
        val env = AppRobot.launch(EnvironmentActivity::class.java)
        // Release is the environment chosen when none has been saved.
        assertTrue(env.findViewById<RadioButton>(R.id.rb_release).isChecked)
        click(env.findViewById(R.id.rb_test))
        // Saving restarts: the app relaunches its start screen and ends its process.
        val exit = object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("process ended")
        }
        // A security manager whose checkExit throws means a System.exit call from the save path
        // raises an exception instead of ending the test JVM. Its checkPermission is emptied so
        // every other check passes.
        System.setSecurityManager(exit)
        try {
            click(env.findViewById(R.id.btn_save))
        } finally {
            // It is removed in finally, so no later code in this JVM runs under it.
            System.setSecurityManager(null)
        }
        assertEquals("test", SPUtils.getInstance().getString("environment"))
        // The restart is a new SplashActivity started with FLAG_ACTIVITY_CLEAR_TASK, so no earlier
        // screen survives it.
        val relaunch = shadowOf(env).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, relaunch.component!!.className)
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Robolectric records Process.killProcess on its own pid instead of ending the JVM.
        assertTrue(org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()))
        // The next process builds its EnvironmentManager afresh from the saved choice.
        val next = EnvironmentManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        // The private constructor is called by reflection because getInstance would return the
        // instance this process already holds. A new instance reads the saved "test" choice and
        // must resolve to TEST_ENVIRONMENT.
        assertEquals(EnvironmentManager.TEST_ENVIRONMENT, next.currentEnvironment)
        assertEquals("测试", next.environmentName)
    }
}
