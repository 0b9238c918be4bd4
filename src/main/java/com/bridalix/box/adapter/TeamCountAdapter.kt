/*
 * Lists Specification entries, each with a NumberPickerView for its count, bounded by each item's
 * remainRealStock and by limitAmount on the sum of all counts. Each bind takes the item's maximum
 * as the smaller of its stock and the cap minus every other item's count, then configures the
 * picker and the max button from it. A picker change writes the count into the item, reports it
 * through onCountChangeListener, and re-notifies rows so their maxima are recomputed.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bridalix.box.R
import com.bridalix.box.bean.Specification
import com.bridalix.box.databinding.ItemTeamCountBinding
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.NumberPickerView

class TeamCountAdapter : BaseQuickAdapter<Specification, TeamCountAdapter.TeamCountViewHolder>() {
    // 限购总数
    var limitAmount: Int = Int.MAX_VALUE
    // 计数变化监听器
    var onCountChangeListener: ((Specification) -> Unit)? = null

    override fun onBindViewHolder(holder: TeamCountViewHolder, position: Int, item: Specification?) {
        item?.let { item ->
            holder.mBinding.tvTeamName.text = item.categoryName
            holder.mBinding.tvTeamName.background = ShapeUtils.commonShape(context, Color.parseColor("#80D8D8D8"), 4f)
            holder.mBinding.tvPrice.text = "\u00A5" + SUtil.getAmountString(item.amount)

            // 宽度占满父布局
            val layoutParams = holder.mBinding.llContent.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            holder.mBinding.llContent.layoutParams = layoutParams
            
            // 确保商品数量至少为1
            if (item.count < 1) {
                // This writes back into the item, so the raised count also weighs on other items'
                // maxima at their next bind.
                item.count = 1
            }
            
            // 计算当前商品剩余可选数量：全局最大限制-（总商品量减当前商品量）
            val totalCountExceptCurrent = getTotalCountExcluding(item)
            // For example, limitAmount 5 with the other items totalling 3 and remainRealStock 10
            // gives a remainder of 2 and a maximum of 2. If the others total 6, the remainder
            // clamps to 0.
            val remainingForCurrentItem = (limitAmount - totalCountExceptCurrent).coerceAtLeast(0)
            
            // 应用当前商品剩余可选数量和实际库存的最小值，确保不超过实际库存
            val maxDisplayCount = minOf(item.remainRealStock, remainingForCurrentItem)

            // 首先移除现有的监听器，避免设置数值时触发回调
            holder.mBinding.numberPicker.setOnValueChangeListener(null)
                        
            // 设置Picker的最大值
            holder.mBinding.numberPicker.setMaxValue(maxDisplayCount)
            // The listener was cleared just above, so anything these setters trigger reaches no
            // callback, and a recycled holder drops the previous item's listener.
            holder.mBinding.numberPicker.setValue(item.count)
            
            // 是否还能继续增加数量
            val canIncrease = item.count < maxDisplayCount
            // canIncrease is a snapshot taken at bind time, and the max button uses it until the
            // row is rebound.
            holder.mBinding.tvMaxCount.isEnabled = canIncrease
            holder.mBinding.tvMaxCount.background = when(canIncrease){
                true -> ShapeUtils.commonShape(context, Color.parseColor("#FF2A2D3A"), 4f)
                false -> ShapeUtils.commonShape(context, Color.parseColor("#B32A2D3A"), 4f)
            }
            
            // 监听数量变化
            holder.mBinding.numberPicker.setOnValueChangeListener(object : NumberPickerView.OnValueChangeListener {
                override fun onValueChanged(picker: NumberPickerView, newValue: Int){
                    // Ignoring a repeat of the stored count keeps a no-op change from firing the
                    // callback or rebinding rows.
                    if(item.count == newValue){
                        return
                    }

                    item.count = newValue
                    onCountChangeListener?.invoke(item)
                    
                    // 当前商品数量变化可能影响其他商品的剩余可选数量
                    refreshAffectedItems(item)
                }
            })
            
            // 点击直接设置为最大可选数量
            holder.mBinding.tvMaxCount.setOnClickListener {
                if (!canIncrease) return@setOnClickListener

                // This goes through the picker instead of writing item.count, so any change the
                // picker reports takes the same path as a manual pick.
                holder.mBinding.numberPicker.setValue(maxDisplayCount.coerceAtLeast(1))
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TeamCountViewHolder {
        val binding = DataBindingUtil.inflate<ItemTeamCountBinding>(
            LayoutInflater.from(context), 
            R.layout.item_team_count, 
            parent, 
            false
        )
        return TeamCountViewHolder(binding)
    }



    // 计算除指定商品外的所有规格总数量
    private fun getTotalCountExcluding(currentItem: Specification): Int {
        // Exclusion uses !=, that is equals, so any entry equal to currentItem is left out of the
        // sum.
        return items.sumOf { if (it != currentItem) it.count else 0 }
    }
    
    // 刷新受当前商品变化影响的其他商品
    internal fun refreshAffectedItems(changedItem: Specification) {
        // 所有商品的剩余可选数量都可能受到影响
        items.forEachIndexed { index, item ->
            // 只有当商品为当前项或剩余库存数量大于0时才刷新
            if (item == changedItem || item.remainRealStock > 0) {
                // Rows without stock are skipped because their maximum is min(0, remaining) = 0
                // whatever the total.
                notifyItemChanged(index)
            }
        }
    }
    
    class TeamCountViewHolder(itemView: ItemTeamCountBinding) : RecyclerView.ViewHolder(itemView.root) {
        // 使用公开属性让外部可以访问binding
        var mBinding: ItemTeamCountBinding = itemView
    }
}
