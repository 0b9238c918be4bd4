/*
 * Rescales an activity's display metrics so that designWidth dp span the full screen width. This
 * lets dp sizes from a fixed-width design map proportionally onto any screen. The application's
 * own density and font scale are recorded once and kept as the reference for every later call.
 */
package com.bridalix.box.widget

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

object ScreenAdapter {

    /**
     * Zero means no call has been made yet. The first call stores the system density here and
     * registers the font-scale callback.
     */
    private var appDensity = 0f

    private var appScaledDensity = 0f

    /**
     * 按设计稿宽度修改Activity的density
     */
    fun setCustomDensity(activity: Activity, application: Application, designWidth: Float = 360F) {
        // 获取application的DisplayMetrics
        val appDisplayMetrics = application.resources.displayMetrics

        // 首次调用时记录系统原始值
        if (appDensity == 0f) {
            //获取系统的density和系统字体的缩放比例
            appDensity = appDisplayMetrics.density
            appScaledDensity = appDisplayMetrics.scaledDensity

            application.registerComponentCallbacks(object : ComponentCallbacks {

                override fun onLowMemory() {
                }

                // 监听字体的变化
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (newConfig.fontScale > 0) {
                        // 当改变时重新赋值
                        appScaledDensity = application.resources.displayMetrics.scaledDensity
                    }
                }
            })
        }

        // 当前屏幕宽度 / 设计稿宽度
        val targetDensity = appDisplayMetrics.widthPixels / designWidth

        //字体的密度，让字体大小一致
        val targetScaledDensity = appScaledDensity / appDensity * targetDensity
        // Example: widthPixels 1080 with designWidth 360 gives density 3.0 and densityDpi 480.
        // With appScaledDensity 3.3 over appDensity 3.0, the scaled density is 3.3, which keeps
        // the user's 1.1 font scale.
        val targetDensityDpi = (160 * targetDensity).toInt()

        //对Activity进行赋值
        val activityDisplayMetrics = activity.resources.displayMetrics

        // Only the activity's metrics change. The application's metrics stay as recorded, so later
        // calls still compute from the system values.
        activityDisplayMetrics.run {
            density = targetDensity
            scaledDensity = targetScaledDensity
            densityDpi = targetDensityDpi
        }
    }
}
