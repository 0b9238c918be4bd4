/*
 * Binds cards whose face is either a grid of image URLs over a default background or a single
 * drawable resource, using a BaseQuickAdapter with a plain QuickViewHolder. The payload overload
 * also sets a back label, visible only on the card at showIndex, and then passes on to the
 * superclass overload.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.response.FortuneDataRsp
import com.bridalix.box.widget.MultiRowImageGrid
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone

class BoxCardAdapter : BaseQuickAdapter<FortuneDataRsp, QuickViewHolder>() {

    /**
     * Position of the card whose back label is shown on a payload update; nothing in this adapter
     * changes it, so it stays 0 until set from outside.
     */
    var showIndex = 0
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FortuneDataRsp?) {
        val cardGrid = holder.getView<View>(R.id.iv_card)
        val ivBg = holder.getView<View>(R.id.iv_bg)
        item?.let {

            // Holders are recycled, so each bind first hides the grid and restores the default
            // background before the item decides otherwise.
            cardGrid.gone()
            (ivBg as ImageView).setImageResource(R.mipmap.icon_card_default_wrap)
            // The grid is only turned visible here. A null or empty list leaves the grid hidden
            // over the layout's default background.
            it.serialAddrInfoList?.let {
                if (it.isNotEmpty()) {
                    cardGrid.visible()
                    (cardGrid as MultiRowImageGrid).setImageUrls(item.serialAddrInfoList ?: emptyList())
                    ivBg.setImageResource(R.mipmap.icon_card_default_wrap)
                }
            }
            // A resource id wins over the URL list: it is checked last and hides the grid again,
            // so an item with both shows only the drawable.
            it.resourceId?.let {
                cardGrid.gone()
                ivBg.setImageResource(it)
            }

        }
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: FortuneDataRsp?,
        payloads: List<Any>
    ) {
        // The payload carries the whole card list; only the selected card shows its back label
        if (payloads.isNotEmpty()){
            // The label text comes from the payload list at this position, not from item, so that
            // list must hold at least position + 1 entries; with showIndex 2, only position 2
            // shows its label.
            val data = payloads[0] as MutableList<FortuneDataRsp>
            val result = data[position]
            val tvBack = holder.getView<TextView>(R.id.tv_back)
            tvBack.visibleOrGone(showIndex == position)
            tvBack.text = result.giftBusinessName
        }
        super.onBindViewHolder(holder, position, item, payloads)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
       return QuickViewHolder(R.layout.item_card, parent)
    }
}
