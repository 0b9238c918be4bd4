/*
 * Keeps recent search keywords in a private SharedPreferences file as one delimited string, newest
 * first. Each add reads the current list through getSearchHistory, drops an equal earlier entry,
 * puts the keyword in front and writes the joined string back with apply, so the disk write
 * happens asynchronously. A read splits that string on the delimiter, and a missing or blank value
 * gives an empty list. The market constants hold the same text as the plain ones, so both sets of
 * methods read and write the same stored entry.
 */
package com.bridalix.box.utils

import android.content.Context

object SearchHistoryManager {
    private const val PREF_NAME = "search_history"
    private const val KEY_HISTORY = "history_list"
    /**
     * A keyword that contains this sequence comes back as several entries on the next read.
     */
    private const val DELIMITER = "|||"
    private const val MARKET_NAME = "search_history"
    private const val KEY_MARKET_HISTORY = "history_list"

    /**
     * 添加搜索关键词到历史记录
     */
    fun addSearchHistory(context: Context?, keyword: String) {
        // Blank keywords are never stored. With a null context, prefs is null and nothing is
        // written.
        if (keyword.isBlank()) return

        val prefs = context?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val history = getSearchHistory(context).toMutableList()

        // 移除重复项并添加到顶部
        history.remove(keyword)
        // remove drops only the first equal entry, which moves a repeated keyword to the top. For
        // example, stored [b, a] plus a gives [a, b].
        history.add(0, keyword)

        prefs?.edit()
            ?.putString(KEY_HISTORY, history.joinToString(DELIMITER))
            ?.apply()
    }

    /**
     * 添加搜索关键词到历史记录
     */
    fun addSearchMarketHistory(context: Context?, keyword: String) {
        if (keyword.isBlank()) return

        val prefs = context?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val history = getSearchHistory(context).toMutableList()

        // 移除重复项并添加到顶部
        history.remove(keyword)
        history.add(0, keyword)

        prefs?.edit()
            ?.putString(KEY_MARKET_HISTORY, history.joinToString(DELIMITER))
            ?.apply()
    }

    /**
     * 获取搜索历史列表
     */
    fun getSearchHistory(context: Context?): List<String> {
        val prefs = context?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // The empty default covers a missing key, and the Elvis operator covers a null context.
        val historyString = prefs?.getString(KEY_HISTORY, "") ?: ""

        return if (historyString.isBlank()) emptyList()
        else historyString.split(DELIMITER)
    }

    /**
     * 获取搜索历史列表
     */
    fun getMarketSearchHistory(context: Context?): List<String> {
        val prefs = context?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val historyString = prefs?.getString(KEY_HISTORY, "") ?: ""

        return if (historyString.isBlank()) emptyList()
        else historyString.split(DELIMITER)
    }

    /**
     * 清空搜索历史
     */
    fun clearSearchHistory(context: Context?) {
        val prefs = context?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs?.edit()
            ?.remove(KEY_HISTORY)
            ?.apply()
    }

    /**
     * 清空搜索历史
     */
    fun clearSearchMarketHistory(context: Context?) {
        val prefs = context?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs?.edit()
            ?.remove(KEY_HISTORY)
            ?.apply()
    }

    /**
     * 删除单个搜索记录
     */
    fun deleteSearchItem(context: Context, keyword: String) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val history = getSearchHistory(context).toMutableList()

        // The list is written back only when the keyword was found, so deleting an absent keyword
        // leaves storage untouched.
        if (history.remove(keyword)) {
            prefs.edit()
                .putString(KEY_HISTORY, history.joinToString(DELIMITER))
                .apply()
        }
    }
}
