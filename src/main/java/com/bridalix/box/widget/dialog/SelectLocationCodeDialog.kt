/*
 * Presents a wheel of region entries in a bottom dialog and hands the chosen dial code to
 * onItemPick. onCreate sets the layout, then initView styles the window and views, fills the
 * wheel, attaches listeners and sets the wheel text sizes and spacing. The wheel listener keeps
 * mIndex at the last selected position. The complete button reads list[mIndex], splits it on a
 * space and passes the second part to the callback before dismissing, so every entry needs a space
 * with the code after it.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils

class SelectLocationCodeDialog(var mContext: Context) : Dialog(mContext, R.style.BottomDialog) {
    /**
     * Entries have the form name, space, code; filled by setWheelData and shared with the wheel.
     */
    var list: MutableList<String> = ArrayList<String>()
    var ivClose: ImageView? = null
    var wheelView: WheelView? = null
    var tvComplete: TextView? = null
    /**
     * Position of the selected wheel entry; starting at 0 means completing without scrolling picks
     * the first entry.
     */
    var mIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_location_code)
        initView()
    }

    private fun initView() {

        findViewById<ConstraintLayout>(R.id.layout_parent).background =
            ShapeUtils.commonTopRadius(mContext, Color.WHITE, 5f)
        //设置宽度占满全屏
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.width = SystemUtils.getScreenWidth(context)
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
        dialogWindow?.setGravity(Gravity.BOTTOM)

        ivClose = findViewById(R.id.iv_close)
        wheelView = findViewById(R.id.wheelView)

        ivClose?.let { FunctionUtils.expandViewTouchDelegate(it, 20f) }

        tvComplete = findViewById(R.id.tv_complete)
        tvComplete?.background = ShapeUtils.commonShape(mContext, Color.parseColor("#2A2D3A"), 5f)

        setWheelData()

        setOnClickListeners()

        wheelView?.setSelectedTextSize(DensityUtil.getFloatDip(mContext, 14f))
        wheelView?.setTextSize(DensityUtil.getFloatDip(mContext, 14f))
        wheelView?.setSelectedTextColor(Color.BLACK)
        wheelView?.setItemSpace(DensityUtil.getFloatDip(mContext, 8f).toInt())
    }

    fun setOnClickListeners() {
        tvComplete?.setOnClickListener {
            // Example: "中国大陆 +86" splits into ["中国大陆", "+86"], so code is "+86"; an entry with no
            // space would make index 1 out of bounds.
            val code = list[mIndex].split(" ")[1]
            onItemPick?.invoke(code)
            dismiss()
        }
        ivClose?.setOnClickListener {
            dismiss()
        }

        wheelView?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView, offset: Int) {}
            // Only the selection event matters here; the other wheel events are ignored.
            override fun onWheelSelected(view: WheelView, position: Int) {
                mIndex = position
            }

            override fun onWheelScrollStateChanged(view: WheelView, state: Int) {}
            override fun onWheelLoopFinished(view: WheelView) {}
        })
    }

    fun setWheelData() {

        // Appends rather than replaces, so each call to setWheelData grows the list by one entry.
        list.add("中国大陆 +86")

        // The wheel receives this same list object, cast to MutableList<Any> to fit setData.
        wheelView?.setData(list as MutableList<Any>?)

    }

    /**
     * Assigned through setOnItemPick because the setter is private; while null, the complete
     * button only dismisses.
     */
    var onItemPick: ((String) -> Unit)? = null
        private set
    fun setOnItemPick(value: (String) -> Unit) { onItemPick = value }
}
