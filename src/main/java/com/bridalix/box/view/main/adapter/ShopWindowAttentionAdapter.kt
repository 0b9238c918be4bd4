/*
 * Lists followed stores with their name, fan count and round logo. The showBtn constructor flag
 * decides for every row whether the enter-shop button shows, and tapping that button opens the
 * store detail for corpInfoId.
 */
package com.bridalix.box.view.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.widget.expanend.visibleOrGone

class ShopWindowAttentionAdapter(val showBtn: Boolean) : BaseQuickAdapter<CommonShop, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_shop_window_attention, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonShop?) {
        holder.setText(R.id.shop_name, item?.corpInfoName)
        holder.setText(R.id.shop_fans, "粉丝：${item?.number}")
        ImageLoadUtil.loadCircleImg(context, item?.corpLogo, holder.getView(R.id.shop_logo))
        holder.getView<View>(R.id.tv_enter_shop).visibleOrGone(showBtn)
        // The listener is attached even when showBtn is false. A null item or corpInfoId opens the
        // detail with an empty id.
        holder.getView<TextView>(R.id.tv_enter_shop).setOnClickListener {
            ShopDetailActivity.startActivity(context, item?.corpInfoId ?: "")
        }
    }

}
