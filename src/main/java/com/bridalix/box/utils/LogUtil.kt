package com.bridalix.box.utils

import android.util.Log
import java.nio.charset.Charset

/*
LogUtil.i("普通信息")
LogUtil.w("警告信息")
LogUtil.e("错误信息", throwable = e)
LogUtil.d("调试信息")
LogUtil.v("详细日志")
对于long日志，超过4000字节的内容会被自动分块。
 */
object LogUtil {
    /**
     * The limit is in UTF-8 bytes, not characters, because Logcat truncates longer entries.
     */
    private const val MAX_BYTES = 4000
    private const val DEFAULT_TAG = "XKLog"

    // debug标志，默认为true
    var isDebug: Boolean = true

    fun d(msg: String?, tag: String = DEFAULT_TAG) {
        log(Log.DEBUG, tag, msg)
    }

    fun i(msg: String?, tag: String = DEFAULT_TAG) {
        log(Log.INFO, tag, msg)
    }

    fun w(msg: String?, tag: String = DEFAULT_TAG) {
        log(Log.WARN, tag, msg)
    }

    fun e(msg: String?, tag: String = DEFAULT_TAG, throwable: Throwable? = null) {
        val finalMsg = if (throwable != null) {
            "${msg ?: "null"}\n${Log.getStackTraceString(throwable)}"
        } else {
            msg ?: "null"
        }
        log(Log.ERROR, tag, finalMsg)
    }

    fun v(msg: String?, tag: String = DEFAULT_TAG) {
        log(Log.VERBOSE, tag, msg)
    }

    /**
     * Nothing is printed while isDebug is false. A null msg prints the text "null".
     */
    private fun log(priority: Int, tag: String, msg: String?) {
        // 如果不是debug模式，不打印日志
        if (!isDebug) return

        if (msg == null) {
            Log.println(priority, tag, "null")
            return
        }

        val bytes = msg.toByteArray(Charset.forName("UTF-8"))
        if (bytes.size <= MAX_BYTES) {
            Log.println(priority, tag, msg)
            return
        }

        // 按字节分块打印
        var start = 0
        // A 9000-byte ASCII message prints as 4000, 4000 and 1000 bytes under the tags XKLog-1, XKLog-2
        // and XKLog-3. Chunks end before a character boundary, so multi-byte text may give smaller chunks.
        var chunkCount = 1
        while (start < bytes.size) {
            var end = minOf(start + MAX_BYTES, bytes.size)
            while (end < bytes.size && end > start && (bytes[end].toInt() and 0xC0) == 0x80) end--
            val chunk = String(bytes, start, end - start, Charset.forName("UTF-8"))
            Log.println(priority, "$tag-$chunkCount", chunk)
            start = end
            chunkCount++
        }
    }
}
