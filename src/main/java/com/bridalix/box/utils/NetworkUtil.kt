/*
 * Watches networks with internet capability and reports three events to one listener: available,
 * lost, and fluctuate for a short drop. System callbacks are posted to a main-thread Handler, so
 * processOnAvailable, processOnLost and the delayed runnables all run on the main looper and share
 * this object's fields there. A loss is not reported at once: it records the time and schedules a
 * recheck after LOST_DELAY, and a return within that window cancels the recheck and reports
 * onFluctuate instead. registerNetworkCallback starts the watch, and unregisterNetworkCallback
 * resets all state.
 */
package com.bridalix.box.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

object NetworkUtil {

    private var listener: NetworkListener? = null
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: NetworkCallback? = null
    private var currentNetwork: Network? = null
    private var isAvailable: Boolean = false
    private var lastLostTime: Long = 0
    private val handler = Handler(Looper.getMainLooper())
    private var lostRunnable: Runnable? = null
    private var availableRunnable: Runnable? = null
    // 设置抖动判断时间（毫秒）
    private var LOST_DELAY = 3000L

    fun setLostDelay(delay: Long) {
        LOST_DELAY = delay
    }

    fun registerNetworkCallback(context: Context, networkListener: NetworkListener) {
        // Unregisters any earlier callback first, which also clears the old listener and state, so
        // calling this twice leaves only the new listener attached.
        unregisterNetworkCallback()
        listener = networkListener
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        networkCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                handler.post { processOnAvailable(network) }
            }
            override fun onLost(network: Network) {
                handler.post { processOnLost(context, network) }
            }
        }
        try {
            connectivityManager?.registerNetworkCallback(networkRequest, networkCallback!!)
            if (isNetworkAvailable(context)) {
                // If a posted onAvailable has already set isAvailable within the 500 ms, this
                // runnable does nothing, so the listener is told about the first connection only
                // once.
                availableRunnable = Runnable {
                    if (!isAvailable) {
                        listener?.onAvailable()
                        isAvailable = true
                    }
                }
                handler.postDelayed(availableRunnable!!, 500L)
            }
        } catch (e: Exception) {
            // Registration failed, so no callbacks will arrive; the current state is reported once
            // right away and nothing is reported after that.
            networkCallback = null
            if (isNetworkAvailable(context)) listener?.onAvailable()
            else listener?.onLost()
        }
    }

    private fun processOnAvailable(network: Network) {
        cancelLostCheck()
        // A repeated onAvailable for the same network while already available is ignored; a
        // different network or a recovery goes through.
        if (network != currentNetwork || !isAvailable) {
            currentNetwork = network
            // 判断是否为抖动（基于LOST_DELAY）
            if (lastLostTime > 0 && (System.currentTimeMillis() - lastLostTime) < LOST_DELAY) {
                listener?.onFluctuate()
                lastLostTime = 0
            } else {
                listener?.onAvailable()
                lastLostTime = 0
            }
            isAvailable = true
        }
    }

    private fun processOnLost(context: Context, network: Network) {
        // Losses of networks other than the one last reported available are ignored, e.g. a second
        // network dropping while the current one stays up.
        if (network == currentNetwork) {
            currentNetwork = null
            isAvailable = false
            scheduleLostCheck(context)
        }
    }

    fun unregisterNetworkCallback() {
        try {
            networkCallback?.let {
                connectivityManager?.unregisterNetworkCallback(it)
            }
        } catch (e: Exception) {

        } finally {
        // The finally block clears the runnables and fields even if unregistering throws, so no
        // pending check can fire onLost after this.
        cancelLostCheck()
        availableRunnable?.let { handler.removeCallbacks(it) }
        availableRunnable = null
        listener = null
        connectivityManager = null
        networkCallback = null
        currentNetwork = null
        isAvailable = false
        lastLostTime = 0
        }
    }

    /**
     * Checks only the active network's INTERNET capability, not whether that network is validated;
     * any exception from the system service counts as unavailable.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork ?: return false
            val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: Exception) {
            false
        }
    }

    private fun scheduleLostCheck(context: Context) {
        cancelLostCheck()
        lastLostTime = System.currentTimeMillis() // 记录失联时间
        lostRunnable = Runnable {
            // Reports onLost only if there is still no usable network when the delay ends;
            // lastLostTime is kept, so a later recovery still measures against it.
            if (!isNetworkAvailable(context)) listener?.onLost()
        }
        handler.postDelayed(lostRunnable!!, LOST_DELAY)
    }

    private fun cancelLostCheck() {
        lostRunnable?.let { handler.removeCallbacks(it) }
        lostRunnable = null
    }

    interface NetworkListener {
        // 失联：没有可用网络
        fun onLost()
        // 恢复：网络可用
        fun onAvailable()
        // 抖动：短时失联后恢复
        fun onFluctuate()
    }
}
