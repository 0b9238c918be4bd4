package com.torbeno.libcommon.dsl.spannable

import android.view.View

/**
 * Styles one appended run of text; each run gets its own builder.
 */
interface DslSpanBuilder {
    /**
     * 设置颜色
     * @param color String 比如#F6C157
     */
    fun setColor(color: String)
    /**
     * 设置点击事件
     * @param onClick 点击事件
     */
    fun onClick(useUnderLine: Boolean = false,onClick: (View) -> Unit)
}
