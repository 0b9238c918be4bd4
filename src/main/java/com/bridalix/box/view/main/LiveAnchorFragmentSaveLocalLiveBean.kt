/*
 * Appends one LocalLiveBean to a JSON list kept as a string preference under key, inside a
 * DataStore edit. A missing value, a null parse result or a parse failure counts as an empty list,
 * so a corrupt entry is replaced rather than failing the edit.
 */
package com.bridalix.box.view.main

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.reflect.TypeToken
import com.bridalix.box.bean.LocalLiveBean
import com.bridalix.box.utils.CollectionStore

fun MutablePreferences.addLocalLiveBean(key: String, item: LocalLiveBean) {
    val default = emptyList<LocalLiveBean>()
    val json = get(stringPreferencesKey(key))
    val active: List<LocalLiveBean> = if (json == null) {
        default.toList()
    } else {
        try {
            CollectionStore.gson.fromJson<List<LocalLiveBean>>(
                json,
                object : TypeToken<List<LocalLiveBean>>() {}.type,
            ) ?: default.toList()
        } catch (e: Exception) {
            e.printStackTrace()
            default.toList()
        }
    }
    // Stored [a, b] becomes [a, b, item]; duplicates are not checked.
    val value = CollectionStore.gson.toJson(active + item)
    set(stringPreferencesKey(key), value)
}
