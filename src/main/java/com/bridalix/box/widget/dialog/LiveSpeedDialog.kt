/*
 * Shows a bottom sheet of four speed options and passes the tapped one to listener as an Int code
 * from 1 to 4, then closes itself.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.bridalix.box.databinding.DialogLiveSpeedBinding
import com.bridalix.box.widget.dialog.base.BaseDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dip2px

class LiveSpeedDialog(context: Context) : BaseDialog<DialogLiveSpeedBinding>(context) {
    /**
     * Receives the code of the tapped option. The default does nothing, so until a caller sets it,
     * a tap only dismisses the dialog.
     */
    var listener: (speed: Int) -> Unit = {}

    companion object {
        //分为1 2 3 4
        const val SPEED_0_5 = 1
        const val SPEED_0_8 = 2
        const val SPEED_1_0 = 3
        const val SPEED_2_0 = 4
    }

    override fun initView() {
        window?.apply {
            //设置的窗口宽高
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                dip2px(333f))
            //指定dialog的显示位置
            window?.setGravity(Gravity.BOTTOM)
        }

        // Each option calls listener before dismiss(): tvAuto reports 1, tvStandard 2, tvHigh 3
        // and tvUltra 4.
        clickDelay(mBinding.tvAuto) {
            listener(SPEED_0_5)
            dismiss()
        }

        clickDelay(mBinding.tvStandard) {
            listener(SPEED_0_8)
            dismiss()
        }

        clickDelay(mBinding.tvHigh) {
            listener(SPEED_1_0)
            dismiss()
        }

        clickDelay(mBinding.tvUltra) {
            listener(SPEED_2_0)
            dismiss()
        }
    }

    override fun initData() {

    }

}
