package com.bridalix.box

import com.bridalix.box.support.AppRobot
import com.bridalix.box.view.login.SplashActivity
import com.bridalix.box.view.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): brings up the backend stand-in, starts the app at SplashActivity under
 * Robolectric, agrees to the privacy terms as a first-time user and goes on to MainActivity, printing
 * what each screen shows. Not a test of its own (its name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private fun show(title: String, lines: List<String>) {
        println("\n=== $title ===")
        lines.forEach { println("  $it") }
    }

    @Test
    fun start() {
        AppRobot.freshBackend()
        println("backend stand-in: ${AppRobot.server.baseUrl}")
        val splash = AppRobot.launch(SplashActivity::class.java)
        show("SplashActivity", AppRobot.screenTexts(splash))
        AppRobot.advance(1100)
        val dialog = AppRobot.latestDialog() ?: error("no agreement dialog")
        show("隐私协议 (dialog)", AppRobot.texts(dialog.window!!.decorView))
        println("\n-> tap 同意并继续")
        AppRobot.click(dialog.findViewById(R.id.btnT))
        val main = AppRobot.next(splash, MainActivity::class.java)
        AppRobot.settle(2000)
        show("MainActivity", AppRobot.screenTexts(main))
    }
}
