/*
 * Shows a days, hours, minutes and seconds countdown in four text fields inflated from a layout.
 * Construction inflates the layout and keeps the four fields. setCountDown then starts a
 * one-second CountDownTimer: each tick splits the remaining time across the fields, and finishing
 * zeroes them and calls onCountDownFinishListener. Only one timer is held at a time, and detaching
 * the view cancels it.
 */
package com.bridalix.box.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridalix.box.R
import java.util.Locale

class CountDownView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var tvDays: TextView? = null
    private var tvHours: TextView? = null
    private var tvMinutes: TextView? = null
    private var tvSeconds: TextView? = null
    private var activeTimer: CountDownTimer? = null
    /**
     * Called from onFinish after the fields are zeroed; it is not called when a new setCountDown
     * or detaching cancels the timer.
     */
    var onCountDownFinishListener: (() -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        // Inflated with no parent and then added to this LinearLayout, so its size comes from the
        // params set here: full width and wrapped height.
        val view = LinearLayout.inflate(context, R.layout.layout_countdown_view, null).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
        tvDays = view.findViewById(R.id.tv_days)
        tvHours = view.findViewById(R.id.tv_hours)
        tvMinutes = view.findViewById(R.id.tv_minutes)
        tvSeconds = view.findViewById(R.id.tv_seconds)
        addView(view)
    }

    /**
     * 设置倒计时
     */
    fun setCountDown(seconds: Long) {
        // 取消已有的计时器
        activeTimer?.cancel()
        // The timer runs seconds × 1000 ms and ticks every second; zero or negative seconds skip
        // the ticks and go straight to onFinish.
        activeTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down. For example, 90061 s gives day 1, hour 1, minute 1
                // and second 1, each shown as 01; more than 99 days prints with more than two
                // digits.
                val totalSeconds = millisUntilFinished / 1000
                val day = totalSeconds / (24 * 3600)
                val hour = (totalSeconds % (24 * 3600)) / 3600
                val minute = (totalSeconds % 3600) / 60
                val secondRemaining = totalSeconds % 60
                tvDays?.text = String.format(Locale.getDefault(), "%02d", day)
                tvHours?.text = String.format(Locale.getDefault(), "%02d", hour)
                tvMinutes?.text = String.format(Locale.getDefault(), "%02d", minute)
                tvSeconds?.text = String.format(Locale.getDefault(), "%02d", secondRemaining)
            }

            override fun onFinish() {
                tvDays?.text = "00"
                tvHours?.text = "00"
                tvMinutes?.text = "00"
                tvSeconds?.text = "00"
                onCountDownFinishListener?.invoke()
            }
        }.apply {
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticks once the view is off screen, so the timer no longer writes these fields
        // or calls the finish listener.
        activeTimer?.cancel()
    }
}
