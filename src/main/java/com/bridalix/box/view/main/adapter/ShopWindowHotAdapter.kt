/*
 * Lists hot stores with the same row layout as the followed-store list, but reads corpName,
 * onSaleNum and corpId instead of the info-prefixed fields. A tap anywhere on the row opens the
 * store detail.
 */
package com.bridalix.box.view.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone

class ShopWindowHotAdapter:BaseQuickAdapter<CommonShop,QuickViewHolder>(){

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_shop_window_attention, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonShop?) {
        holder.setText(R.id.shop_name,item?.corpName)
        // The fan-count view is reused here for the on-sale count. The enter button is always
        // hidden, and the row itself takes the tap.
        holder.setText(R.id.shop_fans,"在售："+item?.onSaleNum.toString())
        ImageLoadUtil.loadCircleImg(context,item?.corpLogo, holder.getView(R.id.shop_logo))
        holder.getView<View>(R.id.tv_enter_shop).gone()

        holder.itemView.clickDelay {
            ShopDetailActivity.startActivity(context,item?.corpId?:"")
        }
    }

}
