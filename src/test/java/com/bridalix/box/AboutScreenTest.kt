/*
 * Robolectric check that the About screen shows a version text starting with "v". It also checks
 * that tapping the user-agreement row starts MyWebViewActivity for the local backend's agreement
 * page.
 */
package com.bridalix.box

import android.widget.TextView
import com.bridalix.box.support.AppRobot
import com.bridalix.box.view.setting.AboutActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @Test
    fun aboutShowsVersionAndOpensTheUserAgreement() {
        AppRobot.resetApp()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val version = about.findViewById<TextView>(R.id.tv_version).text.toString()
        assertTrue(version, version.startsWith("v"))
        about.findViewById<android.view.View>(R.id.cl_xieyi).performClick()
        val next = shadowOf(about).nextStartedActivity
        assertEquals(MyWebViewActivity::class.java.name, next.component!!.className)
        // The URL is only checked inside the extras' string form, so any extra holding the host,
        // AppRobot.port and the path passes.
        assertTrue(next.extras.toString(), next.extras.toString().contains("127.0.0.1:${AppRobot.port}/h5/userAgreement"))
    }
}
