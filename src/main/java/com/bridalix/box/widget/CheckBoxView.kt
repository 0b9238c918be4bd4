/*
 * Builds a checkbox row by inflating view_check_box into this layout and takes its title from the
 * cTitle attribute. It shows the checked state by swapping the indicator's background image;
 * setUnCheck marks the unchecked state with a color tint instead.
 */
package com.bridalix.box.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bridalix.box.R

class CheckBoxView : LinearLayout {
    var activity: Activity? = null
    var titleText: TextView? = null
    var imageView: ImageView? = null
    var llParent: LinearLayout? = null
    var mTitle = ""

    /**
     * Raw state behind isCheck; assigning it directly changes no image.
     */
    var isSelect = false
    /**
     * 判断CheckBox(勾选) item是否被选中
     */
    var isCheck: Boolean
        get() = isSelect
        /**
         * 选中CheckBox item
         */
        set(check) {
            this.isSelect = check
            if (check) {
                imageView?.setBackgroundResource(R.mipmap.ic_circle_select)
                // A zero color under SRC_ATOP leaves the image as drawn, clearing any tint that
                // setUnCheck applied.
                imageView?.setColorFilter(0, PorterDuff.Mode.SRC_ATOP)
            } else {
                imageView?.setBackgroundResource(R.mipmap.ic_circle_unselect)
                imageView?.setColorFilter(0, PorterDuff.Mode.SRC_ATOP)
            }
        }

    /**
     * 未选中CheckBox item
     */
    fun setUnCheck() {
        // Clears the flag but keeps the current background, tinting the image instead.
        isSelect = false
        imageView?.setColorFilter(Color.parseColor("#FF4D4F"), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * This constructor skips initView, so the child views stay null and isCheck only sets the
     * flag. Both constructors throw ClassCastException if the context is not an Activity.
     */
    constructor(context: Context) : super(context) {
        activity = getContext() as Activity
        mTitle = ""
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        activity = getContext() as Activity
        mTitle = ""
        val array = context.obtainStyledAttributes(attrs, R.styleable.checkBox)
        if (array.getString(R.styleable.checkBox_cTitle) != null) {
            mTitle = array.getString(R.styleable.checkBox_cTitle) ?: ""
        }
        array.recycle()
        initView()
    }

    private fun initView() {
        val view = inflate(context, R.layout.view_check_box, null)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleText = view.findViewById<TextView>(R.id.tv_select)
        titleText?.let { it.text = mTitle }
        imageView = view.findViewById<ImageView>(R.id.iv_select)
        llParent = view.findViewById<LinearLayout>(R.id.layout_parent)
        addView(view)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
