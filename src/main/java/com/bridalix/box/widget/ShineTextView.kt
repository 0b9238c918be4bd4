/*
 * Sweeps a highlight across the text by drawing it through a gray, white, gray gradient that
 * slides horizontally. onSizeChanged builds the shader once the width is known, and onDraw moves
 * it by a fixed step and asks for the next frame after 30 ms.
 */
package com.bridalix.box.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class ShineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private var gradient: LinearGradient? = null
    private val gradientMatrix: Matrix = Matrix()
    private var translateX = 0
    private var viewWidth = 0

    private val gradientColors = intArrayOf(Color.GRAY, Color.WHITE, Color.GRAY)
    private val animateSpeed = 20  // 动画速度调节

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the first nonzero width is used: later size changes keep the old gradient, while a
        // zero width leaves viewWidth at 0 so the next size change tries again.
        if (viewWidth == 0) {
            viewWidth = measuredWidth
            if (viewWidth > 0) {
                // The gradient spans x from -viewWidth to 0, so with no translation the white band
                // lies left of the text and CLAMP paints gray to its right.
                gradient = LinearGradient(
                    -viewWidth.toFloat(), 0f, 0f, 0f, gradientColors, null,
                    Shader.TileMode.CLAMP
                )
                paint.shader = gradient
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (gradient != null) {
            translateX += animateSpeed
            // Example with width 300: the offset grows by 20 per frame and, after passing 600,
            // jumps back to -300 to restart the sweep.
            if (translateX > 2 * viewWidth) {
                translateX = -viewWidth
            }

            gradientMatrix.setTranslate(translateX.toFloat(), 0f)
            gradient?.setLocalMatrix(gradientMatrix)
            // Each draw schedules the next one, so the sweep keeps running on its own for as long
            // as a gradient exists.
            postInvalidateDelayed(30)  // 控制动画刷新频率
        }
    }
}
