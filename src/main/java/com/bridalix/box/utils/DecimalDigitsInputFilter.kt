package com.bridalix.box.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Money input: digits with at most one point and two decimals. A leading point becomes "0.".
 */
class DecimalDigitsInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        if (result.isEmpty()) return null
        if (result == ".") return "0."
        return if (Regex("^\\d*(\\.\\d{0,2})?$").matches(result)) null else ""
    }
}
