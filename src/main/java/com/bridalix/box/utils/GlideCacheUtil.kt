package com.bridalix.box.utils

import android.content.Context
import android.os.Looper
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus

class GlideCacheUtil private constructor() {

    /**
     * Empties Glide's memory cache (main thread only) and its disk cache (off the main thread), then
     * posts CLEAR_MOMERY, on which SettingActivity shows the toast and the new size.
     */
    fun clearImageAllCache(context: Context) {
        val appContext = context.applicationContext
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory()
            Thread {
                Glide.get(appContext).clearDiskCache()
                LiveEventBus.get<Any>(EventConstant.CLEAR_MOMERY).post(true)
            }.start()
        } else {
            Glide.get(appContext).clearDiskCache()
            LiveEventBus.get<Any>(EventConstant.CLEAR_MOMERY).post(true)
        }
    }

    companion object {
        private val instance = GlideCacheUtil()

        @JvmStatic
        fun getInstance(): GlideCacheUtil = instance
    }
}
