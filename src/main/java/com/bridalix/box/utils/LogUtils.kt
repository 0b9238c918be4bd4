package com.bridalix.box.utils

/**
 * The tag-first logging form older callers use; it hands over to LogUtil, whose arguments run
 * the other way (message, then tag).
 */
object LogUtils {

    @JvmStatic
    fun d(msg: String?) = LogUtil.d(msg)

    @JvmStatic
    fun d(tag: String?, msg: String?) = LogUtil.d(msg, tag ?: "XKLog")

    @JvmStatic
    fun i(msg: String?) = LogUtil.i(msg)

    @JvmStatic
    fun i(tag: String?, msg: String?) = LogUtil.i(msg, tag ?: "XKLog")

    @JvmStatic
    fun e(msg: String?) = LogUtil.e(msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) = LogUtil.e(msg, tag ?: "XKLog")

    /**
     * Logs which screen is showing, under the given tag.
     */
    @JvmStatic
    fun iCurrentPageName(tag: String?, pageName: String?) = LogUtil.i(pageName, tag ?: "XKLog")
}
