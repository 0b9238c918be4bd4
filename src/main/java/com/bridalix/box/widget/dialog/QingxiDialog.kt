/*
 * Bottom sheet with four quality options and a close icon. Tapping an option passes its TYPE_
 * constant to listener and closes the sheet, while the close icon closes it without calling
 * listener.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import com.bridalix.box.databinding.DialogQingxiBinding
import com.bridalix.box.widget.dialog.base.BaseDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dip2px

class QingxiDialog(context: Context) : BaseDialog<DialogQingxiBinding>(context) {
    companion object {
        /**
         * The values 1 to 4 are what listener receives, so callers compare the result against
         * these constants.
         */
        const val TYPE_AUTO = 1

        const val TYPE_STANDARD = 2

        const val TYPE_HIGH = 3

        const val TYPE_ULTRA = 4
    }

    override fun initView() {
        window?.apply {
            // The sheet spans the full width, with a fixed height of 284 dp converted to pixels.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 284f.dip2px())
            setGravity(Gravity.BOTTOM)
        }

        mBinding.apply {
            ivClose.clickDelay {
                dismiss()
            }
            tvAuto.clickDelay {
                listener(TYPE_AUTO)
                dismiss()
            }
            tvStandard.clickDelay {
                listener(TYPE_STANDARD)
                dismiss()
            }
            tvHigh.clickDelay {
                listener(TYPE_HIGH)
                dismiss()
            }
            tvUltra.clickDelay {
                listener(TYPE_ULTRA)
                dismiss()
            }
        }
    }

    override fun initData() {
    }

    /**
     * The default does nothing, so a caller must assign it before the user taps, or the choice is
     * lost.
     */
    var listener: (Int) -> Unit = {}
}
