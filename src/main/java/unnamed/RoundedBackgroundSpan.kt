/*
 * Draws a range of text as a pill: a rounded rectangle in backgroundColor, padded on all sides,
 * with the text drawn on top in textColor. All sizes are given in dp and converted to pixels.
 * getSize reserves the text width plus both horizontal paddings and widens the line metrics by the
 * vertical padding. draw then fills that space using the same measurements.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import android.util.TypedValue

class RoundedBackgroundSpan(
    private val context: Context,
    private val backgroundColor: Int,
    private val textColor: Int,
    private val cornerRadiusDp: Float = 4f,
    private val paddingHorizontalDp: Float = 10f,
    private val paddingVerticalDp: Float = 1.5f
) : ReplacementSpan() {

    private fun dp(dp: Float): Float {
        // Scales by display density, for example 10 dp at density 2.0 is 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val textWidth = paint.measureText(text, start, end)
        val paddingH = dp(paddingHorizontalDp)
        // Cut to whole pixels because FontMetricsInt holds ints, so 1.5 dp at density 3.0 gives 4
        // px.
        val paddingV = dp(paddingVerticalDp).toInt()

        // When fm is null, only the width is returned.
        fm?.let {
            it.ascent -= paddingV
            it.descent += paddingV
            // Setting top and bottom to the padded values makes the line tall enough for the
            // background.
            it.top = it.ascent
            it.bottom = it.descent
        }

        return (textWidth + paddingH * 2).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textWidth = paint.measureText(text, start, end)
        val paddingH = dp(paddingHorizontalDp)
        val paddingV = dp(paddingVerticalDp)
        val cornerRadius = dp(cornerRadiusDp)

        val textBaseline = y.toFloat()
        val rectTop = textBaseline + paint.fontMetrics.ascent - paddingV
        val rectBottom = textBaseline + paint.fontMetrics.descent + paddingV
        val rectF = RectF(
            x,
            rectTop,
            x + textWidth + paddingH * 2, // 额外添加的padding
            rectBottom
        )

        // A copy is used so the background color does not change the paint used for the text.
        val bgPaint = Paint(paint)
        bgPaint.color = backgroundColor
        bgPaint.isAntiAlias = true
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bgPaint)

        paint.color = textColor
        // The text starts one horizontal padding in from the left edge and is drawn after the
        // background so it sits on top.
        canvas.drawText(text, start, end, x + paddingH, textBaseline, paint)
    }
}
