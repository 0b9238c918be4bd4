package com.bridalix.box.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's one preferences DataStore (CollectionStore's lists, the local recordings list). The
 * delegate keeps a single instance per process, as DataStore requires.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "collection_store")

// The JVM name differs from the dataStore property's getter, which has the same signature.
@JvmName("dataStoreOf")
fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
