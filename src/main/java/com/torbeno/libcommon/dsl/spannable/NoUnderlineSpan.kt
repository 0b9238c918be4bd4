/*
 * Draws its range in the paint's link colour without an underline.
 */
package com.torbeno.libcommon.dsl.spannable

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan: UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
