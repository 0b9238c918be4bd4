/*
 * Shows child categories by name and forwards a tap on a row to onCategoryChildSelect with that
 * category. It keeps no selection state of its own, and the default callback does nothing until a
 * caller replaces it.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.Category

class CategoryChildAdapter : BaseQuickAdapter<Category, QuickViewHolder>() {
    var onCategoryChildSelect : (Category) -> Unit = {}

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Category?) {
        item?.apply {
            holder.setText(R.id.tv_content,name)
            holder.itemView.setOnClickListener { onCategoryChildSelect.invoke(item) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category_child,null,false))
    }
}
