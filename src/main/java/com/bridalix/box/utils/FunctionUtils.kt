package com.bridalix.box.utils

import android.content.Context
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

object FunctionUtils {

    /**
     * Widens the view's touch area by the given dp on every side, through its parent's
     * TouchDelegate (a parent holds one delegate, so the last expanded child wins).
     */
    @JvmStatic
    fun expandViewTouchDelegate(view: View, expandDp: Float) {
        val parent = view.parent as? View ?: return
        parent.post {
            val extra = dip2px(view.context, expandDp)
            val rect = Rect()
            view.getHitRect(rect)
            rect.top -= extra
            rect.bottom += extra
            rect.left -= extra
            rect.right += extra
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }

    /**
     * A mainland mobile number: 11 digits, starting with 1 and then 3–9.
     */
    @JvmStatic
    fun isPhone3(phone: String?): Boolean {
        return phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)
    }

    /**
     * The installed versionName, or "" when it cannot be read.
     */
    @JvmStatic
    fun getCurrentVersion(context: Context?): String {
        context ?: return ""
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int = DensityUtil.dip2px(context, dpValue)
}
