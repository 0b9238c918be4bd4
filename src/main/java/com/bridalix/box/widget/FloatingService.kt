package com.bridalix.box.widget

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.TextView
import com.bridalix.box.R
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.MessageCount
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.view.main.NoticeListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs

/**
 * Floating button over other apps (overlay permission, started from the settings' badge switch)
 * whose badge shows the unread station messages; it can be dragged, and a tap opens the message
 * list.
 */
class FloatingService : Service() {

    private var windowManager: WindowManager? = null
    private var floatView: View? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // SettingActivity starts the service on every resume; one button is enough.
        if (floatView == null) showButton()
        queryUnreadCount()
        return START_STICKY
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showButton() {
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        val view = LayoutInflater.from(this).inflate(R.layout.layout_floating_button_with_badge, null)
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            x = 0
            y = resources.displayMetrics.heightPixels / 3
        }
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        var startX = 0
        var startY = 0
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = params.x
                    startY = params.y
                }

                MotionEvent.ACTION_MOVE -> {
                    params.x = startX + (event.rawX - downX).toInt()
                    params.y = startY + (event.rawY - downY).toInt()
                    wm.updateViewLayout(view, params)
                }

                MotionEvent.ACTION_UP -> {
                    // Barely moved: a tap.
                    if (abs(event.rawX - downX) < touchSlop && abs(event.rawY - downY) < touchSlop) {
                        startActivity(Intent(this, NoticeListActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
            }
            true
        }
        wm.addView(view, params)
        windowManager = wm
        floatView = view
    }

    private fun queryUnreadCount() {
        if (!MySharedPreferences.getLoginStatus()) return
        val map = HashMap<String, String>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        ApiClient.getInstance().queryMallStationMsgUnreadCount(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<MutableList<MessageCount>>>() {
                override fun onSuccess(t: BaseResp<MutableList<MessageCount>>) {
                    val count = t.data?.sumOf { it.count } ?: 0
                    floatView?.findViewById<TextView>(R.id.badge_text)?.apply {
                        text = count.toString()
                        visibility = if (count > 0) View.VISIBLE else View.GONE
                    }
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    override fun onDestroy() {
        floatView?.let { windowManager?.removeView(it) }
        floatView = null
        super.onDestroy()
    }
}
