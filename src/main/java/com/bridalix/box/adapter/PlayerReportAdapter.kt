/*
 * Binds each PlayerReport to a row from item_player_report: a circular avatar loaded from picId,
 * the nickname, and the count with a fixed suffix, on a background striped by position. A null
 * item leaves the recycled row's views as they were.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.PlayerReport
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils

class PlayerReportAdapter: BaseQuickAdapter<PlayerReport, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PlayerReport?) {
        item?.apply {
            ImageLoadUtil.loadCircleImg(context, this.picId, holder.getView(R.id.iv_avatar))
            holder.setText(R.id.tv_name, this.userNick)
            holder.setText(R.id.tv_number, "${this.count.toString()}份卡密")

            val linear = holder.getView<LinearLayout>(R.id.ll_content)
            // Even positions get a rounded tinted background and odd ones are reset to null. The
            // reset is needed because a recycled holder may still carry the tint from an even row.
            if(position % 2 == 0) {
                linear.background = ShapeUtils.commonShape(context, Color.parseColor("#1A1677FF"), 4f)
            }else {
                linear.background = null
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_player_report, parent, false))
    }
}
