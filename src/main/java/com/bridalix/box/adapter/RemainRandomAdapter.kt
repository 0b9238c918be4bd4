/*
 * Binds each Specification into a one-row item showing its category name, remaining real stock and
 * a "¥"-prefixed price, with row backgrounds that alternate by position. onCreateViewHolder
 * inflates the item layout into a ViewHolder that keeps its binding, and onBindViewHolder writes
 * into the views through that binding.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bridalix.box.bean.Specification
import com.bridalix.box.databinding.ItemRemainRandomBinding
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils

class RemainRandomAdapter : BaseQuickAdapter<Specification, RemainRandomAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Specification?) {
        val mBinding = holder.mBinding
        item?.let {
            mBinding.tvTeam.text = it.categoryName
            mBinding.tvCount.text = it.remainRealStock.toString()
            mBinding.tvPrice.text = "¥${SUtil.getAmountString(it.amount)}"
        }
        // The stripe is set outside the null check, so a null item still gets a row background;
        // even positions (0, 2, 4) are opaque white and odd positions take the translucent tint.
        if (position % 2 == 0) {
            mBinding.llContent.background =
                ShapeUtils.commonShape(context, Color.parseColor("#FFFFFFFF"), 0f)
        } else {
            mBinding.llContent.background =
                ShapeUtils.commonShape(context, Color.parseColor("#1A1677FF"), 0f)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRemainRandomBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: ItemRemainRandomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mBinding: ItemRemainRandomBinding

        init {
            mBinding = binding
        }
    }

}
