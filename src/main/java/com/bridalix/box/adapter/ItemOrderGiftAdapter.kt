/*
 * Lists gifts from an order detail, showing the gift's business name in a grey rounded box and a
 * status label styled by giftPrizeStatus. Holders wrap a view binding inflated from
 * item_order_gift with the parent but without attaching, and each bind sets text and drawables
 * directly on that binding.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.bean.BoxOrderDetailGift
import com.bridalix.box.databinding.ItemOrderGiftBinding
import com.bridalix.box.utils.ShapeUtils

class ItemOrderGiftAdapter : BaseQuickAdapter<BoxOrderDetailGift, ItemOrderGiftAdapter.GiftViewHolder>() {
    /**
     * Keeps the binding so bind code reaches views through its fields rather than by id lookup.
     */
    class GiftViewHolder(mBinding: ItemOrderGiftBinding) :QuickViewHolder(mBinding.root){
        var mBinding: ItemOrderGiftBinding
        init {
            this.mBinding=mBinding
        }
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int, item: BoxOrderDetailGift?) {
        if (item != null) {
            holder.mBinding.tvCardInfo.text=item.giftBusinessName
            // Statuses 1 and 2 share a grey outlined style with the texts 待公布 and 已完成, while 3
            // uses blue for both outline and text with 获赠卡; any other value sets nothing, so a
            // recycled row keeps its previous status text and colors.
            when(item.giftPrizeStatus){
                1->{
                    holder.mBinding.tvStatus.text="待公布"
                    // Each case builds a fresh drawable with a white fill whose outline uses the
                    // same color as the text.
                    holder.mBinding.tvStatus.background=ShapeUtils.commonShape(context,Color.parseColor("#FFFFFF"),3f,1f,Color.
                    parseColor("#8C333333"))
                    holder.mBinding.tvStatus.setTextColor(Color.parseColor("#8C333333"))
                }
                2->{
                    holder.mBinding.tvStatus.text="已完成"
                    holder.mBinding.tvStatus.background=ShapeUtils.commonShape(context,Color.parseColor("#FFFFFF"),3f,1f,Color.
                    parseColor("#8C333333"))
                    holder.mBinding.tvStatus.setTextColor(Color.parseColor("#8C333333"))
                }
                3->{
                    holder.mBinding.tvStatus.text="获赠卡"
                    holder.mBinding.tvStatus.background=ShapeUtils.commonShape(context,Color.parseColor("#FFFFFF"),3f,1f,Color.
                    parseColor("#1677FF"))
                    holder.mBinding.tvStatus.setTextColor(Color.parseColor("#1677FF"))
                }
            }
            // The name box background is set on every bind whatever the status is.
            holder.mBinding.tvCardInfo.background=ShapeUtils.commonShape(context,Color.parseColor("#80D8D8D8"),4f)
        }
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): GiftViewHolder {
        val binding = ItemOrderGiftBinding.inflate(LayoutInflater.from(context), parent, false)
        return GiftViewHolder(binding)
    }
}
