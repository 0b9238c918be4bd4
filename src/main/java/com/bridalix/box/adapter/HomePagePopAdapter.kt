/*
 * Shows sort menu entries in a popup list, tinting the selected entry and showing a sort icon
 * picked by the entry's mode. Each bind sets background, divider and icon from the item alone, so
 * changing isSelect or mode and rebinding the row is enough to refresh it.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.SortMenu

class HomePagePopAdapter : BaseQuickAdapter<SortMenu, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SortMenu?) {
        if (item != null) {
            holder.setText(R.id.tv_title, item.name)
            val ll_parent = holder.getView<LinearLayout>(R.id.ll_parent)
            // Selected rows get a translucent tint and others plain white; setting both cases
            // clears a tint left on a recycled row.
            ll_parent.setBackgroundColor(Color.parseColor(if (item.isSelect) "#3b30FDFF" else "#FFFFFF"))
            val view_line = holder.getView<View>(R.id.view_line)
            // Compares against items.size, so the divider is hidden only on the final entry.
            view_line.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            val iv_sort = holder.getView<View>(R.id.iv_sort)
            // The icon is made visible on every bind; modes 0, 1 and 2 pick icon_sort_small,
            // icon_sort_small_up and icon_sort_small_down, and any other mode leaves the image the
            // recycled view last had.
            iv_sort.visibility=View.VISIBLE
            if (item.mode == 0){
                holder.getView<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.icon_sort_small)
            }else if (item.mode==1){
                holder.getView<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.icon_sort_small_up)
            }else if (item.mode==2){
                holder.getView<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.icon_sort_small_down)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_popupwindow,null,false)
        return QuickViewHolder(view)
    }
}
