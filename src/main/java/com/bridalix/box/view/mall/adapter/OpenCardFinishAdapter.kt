/*
 * Fills each row of a finished card-opening list from one FortuneDataRsp: a count label, a click
 * forwarded to mOnItemCLickListener, and an image grid. The grid's source and the two background
 * views depend on whether the item's giftBusinessType is 3 and on the isFuBox flag fixed at
 * construction. Each bind resets the views that other branches change, because holders are reused
 * across rows.
 */
package com.bridalix.box.view.mall.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.response.FortuneDataRsp
import com.bridalix.box.widget.MultiRowImageGrid
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.visible

class OpenCardFinishAdapter(private val isFuBox :Boolean) : BaseQuickAdapter<FortuneDataRsp, QuickViewHolder>() {
    var mOnItemCLickListener: ((index: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FortuneDataRsp?) {
        // The count is the size of itemList, or 1 when the item or its list is null, so three
        // sub-items show "x3" while an empty but non-null list shows "x0".
        holder.getView<TextView>(R.id.tv_num).text ="x"+(item?.itemList?.size ?: 1).toString()
        holder.itemView.clickDelay {
            // The position captured at bind time is passed on; with no listener set the click does
            // nothing.
            mOnItemCLickListener?.invoke(position)
        }
        // Reset on every bind because the isFuBox branch makes this view invisible and the holder
        // may be reused.
        holder.getView<View>(R.id.iv_bg).visible()

        // A null item falls to the else branch, where the grid gets an empty list.
        if (item != null && item.giftBusinessType == 3) {
            // Business type 3 shows the images of the first sub-item
            if (item.itemList != null && item.itemList!!.isNotEmpty()) {
                holder.getView<View>(R.id.iv_bg_item).visible()
            } else {
                holder.getView<View>(R.id.iv_bg_item).gone()
            }
            holder.getView<MultiRowImageGrid>(R.id.iv_icon)
                .setImageUrls(item.itemList?.firstOrNull()?.serialAddrInfoList ?: emptyList())
        }else{
            if(isFuBox){
                holder.getView<MultiRowImageGrid>(R.id.iv_icon).apply {
                   // The cast requires iv_icon's parent to supply MarginLayoutParams, otherwise it
                   // throws ClassCastException.
                   val params =this.layoutParams as ViewGroup.MarginLayoutParams
                    // Left and right margins are zeroed; top and bottom margins are kept.
                    params.setMargins(0, params.topMargin, 0, params.bottomMargin)
                    // Assigning layoutParams again is what makes the view apply the changed
                    // margins.
                    layoutParams = params
                }.also {
                    it.setImageUrls(item?.serialAddrInfoList ?: emptyList())
                }
                holder.getView<View>(R.id.iv_bg_item).gone()
                // invisible keeps the background's space in the layout, unlike gone.
                holder.getView<View>(R.id.iv_bg).invisible()
            }else{
                holder.getView<View>(R.id.iv_bg_item).gone()
                holder.getView<MultiRowImageGrid>(R.id.iv_icon)
                    .setImageUrls(item?.serialAddrInfoList ?: emptyList())
            }
        }
    }

    /**
     * Every view type gets the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_open_card_finish, parent)
    }
}
