/*
 * Builds a session id by joining a platform tag, the OS release, the current time,
 * getRandomNumberStr(8), the IP, the MAC, the Android ID and a fixed suffix, then hashing the text
 * with textToMD5L32. The time and random parts give each call a different id.
 */
package com.bridalix.box.utils

import android.content.Context
import android.os.Build

object SessionUtil {
    @JvmStatic
    fun getSessionId(context: Context): String {
        val sbSessionId = StringBuffer()
        sbSessionId.append("android")
        sbSessionId.append(Build.VERSION.RELEASE) // 系统版本号
        sbSessionId.append(System.currentTimeMillis()) // 时间戳
        sbSessionId.append(CommonFunc.getRandomNumberStr(8)) // 随机数
        sbSessionId.append(CommonFunc.getIP()) // ip地址
        sbSessionId.append(CommonFunc.getMac(context)) // MAC地址
        sbSessionId.append(PhoneUtil.getAndroidID(context)) // 设备号
        sbSessionId.append("SESSION_SALT_PLACEHOLDER") // 密钥
        return CommonFunc.textToMD5L32(sbSessionId.toString())
    }
}
