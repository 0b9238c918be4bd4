/*
 * A plus/minus number entry that keeps an Int between minValue and maxValue, shown in an EditText
 * between a decrease button and an increase button. The value lives in currentValue. Button taps,
 * typed text, focus loss and the keyboard hiding all lead into updateValue, which rewrites the
 * text, refreshes the buttons through btnStatus and notifies the listener. Typed text is checked
 * by validateInput on every edit, which clamps it into range. The text watcher is detached while
 * updateValue writes the field, so that write does not re-enter validation.
 */
package com.bridalix.box.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.bridalix.box.R
import com.bridalix.box.utils.LogUtil

class NumberPickerView : LinearLayout {
    private val btnDecrease: ImageView
    private val btnIncrease: ImageView
    private val etNumber: EditText

    /**
     * Holds the value that getValue returns. The text field differs from it only while its text
     * does not parse, for example when the field is empty.
     */
    private var currentValue: Int = 0
    private var minValue: Int = 1
    /**
     * The constructor always overwrites this from the maxValue attribute, whose default is
     * Int.MAX_VALUE.
     */
    private var maxValue: Int = 99999
    private var inputEnabled: Boolean = true
    private var inputType = InputType.TYPE_CLASS_NUMBER
    private var onValueChangeListener: OnValueChangeListener? = null

    interface OnValueChangeListener {
        fun onValueChanged(picker: NumberPickerView, newValue: Int)
    }

    fun getOnValueChangeListener(): OnValueChangeListener? {
        return onValueChangeListener
    }

