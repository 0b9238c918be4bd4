/*
 * Binds filter rows for FilterShopBean. A row with no corpId shows a local icon and the bare name.
 * A row with an id loads the remote logo as a circle and appends receivedNum to the name. The
 * divider is hidden under the last row only.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.FilterShopBean
import com.bridalix.box.utils.ImageLoadUtil

class FilterCorpAdapter : BaseQuickAdapter<FilterShopBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: FilterShopBean?) {
        bean?.apply {
            if (corpId.isNullOrEmpty()) {
                holder.getView<ImageView>(R.id.iv_icon)
                    .setImageResource(corpRes ?: 0)
                holder.setText(R.id.tv_name, corpName)
            } else {
                ImageLoadUtil.loadCircleImg(context, corpLogo, holder.getView(R.id.iv_icon))
                holder.setText(R.id.tv_name, "$corpName (${receivedNum}张)")
            }
        }
        // Both branches set visibility because recycled holders keep the last value. itemCount is
        // read at bind time, so after an append the former last row keeps its hidden divider until
        // it is rebound.
        if (position == itemCount - 1) {
            holder.getView<View>(R.id.line1).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.line1).visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_corp_select, parent)
    }
}
