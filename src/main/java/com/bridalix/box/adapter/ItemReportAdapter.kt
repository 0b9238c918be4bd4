/*
 * Lists report preview entries by serial item name, showing the first image in addrList as a
 * thumbnail or, when that list is empty, a grey rounded placeholder layout instead. Rows come from
 * item_report_preview created with the parent.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.response.PreQueryDto
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils

class ItemReportAdapter : BaseQuickAdapter<PreQueryDto, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PreQueryDto?) {
        if (item != null) {
            holder.setText(R.id.tv_name,item.serialItemName)
            val ll_avatar=holder.getView<LinearLayout>(R.id.ll_avatar)
            val iv_avatar=holder.getView<ImageView>(R.id.iv_avatar)
            // Exactly one of the two views is visible after each bind, so a recycled row never
            // shows both; only addrList[0] is loaded and any later entries are ignored.
            if(item.addrList.isNotEmpty()){
                ImageLoadUtil.loadImg(context,item.addrList[0],iv_avatar,5f)
                iv_avatar.visibility=View.VISIBLE
                ll_avatar.visibility=View.GONE
            }else{
                ll_avatar.visibility=View.VISIBLE
                iv_avatar.visibility=View.GONE
                // The placeholder background is rebuilt on each bind that takes this branch.
                ll_avatar.background=ShapeUtils.commonShape(context,Color.parseColor("#F4F6F7"),8f)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_report_preview,parent)
    }
}
