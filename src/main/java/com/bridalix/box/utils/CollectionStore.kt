/*
 * Stores each named collection as a single JSON string under a DataStore string key, using the
 * shared Gson instance to serialize whole lists and parse them back through a reified list
 * TypeToken. Reads either subscribe to changes (flow), take one snapshot (get), or parse an
 * already-loaded Preferences (getCurrentList). Every mutation runs inside one dataStore.edit
 * block: it reads the stored JSON, builds a new list and writes it back, so the read and the write
 * happen in the same edit. A missing key, a null parse or a parse exception is treated as the
 * default or empty list rather than as an error.
 */
package com.bridalix.box.utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * 基于 DataStore 的 JSON 集合存储
 */
object CollectionStore {
    /**
     * Public because the public inline functions below reference it, and Kotlin forbids public
     * inline bodies from touching private members.
     */
    val gson = Gson()

    /**
     * 获取任意泛型 List 的 TypeToken
     */
    inline fun <reified T> listType(): Type = object : TypeToken<List<T>>() {}.type

    /**
     * 批量写入（整表覆盖）
     */
    suspend fun <T> saveAll(context: Context, key: String, collection: Collection<T>) {
        // Overwrites the whole stored value, so any earlier contents under this key are replaced
        // rather than merged.
        context.dataStore.edit { it[stringPreferencesKey(key)] = gson.toJson(collection) }
    }

    /**
     * 订阅某个集合（默认空列表）
     */
    inline fun <reified T> flow(context: Context, key: String, default: Collection<T> = emptyList()): Flow<List<T>> =
        context.dataStore.data.map { prefs ->
            prefs[stringPreferencesKey(key)]?.let {
                // Re-parses on every DataStore emission, so collectors get a fresh list whenever
                // any key changes, not just this one.
                try {
                    gson.fromJson<List<T>>(it, listType<T>()) ?: default.toList()
                } catch (e: Exception) {
                    e.printStackTrace()
                    default.toList()
                }
            } ?: default.toList()
        }

    /**
     * 一次性读取
     */
    suspend inline fun <reified T> get(context: Context, key: String): List<T> {
        // first() takes the current snapshot and stops collecting, unlike flow, which keeps
        // emitting.
        return context.dataStore.data.first().let { prefs ->
            prefs[stringPreferencesKey(key)]?.let {
                try {
                    gson.fromJson<List<T>>(it, listType<T>()) ?: emptyList()
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }
            } ?: emptyList()
        }
    }

    /**
     * 从 Preferences 获取当前列表
     */
    inline fun <reified T> getCurrentList(
        prefs: Preferences,
        key: String,
        default: Collection<T> = emptyList()
    ): List<T> {
        return prefs[stringPreferencesKey(key)]?.let { json ->
            try {
                gson.fromJson<List<T>>(json, listType<T>()) ?: default.toList()
            } catch (e: Exception) {
                e.printStackTrace()
                default.toList()
            }
        } ?: default.toList()
    }

    /**
     * 内部通用原子改写方法：读出当前列表，经 block 变换后写回
     */
    suspend inline fun <reified T> transform(
        context: Context,
        key: String,
        crossinline block: (List<T>) -> List<T>
    ) {
        // The block sees the parsed list and its result replaces the stored JSON wholesale, all
        // within this one edit.
        context.dataStore.edit { prefs ->
            val list = getCurrentList<T>(prefs, key)
            val newList = block(list)
            prefs[stringPreferencesKey(key)] = gson.toJson(newList)
        }
    }

    /**
     * 清空（移除该键）
     */
    suspend fun clear(context: Context, key: String) {
        // After removal, flow and getCurrentList fall back to their default, and get returns an
        // empty list.
        context.dataStore.edit { it.remove(stringPreferencesKey(key)) }
    }

    // ---------- CRUD ----------
    suspend inline fun <reified T> add(context: Context, key: String, item: T) {
        context.dataStore.edit { prefs ->
            val j = prefs[stringPreferencesKey(key)]
            val list = if (j == null) emptyList<T>() else try { gson.fromJson(j, listType<T>()) ?: emptyList<T>() } catch (e: Exception) { e.printStackTrace(); emptyList<T>() }
            // Appends without checking for duplicates: [a, b] plus a gives [a, b, a].
            val newList = list + item
            prefs[stringPreferencesKey(key)] = gson.toJson(newList)
        }
    }

