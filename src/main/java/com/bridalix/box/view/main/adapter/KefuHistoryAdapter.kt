/*
 * Binds customer-service work orders into history rows of item_kefu_history, filling the ID,
 * description and creation time and mapping two integer codes to labels. The status code picks
 * both the text and the color of tv_status, and problemTypes picks the category text for tv_type,
 * with unknown codes falling back to defaults.
 */
package com.bridalix.box.view.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.WorkOrderPageBean

//客服中心-历史记录
class KefuHistoryAdapter : BaseQuickAdapter<WorkOrderPageBean, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_kefu_history, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WorkOrderPageBean?) {
        // A null item sets nothing, so the recycled row keeps whatever it showed from its previous
        // bind.
        item?.run {
            holder.setText(R.id.tv_order,"工单ID："+workOrderId)
            holder.setText(R.id.tv_content,problemDescription)
            holder.setText(R.id.tv_time,createTime)
            val tvStatus = holder.getView<TextView>(R.id.tv_status)
            // Codes 1 and 2 share the in-progress color and text, adding the new-reply suffix only
            // when isNewMessage is 1. Code 3 is the done state. Any other code shows in-progress
            // without the suffix.
            when (status) {
                1, 2->{
                    tvStatus.setTextColor(Color.parseColor("#FE5E10"))
                    tvStatus.text ="处理中"+ if (isNewMessage == 1) "（有新回复）" else ""
                }
                3->{
                    tvStatus.setTextColor(Color.parseColor("#5CC44B"))
                    tvStatus.text ="已处理"
                }
                else->{
                    tvStatus.setTextColor(Color.parseColor("#FE5E10"))
                    tvStatus.text ="处理中"
                }
            }

            // Codes 1 to 7 map to fixed categories, and anything else, such as 0 or 8, shows the
            // generic other-problem text.
            holder.setText(R.id.tv_type,when (problemTypes) {
                1->{
                    "支付问题"
                }
                2->{
                    "订单问题"                }
                3->{
                    "商品问题"                }
                4->{
                    "物流问题"                }
                5->{
                    "直播问题"                }
                6->{
                    "账号问题"                }
                7->{
                    "bug反馈"                }
                else->{
                    "其他问题"                }
            })
        }

    }

}
