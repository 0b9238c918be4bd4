/*
 * Full-screen upload progress dialog that the caller updates with a percentage; the back key and
 * outside taps cannot close it, so it must be dismissed from code.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat

import com.bridalix.box.R
import com.bridalix.box.databinding.DialogUploadProgressBinding
import com.bridalix.box.widget.dialog.base.BaseDialog

class UploadDialog(context: Context) : BaseDialog<DialogUploadProgressBinding>(context, R.style.BaseDialogDefaultStyle){
    override fun initView() {
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT

        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun initData() {
    }

    /**
     * With a progress of 45, the bar shows 45 and the title reads 文件正在上传中(45%)，请稍后...; at 100 or
     * more the bar switches to the green drawable, and later lower values do not switch it back.
     */
    fun updateUploadProgress(progress : Int){
        mBinding.progressBar.progress = progress
        mBinding.tvTitle.text = "文件正在上传中(${progress}%)，请稍后..."
        if(progress >= 100){
            mBinding.progressBar.progressDrawable = ContextCompat.getDrawable(context,R.drawable.progress_green)
        }
    }
}
