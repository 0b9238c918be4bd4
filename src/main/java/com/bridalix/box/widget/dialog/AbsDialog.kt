package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context

/**
 * Base of the themed dialogs (SDialog), which pass their style resource through.
 */
open class AbsDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Window setup shared by the subclasses, called once their content view is set: the window
     * gets no background of its own, so only the layout's shape shows.
     */
    protected open fun init() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
