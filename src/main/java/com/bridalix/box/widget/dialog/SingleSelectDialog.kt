/*
 * Bottom-anchored, full-width dialog with one tappable title line and a cancel line; tapping the
 * title runs the onTypePick callback and then closes the dialog, while cancel only closes it.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.bridalix.box.R
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils

class SingleSelectDialog(mContext: Context) : Dialog(mContext, R.style.BottomDialog) {

    var tvTitle: TextView? = null
    var tvCancel: TextView? = null
    /**
     * Copied into the title view only once, in initView, so it must be set (or passed to the
     * secondary constructor) before the dialog is first shown.
     */
    var mTitle: String = ""
    var hasGallery: Boolean = false
    /**
     * Invoked before dismiss when the title is tapped; if it is left null, the tap only closes the
     * dialog.
     */
    var onTypePick: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_single_select)
        initView()
    }

    constructor(mContext: Context, title: String) : this(mContext) {
        mTitle = title
    }

    private fun initView() {
        val params = window?.attributes
        // Full screen width together with Gravity.BOTTOM makes the sheet span the screen edge to
        // edge at the bottom.
        params?.width = SystemUtils.getScreenWidth(context)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.setGravity(Gravity.BOTTOM)
        tvTitle = findViewById(R.id.tv_name)
        tvCancel = findViewById(R.id.tv_cancel)
        val layout = findViewById<LinearLayout>(R.id.ll_root)
        layout.background = ShapeUtils.commonTopRadius(context, Color.WHITE, 6f)
        tvTitle?.text = mTitle
        tvTitle?.setOnClickListener {
            onTypePick?.invoke()
            dismiss()
        }
        //点击取消
        tvCancel?.setOnClickListener {
            dismiss()
        }
    }

}
