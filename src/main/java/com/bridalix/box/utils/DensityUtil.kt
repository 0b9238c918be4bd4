package com.bridalix.box.utils

import android.content.Context
import android.content.res.Resources

/**
 * dp/sp ↔ px conversions. A null context falls back to the system metrics.
 */
object DensityUtil {

    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        return (dpValue * metrics(context).density + 0.5f).toInt()
    }

    @JvmStatic
    fun px2dip(context: Context?, pxValue: Float): Int {
        return (pxValue / metrics(context).density + 0.5f).toInt()
    }

    @JvmStatic
    fun sp2px(context: Context?, spValue: Float): Int {
        return (spValue * metrics(context).scaledDensity + 0.5f).toInt()
    }

    @JvmStatic
    fun px2sp(context: Context?, pxValue: Float): Int {
        return (pxValue / metrics(context).scaledDensity + 0.5f).toInt()
    }

    /**
     * dp to px without rounding, for APIs that take a float size.
     */
    @JvmStatic
    fun getFloatDip(context: Context?, dpValue: Float): Float {
        return dpValue * metrics(context).density
    }
}
