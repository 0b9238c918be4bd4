/*
 * Lists plain description strings, one per row, with a divider line between rows but none after
 * the last row.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R

class GoodsActiveDescAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setText(R.id.tv_title,item)
        val view_line=holder.getView<View>(R.id.view_line)
        // itemCount is the list size, so with 3 items only position 2 hides the divider; both
        // branches are set because rows are recycled.
        if (position==itemCount-1){
            view_line.visibility= View.GONE
        }else{
            view_line.visibility= View.VISIBLE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_goods_active_desc,parent)
    }
}
