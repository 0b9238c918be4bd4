/*
 * A bottom dialog where the user types a coupon code and taps receive, which passes the text to
 * the caller through onReceiverListener. onCreate inflates the binding, makes the window full
 * width with wrapped height and pins it to the bottom. It then gives the container, input and
 * button rounded backgrounds and wires the close and receive clicks.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.bridalix.box.R
import com.bridalix.box.databinding.DialogCouponCodeBinding
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.toast

/**
 * 兑换码Dialog
 */
class CouponCodeDialog(context: Context) : Dialog(context, R.style.BottomDialog) {
    /**
     * Only valid once onCreate has run; reading it earlier throws because it is lateinit.
     */
    lateinit var mBinding: DialogCouponCodeBinding
    /**
     * Set by the caller; the dialog does not dismiss itself after invoking it, and a null listener
     * makes a non-empty tap do nothing.
     */
    var onReceiverListener: ((String) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogCouponCodeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val window = window
        // The attributes are edited and then assigned back to the window, which applies the new
        // width and height.
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        window?.setGravity(Gravity.BOTTOM)
        mBinding.constraint.background =
            ShapeUtils.commonTopRadius(context, Color.parseColor("#FFFFFF"), 6f)
        mBinding.edtCode.background = ShapeUtils.commonShape(context, Color.parseColor("#F2F2F2"), 6f)
        mBinding.tvReceive.background = ShapeUtils.commonShape(context, Color.parseColor("#3A3B3D"), 6f)
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.tvReceive.setOnClickListener {
            // isNullOrEmpty does not trim, so a code of only spaces passes this check.
            if (mBinding.edtCode.text.isNullOrEmpty()) {
                toast("请输入优惠券码")
                return@setOnClickListener
            }
            onReceiverListener?.invoke(mBinding.edtCode.text.toString())
        }
    }
}
