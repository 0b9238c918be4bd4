/*
 * Offers to resume an unfinished live broadcast and dismisses itself when a countdown runs out.
 * initView registers with CountdownManager, computes the remaining seconds from the bean's last
 * heartbeat time and starts the countdown. Each tick rewrites the hint and closes the dialog at
 * zero, and onDestroyView unregisters. Choosing to continue requests camera and microphone
 * permissions and, once they are granted, opens LiveActivity with the bean's program fields and
 * isKeep set.
 */
package com.bridalix.box.widget.dialog

import android.content.DialogInterface
import android.view.Gravity
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.bean.AnchorBean
import com.bridalix.box.bean.KeepProgramBeanItem
import com.bridalix.box.databinding.DialogKeepLiveBinding
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.view.main.LiveActivity
import com.bridalix.box.viewmodel.LiveViewModel
import com.bridalix.box.widget.dialog.base.BaseVMDialogFragment
import com.bridalix.box.widget.expanend.buildSpannableString
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dip2px

class KeepLiveDialogFragment(private val keepProgramBean: KeepProgramBeanItem?) :
    BaseVMDialogFragment<DialogKeepLiveBinding, LiveViewModel>(), CountdownManager.CountdownListener {

    /**
     * The no-argument constructor leaves the bean null; the code then reads it through safe calls,
     * and the heartbeat time falls back to zero.
     */
    constructor() : this(null)


    interface OnDialogDismissListener {
        fun onDialogDismiss()
    }

    private var cancelTime: Long = 0

    private var dialogDismissListener: OnDialogDismissListener? = null

    fun setOnDialogDismissListener(listener: OnDialogDismissListener) {
        dialogDismissListener = listener
    }


    override fun initView() {
        CountdownManager.register(this)
        val timeDifference =
            System.currentTimeMillis() - (keepProgramBean?.lastHeartbeatTime ?: 0)
        // Remaining seconds: with a last heartbeat 25,000 ms ago, (175000 - 25000) / 1000 = 150. A
        // null bean uses 0 as the heartbeat time, which makes the result very negative, so the
        // first tick dismisses.
        cancelTime = (175000 - timeDifference) / 1000
        CountdownManager.start()
    }

    override fun initData() {
        mBinding.tvCancel.clickDelay {
            dismissAllowingStateLoss()
        }
        mBinding.tvKeepLive.clickDelay {
            requestPermission()
        }
    }

    private fun requestPermission() {
        PermissionHelper.requestPermission(
            requireActivity(),
            arrayOf(PermissionHelper.AppPermission.CAMERA, PermissionHelper.AppPermission.MICROPHONE),
            onGranted = {
                val anchorBean = AnchorBean()
                anchorBean.programId = keepProgramBean?.programId
                anchorBean.programDoneCode = keepProgramBean?.programDoneCode
                anchorBean.goodsId = keepProgramBean?.goodsId
                anchorBean.programShowStatusEnum = keepProgramBean?.programShowStatusEnum
                anchorBean.showTime = keepProgramBean?.showTime
                anchorBean.isKeep = true
                LiveActivity.startActivity(requireActivity(), anchorBean, null, "anchor")
                dismissAllowingStateLoss()
            }
        ) { permissions, allPermissionsGranted ->

        }
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        params?.width = ScreenUtils.getScreenWidth() - dip2px(80f)
        params?.height = dip2px(248f)
        dialog?.window?.attributes = params
        // 设置Dialog出现的位置
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onCountdownTick(currentTime: Long) {
        mBinding.tvHint.buildSpannableString {
            // The decrement runs before the text is built, so the first hint shows one less than
            // the computed value, for example 149 for 150.
            cancelTime--
            addText("您有未结束的直播，将在${cancelTime}秒之后自动结束该直播，是否继续直播?")
        }
        if(cancelTime <= 0) dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards every dismissal, whether by cancel, by timeout or after launching the live
        // screen, to the optional listener.
        dialogDismissListener?.onDialogDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CountdownManager.unregister(this)
    }


}
