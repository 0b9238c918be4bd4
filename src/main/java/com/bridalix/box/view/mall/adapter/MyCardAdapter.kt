package com.bridalix.box.view.mall.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.GiftReportPageBean
import com.bridalix.box.utils.ImageLoadUtil

class MyCardAdapter : BaseQuickAdapter<GiftReportPageBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GiftReportPageBean?) {
        item?.let {
            // Only the first address in resAddrList is loaded, with a 4f corner value. When the
            // list is null or empty, the image view is cleared.
            if (!it.getResAddrList().isNullOrEmpty()){
                ImageLoadUtil.loadImg(context,it.getResAddrList()!!.elementAt(0),holder.getView<ImageView>(R.id.iv_icon),4.0f)
            } else {
                holder.getView<ImageView>(R.id.iv_icon).setImageDrawable(null)
            }

            holder.setText(R.id.tv_name,it.getGoodsName())

            holder.setText(R.id.tv_time,it.getCreateTime() + "送出")
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_card, parent)
    }
}
