package com.bridalix.box.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import com.google.gson.Gson
import java.net.Inet4Address
import java.net.NetworkInterface
import java.security.MessageDigest
import kotlin.random.Random

object CommonFunc {

    @JvmField
    val gson = Gson()

    /**
     * The first non-loopback IPv4 address of this device, or "" when there is none.
     */
    @JvmStatic
    fun getIP(): String {
        return try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
                ?.hostAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The Wi-Fi MAC address as the system reports it (Android 6+ reports a fixed placeholder);
     * "" when it cannot be read.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getMac(context: Context?): String {
        return try {
            val wifi = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            @Suppress("DEPRECATION")
            wifi?.connectionInfo?.macAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * length random decimal digits.
     */
    @JvmStatic
    fun getRandomNumberStr(length: Int): String {
        val sb = StringBuilder()
        repeat(length) { sb.append(Random.nextInt(10)) }
        return sb.toString()
    }

    /**
     * MD5 of the UTF-8 text as 32 lower-case hex characters.
     */
    @JvmStatic
    fun textToMD5L32(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
