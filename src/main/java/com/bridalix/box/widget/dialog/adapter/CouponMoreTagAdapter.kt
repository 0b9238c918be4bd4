/*
 * Shows each discount of a goods detail as a small tag in item_coupon_more_tag, using the
 * discount's own name when it has one and otherwise a built-in 满…减 text.
 */
package com.bridalix.box.widget.dialog.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils

class CouponMoreTagAdapter  : BaseQuickAdapter<GoodsDetail.DiscountRspDto, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsDetail.DiscountRspDto?) {
        item?.apply {
            holder.getView<TextView>(R.id.tv_name).run {
                // An empty name falls back to the threshold and discount amounts, so amounts
                // formatting as 100 and 10 give 满100减10.
                if (name.isNotEmpty()) {
                    text = name
                } else {
                    text = "满${SUtil.getAmountString(thresholdAmount)}减${
                        SUtil.getAmountString(discountAmount)
                    }"
                }

                background = ShapeUtils.commonShape(
                        this@CouponMoreTagAdapter.context,
                        0,
                        2f,
                        0.5f,
                        Color.parseColor("#EF5754")
                    )
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_coupon_more_tag, parent)
    }


}
