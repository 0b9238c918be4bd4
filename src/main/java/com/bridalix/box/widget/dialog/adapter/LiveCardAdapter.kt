/*
 * Lists gift names in item_live_card and gives each row one action chosen by the constructor's
 * type: with "LIVE" a tap passes the name to sendClickListener, otherwise it copies the name to
 * the clipboard. The icon is picked by the same test, so the icon and the action agree.
 */
package com.bridalix.box.widget.dialog.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.mall.GiftListBean
import com.bridalix.box.utils.SUtil
import com.bridalix.box.widget.expanend.clickDelay

class LiveCardAdapter(val type: String?) : BaseQuickAdapter<GiftListBean, QuickViewHolder>() {
    var sendClickListener: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GiftListBean?) {
        item?.apply {
            // Every carriage return and line feed is stripped, so "A\r\nB" shows as "AB", and a
            // null name shows as empty text; the click handler below builds the same cleaned text.
            holder.setText(R.id.tv_name,giftBusinessName?.replace("[\r\n]".toRegex(), "") ?: "")
            holder.getView<ImageView>(R.id.iv_send).run {
                if (type=="LIVE") {
                    setImageResource(R.mipmap.ic_live_card_send)
                } else {
                    setImageResource(R.mipmap.ic_live_card_copy)
                }

                clickDelay {
                    if (type=="LIVE") {
                        sendClickListener?.invoke(giftBusinessName?.replace("[\r\n]".toRegex(), "") ?: "")
                    } else {
                        SUtil.copyToClipboard(giftBusinessName?.replace("[\r\n]".toRegex(), "") ?: "")
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_live_card, parent)
    }

}
