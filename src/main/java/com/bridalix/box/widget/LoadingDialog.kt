/*
 * Shows a non-cancelable, untitled loading dialog with a transparent background and three dots
 * that bounce in a staggered loop. show starts the animators after the dialog is shown and dismiss
 * cancels them before it closes; the animators list holds the running ones between those calls.
 */
package com.bridalix.box.widget

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.bridalix.box.R

class LoadingDialog(context: Context?) : Dialog(context!!) {

    // 动画控件
    private lateinit var dot1: View
    private lateinit var dot2: View
    private lateinit var dot3: View
    private var tvLoadingText: TextView? = null // 加载文本控件
    private val animators = mutableListOf<ValueAnimator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)

        // 初始化控件
        dot1 = findViewById(R.id.dot1)
        dot2 = findViewById(R.id.dot2)
        dot3 = findViewById(R.id.dot3)
        tvLoadingText = findViewById(R.id.tvLoadingText)
    }

    override fun show() {
        super.show()
        startDotAnimation()
    }

    override fun dismiss() {
        stopDotAnimation()
        super.dismiss()
    }

    private fun startDotAnimation() {
        // Clearing first keeps a second show from adding another set of animators on the same
        // dots.
        stopDotAnimation()

        listOf(dot1, dot2, dot3).forEachIndexed { index, view ->
            val animator = ValueAnimator.ofFloat(0f, 20f, 0f).apply {
                // Staggers the dots: delays are 0, 150 and 300 ms for the first, second and third
                // dot.
                startDelay = index * 150L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                // The value runs 0 to 20 to 0 and is negated, so each dot rises up to 20 pixels
                // and falls back.
                addUpdateListener { animation ->
                    view.translationY = -(animation.animatedValue as Float)
                }
                start()
            }
            animators.add(animator)
        }
    }

    private fun stopDotAnimation() {
        animators.forEach { it.cancel() }
        animators.clear()
    }

    /**
     * 设置加载文本
     * @param text 要显示的文本内容
     */
    fun setLoadingText(text: String) {
        // tvLoadingText is only set once onCreate has run, so before that this call has no effect.
        tvLoadingText?.text = text
    }
}
