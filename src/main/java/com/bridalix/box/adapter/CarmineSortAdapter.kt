/*
 * Shows category groups as striped table rows with six text columns: the two member names, team,
 * card number, card type and limit edition. After setting the texts and the stripe colour,
 * onBindViewHolder passes all six TextViews to setupAutoEllipsize. After layout, that method caps
 * each view's line count to what fits in its height.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CategoryGroup

class CarmineSortAdapter : BaseQuickAdapter<CategoryGroup, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CategoryGroup?) {
        if(item != null){
            holder.setText(R.id.tv_china_name,item.memberCnName)
            holder.setText(R.id.tv_english_name,item.memberEnName)
            holder.setText(R.id.tv_team,item.teamName)
            holder.setText(R.id.tv_card_number,item.cardTypeNo)
            holder.setText(R.id.tv_card_type,item.cardType)
            holder.setText(R.id.tv_limit_number,item.limitEdition)
            // Even positions get the tinted background and odd ones white. Both cases are set, so
            // reused holders do not carry a stale stripe.
            if(holder.adapterPosition % 2 == 0){
                holder.itemView.setBackgroundColor(Color.parseColor("#1A1677FF"))
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            setupAutoEllipsize(holder.getView(R.id.tv_china_name),holder.getView(R.id.tv_english_name),holder.getView(R.id.tv_team)
                ,holder.getView(R.id.tv_card_number),holder.getView(R.id.tv_limit_number),holder.getView(R.id.tv_card_type))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_card_mine_sort,parent,false))
    }

    /**
     * post defers the work until the view has been laid out, so its height is real, and the
     * lineHeight guard prevents division by zero. With a height of 100 and a lineHeight of 40,
     * integer division gives maxLines 2, and longer text ends in an ellipsis.
     */
    private fun setupAutoEllipsize(vararg textViews: TextView) {
        textViews.forEach { textView ->
            textView.post {
                val lineHeight = textView.lineHeight
                if (lineHeight > 0) {
                    val maxLines = textView.height / lineHeight
                    textView.maxLines = maxLines
                    textView.ellipsize = TextUtils.TruncateAt.END
                    textView.includeFontPadding = false
                    textView.gravity = Gravity.CENTER
                }
            }
        }
    }
}
