/*
 * A lazily created process-wide singleton whose getTime returns the device clock in epoch
 * milliseconds. The instance is created inside a lock and never cleared, so the non-null assertion
 * holds.
 */
package com.bridalix.box.utils

class SyncTimeManager {

    fun getTime(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        private var mInstance: SyncTimeManager? = null

        fun getInstance(): SyncTimeManager {
            synchronized(SyncTimeManager::class) {
                if (mInstance == null) {
                    mInstance = SyncTimeManager()
                }
            }
            return mInstance!!
        }
    }
}
