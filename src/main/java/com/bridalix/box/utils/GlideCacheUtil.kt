package com.bridalix.box.utils

import android.content.Context
import android.os.Looper
import com.bumptech.glide.Glide

class GlideCacheUtil private constructor() {

    /**
     * Empties Glide's memory cache (main thread only) and its disk cache (off the main thread).
     */
    fun clearImageAllCache(context: Context) {
        val appContext = context.applicationContext
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory()
            Thread { Glide.get(appContext).clearDiskCache() }.start()
        } else {
            Glide.get(appContext).clearDiskCache()
        }
    }

    companion object {
        private val instance = GlideCacheUtil()

        @JvmStatic
        fun getInstance(): GlideCacheUtil = instance
    }
}
