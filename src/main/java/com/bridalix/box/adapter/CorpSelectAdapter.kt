/*
 * Lists logistics companies to choose from. Each row has an icon and a name, with a divider line
 * under every row except the last. No click handling is set up here.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.mall.LogisticsGiftCorpsBean
import com.bridalix.box.utils.ImageLoadUtil

/**
 * 选择物流
 */
class CorpSelectAdapter : BaseQuickAdapter<LogisticsGiftCorpsBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: LogisticsGiftCorpsBean?
    ) {
        if (item != null) {
            // A corpId of "-1" marks an entry whose icon is a local resource in corpRes, and a
            // null corpRes falls back to 0. Every other entry loads corpLogo through
            // ImageLoadUtil.
            if (item.corpId == "-1") {
                holder.getView<ImageView>(R.id.iv_icon).setImageResource(item.corpRes?:0)
            }else {
                ImageLoadUtil.loadImgCenter(context, item.corpLogo, holder.getView<ImageView>(R.id.iv_icon))
            }
            holder.setText(R.id.tv_name, item.corpName)
        }
        // The divider is set either way on each bind because holders are recycled. Example: with 4
        // items, only position 3 hides line1.
        if (position == itemCount - 1) {
            holder.getView<View>(R.id.line1).visibility = View.GONE
        }else {
            holder.getView<View>(R.id.line1).visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // This QuickViewHolder constructor inflates item_corp_select into parent's context itself.
        return QuickViewHolder(R.layout.item_corp_select, parent)
    }
}
