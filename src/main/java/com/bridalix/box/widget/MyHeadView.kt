/*
 * Builds a 44dp title bar with a back control, title, right text button, right image and an
 * optional divider line. The constructors collect texts, drawables and the line flag, the
 * two-argument one from the myHeadView attributes, and then initView inflates my_head_layout,
 * binds the child views, applies those values and adds the result as the only child. Clicking back
 * runs onBackBtnClick if set, else finishes the host Activity; the right text and right image both
 * run onRightBtnClick. Both constructors cast the context to Activity, so the view must be created
 * with an Activity context.
 */
package com.bridalix.box.widget

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.FunctionUtils

class MyHeadView : RelativeLayout {


    /**
     * Filled by initView from the inflated layout; null only before that or if the layout lacks
     * the id.
     */
    var leftImg: ImageView? = null
    var rightImg: ImageView? = null
    var viewLine: View? = null
    var llBack: LinearLayout? = null

    var mLeftDrawable : Drawable?  = null
    var mRightDrawable : Drawable?  = null
    var titleText: TextView? = null
    var rightBut: TextView? = null
    var activity: Activity? = null
    /**
     * Read once in initView; later changes need showLine(Boolean) to take effect.
     */
    var showLine = false



    /**
     * This constructor reads no attributes, so the views start with empty texts, no drawables and
     * the line hidden.
     */
    constructor(context: Context) : super(context) {
        // The `as` cast throws ClassCastException if the context is not an Activity.
        activity = getContext() as Activity
        content_right = ""
        content_title = ""
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        activity = getContext() as Activity
        content_right = ""
        content_title = ""
        // Attributes that are absent leave the defaults: empty texts, null drawables, and
        // view_line_show false.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.myHeadView)
        if (typedArray.getString(R.styleable.myHeadView_btn_right) != null) {
            content_right = typedArray.getString(R.styleable.myHeadView_btn_right) ?: ""
        }

        if (typedArray.getDrawable(R.styleable.myHeadView_btn_left_src) != null) {
            mLeftDrawable = typedArray.getDrawable(R.styleable.myHeadView_btn_left_src)
        }

        if (typedArray.getDrawable(R.styleable.myHeadView_btn_right_src) != null) {
            mRightDrawable = typedArray.getDrawable(R.styleable.myHeadView_btn_right_src)
        }

        if (typedArray.getString(R.styleable.myHeadView_title) != null) {
            content_title = typedArray.getString(R.styleable.myHeadView_title) ?: ""
        }

        showLine = typedArray.getBoolean(R.styleable.myHeadView_view_line_show,false)


        // Recycled before initView, which only uses the values already copied out.
        typedArray.recycle()
        initView()
    }


    private fun initView() {
        // Inflated without a parent, so the root's XML layout params are not applied; the next
        // lines set width MATCH_PARENT and height 44dp instead.
        val view: View = inflate( getContext(), R.layout.my_head_layout, null)

        val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(getContext(), 44f)) // 44dp converted to px

        view.layoutParams = params


        llBack = view.findViewById(R.id.ll_close)
         // Back button: custom action, otherwise finish the activity
         llBack?.setOnClickListener {
             // The callback is read at click time, so it can be assigned after construction.
             val customAction = this.onBackBtnClick
             if (customAction != null) {
                 customAction.invoke()
             }else {
                 activity?.finish()
             }

        }



        leftImg = view.findViewById(R.id.leftBut)
        rightBut = view.findViewById(R.id.rightBut)
        // The right text shows only when non-empty, e.g. no btn_right attribute gives "" and GONE.
        rightBut?.visibility = if(content_right != "") VISIBLE else GONE
        rightBut?.text = content_right

        titleText = view.findViewById(R.id.titleText)
        titleText?.text = content_title

        rightImg = view.findViewById(R.id.rightImg)
        viewLine = view.findViewById(R.id.view_line)
        if (mRightDrawable != null) {
            rightImg?.visibility = VISIBLE
            rightImg?.setImageDrawable(mRightDrawable)
        }else {
            rightImg?.visibility = GONE
        }

        // Without btn_left_src the left image keeps whatever the layout defines.
        if (mLeftDrawable != null) {
            leftImg?.setImageDrawable(mLeftDrawable)
        }



        rightBut?.setOnClickListener {
            onRightBtnClick?.invoke()
        }


        rightImg?.setOnClickListener {
            onRightBtnClick?.invoke()
        }

        showLine(showLine)

        // Added last, after every child view has been configured.
        addView(view)
    }


    /**
     * An empty string is ignored and the current title stays.
     */
    fun setTitle(content: String){
        if (content.length > 0) titleText?.text = content
    }

    fun getRightImgBtn(): ImageView? {
        return rightImg
    }

    // Read as a property (headView.rightBtn); the JVM getter is still getRightBtn().
    val rightBtn: TextView?
        get() = rightBut

    /**
     * Always makes the button visible, even for empty text.
     */
    fun setRightButton(text:String){
        rightBut?.text = text
        rightBut?.visibility = VISIBLE

    }

    fun showLine(isShow:Boolean){
        viewLine?.visibility = if(isShow) VISIBLE else GONE
    }

    /**
     * Measures normally, then sets the layout params height to 44dp, which affects later layout
     * passes rather than the size already measured here.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        layoutParams.height = FunctionUtils.dip2px(context, 44f)
    }

    /**
     * Initialised to "" before the constructor bodies run; only initView reads them, so later
     * assignments do not update the views.
     */
    var content_right  = ""
    var content_title  = ""
    var onBackBtnClick: (() -> Unit)? = null
    /**
     * The setter is private, so callers assign it through setOnRightBtnClick.
     */
    var onRightBtnClick: (() -> Unit)? = null
        private set
    fun setOnRightBtnClick(value: () -> Unit) { onRightBtnClick = value }
}
