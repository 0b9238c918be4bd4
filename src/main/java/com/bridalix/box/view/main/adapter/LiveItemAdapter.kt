/*
 * Binds live-room entries to item_live rows: the product image, a status badge, card, gift and
 * store names, a round store logo and a buy button. Each bind sets every view it touches, so a
 * recycled row does not keep the previous entry's badge or button state.
 */
package com.bridalix.box.view.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.LiveAllBean
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.visible

class LiveItemAdapter : BaseQuickAdapter<LiveAllBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_live, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LiveAllBean?) {
        item?.run {
            ImageLoadUtil.loadImg(context,productPic,holder.getView(R.id.iv_goods))
            // Status codes 10, 20 and 30 pick the not-started, replay and live badges. Other codes
            // clear the badge image.
            when(liveStatus){
                10->{ holder.getView<ImageView>(R.id.iv_live_status).setImageResource(R.mipmap.ic_live_stauts_unopen)}
                20->{holder.getView<ImageView>(R.id.iv_live_status).setImageResource(R.mipmap.ic_live_status_back)}
                30->{holder.getView<ImageView>(R.id.iv_live_status).setImageResource(R.mipmap.ic_live_liveing)}
                else->{holder.getView<ImageView>(R.id.iv_live_status).setImageDrawable(null)}
            }
            holder.setText(R.id.tv_goods_name,collectibleCardName)
            holder.setText(R.id.tv_gift_name,goodsName)
            holder.setText(R.id.tv_store_name,corpInfoName)
            ImageLoadUtil.loadCircleImg(context,corpLogo,holder.getView(R.id.iv_store))
            // The elvis operator binds tighter than the comparison, so a null name counts as
            // length 0. A null or "" name hides the button, while "A" shows it. The hidden case
            // uses invisible rather than gone.
            if(collectibleCardName?.length?:0>0){
                holder.getView<View>(R.id.tv_buy).visible()
            }else{
                holder.getView<View>(R.id.tv_buy).invisible()
            }
        }
    }
}
