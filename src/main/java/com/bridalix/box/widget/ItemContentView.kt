/*
 * Builds a settings-style row from XML attributes. The row has a title, an optional required star
 * and an optional left icon, and on the right either a text value with an arrow or a switch. The
 * init block reads the styled attributes into the fields. initView then inflates item_content into
 * this layout, finds the child views and applies those fields to them, so the view references stay
 * null until inflation. Afterwards setRightTxt, rightTextColor, setTitle and setType change the
 * children directly, and isPreview locks the row for read-only display.
 */
package com.bridalix.box.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.widget.expanend.gone

class ItemContentView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    // Right-side text from the content_right attribute; it is copied into the view only once, in
    // initView, so changing this field later does not update the screen, while setRightTxt does.
    var content_right: String = ""
    var titleText: TextView? = null
    // Also read through getRightText(); the property's JVM getter is renamed to make room for it.
    @get:JvmName("rightTextView")
    var rightText: TextView? = null
    fun getRightText(): TextView? = rightText
    var tvStar: TextView? = null
    var iconImage: ImageView? = null
    var iconRight: ImageView? = null
    var llRight: LinearLayout? = null
    var mTitle: String = ""
    var showArrow: Boolean = true
    // Stored color for the right text, kept apart from the view so that initView, the
    // rightTextColor setter and setRightTxt can all reapply it.
    var _rightTextColor = Color.BLACK
    //0 显示右侧内容，其他显示开关按钮
    var mType: Int = 0
    var mDrawable: Drawable? = null
    //右侧开关按钮
    var switchBtn: Switch? = null
    //是否显示必填提示符
    var showStar: Boolean = false
    //右侧、左侧文字是否加粗
    var rightTextType = false
    var leftTextType = false

    var useFront = false
    var onRightBtnClick: (() -> Unit)? = null
    // Setting this stores the color and, once the row is inflated, recolors the right text at
    // once; the stored value is also reused by each later setRightTxt call.
    var rightTextColor: Int
        get() = _rightTextColor
        set(color) {
            this._rightTextColor = color
            rightText?.setTextColor(color)
        }

    // Lets the children measure first, then raises only the height to a 48 dp floor converted to
    // pixels by DensityUtil; content 30 dp tall is reported as 48 dp, while a taller measured
    // height is kept.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minHeight = DensityUtil.dip2px(context, 48f)
        if (measuredHeight < minHeight) {
            setMeasuredDimension(measuredWidth, minHeight)
        }
    }

    // Runs after the property initializers declared above it, so the attribute values read here
    // replace those defaults. The typed array is recycled before initView, which uses only the
    // copied fields.
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemContentView)
        if (typedArray.getString(R.styleable.ItemContentView_content_right) != null) {
            content_right = typedArray.getString(R.styleable.ItemContentView_content_right) ?: ""
        }
        if (typedArray.getDrawable(R.styleable.ItemContentView_mIcon) != null) {
            mDrawable = typedArray.getDrawable(R.styleable.ItemContentView_mIcon)
        }

        mTitle = typedArray.getString(R.styleable.ItemContentView_mContent) ?: ""
        mType = typedArray.getInt(R.styleable.ItemContentView_mType, 0)
        showStar = typedArray.getBoolean(R.styleable.ItemContentView_showStar, false)
        showArrow = typedArray.getBoolean(R.styleable.ItemContentView_showArrow, true)
        rightTextType = typedArray.getBoolean(R.styleable.ItemContentView_rightTextType, false)
        leftTextType = typedArray.getBoolean(R.styleable.ItemContentView_leftTextType, false)
        _rightTextColor = typedArray.getColor(R.styleable.ItemContentView_right_textColor, Color.BLACK)
        useFront = typedArray.getBoolean(R.styleable.ItemContentView_useFront, false)
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        // Inflating with attachToRoot true makes the layout's views children of this row, so the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.item_content, this, true)
        tvStar = findViewById(R.id.tv_star)
        titleText = findViewById(R.id.tv_content)
        rightText = findViewById(R.id.tv_right)
        titleText?.text = mTitle
        rightText?.text = content_right
        // Keeps the current typeface family and only switches its style between bold and normal.
        rightText?.setTypeface(rightText?.typeface, if (rightTextType) Typeface.BOLD else Typeface.NORMAL)
        titleText?.setTypeface(
            titleText?.typeface,
            if (leftTextType) Typeface.BOLD else Typeface.NORMAL
        )
        iconImage = findViewById(R.id.iv_icon)
        switchBtn = findViewById(R.id.switch_btn)
        llRight = findViewById(R.id.ll_right)
        iconRight = findViewById(R.id.iv_right)
        if (mDrawable != null) {
            iconImage?.visibility = View.VISIBLE
            iconImage?.setImageDrawable(mDrawable)
        } else {
            iconImage?.visibility = View.GONE
        }
        // mType 0 shows the right text block and hides the switch; any other value, not just 1,
        // does the reverse.
        if (mType == 0) {
            llRight?.visibility = View.VISIBLE
            switchBtn?.visibility = View.GONE
        } else {
            llRight?.visibility = View.GONE
            switchBtn?.visibility = View.VISIBLE
        }
        if (showStar){
            tvStar?.visibility = View.VISIBLE
        }else{
            tvStar?.visibility = View.GONE
        }
        if (showArrow)
            iconRight?.visibility = View.VISIBLE
        else
            iconRight?.visibility = View.GONE

        rightText?.setTextColor(_rightTextColor)
        // When useFront is set, the right text's typeface is replaced with the din_pro_medium font
        // resource.
        if (useFront){
            val myTypeFace = ResourcesCompat.getFont(context, R.font.din_pro_medium)
            rightText?.typeface = myTypeFace
        }
    }

    fun setTitle(content: String) {
        titleText?.text = content
    }

    // Callers also use the title as a property; renamed JVM accessors keep both forms.
    var title: String
        @JvmName("titleValue") get() = getTitle()
        @JvmName("assignTitle") set(value) = setTitle(value)

    // Reads back the label's current text, so it reflects setTitle calls rather than the mTitle
    // field read from attributes.
    fun getTitle(): String {
        return titleText?.text.toString()
    }

    // Reapplies the stored color along with the new text, so the value shows in the current
    // rightTextColor.
    fun setRightTxt(content: String) {
        rightText?.text = content
        rightText?.setTextColor(_rightTextColor)
    }


    // Uses the same visibility rule as initView and can be called at any time to switch between
    // the right text and the switch.
    fun setType(type: Int) {
        mType = type
        if (mType == 0) {
            llRight?.visibility = View.VISIBLE
            switchBtn?.visibility = View.GONE
        } else {
            llRight?.visibility = View.GONE
            switchBtn?.visibility = View.VISIBLE
        }
    }

    // Only true has an effect: it hides the arrow, disables the switch and disables this row;
    // false leaves the current state as it is.
    fun isPreview(isPre: Boolean) {
        if (isPre) {
            iconRight?.gone()
            switchBtn?.isEnabled = false
            isEnabled = false
        }
    }

}
