/*
 * Replaces TextView's own measuring and drawing with a StaticLayout built from a copy of the text
 * paint, without font padding. onMeasure builds mLayout from the text and available width, and
 * onDraw draws it shifted by the padding, so nothing is drawn until a measure pass has run. The
 * normal TextView paths run only when mRemoveFontPadding is false. The paint is copied once at
 * construction, and afterwards only setTextColor keeps it in sync.
 */
package com.bridalix.box.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class NoPaddingTextView : AppCompatTextView {

    private var mRemoveFontPadding: Boolean = true
    private val mPaint: TextPaint = TextPaint()
    private val mTextBounds = Rect()
    private var mLayout: StaticLayout? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
        init()
    }

    private fun init() {
        // Copies the view's paint as it is now; size or typeface changes after this don't reach
        // mPaint.
        mPaint.set(paint)
        mPaint.color = currentTextColor

        // 设置TextView不包含字体额外的边距
        setIncludeFontPadding(false)
    }

    /**
     * Remeasuring rebuilds mLayout so the next draw uses the updated paint.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        mPaint.color = color
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!mRemoveFontPadding) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val text = text?.toString() ?: ""
        // Example: a 300px spec with 10px left and right padding gives 280; zero or less means no
        // wrap limit, so Int.MAX_VALUE is passed.
        val contentWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        mLayout = StaticLayout(
            text, mPaint, if (contentWidth > 0) contentWidth else Int.MAX_VALUE,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )

        // Width is the widest line; height sums each line's top-to-bottom span plus vertical
        // padding, e.g. two 20px lines with 4px top and bottom give 48.
        var maxWidth = 0
        var height = paddingTop + paddingBottom
        for (i in 0 until mLayout!!.lineCount) {
            maxWidth = maxWidth.coerceAtLeast(mLayout!!.getLineWidth(i).toInt())
            height += mLayout!!.getLineBottom(i) - mLayout!!.getLineTop(i)
        }
        // resolveSize keeps the wanted size under UNSPECIFIED, caps it under AT_MOST and uses the
        // spec size under EXACTLY.
        setMeasuredDimension(
            resolveSize(maxWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (!mRemoveFontPadding) {
            super.onDraw(canvas)
            return
        }

        // The local copy allows the null check; before the first measure mLayout is null and
        // nothing is drawn.
        val layout = mLayout
        layout?.also {
            canvas.save()
            // Shifting by the padding matches the padding added to the measured size.
            canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
            it.draw(canvas)
            canvas.restore()
        }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
    }
}
