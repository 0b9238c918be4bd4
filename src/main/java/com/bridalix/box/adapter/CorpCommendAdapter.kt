/*
 * Shows one recommend-slot card per CorpCommend. Each card has a white rounded background and a
 * label that says whether recommended goods are set up for the slot, decided by existGoods.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CorpCommend
import com.bridalix.box.utils.ShapeUtils

/**
 * 商家推荐位
 */
class CorpCommendAdapter : BaseQuickAdapter<CorpCommend, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CorpCommend?) {
        // The background is set before the null check, so even a row with a null item gets it.
        holder.getView<ConstraintLayout>(R.id.constraint_content).background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 6F)
        if (item != null) {
            val tvSetStatus = holder.getView<TextView>(R.id.tv_set_status)
            // Only existGoods == 1 counts as configured. A value of 0, or any other value, shows
            // the "not configured" text.
            if (item.existGoods == 1) {
                tvSetStatus.text = "已配置推荐商品"
            }else {
                tvSetStatus.text = "未配置推荐商品"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Inflated without attaching to parent, so the RecyclerView can attach it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_recommend_seat, parent, false)
        return QuickViewHolder(inflate)
    }
}
