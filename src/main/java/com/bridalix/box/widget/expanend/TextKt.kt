/*
 * Fills a TextView with spannable text built by the DSL block; the link movement method lets
 * clickable spans react to taps, and the transparent highlight hides the pressed-span background.
 */
package com.bridalix.box.widget.expanend

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.torbeno.libcommon.dsl.spannable.DslSpannableStringBuilder
import com.torbeno.libcommon.dsl.spannable.DslSpannableStringBuilderImpl

/**
 * 文本扩展
 */

/**
 * 构建文本
 * @param init DslSpannableStringBuilder
 */
inline fun TextView.buildSpannableString(init: DslSpannableStringBuilder.() -> Unit) {
    val builder = DslSpannableStringBuilderImpl()
    builder.init()
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    setHintTextColor(Color.parseColor("#00FFFFFF"))
    text = builder.build()
}
