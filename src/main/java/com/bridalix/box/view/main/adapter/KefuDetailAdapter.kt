/*
 * Shows a grid of media URL strings, loading each one into iv_icon as an image with corner radius
 * 4 and showing the iv_tag overlay only when the URL ends in "mp4". The onCreateViewHolder method
 * inflates each cell from item_kefu_detail.
 */
package com.bridalix.box.view.main.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible

class KefuDetailAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // A null item skips binding, so a recycled cell keeps the tag state and image it showed
        // before.
        item?.let {
            if (item.endsWith("mp4")) visible(holder.getView(R.id.iv_tag))
            else gone(holder.getView(R.id.iv_tag))
            ImageLoadUtil.loadImg(context,item,holder.getView(R.id.iv_icon),4f)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_kefu_detail,parent)
    }
}
