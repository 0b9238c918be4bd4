/*
 * Shows a grid or list of goods types, each row an icon taken from the bean's url field as a
 * drawable resource id and a name, all in one layout.
 */
package com.bridalix.box.view.business.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.view.business.SelectGoodsTypeActivity

class SelectGoodsTypeAdapter :
    BaseQuickAdapter<SelectGoodsTypeActivity.SelectGoodsTypeBean, QuickViewHolder>() {


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SelectGoodsTypeActivity.SelectGoodsTypeBean?
    ) {
        // url is used as a resource id. A null item or url passes -1 to setImageResource.
        holder.getView<ImageView>(R.id.iv_icon).setImageResource(item?.url?:-1)
        holder.getView<TextView>(R.id.tv_name).text = item?.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // There is one view type, so every row uses item_select_goods_type.
        return QuickViewHolder(R.layout.item_select_goods_type, parent)
    }


}
