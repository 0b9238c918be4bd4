/*
 * Reads a payment result map into three read-only fields: resultStatus, result and memo.
 */
package com.bridalix.box.widget.pay

import android.text.TextUtils

class PayResult(rawResult: Map<String?, String?>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    init {
        // A null map throws here; other keys are ignored, and missing ones leave their field null.
        for (key in rawResult!!.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]
            }
        }
    }

    override fun toString(): String {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}"
    }
}
