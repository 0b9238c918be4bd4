/*
 * Shows a list of promotion entries, each with a title and content text, in rows inflated from
 * item_dialog_active with the parent but without attaching. onBindViewHolder fills the row and
 * hides the title when it is empty; a null item leaves the row as it was.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.ActiveConfig

class GoodsActiveAdapter : BaseQuickAdapter<ActiveConfig, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ActiveConfig?) {
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        if (item != null) {
            tv_title.text=item.promotionTitle
            // Visibility is set in both branches because recycled rows may carry a previous item's
            // state, and GONE collapses an empty title so no blank gap remains.
            if (item.promotionTitle.isNotEmpty()){
                tv_title.visibility=View.VISIBLE
            }else{
                tv_title.visibility=View.GONE
            }
            holder.setText(R.id.tv_content, item.promotionContent)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_dialog_active, parent, false)
        return QuickViewHolder(view)
    }
}
