/*
 * Draws a logistics timeline in which row 0 is highlighted and the other rows are grey. The last
 * row hides its connector line.
 */
package com.bridalix.box.view.mall.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.mall.LogisticsBean
import com.bridalix.box.widget.NoPaddingTextView

class LogisticsAdapter : BaseQuickAdapter<LogisticsBean.LogisticsValueObject, QuickViewHolder>(){
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LogisticsBean.LogisticsValueObject?) {
        // Both branches set all four views, so a recycled holder never carries row 0's highlight
        // into another position.
        if (position == 0){
            holder.getView<NoPaddingTextView>(R.id.tv_title).setTextColor(Color.parseColor("#FF4D4F"))
            holder.getView<TextView>(R.id.tv_time).setTextColor(Color.parseColor("#FF4D4F"))
            holder.getView<View>(R.id.bottom_line).setBackgroundColor(Color.parseColor("#FF4D4F"))
            holder.getView<View>(R.id.iv_status).setBackgroundResource(R.drawable.bg_logistics_point_select)
        }else{
            holder.getView<NoPaddingTextView>(R.id.tv_title).setTextColor(Color.parseColor("#666666"))
            holder.getView<TextView>(R.id.tv_time).setTextColor(Color.parseColor("#999999"))
            holder.getView<View>(R.id.bottom_line).setBackgroundColor(Color.parseColor("#999999"))
            holder.getView<View>(R.id.iv_status).setBackgroundResource(R.drawable.bg_logistics_point)
        }

        // The check uses items.size, so in a one-item list row 0 is both highlighted and has no
        // line.
        if (position == items.size -1) holder.getView<View>(R.id.bottom_line).visibility = View.GONE else holder.getView<View>(R.id.bottom_line).visibility = View.VISIBLE

        // Styling above runs even for a null item; only the texts depend on the item.
        item?.let {
            holder.setText(R.id.tv_title, it.trackDescribe)
            holder.setText(R.id.tv_time, it.trackTime)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_logistics, parent)
    }
}
