/*
 * Builds one spannable label inside a TextView: a fixed three-character prefix, an optional
 * colored purchase-limit note, then one rounded-background chip per tag. Each chip is followed by
 * its count and a tappable delete icon. A tap on the icon passes that tag's name to the listener
 * stored by setOnTagDeleteListener. The listener is read only when a tap happens, so it can be set
 * before or after buildStyledText. The link movement method set at the end is what lets taps reach
 * the clickable spans.
 */
package com.bridalix.box.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bridalix.box.R
import unnamed.RoundedBackgroundSpan

class TagTextView : AppCompatTextView {
    /**
     * Null means taps on delete icons do nothing; a later call to setOnTagDeleteListener replaces
     * the previous listener.
     */
    private var onTagDeleteListener: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setOnTagDeleteListener(listener: (String) -> Unit) {
        onTagDeleteListener = listener
    }

    /**
     * Each call replaces the whole text. The icon size comes from lineHeight at call time, so the
     * text size should be set before this runs.
     */
    fun buildStyledText(
        context: Context,
        limitAmount: Int,
        tags: List<Pair<String, Int>>,
    ) {
        val builder = SpannableStringBuilder("已选择")
        //  (限购x个)
        if (limitAmount > 0) {
            builder.append("(限购${limitAmount}个)")
            // Index 3 is the length of the three-character prefix, so the color covers only the
            // appended note; with limitAmount 2 it spans "(限购2个)" from 3 to builder.length.
            val start = 3
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4D4F")),
                start,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The separator is appended whether or not the limit note was added.
        builder.append(" : ")

        // 2. 追加带背景的标签
        if (tags.isNotEmpty()) {
            // Each pair is destructured into the chip text and the number shown after it.
            tags.forEachIndexed { index, (tagName, count) ->
                val tagStart = builder.length
                builder.append(tagName)
                val tagEnd = builder.length

                // 应用圆角矩形背景Span
                builder.setSpan(
                    RoundedBackgroundSpan(
                        context = context,
                        backgroundColor = Color.parseColor("#30FDFF"),
                        textColor = Color.parseColor("#D9000000")
                    ),
                    tagStart, tagEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The count sits outside the background span, so it draws as plain text beside the
                // chip.
                builder.append(" × $count ")
                // 在文字后面加一个占位空格，给图标留空间
                val deleteIconStart = builder.length
                // ImageSpan and ClickableSpan both need a real character range, so this single
                // space is the one-character slot they share; only the icon area is tappable.
                builder.append(" ") // 关键：插入一个空格字符作为图标的占位符
                val deleteIconEnd = builder.length

                // 创建删除图标 Drawable
                val deleteIconDrawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.icon_del_tag)
                // A square as tall as one line keeps the icon from changing the line height.
                deleteIconDrawable?.setBounds(0, 0, lineHeight, lineHeight) // 设置图标大小和TextView行高一致

                // If the drawable cannot be loaded, no image is drawn, but the click span below is
                // still attached to the blank space.
                deleteIconDrawable?.let {
                    builder.setSpan(
                        ImageSpan(it, ImageSpan.ALIGN_BOTTOM),
                        deleteIconStart, deleteIconEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // 只给图标 Span 设置点击事件 (这是关键！)
                val deleteSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // tagName is captured per iteration, so each icon reports its own tag;
                        // duplicate names report the same string.
                        onTagDeleteListener?.invoke(tagName)
                    }
                }
                builder.setSpan(
                    deleteSpan,
                    deleteIconStart, deleteIconEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The gap goes only between chips, never after the last one.
                if (index != tags.lastIndex) {
                    builder.append("   ")
                }
            }
        }
        // 4. 设置并开启点击事件
        this.text = builder
        // Without LinkMovementMethod, ClickableSpan.onClick is never called.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.highlightColor = Color.TRANSPARENT // 去除点击时的背景色
    }
}
