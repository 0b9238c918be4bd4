/*
 * Inflates a title-and-message layout into this frame and keeps its two text views. bind fills
 * them, and tapping anywhere on the view shows a short Toast.
 */
package com.bridalix.box.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.bridalix.box.R

class TopToastView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) : FrameLayout(ctx, attrs) {
    private val tvTitle: TextView
    private val tvMessage: TextView

    init {
        // Attaching to this frame makes the inflated layout a child, so findViewById below can
        // find its views.
        LayoutInflater.from(ctx).inflate(R.layout.view_top_toast, this, true)
        tvTitle = findViewById(R.id.tvTitle)
        tvMessage = findViewById(R.id.tvMessage)

        setOnClickListener {
            Toast.makeText(ctx,"点击了通知" , Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replaces both texts on every call; there is no other state.
     */
    fun bind(title: String, message: String) {
        tvTitle.text = title
        tvMessage.text = message
    }
}
