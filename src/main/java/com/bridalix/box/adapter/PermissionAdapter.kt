/*
 * Lists permission explanations, binding each PermissionBean's title and content into
 * item_permission_describe rows.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R

class PermissionAdapter : BaseQuickAdapter<PermissionBean, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PermissionBean?) {
        item?.run {
            // A null item leaves the row showing its previous texts.
            holder.setText(R.id.tv_title, title)
            holder.setText(R.id.tv_content, content)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_permission_describe, parent)
    }
}
