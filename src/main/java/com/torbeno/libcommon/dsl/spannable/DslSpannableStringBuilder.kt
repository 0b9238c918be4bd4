package com.torbeno.libcommon.dsl.spannable

interface DslSpannableStringBuilder {
    /**
     * 添加文本
     * @param text String
     * @param method Function1<DslSpanBuilder, Unit>?
     */
    fun addText(text: String, method: (DslSpanBuilder.()->Unit)? = null)
}
