/*
 * Lets the user pick a quantity for each Specification under two caps: the item's remainRealStock
 * and mLimitCount, which is shared across all items. getItemMaxSelectable derives one item's cap
 * from the counts of the others. The seek bar, count field and the plus and minus buttons all go
 * through syncInputAndSeekBar, which clamps the value and changes only the views. Only tvAddTeam
 * commits the shown value into item.count, through updateCount, which refreshes mTotalSelectCount,
 * fires onGoodsCountChangeListener and redraws every row. isUpdating keeps listeners from reacting
 * while the adapter writes to the views itself.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.Specification
import com.bridalix.box.databinding.ItemTeamSelectBinding
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible

import kotlin.math.roundToInt

class SpecificationAdapter : BaseQuickAdapter<Specification, SpecificationAdapter.MyHolder>() {

    /**
     * Holds the sum of committed count over all items. It changes only when updateTotalSelectCount
     * runs.
     */
    var mTotalSelectCount = 0

    // 总限购数
    var mLimitCount: Int = Int.MAX_VALUE

    /**
     * Invoked with the changed item after a committed count change. It is not called for
     * uncommitted slider or field edits.
     */
    var onGoodsCountChangeListener: ((Specification) -> Unit)? = null
    /**
     * Set to true around programmatic writes to the seek bar and count field. The listeners check
     * it, so those writes do not feed back into syncInputAndSeekBar.
     */
    private var isUpdating = false

    fun updateTotalSelectCount() {
        var selectCount = 0
        items.forEach { selectCount += it.count }
        mTotalSelectCount = selectCount
    }

    /**
     * For example, mLimitCount 10, this item at count 3, another at 5, and remainRealStock 8.
     * otherCount is 8 - 3 = 5, and the cap is min(8, 10 - 5) = 5. If the others already exceed the
     * limit, coerceAtLeast(0) yields 0. With the default Int.MAX_VALUE and non-negative counts,
     * the stock is the cap.
     */
    private fun getItemMaxSelectable(item: Specification): Int {
        var otherCount = 0
        items.forEach { otherCount += it.count }
        otherCount -= item.count
        return item.remainRealStock.coerceAtMost((mLimitCount - otherCount).coerceAtLeast(0))
    }

    /**
     * The count and total are stored before the views and the listener are touched, so the
     * listener sees final values. All rows are redrawn because every other row's cap depends on
     * this count.
     */
    private fun updateCount(holder: MyHolder, item: Specification, newCount: Int) {
        val safeCount = newCount.coerceIn(0, getItemMaxSelectable(item))
        item.count = safeCount
        updateTotalSelectCount()

        isUpdating = true
        holder.mBinding.seekBar.progress = safeCount
        holder.mBinding.edtCount.setText(safeCount.toString())
        // After setText the cursor goes to the end so typing continues after the digits.
        holder.mBinding.edtCount.setSelection(holder.mBinding.edtCount.text.length)
        isUpdating = false

        onGoodsCountChangeListener?.invoke(item)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: MyHolder, position: Int, item: Specification?) {
        item ?: return
        val binding = holder.mBinding
        val context = binding.root.context
        binding.tvTeamName.text = item.categoryName
        binding.tvTeamNameLeft.text = item.categoryName
        binding.tvStock.text = item.remainRealStock.toString()
        binding.tvTotalStock.text = item.totalRealStock.toString()
        binding.tvPrice.text = "¥" + SUtil.getAmountString(item.amount)
        // A sold-out item gets a grey image.
        if (item.remainRealStock == 0) {
            ImageLoadUtil.loadGrayImage(context, item.addr, binding.ivAvatar)
        } else {
            ImageLoadUtil.loadImg(context, item.addr, binding.ivAvatar)
        }
        // Sold percentage: total 200 and remaining 50 give 75. A zero totalRealStock gives 0,
        // because 0/0 is NaN and roundToInt throws on NaN.
        val d = if (item.totalRealStock == 0) 0.0 else (item.totalRealStock - item.remainRealStock).toDouble() / item.totalRealStock * 100
        binding.progressBar.progressDrawable = SUtil.getProgress(context, d.roundToInt())
        binding.progressBar.progress = d.roundToInt()

        binding.edtCount.background = ShapeUtils.commonShape(
            context,
            Color.parseColor("#FFFFFF"),
            4f
        )
        // isEdit switches the row between the editing group and the summary views.
        if (item.isEdit) {
            binding.groupEdit.visible()
            binding.constraintTop.gone()
            binding.constraintPrice.gone()
        } else {
            binding.groupEdit.gone()
            binding.constraintTop.visible()
            binding.constraintPrice.visible()
        }
        // The cap is recomputed on each bind because other rows' commits change it. A stored count
        // above a shrunken cap is shown clamped, but item.count itself is left unchanged here.
        val maxQuantity = getItemMaxSelectable(item)
        binding.seekBar.max = maxQuantity
        val progress = item.count.coerceAtMost(maxQuantity)
        isUpdating = true // 防止递归
        binding.seekBar.progress = progress
        binding.edtCount.setText(progress.toString())
        binding.edtCount.setSelection(binding.edtCount.text.length)
        isUpdating = false
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser skips progress changes made by code, in addition to the isUpdating
                // check.
                if (!isUpdating && fromUser) {
                    syncInputAndSeekBar(this@SpecificationAdapter, item, binding, progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        (binding.edtCount.tag as? TextWatcher)?.let { binding.edtCount.removeTextChangedListener(it) }
        // The previous watcher is kept in the field's tag and removed first. Without this, a
        // recycled EditText would keep a watcher bound to an earlier item.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isUpdating) {
                    val text = s?.toString().orEmpty()
                    // Empty text is ignored so the user can clear the field and retype. Unparsable
                    // text, such as "99999999999" which overflows Int, becomes 0.
                    if (text.isEmpty()) return
                    val inputCount = text.toIntOrNull() ?: 0
                    syncInputAndSeekBar(this@SpecificationAdapter, item, binding, inputCount)
                }
            }
        }
        binding.edtCount.addTextChangedListener(watcher)
        binding.edtCount.tag = watcher
        // Reads the field rather than item.count, so repeated taps build on the uncommitted value
        // shown.
        binding.btnIncrease.setOnClickListener {
            val cur = binding.edtCount.text.toString().toIntOrNull() ?: 0
            syncInputAndSeekBar(
                this@SpecificationAdapter,
                item,
                binding,
                (cur + 1).coerceAtMost(getItemMaxSelectable(item))
            )
        }

        // Also works from the shown value. The result never goes below 0.
        binding.btnDecrease.setOnClickListener {
            val cur = binding.edtCount.text.toString().toIntOrNull() ?: 0
            syncInputAndSeekBar(this@SpecificationAdapter, item, binding, (cur - 1).coerceAtLeast(0))
        }
        // Sold-out rows ignore taps, and a row whose cap is 0 shows a limit toast. Otherwise this
        // row becomes the only one in edit mode.
        binding.root.setOnClickListener {
            if (item.remainRealStock <= 0) {
                return@setOnClickListener
            }
            if (getItemMaxSelectable(item) <= 0) {
                toast("已达最大限购数量")
                return@setOnClickListener
            }
            items.forEach {
                it.isEdit = false
            }
            item.isEdit = true
            notifyDataSetChanged()
        }
        binding.tvAddTeam.setOnClickListener {
            // An empty or unparsable field commits 0.
            val count = binding.edtCount.text.toString().let {
                if (it.isEmpty()) 0 else it.toIntOrNull() ?: 0
            }
            updateCount(holder, item, count)
            item.isEdit = false
            // updateCount already redrew all rows while isEdit was still true. This later redraw
            // shows the row back in summary view.
            notifyItemChanged(position)
        }

        // A committed count above 0 shows a marker such as "x3" and moves the name to the
        // left-hand label.
        if (item.count > 0) {
            binding.tvInputCount.text = "x${item.count}"
            binding.tvInputCount.visible()
            binding.tvTeamNameLeft.visible()
            binding.tvTeamName.gone()
        } else {
            binding.tvInputCount.gone()
            binding.tvTeamNameLeft.gone()
            binding.tvTeamName.visible()
        }
    }

    /**
     * Clamps to the item's current cap and writes both views while isUpdating is set. For example,
     * with a cap of 5 an input of 9 shows 5. It never changes specification.count.
     */
    private fun syncInputAndSeekBar(
        adapter: SpecificationAdapter,
        specification: Specification,
        binding: ItemTeamSelectBinding,
        newCount: Int
    ) {
        val safeCount = newCount.coerceIn(0, adapter.getItemMaxSelectable(specification))
        adapter.isUpdating = true
        binding.edtCount.setText(safeCount.toString())
        binding.edtCount.setSelection(binding.edtCount.text.length)
        binding.seekBar.progress = safeCount
        adapter.isUpdating = false
    }

    /**
     * The inflated view is not attached to parent; the RecyclerView adds it later.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyHolder {
        val binding = DataBindingUtil.inflate<ItemTeamSelectBinding>(
            LayoutInflater.from(context),
            R.layout.item_team_select,
            parent,
            false
        )

        return MyHolder(binding)
    }

    /**
     * Exposes the data-binding object so binding code reaches views through it.
     */
    class MyHolder(val mBinding: ItemTeamSelectBinding) : QuickViewHolder(mBinding.root)
}
