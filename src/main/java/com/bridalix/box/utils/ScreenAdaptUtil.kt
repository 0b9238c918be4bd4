/*
 * Turns on the light-status-bar flag of an activity's window, so the status bar draws dark icons.
 */
package com.bridalix.box.utils

import android.app.Activity
import android.os.Build
import android.view.View

object ScreenAdaptUtil {

    /**
     * Dark status-bar icons and text, for the app's light pages.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun StatusBarLightMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            // OR keeps the flags already set on the decor view.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
