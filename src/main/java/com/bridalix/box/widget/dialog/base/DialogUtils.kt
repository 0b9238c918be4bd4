/*
 * Shows a dialog fragment on a given or fallback fragment manager, tagged with its class's simple
 * name.
 */
package com.bridalix.box.widget.dialog.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils

object DialogUtils {
    @JvmOverloads
    fun showDialogFragment(obj: Any, fragmentManager: FragmentManager? = null) {
        if (obj is DialogFragment) {
            var fm = fragmentManager
            if (fm == null) {
                // With no manager passed, the top activity's support manager is used, but only if
                // that activity is a FragmentActivity.
                val activity = ActivityUtils.getTopActivity()
                if (activity is FragmentActivity) {
                    fm = activity.supportFragmentManager
                }
            }
            // Showing after state is saved would throw, so the call is skipped; it is also skipped
            // when no manager was found.
            if (fm != null && !fm.isStateSaved) {
                obj.show(fm, obj::class.java.simpleName)
            }
        }
    }
}
