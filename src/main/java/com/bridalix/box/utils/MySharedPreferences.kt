/*
 * Wraps one app-private SharedPreferences file, opened lazily from the application context, behind
 * typed getters and setters for login state, user info, session id, privacy consent, domain,
 * badge, search history and update mode. Objects are stored as Gson JSON strings and read back
 * with a TypeToken, and JSON that will not parse yields null rather than an exception. Every write
 * is edit() followed by apply(), so later reads in this process see the change at once while the
 * disk write happens in the background. The session id is filled from SessionUtil on the first
 * empty read and then kept here.
 */
package com.bridalix.box.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.response.UserInfoResponse

object MySharedPreferences {
    /**
     * Volatile so a thread that sees a non-null value also sees the fully built preferences
     * object; it works together with the double-checked lock in getInstance.
     */
    @Volatile
    private var instance: SharedPreferences? = null
    private val gson = Gson()

    // Property forms of the getters below, which many callers read with property syntax. The JVM
    // names differ so they do not clash with the getX() functions.
    @get:JvmName("sessionIdProperty") val sessionId: String get() = getSessionId()
    @get:JvmName("loginStatusProperty") val loginStatus: Boolean get() = getLoginStatus()
    @get:JvmName("updateModeProperty") val updateMode: Int get() = getUpdateMode()
    @get:JvmName("isUseCheckProperty") val isUseCheck: Boolean get() = isUseCheck()
    @get:JvmName("searchHistoryProperty") val searchHistory: String get() = getSearchHistory()
    @get:JvmName("showBadgeProperty") val showBadge: Boolean get() = getShowBadge()

    /**
     * The check outside the lock skips locking once the file is open, and the second check inside
     * stops two threads that both saw null from opening it twice. MyApplication must be set up
     * before the first call.
     */
    private fun getInstance(): SharedPreferences? {
        if (instance == null) {
            synchronized(this) {
                if (instance == null) {
                    instance =
                        MyApplication.getInstance().getSharedPreferences("appPreferences", Context.MODE_PRIVATE)
                }
            }
        }
        return instance
    }

    fun getChannelName(): String {
        // Read from the CHANNEL_NAME string resource, so the value comes from the build's
        // resources and cannot change at runtime.
        return MyApplication.getInstance().applicationContext.getString(R.string.CHANNEL_NAME)
    }

    /**
     * 渠道是否需要审核
     */
    fun isUseCheck(): Boolean {
        // True for every channel name except "bridalix".
        return  getChannelName()!="bridalix"
    }

    // 设置用户已登录
    fun savaLoginStatus(isLogin: Boolean? = null) {
        getInstance()?.edit()?.apply {
            // A null or false argument both store false; only an explicit true marks the user as
            // logged in.
            putBoolean("isLogin", isLogin == true)
            apply()
        }
    }

    // 获取用户登录状态
    fun getLoginStatus(): Boolean {
        return getInstance()?.getBoolean("isLogin", false) == true
    }

    fun putUserInfo(userInfo: UserInfoResponse?) {
        getInstance()?.edit()?.apply {
            // Passing null deletes the stored user info, so getUserInfo then returns null.
            if (userInfo == null)
                remove("user_info")
            else {
                val value = gson.toJson(userInfo)
                putString("user_info", value)
            }
            apply()
        }
    }

    fun getUserInfo(): UserInfoResponse? {
        val json = getInstance()?.getString("user_info", null)
        // A missing or empty value returns null, and JSON that Gson cannot turn into
        // UserInfoResponse also returns null through the catch below.
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, object : TypeToken<UserInfoResponse>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun putSessionId(sessionId: String) {
        getInstance()?.edit()?.apply {
            putString("session_id", sessionId)
            apply()
        }
    }

    fun getSessionId(): String {
        var result = getInstance()?.getString("session_id", "") ?: ""
        LogUtils.i("getSessionId:%s", result)
        // Empty means nothing is stored yet, so the id is fetched from SessionUtil and, if that
        // gives a non-empty id, saved so later calls read it from here. If both are empty, an
        // empty string is returned and nothing is written.
        if (result.isEmpty()) {
            result =
                SessionUtil.getSessionId(MyApplication.getInstance().applicationContext) ?: ""
            if (result.isNotEmpty()) {
                putSessionId(result)
            }
        }
        return result
    }

    fun putPrivacy() {
        getInstance()?.edit()?.apply {
            // Consent can only be set to true here; clearing it needs remove("privacy") or
            // clear().
            putBoolean("privacy", true)
            apply()
        }
    }

    fun getPrivacy(): Boolean {
        return getInstance()
            ?.getBoolean("privacy", false) ?: false
    }

    fun putDomain(domain: String) {
        getInstance()?.edit()?.apply {
            putString("domain", domain)
            apply()
        }
    }

    fun getDomain(): String {
        return getInstance()?.getString("domain", "") ?: ""
    }

    fun putShowBadge(showBadge: Boolean) {
        getInstance()?.edit()?.apply {
            putBoolean("show_badge", showBadge)
            apply()
        }
    }

    fun getShowBadge(): Boolean {
        return getInstance()?.getBoolean("show_badge", false) == true
    }

    fun putSearchHistory(searchHistory: String) {
        getInstance()?.edit()?.apply {
            putString("search_history", searchHistory)
            apply()
        }
    }

    fun getSearchHistory(): String {
        return getInstance()?.getString("search_history", "") ?: ""
    }

    fun putUpdateMode(mode: Int) {
        getInstance()?.edit()?.apply {
            putInt("update_mode", mode)
            apply()
        }
    }

    fun getUpdateMode(): Int {
        // Returns 0 when no mode has been stored.
        return getInstance()?.getInt("update_mode", 0) ?: 0
    }

    // 保存数据到缓存
    fun <T> saveCache(key: String, data: T) {
        // Cache entries share one file and one key space with the typed values above, so the key
        // must not match one of their fixed keys.
        val value = gson.toJson(data)
        getInstance()?.edit()?.apply {
            putString(key, value)
            apply()
        }
    }

    // 从缓存获取数据
    fun <T> getCache(key: String, typeToken: TypeToken<T>): T? {
        // The TypeToken carries the full generic type, e.g. object : TypeToken<List<String>>() {},
        // so generic lists come back with their element type; a missing key or a parse failure
        // gives null.
        val json = getInstance()?.getString(key, null)
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, typeToken.type)
        } catch (e: Exception) {
            null
        }
    }

    // 移除缓存
    fun remove(key: String) {
        getInstance()?.edit()?.apply {
            remove(key)
            apply()
        }
    }

    // 清除所有缓存
    fun clear() {
        // Wipes every key in the file, including login status, user info and session id, not only
        // entries written by saveCache.
        getInstance()?.edit()?.apply {
            clear()
            apply()
        }
    }
}
