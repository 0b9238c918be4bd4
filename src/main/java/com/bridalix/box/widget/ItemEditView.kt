/*
 * Builds a labelled single-line input row from XML attributes: a title, an optional required star,
 * an EditText and an optional unit label. Either constructor casts the context to an Activity,
 * reads the attributes into fields and then calls initView. initView inflates item_edit and sets
 * the keyboard type and input filters by mType. It also rewires the EditText's horizontal
 * constraints with a ConstraintSet and finally adds the inflated layout as this row's child.
 * getInputView hands the EditText to callers, and isPreview makes the row read-only.
 */
package com.bridalix.box.widget

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.widget.expanend.visibleOrGone

class ItemEditView : LinearLayout {
    var hint = ""
    var mTitle = ""
    var mUnit = ""
    var editMode = 1
    /**
     * 0 means plain text, 1 phone and 2 decimal number; any other value gets no input type or
     * filter from initView.
     */
    var mType = 0
    /**
     * Upper bound used by the input filters; for decimal input it limits only the digits before
     * the point. Both constructors replace the 0 default, using Int.MAX_VALUE when no attribute is
     * given.
     */
    var maxLength = 0
    var mGravity = false
    var activity: Activity? = null
    var hasStarTv = false
    /**
     * When false the input starts at a fixed 68 dp from the row's start edge; when true it starts
     * directly after the star view.
     */
    var left_justifying = false

    lateinit var constraintLayout: ConstraintLayout
    lateinit var rightText: EditText
    lateinit var titleText: TextView
    lateinit var tvRight: TextView
    lateinit var tvStart: TextView


    /**
     * The context must be an Activity or the cast throws. This constructor builds the row with the
     * default attributes.
     */
    constructor(context: Context) : super(context) {
        activity = getContext() as Activity
        maxLength = Int.MAX_VALUE
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        activity = getContext() as Activity
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.itemEdit)
        if (typedArray.getString(R.styleable.itemEdit_edit_hint) != null) {
            hint = typedArray.getString(R.styleable.itemEdit_edit_hint) ?: ""
        }

