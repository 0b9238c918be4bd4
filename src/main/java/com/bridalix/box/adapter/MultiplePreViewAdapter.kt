/*
 * Renders one report card per PreViewReportResponse. Each card has a circular avatar, the
 * nickname, a dark left-to-right gradient header and a nested vertical list of the response's
 * preQueryDto entries shown by ItemReportAdapter. Rows are inflated from item_multiple_preview,
 * and views are looked up by id on each bind.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.response.PreViewReportResponse
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils

class MultiplePreViewAdapter : BaseQuickAdapter<PreViewReportResponse, QuickViewHolder>(){
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PreViewReportResponse?) {
        item?.let {
            ImageLoadUtil.loadCircleImg(context, it.picId, holder.getView(R.id.iv_avatar))
            holder.setText(R.id.tv_name, it.nickName)
            holder.getView<LinearLayout>(R.id.ll_top).background = ShapeUtils.commonTopDiagonalShadeShape(context,
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor("#042D2E"), Color.parseColor("#000000")), 6f
            )
            // A new ItemReportAdapter and LinearLayoutManager are created on every bind. The
            // nested list therefore keeps neither rows nor scroll position from the item the
            // holder showed before.
            val adapter = ItemReportAdapter()
            val manager = LinearLayoutManager(context)
            manager.orientation=LinearLayoutManager.VERTICAL
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            // preQueryDto must be non-null here, or the assignment throws.
            adapter.items= it.preQueryDto
            recyclerView.adapter=adapter
            recyclerView.layoutManager=manager
            // The date comes from the first entry's updateTime. An empty list clears tv_date.
            if (it.preQueryDto?.isNotEmpty() ==true){
                holder.setText(R.id.tv_date,it.preQueryDto[0].updateTime)
            } else {
                holder.setText(R.id.tv_date, "")
            }
        }
    }

    /**
     * Views are found by id through the holder, so the layout must contain iv_avatar, tv_name,
     * ll_top, recyclerView and tv_date.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_multiple_preview, parent)

    }
}
