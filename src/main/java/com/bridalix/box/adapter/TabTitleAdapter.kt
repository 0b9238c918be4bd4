/*
 * Renders a row of text tabs with an underline shown only under the tab at index. A tap stores the
 * tapped position in index, rebinds every tab so exactly one underline shows, and then reports the
 * position through onItemClickListener. updateIndex moves the selection from outside without
 * firing that callback.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils

class TabTitleAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    var index = 0
    var onItemClickListener: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        item?.let {
            holder.setText(R.id.tv_title, it)
            holder.getView<View>(R.id.view_line).background = ShapeUtils.commonShape(
                context,
                Color.parseColor("#1677FF"),
                5f
            )
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtil.dip2px(context, 44f)
            )
            // These fresh params start as WRAP_CONTENT by 44dp, and their width may be overridden
            // below.
            holder.getView<View>(R.id.ll_parent).layoutParams = params
            if (index == position) {
                holder.getView<View>(R.id.view_line).visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the underline's space, so tab height does not
                // change with selection.
                holder.getView<View>(R.id.view_line).visibility = View.INVISIBLE
            }
            holder.itemView.setOnClickListener {
                index = position
                notifyDataSetChanged()
                onItemClickListener?.invoke(position)
            }
        }
        // This runs even for a null item. With exactly three tabs, each gets a third of the screen
        // width less 16dp, e.g. (1080 - 48) / 3 = 344px for a 48px dip2px result. Otherwise the
        // width stays WRAP_CONTENT.
        val parentView = holder.getView<LinearLayout>(R.id.ll_parent)
        if (items.size == 3) {
            parentView.layoutParams.width =
                (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 16f)) / 3
        }
    }

    fun updateIndex(index: Int) {
        this.index = index
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_tablayout, null, false)
        return QuickViewHolder(view)
    }
}
