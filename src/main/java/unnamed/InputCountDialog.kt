/*
 * Shows a centered dialog for typing a count, prefilled with mCount and held at or below
 * maxCountTotal. Tapping the complete button passes the raw text to onInputCountListener and
 * closes the dialog. onCreate inflates the data-bound layout, and initView then sizes the window,
 * styles the views and wires the button and the text watcher. The initial text is set last, after
 * the watcher is attached, so a starting mCount above maxCountTotal is clamped as well.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import com.bridalix.box.R
import com.bridalix.box.databinding.DialogInputCountBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils

class InputCountDialog(
    mContext: Context,
    var mCount: Int,
    var maxCountTotal: Int
) : Dialog(mContext, R.style.BottomDialog) {

    /**
     * Assigned in onCreate, so reading it before the dialog is created throws.
     */
    lateinit var binding: DialogInputCountBinding

    /**
     * Gets the field text without further checks, so it can be an empty string.
     */
    var onInputCountListener: ((count: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_input_count,
            null,
            false
        )
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // The dialog is centered, so it is screen width minus 32 dp, which leaves a 16 dp margin
        // on each side.
        window?.attributes?.width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 32f)
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back is what pushes the changed width and height to the window.
        val lp = window?.attributes
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)

        binding.edtCount.background =
            ShapeUtils.commonShape(context, "#ffffff".toColorInt(), 6f, 1f, "#ff979797".toColorInt())
        binding.tvComplete.background =
            ShapeUtils.commonShape(context, "#ff2A2D3A".toColorInt(), 6f)
        binding.llParent.background =
            ShapeUtils.commonShape(context, "#ffffff".toColorInt(), 6f)


        binding.tvComplete.setOnClickListener {
            onInputCountListener?.invoke(binding.edtCount.text.toString())
            dismiss()
        }

        binding.edtCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                val inputString: String = p0.toString().trim()
                if (inputString.isNotEmpty()) {
                    // Input is read as a whole number of any length; a value above maxCountTotal is
                    // clamped, e.g. max 50 and input 75 becomes 50 with the cursor at the end.
                    val inputValue = inputString.toBigIntegerOrNull()
                    // Text that is not a whole number, such as a lone minus sign, parses to null
                    // and is left as typed.
                    if (inputValue != null && inputValue > maxCountTotal.toBigInteger()) {
                        // 输入值大于最大值，恢复
                        binding.edtCount.setText(maxCountTotal.toString())
                        binding.edtCount.setSelection(maxCountTotal.toString().length)
                    }
                }
            }
        })

        // Runs after the watcher is attached, so an mCount of 80 with a maximum of 50 shows 50.
        binding.edtCount.setText(mCount.toString())

    }

}
