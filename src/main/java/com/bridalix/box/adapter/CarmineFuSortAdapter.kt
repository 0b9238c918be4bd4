/*
 * Lists category groups by memberCnName as striped rows. Each bind sets the name and picks the
 * background from the row's position, so rows alternate between a tinted and a white background.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CategoryGroup

class CarmineFuSortAdapter : BaseQuickAdapter<CategoryGroup, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CategoryGroup?) {
        if(item != null){
            holder.setText(R.id.tv_name,item.memberCnName)
            // Both branches set a colour, so a recycled holder never keeps the stripe of its
            // previous row: position 0 is tinted and position 1 is white.
            if(holder.adapterPosition % 2 == 0){
                holder.itemView.setBackgroundColor(Color.parseColor("#1A1677FF"))
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_card_fu_mine_sort,parent,false))
    }
}
