/*
 * Shows the coupon-selection layout as a bottom dialog that spans the full screen width and half
 * the screen height. onCreate sets the content and initView only sizes and positions the window,
 * with no data or listeners attached.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.utils.SystemUtils

class SelectCouponDialog(mContext: Context) : Dialog(mContext, R.style.BottomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_coupon)

        initView()

    }

    private fun initView() {
        //设置宽度占满全屏
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.width = SystemUtils.getScreenWidth(context)
        // Integer division, so an odd height such as 2001 px becomes 1000 px.
        lp?.height = ScreenUtils.getScreenHeight() / 2
        dialogWindow?.attributes = lp
        dialogWindow?.setGravity(Gravity.BOTTOM)
    }
}
