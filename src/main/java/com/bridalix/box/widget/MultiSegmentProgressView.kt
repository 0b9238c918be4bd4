/*
 * Draws a horizontal bar split into three colored segments, from left to right: star usage, other
 * usage and free. setData turns the counts into fractions of total and invalidates the view.
 * onDraw turns each fraction into a width, and each segment starts where the previous one ended.
 */
package com.bridalix.box.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class MultiSegmentProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var starRatio = 0f
    private var otherRatio = 0f
    private var freeRatio = 0f

    private var radius = 0f

    private val starColor = Color.parseColor("#36B342")
    private val otherColor = Color.parseColor("#1E86FF")
    private val freeColor = Color.parseColor("#D8D8D8")

    fun setData(
        starUsed: Long,
        freeUsed: Long,
        total: Long
    ) {
        // A total of zero or less returns early and leaves the previous ratios and drawing
        // unchanged.
        if (total <= 0) return

        // Other is whatever the two given counts leave of total, clamped at 0. With total 100,
        // star 30 and free 50, other is 20, so the ratios are 0.3, 0.2 and 0.5.
        val otherUsed = (total - starUsed - freeUsed).coerceAtLeast(0)

        starRatio = starUsed.toFloat() / total
        otherRatio = otherUsed.toFloat() / total
        freeRatio = freeUsed.toFloat() / total

        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        radius = h / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A segment with a ratio of 0 is skipped. At a width of 200 the example above draws 0-60,
        // 60-100 and 100-200. If starUsed plus freeUsed is more than total, the widths add up to
        // more than the view and the free segment runs past the right edge.
        var left = 0f
        val width = width.toFloat()

        if (starRatio > 0) {
            paint.color = starColor
            val right = width * starRatio
            canvas.drawRect(0f, 0f, left + right, height.toFloat(), paint)

            left += right
        }

        if (otherRatio > 0) {
            paint.color = otherColor
            val right = width * otherRatio
            canvas.drawRect(left, 0f, left + right, height.toFloat(), paint)

            left += right
        }

        if (freeRatio > 0) {
            paint.color = freeColor
            val right = width * freeRatio
            canvas.drawRect(left, 0f, left + right, height.toFloat(), paint)
        }
    }
}
