/*
 * Collects the optional styling for one text segment: a foreground colour span parsed from a
 * colour string, and a clickable span wrapping the callback. useUnderLine starts true and changes
 * only in onClick, whose interface default is false.
 */
package com.torbeno.libcommon.dsl.spannable

import android.graphics.Color
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

class DslSpanBuilderImpl : DslSpanBuilder {

    var foregroundColorSpan: ForegroundColorSpan? = null

    var onClickSpan: ClickableSpan? = null
    var useUnderLine = true

    override fun setColor(color: String) {
        foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
    }

    override fun onClick(useUnderLine:Boolean,onClick: (View) -> Unit) {
        onClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke(widget)
            }
        }
        this.useUnderLine = useUnderLine
    }
}
