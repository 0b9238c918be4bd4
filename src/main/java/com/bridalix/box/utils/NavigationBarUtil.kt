package com.bridalix.box.utils

import android.view.View
import android.view.Window

object NavigationBarUtil {

    /**
     * Hides the system navigation bar; a swipe from the edge shows it for a moment.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun hideNavigationBar(window: Window) {
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
