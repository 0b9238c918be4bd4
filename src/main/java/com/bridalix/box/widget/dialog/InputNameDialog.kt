/*
 * Asks the user for a name in a centered dialog. The window is sized to the screen width minus
 * 80dp, and the views get rounded backgrounds built in code. The complete button hands the entered
 * text to the onComplete callback and then dismisses. If onComplete is still null when complete is
 * tapped, the dialog closes without reporting the text.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils
import com.bridalix.box.utils.ToastUtil

class InputNameDialog(mContext: Context) : Dialog(mContext, R.style.BottomDialog) {

    var tvCancel: TextView? = null
    var tvComplete: TextView? = null
    var editName: EditText? = null

    /**
     * Receives the entered name and is invoked only when the text is non-empty; the caller assigns
     * it before the user taps complete.
     */
    var onComplete: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_name)
        initView()
    }

    private fun initView() {
        val layoutParams = window?.attributes
        layoutParams?.width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 80f)
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        // 设置Dialog出现的位置
        window?.setGravity(Gravity.CENTER)
        tvCancel = findViewById(R.id.tv_cancel)
        tvComplete = findViewById(R.id.tv_complete)
        editName = findViewById(R.id.edit_name)

        editName?.background = ShapeUtils.commonShape(context, Color.parseColor("#D8D8D8"), 4f)
        tvCancel?.background =
            ShapeUtils.commonShape(context, Color.WHITE, 6f, 2f, Color.BLACK)
        tvComplete?.background = ShapeUtils.commonShape(context, Color.BLACK, 6f)
        findViewById<LinearLayout>(R.id.layout_parent)?.background =
            ShapeUtils.commonShape(context, Color.WHITE, 6f)
        tvCancel?.setOnClickListener {
            dismiss()
        }
        tvComplete?.setOnClickListener {
            // Only a zero-length entry is rejected, so text made only of spaces passes; on
            // rejection a toast asks for a name and the dialog stays open.
            if (editName?.text.toString().isEmpty()) {
                ToastUtil.showCustomToast(
                    context,
                    context.getString(R.string.input_template_name)
                )
                return@setOnClickListener
            }
            onComplete?.invoke(editName?.text.toString())
            dismiss()
        }
    }
}
