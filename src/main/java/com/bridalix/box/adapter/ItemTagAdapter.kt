/*
 * Shows FilterEntity titles as fixed-width tags, four to a screen width, and lets the user pick
 * one of them. The selection is stored in each item's isSelect flag, not in the adapter. A tap
 * changes the flags across the whole item list and then redraws every row, so after any tap at
 * most one tag is selected.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.FilterEntity
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils

class ItemTagAdapter : BaseQuickAdapter<FilterEntity, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FilterEntity?) {
        item ?: return
        val viewTag = holder.getView<TextView>(R.id.tv_filter_tag)
        viewTag.text = item.title
        // Screen width minus 51dp, split into four columns. For example, with a 1080 px screen and
        // dip2px giving 153, the width is (1080 - 153) / 4 = 231 after integer division.
        val viewWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 51f)) / 4
        viewTag.layoutParams.width = viewWidth
        viewTag.layoutParams.height = DensityUtil.dip2px(context, 30f)
        if (item.isSelect) {
            viewTag.background = ShapeUtils.commonShape(context, Color.parseColor("#30FDFF"), 4f)
            viewTag.setTextColor(Color.parseColor("#000000"))
        } else {
            viewTag.background = ShapeUtils.commonShape(context, Color.parseColor("#F4F4F5"), 4f)
            viewTag.setTextColor(Color.parseColor("#666666"))
        }
        // Tapping a selected tag deselects it, which leaves nothing selected. Tapping an
        // unselected tag first clears every flag in items, then selects this one.
        viewTag.setOnClickListener {
            if (item.isSelect){
                item.isSelect = false
            }else{
                items.forEach { it.isSelect = false }
                item.isSelect = true
            }
            // The whole list is redrawn because the tap can change flags on rows other than this
            // one.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter_tag, null, false))
    }

}
