/*
 * Provides a bottom sheet with a wheel picker that reports a chosen index. onCreate binds the
 * views, styles the wheel and wires the listeners. setWheelData and setTitle need the views bound
 * first, so they must run after the dialog is shown; before that, wheelView is null and the data
 * is dropped. mIndex is the shared state: setWheelData seeds it and onWheelSelected updates it.
 * Tapping complete passes mIndex to onItemPick and dismisses the dialog.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils

/**
 * 底部滚轮选择Dialog
 */
class CommonWheelDialog(var mContext: Context) : Dialog(mContext, R.style.BottomDialog) {

    /**
     * The index reported on complete. It starts at 0 and is overwritten by setWheelData and by
     * wheel selection.
     */
    var mIndex = 0
    var wheelView: WheelView? = null
    var tvClose: TextView? = null
    var tvComplete: TextView? = null
    var onItemPick: ((Int) -> Unit)? = null
        /**
         * The private setter means callers outside the class can assign the callback only through
         * setOnItemPick.
         */
        private set
    fun setOnItemPick(value: (Int) -> Unit) { onItemPick = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_wheel)
        initView()
    }

    private fun initView() {
        findViewById<ConstraintLayout>(R.id.layout_parent).background =
            ShapeUtils.commonTopRadius(mContext, Color.WHITE, 5f)
        val window = window
        val p = window?.attributes
        p?.width = SystemUtils.getScreenWidth(context)
        // The height is one third of the screen height, using integer division, so a 2400 px
        // screen gives 800 px.
        p?.height = SystemUtils.getScreenHeight(context) / 3
        window?.attributes = p
        window?.setGravity(Gravity.BOTTOM)
        tvClose = findViewById(R.id.tv_cancel)
        wheelView = findViewById(R.id.wheelView)

        tvClose?.let { FunctionUtils.expandViewTouchDelegate(it, 20F) }
        tvComplete = findViewById(R.id.tv_complete)
        // Called after tvComplete is found; earlier, tvComplete would still be null and get no
        // listener.
        setOnClickListeners()
        wheelView?.setSelectedTextSize(DensityUtil.getFloatDip(mContext, 14f))
        wheelView?.setTextSize(DensityUtil.getFloatDip(mContext, 14f))
        wheelView?.setSelectedTextColor(Color.BLACK)
        wheelView?.setItemSpace(DensityUtil.getFloatDip(mContext, 8f).toInt())

    }


    fun setOnClickListeners() {
        tvComplete?.setOnClickListener {
            // If the wheel was never scrolled, this is the index given to setWheelData, or 0.
            onItemPick?.invoke(mIndex)
            dismiss()
        }
        tvClose?.setOnClickListener { view: View? -> dismiss() }
        wheelView?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {

            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {

            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                mIndex = position
            }

        })
    }

    fun setTitle(title: String) {
        val tvTitle: TextView? = findViewById(R.id.tv_title)
        tvTitle?.text = title
    }


    fun setWheelData(list: List<String>) {
        setWheelData(0, list)
    }

    /**
     * mIndex is set before setData so that pressing complete without scrolling reports the start
     * index. setWheelData(2, list) followed by complete reports 2.
     */
    fun setWheelData(index: Int, list: List<String>) {
        mIndex = index
        wheelView?.setData(list, index)
    }
}
