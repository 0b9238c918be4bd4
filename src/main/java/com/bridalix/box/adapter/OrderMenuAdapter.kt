/*
 * Binds function tiles, each showing a name, an icon and, for some function types, a count badge.
 * Every tile is resized to the width and height passed to setItemWidth, which stay 0 until it is
 * called.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.FunctionBean
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visibleOrGone

class OrderMenuAdapter :
    BaseQuickAdapter<FunctionBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FunctionBean?) {
        item?.run {
            holder.setText(R.id.tv_name, functionName)
            // functionId is handed to setImageResource, so it has to be a drawable resource id.
            holder.setImageResource(R.id.iv_icon, functionId)
            val layoutParams = holder.itemView.layoutParams
            // setItemWidth does not notify, so tiles already bound keep their old size until they
            // are rebound.
            layoutParams.width = mItemWidth
            layoutParams.height = mItemHeight
            holder.itemView.layoutParams = layoutParams
            // Types 1, 2, 5 and 6 each show one count field as a badge when it is above 0; every
            // other type hides the badge.
            when (functionType) {
                0 -> {
                    holder.getView<View>(R.id.tv_point_num)
                        .gone()
                }

                1 -> {
                    holder.getView<View>(R.id.tv_point_num)
                        .visibleOrGone(waitPaidCount > 0)
                    // Counts above 99 are capped in the text: 120 shows as 99+ and 7 shows as 7.
                    // The text is set even when the badge is hidden.
                    holder.setText(
                        R.id.tv_point_num,
                        if (waitPaidCount > 99) "99+" else waitPaidCount.toString()
                    )
                }

                2 -> {
                    holder.getView<View>(R.id.tv_point_num)
                        .visibleOrGone(waitPublicityCount > 0)
                    holder.setText(
                        R.id.tv_point_num,
                        if (waitPublicityCount > 99) "99+" else waitPublicityCount.toString()
                    )
                }

                3 -> {
                    holder.getView<View>(R.id.tv_point_num)
                        .gone()
                }
                4 -> {
                    holder.getView<View>(R.id.tv_point_num)
                        .gone()
                }
                5 -> {
                    holder.getView<View>(R.id.tv_point_num)
                        .visibleOrGone(toBeShippedCount > 0)
                    holder.setText(
                        R.id.tv_point_num,
                        if (toBeShippedCount > 99) "99+" else toBeShippedCount.toString()
                    )
                }

                6 -> {
                    holder.getView<View>(R.id.tv_point_num)
                        .visibleOrGone(toBeReceivedCount > 0)
                    holder.setText(
                        R.id.tv_point_num,
                        if (toBeReceivedCount > 99) "99+" else toBeReceivedCount.toString()
                    )
                }
                else ->{
                    holder.getView<View>(R.id.tv_point_num)
                        .gone()
                }
            }
        }
    }

    var mItemWidth = 0
    var mItemHeight = 0
    fun setItemWidth(width: Int,height:Int) {
        this.mItemWidth = width
        this.mItemHeight = height
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_function, parent);
    }


}
