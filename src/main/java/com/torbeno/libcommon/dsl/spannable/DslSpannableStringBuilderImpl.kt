/*
 * Builds styled text piece by piece in one SpannableStringBuilder. Each addText appends its text
 * and runs the optional block on a fresh DslSpanBuilderImpl. It then applies that block's click,
 * no-underline and colour spans to the appended range only, found through lastIndex. For example,
 * adding "ab" and then "cde" styles 0 to 2 and then 2 to 5. isClickable becomes true once any
 * segment has a click. build returns the live builder itself.
 */
package com.torbeno.libcommon.dsl.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

class DslSpannableStringBuilderImpl : DslSpannableStringBuilder {

    private val builder = SpannableStringBuilder()

    var lastIndex: Int = 0

    /**
     * 是否包含可点击
     */
    var isClickable: Boolean = false

    override fun addText(text: String, method: (DslSpanBuilder.() -> Unit)?) {
        val startIndex = lastIndex
        builder.append(text)
        lastIndex += text.length
        val spanBuilder = DslSpanBuilderImpl()
        method?.invoke(spanBuilder)
        spanBuilder.onClickSpan?.let {
            builder.setSpan(
                it,
                startIndex,
                lastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            isClickable = true
        }
        if (!spanBuilder.useUnderLine){
            builder.setSpan(
                NoUnderlineSpan(),
                startIndex,
                lastIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        spanBuilder.foregroundColorSpan?.let {
            builder.setSpan(
                it,
                startIndex,
                lastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    }

    fun build() = builder
}