    fun setOnValueChangeListener(value: OnValueChangeListener?) {
        onValueChangeListener = value
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_number_picker, this, true)
        btnDecrease = findViewById(R.id.btn_decrease)
        btnIncrease = findViewById(R.id.btn_increase)
        etNumber = findViewById(R.id.et_number)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerView, defStyleAttr, 0)

        minValue = typedArray.getInt(R.styleable.NumberPickerView_minValue, 1)
        maxValue = typedArray.getInt(R.styleable.NumberPickerView_maxValue, Int.MAX_VALUE)
        currentValue = typedArray.getInt(R.styleable.NumberPickerView_defaultValue, minValue)

        val textColor = typedArray.getColor(R.styleable.NumberPickerView_textColor, Color.BLACK)

        // The watcher and listeners are not attached yet, so this initial text is neither
        // validated nor reported to a listener.
        etNumber.setText(currentValue.toString())
        btnStatus()
        etNumber.setTextColor(textColor)
        etNumber.inputType = inputType

        // Limits typing to as many characters as maxValue has digits. For example, 500 allows 3
        // characters. With the Int.MAX_VALUE default it allows 10, so text above the Int range can
        // be typed; validateInput handles that text.
        etNumber.filters = arrayOf<InputFilter>(LengthFilter(maxValue.toString().length))

        typedArray.recycle()

        // Losing focus runs validateInput once more, which rewrites the field with the clamped
        // value even if the text did not change.
        etNumber.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateInput()
            }
        }

        etNumber.addTextChangedListener(textWatcher)

        // Selecting all on tap lets a new number replace the old one. setInputEnabled controls
        // whether this happens.
        etNumber.setOnClickListener {
            if (inputEnabled) {
                etNumber.selectAll()
            }
        }


        btnDecrease.setOnClickListener {
            decrease()
        }

        btnIncrease.setOnClickListener {
            increase()
        }
    }

    /**
     * 监听软键盘显示和隐藏
     */
    fun registerKeyBoardListener(activity: Activity) {
        // When the keyboard closes with the field blank, the last valid currentValue is written
        // back. Empty text fails to parse, so validateInput leaves it untouched.
        KeyboardUtils.registerSoftInputChangedListener(activity) { i: Int ->
            //i:0:键盘隐藏高度，大于0:键盘显示高度
            if(i <= 0 && etNumber.text.toString().trim().isEmpty()){
                updateValue()
            }
        }
    }
    /**
     * Removes the soft-input listener from the activity's window. Pass the same activity that was
     * given to registerKeyBoardListener.
     */
    fun unRegisterKeyBoardListener(activity: Activity) {
        KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
    }

    /**
     * Steps down by one only while above minValue, so a tap at the minimum does nothing. btnStatus
     * also disables the button there.
     */
    private fun decrease() {
        if (currentValue > minValue) {
            currentValue--
            updateValue()
        }
    }

    private fun increase() {
        if (currentValue < maxValue) {
            currentValue++
            updateValue()
        }
    }

    /**
     * Detaching the watcher around setText stops afterTextChanged from calling validateInput,
     * which would call updateValue again and recurse. The caret is then placed after the last
     * digit. The listener receives currentValue even when the value did not change.
     */
    private fun updateValue() {
        etNumber.removeTextChangedListener(textWatcher)
        etNumber.setText(currentValue.toString())
        etNumber.setSelection(currentValue.toString().length)
        etNumber.addTextChangedListener(textWatcher)
        btnStatus()
        onValueChangeListener?.onValueChanged(this, currentValue)
    }

    fun setMaxValue(maxValue: Int){
        // coerceAtLeast keeps the current value valid: with currentValue 7, setMaxValue(5) sets
        // maxValue to 7. The length filter is rebuilt for the new digit count.
        this.maxValue = maxValue.coerceAtLeast(currentValue)
        etNumber.filters = arrayOf<InputFilter>(LengthFilter(this.maxValue.toString().length))
        btnStatus()
        LogUtil.i("setMaxValue  maxValue=${this.maxValue}")
    }

    /**
     * Disables any button whose step is impossible. The minValue check runs first, so when
     * minValue equals maxValue, for example both 1 with value 1, both buttons end up disabled. A
     * value strictly between the bounds enables both buttons.
     */
    private fun btnStatus(){
        LogUtil.i("btnStatus  maxValue=${this.maxValue}   minValue=${this.minValue}")
        if(currentValue == minValue){
            btnDecrease.setImageResource(R.mipmap.ic_decrease_off)
            btnDecrease.isEnabled = false
            if(minValue < maxValue) {
                btnIncrease.setImageResource(R.mipmap.ic_increase)
                btnIncrease.isEnabled = true
            }else{
                btnIncrease.setImageResource(R.mipmap.ic_increase_off)
                btnIncrease.isEnabled = false
            }
        }else if (currentValue == maxValue){
            btnIncrease.setImageResource(R.mipmap.ic_increase_off)
            btnIncrease.isEnabled = false
            if(minValue < maxValue) {
                btnDecrease.setImageResource(R.mipmap.ic_decrease)
                btnDecrease.isEnabled = true
            }else {
                btnDecrease.setImageResource(R.mipmap.ic_decrease_off)
                btnDecrease.isEnabled = false
            }
        }else{
            btnDecrease.setImageResource(R.mipmap.ic_decrease)
            btnDecrease.isEnabled = true
            btnIncrease.setImageResource(R.mipmap.ic_increase)
            btnIncrease.isEnabled = true
        }
    }

    /**
     * Parses the text and clamps it, then updateValue rewrites the field. For example, with range
     * 1..100 the text 250 becomes 100 and 0 becomes 1.
     */
    private fun validateInput() {
        try {
            currentValue = Integer.parseInt(etNumber.text.toString()).let {
                if (it < minValue) minValue else if (it > maxValue) maxValue else it
            }
            updateValue()
        } catch (e: NumberFormatException) {
            // Numbers beyond Int range are clamped; other invalid input is ignored
            etNumber.text.toString().toLongOrNull()?.let {
                // Example: with range 1..Int.MAX_VALUE, the text 9999999999 parses as a Long above
                // maxValue and becomes Int.MAX_VALUE. An emptied field stays blank unless the
                // callback from registerKeyBoardListener restores it.
                currentValue = if (it < minValue) minValue else if (it > maxValue) maxValue else it.toInt()
                updateValue()
            }
        }
    }

    /**
     * Validates after every edit, so each keystroke is clamped at once. Typing 0 into a range
     * starting at 1 immediately becomes 1.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            validateInput()
        }
    }

    /**
     * Out-of-range values are ignored. This setText runs with the watcher attached, so
     * afterTextChanged validates it and updateValue then notifies the listener.
     */
    fun setValue(value: Int) {
        if (value in minValue..maxValue) {
            currentValue = value
            etNumber.setText(currentValue.toString())
            etNumber.setSelection(value.toString().length)
            btnStatus()
        }
    }

    /**
     * Toggles whether the field can take focus and clicks. inputEnabled also controls the
     * select-all on tap. The buttons stay active regardless.
     */
    fun setInputEnabled(enabled: Boolean) {
        this.inputEnabled = enabled
        etNumber.isFocusable = enabled
        etNumber.isFocusableInTouchMode = enabled
        etNumber.isClickable = enabled
    }

    fun getValue(): Int {
        return currentValue
    }

    // Callers also use the value as a property; renamed JVM accessors keep both forms.
    var value: Int
        /**
         * Both accessors delegate, so assigning the property goes through the range check in
         * setValue.
         */
        @JvmName("valueProperty") get() = getValue()
        @JvmName("assignValue") set(v) = setValue(v)
}
