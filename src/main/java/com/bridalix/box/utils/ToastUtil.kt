package com.bridalix.box.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.bridalix.box.MyApplication
import com.bridalix.box.R

/**
 * The app's toast: layout_custom_toast in the middle of the screen. A new one replaces the one
 * still showing, so quick repeats do not queue up.
 */
object ToastUtil {

    private var current: Toast? = null

    @JvmStatic
    fun showCustomToast(msg: String?) {
        showCustomToast(null, msg)
    }

    /**
     * Empty text shows nothing. Calls off the main thread are posted to it.
     */
    @JvmStatic
    fun showCustomToast(context: Context?, msg: String?) {
        if (msg.isNullOrEmpty()) return
        val appContext = (context ?: MyApplication.getInstance()).applicationContext
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(appContext, msg) }
        } else {
            show(appContext, msg)
        }
    }

    @SuppressLint("InflateParams")
    private fun show(context: Context, msg: String) {
        current?.cancel()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null)
        view.findViewById<TextView>(R.id.textToast).text = msg
        // makeText keeps the text on the toast itself; the custom view is what is drawn.
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        @Suppress("DEPRECATION")
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        current = toast
    }
}
