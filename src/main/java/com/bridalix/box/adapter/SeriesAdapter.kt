/*
 * Binds series rows, each showing the series name above a nested vertical list of its childrenDto
 * rendered by EditTeamAdapter, sized to the screen and drawn on a white rounded background.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.Series
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils

class SeriesAdapter : BaseQuickAdapter<Series, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Series?) {
        if (item != null) {
            holder.setText(R.id.tv_area, item.name)
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.layoutManager = layoutManager
            // A fresh layout manager and child adapter are built on every bind, so a recycled row
            // never keeps the previous series' children.
            val editTeamAdapter = EditTeamAdapter()
            editTeamAdapter.items = item.childrenDto
            recyclerView.adapter = editTeamAdapter
            // A series with no children hides both its title and its nested list, leaving only the
            // empty row container.
            if (item.childrenDto.isEmpty()) {
                recyclerView.visibility = View.GONE
                holder.getView<TextView>(R.id.tv_area).visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_area).visibility = View.VISIBLE

            }
            val layoutParams = holder.getView<RecyclerView>(R.id.recyclerView).layoutParams
            // The nested list spans the full screen width minus DensityUtil.dip2px(context, 32F),
            // set on every bind so recycled rows get the same width.
            layoutParams.width =
                ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 32F)
            recyclerView.layoutParams = layoutParams
            recyclerView.background = ShapeUtils.commonShape(context, Color.WHITE, 5F)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_edit_series, null, false))
    }
}
