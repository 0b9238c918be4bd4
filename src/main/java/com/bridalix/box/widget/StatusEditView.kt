/*
 * Builds a labeled input field by inflating a layout with a title and an EditText, then shows it
 * in either normal or error styling. The two-argument constructor reads the XML attributes and
 * then calls initView, which copies them onto the inflated views. The setters only change stored
 * fields and do not reach views that were already set up. getContent marks an empty field with the
 * error style, and typing any non-empty text returns it to the normal style.
 */
package com.bridalix.box.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils

class StatusEditView : LinearLayout {


    /**
     * The constructors cast the context to Activity, so they throw if it is not an Activity.
     */
    var activity: Activity? = null

    /**
     * tvTitle and editView are set only by initView, so they stay null after the one-argument
     * constructor.
     */
    var tvTitle: TextView? = null

    var editView: EditText? = null


    //hint
    private var hint = ""

    //标题
    private var mTitle = ""

    //报错内容
    private var mError = ""

    //最大长度默认为Integer最大值
    private var maxLength = Integer.MAX_VALUE

    //自动换行,默认为Integer最大,传1则为单行（不需要换行）
    private var maxLines = Integer.MAX_VALUE

    //默认为内容输入，传1为数字输入
    private var mType = 0

    //默认为0，设置最小高度影响输入排列方式
    private var minHeight = 0f

    /**
     * This constructor does not call initView, so nothing is inflated or added.
     */
    constructor(context: Context) : super(context) {
        activity = context as Activity
        hint = ""
        mTitle = ""
        mError = ""
        maxLength = Integer.MAX_VALUE
        maxLines = Integer.MAX_VALUE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        activity = context as Activity
        hint = ""
        mTitle = ""
        mError = ""
        maxLength = Integer.MAX_VALUE
        maxLines = Integer.MAX_VALUE
        val array = context.obtainStyledAttributes(attrs, R.styleable.statusEdit)
        // A missing attribute leaves the hint as "".
        if (array.getString(R.styleable.statusEdit_mHint) != null) {
            hint = array.getString(R.styleable.statusEdit_mHint) ?: ""
        }
        mTitle = if (array.getString(R.styleable.statusEdit_mTitle) != null) {
            array.getString(R.styleable.statusEdit_mTitle) ?: ""
        } else ""
        mError = if (array.getString(R.styleable.statusEdit_mError) != null) {
            array.getString(R.styleable.statusEdit_mError) ?: ""
        } else ""
        // The default of Integer.MAX_VALUE sets no practical cap once it reaches the LengthFilter.
        maxLength =
            array.getInt(R.styleable.statusEdit_mMaxLength, Integer.MAX_VALUE)
        maxLines = array.getInt(R.styleable.statusEdit_mMaxLines, Integer.MAX_VALUE)
        // Only 1 switches to number input; any other value keeps the input type from the layout.
        mType = array.getInt(R.styleable.statusEdit_mInputType, 0)
        // getDimension returns pixels, and 0 selects the compact single-line layout in initView.
        minHeight = array.getDimension(R.styleable.statusEdit_mMinHeight, 0f)
        array.recycle()
        initView()
    }

    fun getHint(): String {
        return hint
    }

    /**
     * Like the other setters here, this changes only the stored value; after initView the
     * displayed views are not updated.
     */
    fun setHint(hint: String) {
        this.hint = hint
    }

    fun getMTitle(): String {
        return mTitle
    }

    fun setMTitle(mTitle: String) {
        this.mTitle = mTitle
    }

    fun getMType(): Int {
        return mType
    }

    fun setMType(mType: Int) {
        this.mType = mType
    }

    fun getMError(): String {
        return mError
    }

    fun setMError(mError: String) {
        this.mError = mError
    }

    fun getMaxLength(): Int {
        return maxLength
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }

    fun getMaxLines(): Int {
        return maxLines
    }

    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }

    fun getMinHeight(): Float {
        return minHeight
    }

    fun setMinHeight(minHeight: Float) {
        this.minHeight = minHeight
    }


    /**
     * 初始化控件;.
     */
    private fun initView() {
        // The layout is inflated with no parent, so its layout params are set by hand before
        // addView.
        val view = inflate(context, R.layout.item_error_edit, null)

        //自适应高度,宽度
        view.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tvTitle = view.findViewById(R.id.tv_title)
        editView = view.findViewById(R.id.edit_content)
        tvTitle?.text = mTitle
        // The filter caps both typed text and text set in code at maxLength characters.
        editView?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        //限制输入框最大行数,若为多行输入框，则不限制最大的输入行数
        editView?.maxLines = maxLines
        if (mType == 1) {//限制只能输入数字
            editView?.inputType = InputType.TYPE_CLASS_NUMBER
        }
        //如果没有自定义高度，则使用固定高度并垂直居中
        var params = editView?.layoutParams
        // Only whether minHeight is zero matters: zero means one line at a fixed 32dp height,
        // centered vertically, and any other value means top gravity with at least 10 lines.
        if (minHeight == 0f) {
            editView?.gravity = Gravity.CENTER_VERTICAL
            editView?.minLines = 1
            if (params != null) {
                params.height = DensityUtil.dip2px(context, 32f)
            }
        } else {
            editView?.gravity = Gravity.TOP
            editView?.minLines = 10
        }
        // The params are assigned back so that the changed height takes effect.
        editView?.layoutParams = params
        editView?.hint = hint
        // The field starts in the normal style.
        setInputStatus(1)
        editView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val input = p0.toString()
                // Non-empty text clears the error style, but clearing the field does not bring it
                // back; only getContent does that.
                if (input.isNotEmpty()) {
                    setInputStatus(1)
                }
                // In single-line mode, newlines (for example from a paste) are removed. The
                // setText call runs this watcher again, but the new text has no newline, so it
                // does not loop, and the cursor moves to the end.
                if (input.contains("\n") && maxLines == 1) {
                    val withoutNewlines = input.replace("\n", "")
                    editView?.setText(withoutNewlines)
                    editView?.setSelection(withoutNewlines.length)
                }
            }

        })
        addView(view)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    /**
     * 设置数据;.
     */
    fun setContent(content: String?) {
        if (content != null) {
            editView?.setText(content)
        }
    }

    /**
     * 获取数据;.
     */
    fun getContent(): String {
        // An empty field or a missing EditText returns "" and turns on the error style, so this
        // call also checks that the field is filled.
        val content = editView?.text?.toString() ?: ""
        if (content.isEmpty()) {
            setInputStatus(2)
        }
        return content
    }

    /**
     * 1 is the normal style and 2 adds a 1f outline in a second color; any other value changes
     * nothing.
     */
    fun setInputStatus(status: Int) {
        when (status) {
            1 -> {
                editView?.background = ShapeUtils.commonShape(
                    context,
                    Color.parseColor("#F4F6F7"),
                    8f
                )
                editView?.setHintTextColor(Color.parseColor("#40000000"))
            }

            2 -> {
                editView?.background = ShapeUtils.commonShape(
                    context,
                    Color.parseColor("#F4F6F7"),
                    8f, 1f, Color.parseColor("#FF4D4F")
                )
                editView?.setHintTextColor(Color.parseColor("#40FF4D4F"))
            }
        }
    }
}
