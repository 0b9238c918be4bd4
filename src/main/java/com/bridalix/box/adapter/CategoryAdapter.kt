/*
 * Shows top-level categories with an underline on the selected one and keeps a single selection. A
 * tap clears isSelected on every item, marks the tapped one, redraws all rows and then reports the
 * tapped category through onCategorySelect, which does nothing until a caller assigns it.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.Category

class CategoryAdapter : BaseQuickAdapter<Category, QuickViewHolder>() {
    var  onCategorySelect : (Category) -> Unit = {}

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Category?) {
        item?.apply {
           holder.setText(R.id.tv_content,name)
            val viewLine = holder.getView<View>(R.id.view_line)
            viewLine.visibility = if(isSelected) View.VISIBLE else View.INVISIBLE

            holder.itemView.setOnClickListener( object : View.OnClickListener {
                override fun onClick(v: View?) {
                    for(category : Category in items){
                        category.isSelected = false
                    }
                    item.isSelected = true
                    // The flags are set before the full redraw so that each rebind reads the new
                    // state. The callback comes last so that it sees the updated selection.
                    notifyDataSetChanged()
                    onCategorySelect.invoke(item);
                }

            })
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category,null,false))
    }
}
