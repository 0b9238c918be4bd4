/*
 * Shows a bottom dialog as wide as the screen, with a height that wraps its content and two copy
 * choices. Tapping the first choice passes 1 to onTypePick and tapping the second passes 2, then
 * the dialog dismisses. When onTypePick is null, a tap only dismisses.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.bridalix.box.R
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils

class CopyDialog(mContext: Context) : Dialog(mContext, R.style.BottomDialog) {

    var tvCopyOne: TextView? = null
    var tvCopyBatch: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_copy)
        initView()
    }

    /**
     * Receives 1 for tv_copy_one and 2 for tv_copy_batch. It can be set any time before a tap,
     * since it is read only inside the click handlers.
     */
    var onTypePick: ((Int) -> Unit)? = null

    private fun initView() {
        val window = window
        val p = window?.attributes
        p?.width = SystemUtils.getScreenWidth(context)
        p?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = p
        window?.setGravity(Gravity.BOTTOM)
        tvCopyOne = findViewById(R.id.tv_copy_one)
        tvCopyBatch = findViewById(R.id.tv_copy_batch)
        findViewById<LinearLayout>(R.id.ll_root).background =
            ShapeUtils.commonTopRadius(context, Color.WHITE, 6f)
        // The callback runs before dismiss, so the caller reacts while the dialog is still
        // attached.
        tvCopyOne?.setOnClickListener {
            onTypePick?.invoke(1)
            dismiss()
        }
        tvCopyBatch?.setOnClickListener {
            onTypePick?.invoke(2)
            dismiss()
        }
    }
}
