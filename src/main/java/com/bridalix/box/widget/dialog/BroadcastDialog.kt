/*
 * Dialog that shows the introduction passed to its constructor and dismisses itself when the close
 * icon is clicked.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import com.bridalix.box.databinding.DialogBroadcastBinding
import com.bridalix.box.widget.dialog.base.BaseDialog
import com.bridalix.box.widget.expanend.clickDelay

class BroadcastDialog(context: Context, val introduction: String) : BaseDialog<DialogBroadcastBinding>(context) {

    override fun initView() {
        mBinding.tvContent.text = introduction

        mBinding.ivClose.clickDelay {
            dismiss()
        }
    }

    /**
     * Nothing to load; the text comes from the constructor.
     */
    override fun initData() {
    }
}