    suspend inline fun <reified T> addAll(context: Context, key: String, items: Collection<T>) {
        context.dataStore.edit { prefs ->
            val j = prefs[stringPreferencesKey(key)]
            val list = if (j == null) emptyList<T>() else try { gson.fromJson(j, listType<T>()) ?: emptyList<T>() } catch (e: Exception) { e.printStackTrace(); emptyList<T>() }
            // Keeps the stored order and puts the items after it in the collection's own iteration
            // order.
            val newList = list + items
            prefs[stringPreferencesKey(key)] = gson.toJson(newList)
        }
    }

    suspend inline fun <reified T> remove(context: Context, key: String, item: T) {
        context.dataStore.edit { prefs ->
            val j = prefs[stringPreferencesKey(key)]
            val list = if (j == null) emptyList<T>() else try { gson.fromJson(j, listType<T>()) ?: emptyList<T>() } catch (e: Exception) { e.printStackTrace(); emptyList<T>() }
            // Drops every element equal to item by equals, not just the first: [a, b, a] minus a
            // gives [b].
            val newList = list.filterNot { it == item }
            prefs[stringPreferencesKey(key)] = gson.toJson(newList)
        }
    }

    suspend inline fun <reified T> removeIndex(context: Context, key: String, position: Int) {
        context.dataStore.edit { prefs ->
            val j = prefs[stringPreferencesKey(key)]
            val list = if (j == null) emptyList<T>() else try { gson.fromJson(j, listType<T>()) ?: emptyList<T>() } catch (e: Exception) { e.printStackTrace(); emptyList<T>() }
            val newList = list.toMutableList()
            // Throws IndexOutOfBoundsException when position is outside 0 until size; the
            // exception leaves the edit block, so nothing is written.
            newList.removeAt(position)
            prefs[stringPreferencesKey(key)] = gson.toJson(newList)
        }
    }

    suspend inline fun <reified T> removeIf(context: Context, key: String, crossinline predicate: (T) -> Boolean) {
        context.dataStore.edit { prefs ->
            val j = prefs[stringPreferencesKey(key)]
            val list = if (j == null) emptyList<T>() else try { gson.fromJson(j, listType<T>()) ?: emptyList<T>() } catch (e: Exception) { e.printStackTrace(); emptyList<T>() }
            // Every element matching the predicate is removed.
            val newList = list.filterNot(predicate)
            prefs[stringPreferencesKey(key)] = gson.toJson(newList)
        }
    }

    suspend inline fun <reified T> update(context: Context, key: String, oldItem: T, newItem: T) {
        context.dataStore.edit { prefs ->
            val j = prefs[stringPreferencesKey(key)]
            val list = if (j == null) emptyList<T>() else try { gson.fromJson(j, listType<T>()) ?: emptyList<T>() } catch (e: Exception) { e.printStackTrace(); emptyList<T>() }
            // Replaces all elements equal to oldItem; if none match, the same list is written back
            // unchanged.
            val newList = list.map { if (it == oldItem) newItem else it }
            prefs[stringPreferencesKey(key)] = gson.toJson(newList)
        }
    }

    suspend inline fun <reified T> upsert(context: Context, key: String, item: T) {
        context.dataStore.edit { prefs ->
            val j = prefs[stringPreferencesKey(key)]
            val list = if (j == null) emptyList<T>() else try { gson.fromJson(j, listType<T>()) ?: emptyList<T>() } catch (e: Exception) { e.printStackTrace(); emptyList<T>() }
            // indexOf uses equals and finds only the first match, so with [a, b, a] only index 0
            // is replaced and with no match the item is appended.
            val idx = list.indexOf(item)
            val newList = if (idx >= 0) {
                val m = list.toMutableList(); m[idx] = item; m
            } else list + item
            prefs[stringPreferencesKey(key)] = gson.toJson(newList)
        }
    }
}
