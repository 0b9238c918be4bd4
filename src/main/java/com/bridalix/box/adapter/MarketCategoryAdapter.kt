/*
 * Lists GoodsCategory names and shows a line under the one whose isSelected flag is set. A tap
 * moves the selection to the tapped row, redraws the list and then passes the row's category to
 * onCategorySelect.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.GoodsCategory
import com.bridalix.box.utils.ShapeUtils

class MarketCategoryAdapter : BaseQuickAdapter<GoodsCategory, QuickViewHolder>() {
    /**
     * Defaults to a no-op, so a tap still updates the selection when no caller has set this.
     */
    var onCategorySelect: (GoodsCategory) -> Unit = {}
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsCategory?) {
        item ?: return
        holder.setText(R.id.tv_content, item.name)
        holder.getView<View>(R.id.view_line).visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        holder.getView<View>(R.id.view_line).background =
            ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 2f)
        // Tapping the row that is already selected keeps it selected and still fires
        // onCategorySelect again.
        holder.itemView.setOnClickListener {
            items.forEach { it.isSelected = false }
            item.isSelected = true
            // The flags and the redraw are updated before the callback runs, so the callback
            // already sees the new selection.
            notifyDataSetChanged()
            onCategorySelect(item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_market_category, null, false)
        return QuickViewHolder(view)
    }

}