        mTitle = typedArray.getString(R.styleable.itemEdit_mText) ?: ""
        mType = typedArray.getInt(R.styleable.itemEdit_input_type, 0)
        maxLength = typedArray.getInt(R.styleable.itemEdit_maxLength, Int.MAX_VALUE)
        editMode = typedArray.getInt(R.styleable.itemEdit_editMode, 1)
        mGravity = typedArray.getBoolean(R.styleable.itemEdit_gravityRight, false)
        hasStarTv = typedArray.getBoolean(R.styleable.itemEdit_hasStarTv, false)
        mUnit = typedArray.getString(R.styleable.itemEdit_mUnit) ?: ""
        left_justifying= typedArray.getBoolean(R.styleable.itemEdit_left_justifying, false)
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        // The layout is inflated without a parent, so its root gets no layout params from XML;
        // they are set here to full width and 44 dp height before the view is added at the end.
        val view: View = inflate(context, R.layout.item_edit, null)
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 44f))
        titleText = view.findViewById(R.id.tv_content)
        tvRight = view.findViewById(R.id.tv_right)
        rightText = view.findViewById(R.id.edit_content)
        tvStart = view.findViewById(R.id.tv_star)
        constraintLayout = view.findViewById(R.id.constraint)
        titleText.text = mTitle
        rightText.hint = hint

        //根据输入类型设置键盘和过滤器
        if (mType == 0) {
            rightText.inputType = InputType.TYPE_CLASS_TEXT
            val filter = InputFilter.LengthFilter(maxLength)
            rightText.filters = arrayOf<InputFilter>(filter)
        } else if (mType == 2) {
            rightText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // The decimal filter is installed through post, so it takes effect when the posted
            // runnable runs, not during construction.
            post {
                // The filter builds temp, the whole text as it would read after the edit, and
                // checks that; returning "" rejects the edit and returning null accepts it
                // unchanged.
                rightText.filters = arrayOf<InputFilter>(InputFilter { source, start, end, dest, dstart, dend -> //利用后一个字符串替换前一个来实现
                    val temp =
                        (dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                            .toString()
                                + dest.subSequence(
                            dend,
                            dest.length
                        ))

                    if (source.isEmpty()) {
                        return@InputFilter null; // 如果原字符串为空，就不过滤。
                    }

                    // Rejects inserted text containing anything but digits and dots, such as a
                    // minus sign or pasted letters.
                    if (!source.matches("[0-9.]+".toRegex())) {
                        return@InputFilter "";
                    }

                    var count = 0;

                    for (c in temp) {
                        if (c == '.') {
                            count++;
                        }
                    }

                    // More than one dot in the resulting text is refused, for example typing "."
                    // into "1.5".
                    if (count > 1) {
                        return@InputFilter "";
                    }

                    // Blocks a leading zero before another digit: typing "5" after "0" gives temp
                    // "05" and is refused, while "0.5" is allowed.
                    if (temp.length > 1 && temp.startsWith("0") && !temp.startsWith("0.")) {
                        return@InputFilter "";
                    }

                    val strings = temp.split("\\.".toRegex()).toTypedArray()

                    // maxLength counts only the integer digits: with maxLength 3, "1234" is
                    // refused but "123.45" passes.
                    if (strings[0].length > maxLength) {
                        return@InputFilter "";
                    }

                    // Allows at most two decimals: typing "6" at the end of "12.34" gives "12.346"
                    // and is refused.
                    if (strings.size > 1 && strings[1].length > 2) {
                        return@InputFilter "";
                    }

                    return@InputFilter null
                })
            }
        } else if (mType == 1) {
            rightText.inputType = InputType.TYPE_CLASS_PHONE
            val filter = InputFilter.LengthFilter(maxLength)
            rightText.filters = arrayOf<InputFilter>(filter)
        }

        // Only true changes the gravity; false keeps the gravity from the layout.
        if (mGravity) {
            rightText.gravity = Gravity.RIGHT
        }
        tvRight.text = mUnit
        // The unit label is hidden when mUnit is empty, so a row without a unit shows no trailing
        // text.
        tvRight.visibleOrGone(mUnit.isNotEmpty())
        tvStart.visibility = when (hasStarTv) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        // Clones the inflated constraints so that only the EditText's start and end links are
        // replaced; the other children keep their XML constraints.
        val set = ConstraintSet()
        set.clone(constraintLayout)
        if (!left_justifying) {
            set.connect(
                rightText.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    68f,
                    rightText.context.resources.displayMetrics
                ).toInt()
            )

        } else {
            set.connect(
                rightText.id, ConstraintSet.START, tvStart.id, ConstraintSet.END,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    rightText.context.resources.displayMetrics
                ).toInt()
            )

        }

        // The input ends where the unit label begins, so it fills the space between its start
        // anchor and the unit.
        set.connect(
            rightText.id, ConstraintSet.END, tvRight.id, ConstraintSet.START,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0f,
                rightText.context.resources.displayMetrics
            ).toInt()
        )

        set.applyTo(constraintLayout)
        addView(view)
    }

    /**
     * Only true has an effect: it disables the EditText's focus, cursor and key input and disables
     * the row; false leaves the current state as it is.
     */
    fun isPreview(isPre: Boolean) {
        if (isPre) {
            rightText.apply {
                isEnabled = false
                isFocusable = false
                isFocusableInTouchMode = false
                isCursorVisible = false
                keyListener = null
            }
            isEnabled = false
        }
    }

    fun getInputView(): EditText {
        return rightText
    }

    /**
     * After normal measurement, this sets the row's own layout height to 44 dp, converted by
     * FunctionUtils, on every measure pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        layoutParams.height = FunctionUtils.dip2px(context, 44f)
    }

}
