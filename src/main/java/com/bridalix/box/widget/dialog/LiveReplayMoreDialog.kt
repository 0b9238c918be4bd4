/*
 * Shows a full-width bottom sheet, 210 dp tall, with three actions. Each tap sends its TYPE_ code
 * to listener and then closes the dialog.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.bridalix.box.databinding.DialogLiveReplayMoreBinding
import com.bridalix.box.widget.dialog.base.BaseDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dip2px

class LiveReplayMoreDialog(context: Context) : BaseDialog<DialogLiveReplayMoreBinding>(context) {
    override fun initView() {
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, 210f.dip2px())
            setGravity(Gravity.BOTTOM)
        }
        mBinding.tvKefu.clickDelay {
            listener.invoke(TYPE_KEFU)
            dismiss()
        }
        mBinding.tvShare.clickDelay {
            listener.invoke(TYPE_SHARE)
            dismiss()
        }
        mBinding.tvReport.clickDelay {
            listener.invoke(TYPE_REPORT)
            dismiss()
        }
    }

    override fun initData() {

    }

    /**
     * These codes have the same values as LiveMoreDialog's, so one handler can take results from
     * both dialogs.
     */
    companion object {
        const val TYPE_CLEAR = 1
        const val TYPE_KEFU = 2
        const val TYPE_SHARE = 3
        const val TYPE_QINGXI = 4
        const val TYPE_REPORT = 5
    }

    /**
     * Read at each tap; the no-op default means an unset listener only closes the dialog.
     */
    var listener: (type: Int) -> Unit = {}
}
