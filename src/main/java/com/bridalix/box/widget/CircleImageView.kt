package com.bridalix.box.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bridalix.box.R

/**
 * ImageView whose content is cropped to the largest centred circle, with an optional border ring
 * and a fill colour behind transparent images (attrs civ_*).
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val clipPath = Path()

    private val borderColor: Int
    private val borderWidth: Int

    /** When true the border is drawn over the image instead of shrinking it. */
    private val isBorderOverlay: Boolean
    private val circleBackgroundColor: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        isBorderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        circleBackgroundColor =
            a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        if (w <= 0f || h <= 0f) return
        val cx = paddingLeft + w / 2f
        val cy = paddingTop + h / 2f
        val outer = minOf(w, h) / 2f
        // Without overlay the image sits inside the ring.
        val inner = if (isBorderOverlay || borderWidth <= 0) outer else outer - borderWidth

        if (circleBackgroundColor != Color.TRANSPARENT) {
            backgroundPaint.color = circleBackgroundColor
            canvas.drawCircle(cx, cy, inner, backgroundPaint)
        }

        clipPath.reset()
        clipPath.addCircle(cx, cy, inner, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()

        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()
            // The stroke is centred on the radius, so half the width is taken off to keep it inside.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint)
        }
    }
}
