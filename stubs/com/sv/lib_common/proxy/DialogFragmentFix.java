// Stand-in for com.sv.lib_common.proxy.DialogFragmentFix, a private module's DialogFragment base.
package com.sv.lib_common.proxy;

import androidx.fragment.app.DialogFragment;

public class DialogFragmentFix extends DialogFragment {
}
