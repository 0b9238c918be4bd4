/*
 * Shows a centred disclaimer dialog in the BottomDialog style, whose only wired action is the
 * confirm button, which dismisses it. onCreate sets the layout and then calls initView, which
 * sizes the window and looks up and styles the views.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils

class DisclaimerDialog(context: Context) : Dialog(context, R.style.BottomDialog) {
    var mContext: Context = context
    /**
     * Both view fields stay null until onCreate has run initView, and ivSelect gets no listener
     * here.
     */
    var tvConfirm: TextView? = null
    var ivSelect: ImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_disclaimer_statement)
        // This must follow setContentView, because the findViewById calls in initView need the
        // layout in place.
        initView()
    }

    private fun initView() {
        val attributes = window?.attributes
        // The width is the screen width less 80dp, e.g. 1080 - 240 = 840px at density 3.
        attributes?.width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(mContext, 80f)
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        window?.setGravity(Gravity.CENTER)
        tvConfirm = findViewById(R.id.tv_confirm)
        ivSelect = findViewById(R.id.iv_select)
        val llRoot: LinearLayout = findViewById(R.id.ll_root)
        llRoot.background = ShapeUtils.commonShape(mContext, Color.WHITE, 6F)
        tvConfirm?.background = ShapeUtils.commonShape(mContext, Color.parseColor("#2A2D3A"), 6F)
        tvConfirm?.setOnClickListener {
            dismiss()
        }
    }

}
