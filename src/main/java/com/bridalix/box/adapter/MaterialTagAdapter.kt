/*
 * Shows SpecDto names as outlined tags, four to a row, for picking a single spec. The selection is
 * stored in each item's isSelect flag. A tap toggles the tapped tag, clears all the others when it
 * selects, and reports the tapped tag through onItemSelectListener.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.SpecDto
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils

class MaterialTagAdapter : BaseQuickAdapter<SpecDto, QuickViewHolder>() {
    /**
     * Also receives the tag when it has just been deselected, so callers have to check isSelect.
     */
    var onItemSelectListener: ((SpecDto) -> Unit)? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SpecDto?) {
        item ?: return
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
        tvTag.text = item.specName
        // Screen width minus 87dp, split four ways. For example, with 1080 px and dip2px giving
        // 261, the width is (1080 - 261) / 4 = 204 after integer division.
        val itemWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 87f)) / 4
        tvTag.layoutParams = LinearLayout.LayoutParams(itemWidth, DensityUtil.dip2px(context, 28f))
        // The selected tag gets a black border and text; the others use the same color with
        // partial alpha.
        tvTag.background = if (item.isSelect) ShapeUtils.commonShape(context, Color.WHITE, 3f, 1f, Color.BLACK) else ShapeUtils.commonShape(context, Color.WHITE, 3f, 1f, Color.parseColor("#66000000"))
        tvTag.setTextColor(if (item.isSelect) Color.BLACK else Color.parseColor("#66000000"))
        tvTag.setOnClickListener {
            if (item.isSelect){
                item.isSelect = false
            }else{
                items.forEach { it.isSelect = false }
                item.isSelect = true
            }
            // The listener is called before the redraw, but the flags have already been updated at
            // that point.
            onItemSelectListener?.invoke(item)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_material_tag, null, false))
    }

}
