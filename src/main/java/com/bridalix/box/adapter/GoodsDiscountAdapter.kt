/*
 * Renders discount tags for goods in one of two looks chosen by isOrderConfirm: a tag on an image
 * background, or plain dark 14sp text with no padding and no background. The flag is read on every
 * bind, so it has to be set before the rows are bound to take effect.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.utils.SUtil

class GoodsDiscountAdapter : BaseQuickAdapter<GoodsDetail.DiscountRspDto, QuickViewHolder>() {
    /**
     * Defaults to false, which selects the image-background look.
     */
    var isOrderConfirm:Boolean=false
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: GoodsDetail.DiscountRspDto?
    ) {
        if (item != null) {
            val tv_tag=holder.getView<TextView>(R.id.tv_tag)
            val ll_parent=holder.getView<LinearLayout>(R.id.ll_parent)
            // A non-empty name wins; otherwise the label is built as 满, the threshold, 减, the
            // discount, so a threshold of 100 and a discount of 10 give 满, SUtil's text for 100,
            // 减, SUtil's text for 10.
            if (item.name.isNotEmpty()){
                tv_tag.text=item.name
            }else{
                tv_tag.text="满" + SUtil.getAmountString(item.thresholdAmount) + "减" + SUtil.getAmountString(
                    item.discountAmount
                )
            }
            if (!isOrderConfirm){
                tv_tag.background = context.resources.getDrawable(R.mipmap.icon_full_plus_bg)
            }else{
                tv_tag.setTextColor(Color.parseColor("#D9000000"))
                tv_tag.textSize=14f
                ll_parent.setPadding(0,0,0,0)
                tv_tag.background=null
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // The null parent means the root's XML layout parameters are not applied when the view is
        // created.
        val view = LayoutInflater.from(context).inflate(R.layout.item_discount, null, false)
        return QuickViewHolder(view)
    }
}
