/*
 * Keeps a single shared ShareCallbackDSL, and setCallback replaces any previous one. Each notify
 * method dispatches to it and then clears it, so a registered callback fires at most once, and
 * notifying with none registered does nothing.
 */
package com.bridalix.box.widget.share

object ShareCallbackManager {
    private var callbackDSL: ShareCallbackDSL? = null

    fun setCallback(dsl: ShareCallbackDSL.() -> Unit) {
        callbackDSL = ShareCallbackDSL().apply(dsl)
    }

    internal fun notifySuccess() {
        callbackDSL?.dispatchSuccess()
        clear()
    }

    internal fun notifyCancel() {
        callbackDSL?.dispatchCancel()
        clear()
    }

    internal fun notifyError(error: String) {
        callbackDSL?.dispatchError(error)
        clear()
    }

    private fun clear() {
        callbackDSL = null
    }
}
