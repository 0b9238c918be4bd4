package com.bridalix.box.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

object PhoneUtil {

    /**
     * Maker and model, e.g. "Xiaomi 2201123C".
     */
    @JvmStatic
    fun getPhoneBrand(): String {
        return "${Build.BRAND} ${Build.MODEL}"
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(context: Context?): String {
        context ?: return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * 138****5678 for an 11-digit number; other text is returned as it is.
     */
    @JvmStatic
    fun hideMiddleFourDigits(phone: String?): String {
        phone ?: return ""
        if (phone.length != 11) return phone
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * A real name with all but its first character starred: 张三丰 gives 张**.
     */
    @JvmStatic
    fun desensitize(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        return name.substring(0, 1) + "*".repeat(name.length - 1)
    }

    /**
     * An ID card number with only the first and last digit shown.
     */
    @JvmStatic
    fun starValidIdNumber(idNumber: String?): String {
        if (idNumber.isNullOrEmpty()) return ""
        if (idNumber.length <= 2) return idNumber
        return idNumber.first() + "*".repeat(idNumber.length - 2) + idNumber.last()
    }
}
