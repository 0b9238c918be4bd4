/*
 * Lists category groups, each with its name, its item count and two outlined buttons. A tap on
 * either button goes to the single onItemClickListener callback with the group and a flag, true
 * for the preview button and false for the select button.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.utils.ShapeUtils

class CarmineAdapter : BaseQuickAdapter<CategoryGroup, QuickViewHolder>() {
    var onItemClickListener: ((data:CategoryGroup,isPreview:Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CategoryGroup?) {
        if(item != null){
            // For a group whose serialItemNum is 12, the text is the name followed by the count 12
            // in parentheses.
            holder.setText(R.id.tv_content,item.name + "(共${item.serialItemNum}条)")
            val preview = holder.getView<TextView>(R.id.tv_preview)
            val select = holder.getView<TextView>(R.id.tv_select)

            // Both buttons get an identical background from ShapeUtils. The listeners are replaced
            // on every bind, so a reused holder reports its current group.
            preview.background = ShapeUtils.commonShape(context, Color.WHITE,5f,1f,Color.parseColor("#1677FF"))
            select.background = ShapeUtils.commonShape(context, Color.WHITE,5f,1f,Color.parseColor("#1677FF"))
            select.setOnClickListener {
                onItemClickListener?.invoke(item, false)
            }
            preview.setOnClickListener{
                onItemClickListener?.invoke(item, true)
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
       return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_carmine,null,false))
    }
}
