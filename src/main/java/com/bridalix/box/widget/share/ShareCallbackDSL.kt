/*
 * Holds at most one success handler, one cancel handler and one error handler, each set through
 * its onX method; a later call replaces the earlier handler. The internal dispatch methods run the
 * stored handler and do nothing when none was set.
 */
package com.bridalix.box.widget.share

class ShareCallbackDSL {
    private var successBlock: (() -> Unit)? = null
    private var cancelBlock: (() -> Unit)? = null
    private var errorBlock: ((error: String) -> Unit)? = null

    fun onSuccess(block: () -> Unit) {
        successBlock = block
    }

    fun onCancel(block: () -> Unit) {
        cancelBlock = block
    }

    fun onError(block: (error: String) -> Unit) {
        errorBlock = block
    }

    internal fun dispatchSuccess() { successBlock?.invoke() }
    internal fun dispatchCancel() { cancelBlock?.invoke() }
    internal fun dispatchError(error: String) { errorBlock?.invoke(error) }
}
