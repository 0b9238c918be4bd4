/*
 * Lists editable coupon rules, each a threshold amount and a discount amount, followed by one
 * extra row for adding a rule. Each row binds directly to a CouponConfig object in dataList.
 * Typing in a focused field writes the parsed number back into that object. Adding and deleting
 * are passed to the host through the two listeners, and the adapter never changes dataList itself.
 * isPreView is read while rows are bound and when the add holder is created, turning the list
 * read-only.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.bean.CouponConfig
import com.bridalix.box.utils.DecimalDigitsInputFilter
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.visibleOrGone

class CouponConfigAdapter(
    private val context: Context,
    private val dataList: MutableList<CouponConfig>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called when the trailing add row is tapped. Nothing is added to dataList here.
     */
    var onAddClickListener: (() -> Unit)? = null
    /**
     * Receives the bound CouponConfig object itself, not its position, so a handler that needs the
     * index has to look it up.
     */
    var onDeleteClickListener: ((CouponConfig) -> Unit)? = null
    /**
     * When true, fields are disabled and the delete icons and add row are hidden. It is only read
     * during binding and add-holder creation, so a change shows only after a rebind.
     */
    var isPreView = false
    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ADD = 1
    }

    override fun getItemCount(): Int {
        // One extra slot for the add row: three coupons give a count of 4.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The add row always follows the last coupon. With three coupons, position 3 is TYPE_ADD
        // and positions 0 to 2 are items.
        return if (position == dataList.size) TYPE_ADD else TYPE_ITEM
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_coupon_config, parent, false)
            ItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_add_coupon_config, parent, false)
            AddViewHolder(view)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only item holders need per-position data. The bound check keeps the add position from
        // indexing past dataList.
        if (holder is ItemViewHolder && position < dataList.size) {
            holder.bind(dataList[position], position)
        }
    }


    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llParent: LinearLayout = view.findViewById(R.id.ll_parent)
        val editFull: EditText = view.findViewById(R.id.edit_full)
        val editPlus: EditText = view.findViewById(R.id.edit_plus)
        val ivDelete: ImageView = view.findViewById(R.id.iv_delete)


        fun bind(coupon: CouponConfig, position: Int) {
            llParent.background = ShapeUtils.commonShape(context, -1, 5f)
            // Each row is the screen width less 32dp, 48dp tall, with a 12dp gap above it.
            val params = ViewGroup.MarginLayoutParams(ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 32f), DensityUtil.dip2px(context, 48f))
            params.topMargin = DensityUtil.dip2px(context, 12f)
            llParent.layoutParams = params
            editFull.filters = arrayOf(DecimalDigitsInputFilter())
            editFull.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            editPlus.filters = arrayOf(DecimalDigitsInputFilter())
            editPlus.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            ivDelete.setOnClickListener {
                onDeleteClickListener?.invoke(coupon)
            }
            // The watcher from an earlier bind of this recycled view is kept in the tag. It is
            // removed before setText so the previous coupon is not written with this row's values.
            val existingFullWatcher = editFull.tag as? TextWatcher
            existingFullWatcher?.let { editFull.removeTextChangedListener(it) }
            val existingPlusWatcher = editPlus.tag as? TextWatcher
            existingPlusWatcher?.let { editPlus.removeTextChangedListener(it) }
            // Text is replaced only when it differs from the stored number's string. A stored 0.0
            // always becomes an empty field, while 12.5 is left alone if the field already reads
            // 12.5.
            if(editFull.text.toString() != coupon.thresholdAmount.toString()){
                editFull.setText(if(coupon.thresholdAmount > 0) coupon.thresholdAmount.toString() else "")
            }
            if(editPlus.text.toString() != coupon.discountAmount.toString()){
                editPlus.setText(if(coupon.discountAmount > 0) coupon.discountAmount.toString() else "")
            }
            val fullWatcher = object : android.text.TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Only edits made while this field has focus are stored, so programmatic setText
                // calls do not touch the coupon. Empty or unparsable text, such as a lone dot,
                // stores 0.0.
                override fun afterTextChanged(s: Editable) {
                    if(editFull.isFocused){
                        coupon.thresholdAmount = s.toString().toDoubleOrNull() ?: 0.0
                    }
                }

            }
            val plusWatcher = object : android.text.TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Same rule as the threshold watcher, applied to the discount amount.
                override fun afterTextChanged(s: Editable) {
                    if(editPlus.isFocused){
                        coupon.discountAmount = s.toString().toDoubleOrNull() ?: 0.0
                    }
                }

            }
            // 监听输入框的变化
            editFull.addTextChangedListener(fullWatcher)
            // 避免多次绑定
            editFull.tag = fullWatcher
            editPlus.addTextChangedListener(plusWatcher)
            // 避免多次绑定
            editPlus.tag = plusWatcher
            // Focus is cleared so the focus check in both watchers holds back writes until the
            // user taps a field in this row.
            editFull.clearFocus()
            editPlus.clearFocus()
            editFull.isEnabled = !isPreView
            editPlus.isEnabled = !isPreView
            ivDelete.visibleOrGone(!isPreView)
            // Bordered white backgrounds are applied only in edit mode.
            if(!isPreView) {
                editFull.background = ShapeUtils.commonShape(
                    context,
                    Color.WHITE,
                    5f,
                    1f,
                    Color.parseColor("#4D000000")
                )
                editPlus.background = ShapeUtils.commonShape(
                    context,
                    Color.WHITE,
                    5f,
                    1f,
                    Color.parseColor("#4D000000")
                )
            }
        }
    }

    inner class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val llAdd: LinearLayout = view.findViewById(R.id.ll_add)
        /**
         * Runs once per holder, so the add row's style, click handler and visibility are fixed
         * from the isPreView value at creation time.
         */
        init {
            llAdd.background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 5f, 1f, Color.parseColor("#1677FF"))
            llAdd.setOnClickListener {
                onAddClickListener?.invoke()
            }
            llAdd.visibleOrGone(!isPreView)
        }
    }
}
