/*
 * Caps the text at maxShowLines lines, and when the last kept line is wider than overWidthRatio of
 * the view width, cuts that line so it plus "..." fits that width. onDraw posts the check so it
 * runs after layout, the processed flag stops it repeating, and the setText override clears the
 * flag so new text is checked again.
 */
package com.bridalix.box.widget

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.bridalix.box.R

class SmartEllipsizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var maxShowLines: Int = 2
    /**
     * Fraction of the view width the last kept line may fill before it is cut; the default is one
     * third.
     */
    var overWidthRatio: Float = 0.33333334f

    private var processed = false

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.SmartEllipsizeTextView, 0, 0)
            maxShowLines = a.getInt(R.styleable.SmartEllipsizeTextView_maxShowLines, 2)
            overWidthRatio = a.getFloat(R.styleable.SmartEllipsizeTextView_overWidthRatio, 0.33333334f)
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips the work when it is already done, when there is no layout yet, or when there is no
        // text.
        if (processed || layout == null || text.isNullOrEmpty()) return

        // Runs after the current draw finishes, and reads the layout again because it can change
        // before then.
        post {
            val layout = layout ?: return@post
            val lines = layout.lineCount
            val fullText = text.toString()

            if (lines <= maxShowLines) {
                processed = true
                return@post
            }

            val lastLine = maxShowLines - 1
            val lineStart = layout.getLineStart(lastLine)
            val lineEnd = layout.getLineEnd(lastLine)
            val lastLineText = fullText.substring(lineStart, lineEnd)
            val lastLineWidth = layout.getLineWidth(lastLine)
            val maxWidth = width * overWidthRatio

            if (lastLineWidth > maxWidth) {
                // 精确计算可显示的最大子串
                val paint = paint
                // Removes one character at a time until the prefix plus "..." fits; for example, a
                // width of 900 at one third allows 300 px, and if nothing fits, only "..." is
                // kept.
                var endIndex = lastLineText.length
                while (endIndex > 0) {
                    val subtext = lastLineText.substring(0, endIndex) + "..."
                    if (paint.measureText(subtext) <= maxWidth) break
                    endIndex--
                }
                val ellipsizedText = lastLineText.substring(0, endIndex) + "..."
                val newFullText = fullText.substring(0, lineStart) + ellipsizedText
                // All text after the last kept line is dropped; this setText clears processed, and
                // the assignment below sets it again.
                setText(newFullText)
                maxLines = maxShowLines
                ellipsize = TextUtils.TruncateAt.END
            } else {
                // The last line is already narrow enough, so only the line cap and end ellipsis
                // are applied.
                maxLines = maxShowLines
                ellipsize = TextUtils.TruncateAt.END
            }

            processed = true
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        processed = false
        super.setText(text, type)
    }
}
