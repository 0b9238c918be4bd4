/*
 * Shows a list of CorpRubSearchDetailBean records as rows with a nickname, a start time, a card
 * count and a status label. One item whose orderNo is the marker "-10000" gets view type 10000.
 * That item is inflated from a separate trailing layout and is never bound.
 */
package com.bridalix.box.view.goods.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CorpRubSearchDetailBean

class CardDrawProxyAdapter:
    BaseQuickAdapter<CorpRubSearchDetailBean, QuickViewHolder>() {

    /**
     * View type reserved for the marker item; onCreateViewHolder maps it to item_card_proxy_last
     * instead of item_card_proxy.
     */
    private val viewTypeLast = 10000

    override fun getItemViewType(position: Int, list: List<CorpRubSearchDetailBean>): Int {
        val bean = list[position]
        // Only the exact string "-10000" counts as the marker; every other orderNo, including
        // null, falls back to the default type.
        return if (bean.orderNo == "-10000") {
            viewTypeLast
        } else {
            super.getItemViewType(position, list)
        }
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CorpRubSearchDetailBean?
    ) {
        // The marker row has no fields to fill, so binding stops here and item is ignored.
        if (getItemViewType(position) == viewTypeLast) {
            return
        }
        item?.let {
            with(holder) {
                setText(R.id.tv_name, it.userNick)
                setText(R.id.tv_time, "发起时间：${it.createTime}")
                setText(R.id.tv_num, "代搓卡数：${it.corpRubNum}")
                val tv = getView<TextView>(R.id.tv_open)
                val status = it.rubStatus
                // A rubStatus of 0 marks the view selected and shows 开搓; any other value, such as
                // 1 or -1, shows 已搓 unselected.
                tv.isSelected = status == 0


                tv.text = if (status == 0) "开搓" else "已搓"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return if (viewType == viewTypeLast) {
            QuickViewHolder(R.layout.item_card_proxy_last, parent)
        } else {
            QuickViewHolder(R.layout.item_card_proxy, parent)
        }
    }
}
