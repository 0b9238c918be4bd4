/*
 * Lists CorpPagerBean records as rows that all share one fixed title and differ only in the bean's
 * applyTime, shown as the time.
 */
package com.bridalix.box.view.business.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CorpPagerBean

class XYAdapter : BaseQuickAdapter<CorpPagerBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CorpPagerBean?) {
        // The title is a constant, so every row shows the same text whatever the bean holds.
        holder.setText(R.id.tv_name, "提现打款协议")
        holder.setText(R.id.tv_time, item?.applyTime)
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int,
    ): QuickViewHolder {
        // The row is inflated against parent with attachToRoot false, so it takes the parent's
        // layout params while the RecyclerView attaches it itself.
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xy, parent, false))

    }
}
