/*
 * Runs one shared tick loop on the main thread that reports, to every registered listener, the
 * milliseconds since the last start call. start stamps the start time and posts the runnable once.
 * Each run calls all listeners and reposts itself after intervalMillis, stopping when no listener
 * remains. Listeners live in a copy-on-write set, so adding or removing one during a tick does not
 * disturb the iteration in progress.
 */
package com.bridalix.box.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArraySet

object CountdownManager {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<CountdownListener>()

    private var intervalMillis: Long = 1000
    private var startTime: Long = 0L//开始时间 毫秒
    private var isRunning = false

    private val runnable = object : Runnable {
        override fun run() {
            if (listeners.isEmpty()) {
                stop()
                return
            }

            val elapsedTime=System.currentTimeMillis() - startTime


            // 回调所有监听器
            listeners.forEach {
                // The value is in milliseconds: the first tick runs at about 0, then about 1000,
                // 2000 and so on with the default interval.
                it.onCountdownTick(elapsedTime)
            }

            handler.postDelayed(this, intervalMillis)
        }
    }

    /**
     * 启动倒计时
     */
    fun start(intervalMillis: Long = 1000) {
        // Restamping resets the elapsed time on every call, while the isRunning check keeps a
        // repeated call from posting a second runnable.
        startTime = System.currentTimeMillis()
        this.intervalMillis = intervalMillis
        if (!isRunning) {
            handler.post(runnable)
            isRunning = true
        }
    }

    /**
     * 停止倒计时
     */
    fun stop() {
        handler.removeCallbacks(runnable)
        isRunning = false
    }

    /**
     * 注册监听器
     * @param triggerNow 当前未使用
     */
    fun register(listener: CountdownListener, triggerNow: Boolean = true) {
        // Registering does not start the loop; start must be called before ticks arrive.
        listeners.add(listener)
    }

    /**
     * 注销监听器
     */
    fun unregister(listener: CountdownListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            stop()
        }
    }

    interface CountdownListener {
        fun onCountdownTick(elapsedSeconds: Long=0)
    }
}
