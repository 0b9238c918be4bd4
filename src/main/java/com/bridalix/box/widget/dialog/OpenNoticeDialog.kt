/*
 * Shows a centered notice dialog whose one button runs a caller-supplied callback and then closes
 * the dialog. The layout is inflated in onCreate, so the button and its click handler exist only
 * once the dialog has been shown.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils

class OpenNoticeDialog(mContext: Context) : Dialog(mContext, R.style.BottomDialog) {
    /**
     * Optional; when null, tapping the button only dismisses the dialog.
     */
    var onOPenPick: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_open_notice)
        initView()
    }

    private fun initView() {
        // The width is the screen width minus 80 dp, so with center gravity about 40 dp is left on
        // each side.
        window?.attributes?.width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 80f)
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes object back to the window applies the changed width and height;
        // editing the fields alone does not.
        window?.attributes = window?.attributes
        window?.setGravity(Gravity.CENTER)
        findViewById<TextView>(R.id.tv_open).background = ShapeUtils.commonShape(
            context, Color.parseColor("#FF2A2D3A"), 6f
        )
        findViewById<TextView>(R.id.tv_open).setOnClickListener {
            onOPenPick?.invoke()
            dismiss()
        }
    }
}
