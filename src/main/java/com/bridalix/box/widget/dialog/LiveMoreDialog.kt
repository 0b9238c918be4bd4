/*
 * Shows a full-width bottom sheet, 210 dp tall, with five actions for a live room. Each option
 * sends its TYPE_ code to listener and then closes the dialog, so what an action actually does is
 * decided by the caller.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.bridalix.box.databinding.DialogLiveMoreBinding
import com.bridalix.box.widget.dialog.base.BaseDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dip2px

class LiveMoreDialog(context: Context) : BaseDialog<DialogLiveMoreBinding>(context) {
    override fun initView() {
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, 210f.dip2px())
            setGravity(Gravity.BOTTOM)
        }
        mBinding.tvClear.clickDelay {
            listener.invoke(TYPE_CLEAR)
            dismiss()
        }
        mBinding.tvKefu.clickDelay {
            listener.invoke(TYPE_KEFU)
            dismiss()
        }
        mBinding.tvShare.clickDelay {
            listener.invoke(TYPE_SHARE)
            dismiss()
        }
        mBinding.tvQingxi.clickDelay {
            listener.invoke(TYPE_QINGXI)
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
     * Codes passed to listener, one for each option.
     */
    companion object {
        const val TYPE_CLEAR = 1
        const val TYPE_KEFU = 2
        const val TYPE_SHARE = 3
        const val TYPE_QINGXI = 4
        const val TYPE_REPORT = 5
    }

    /**
     * The listener is read at click time, so it can be set any time before a tap; the default does
     * nothing, so an unset listener only closes the dialog.
     */
    var listener: (type: Int) -> Unit = {}
}
