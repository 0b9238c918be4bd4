/*
 * Lists CategoryGroup cards showing member names, card number, team, limited-edition number and
 * card type. Alternate rows are striped, and a selection icon reflects isMultiple. Tapping the
 * icon reports the group to onItemClickListener and then redraws every row, so any selection
 * change the listener makes appears across the whole list.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.utils.FunctionUtils

class MultipleWinningCardMineAdapter : BaseQuickAdapter<CategoryGroup, QuickViewHolder>() {
    var onItemClickListener: ((CategoryGroup) -> Unit)? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CategoryGroup?) {
        item?.let {
            holder.setText(R.id.tv_china_name, it.memberCnName)
            holder.setText(R.id.tv_english_name, it.memberEnName)
            holder.setText(R.id.tv_card_number, it.cardTypeNo)
            holder.setText(R.id.tv_team_name, it.teamName)
            holder.setText(R.id.tv_limit_number, it.limitEdition)
            holder.setText(R.id.tv_card_type, it.cardType)
            val mSelectImage = holder.getView<ImageView>(R.id.iv_select)
            val llParent: LinearLayout = holder.getView<LinearLayout>(R.id.ll_parent)
            // The row is inflated without a parent, so the layout params from the XML root are not
            // applied. Setting MATCH_PARENT width and WRAP_CONTENT height here makes the row fill
            // the list width.
            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            llParent.layoutParams = lp
            // Odd positions (1, 3, 5 and so on) get a translucent blue tint; even positions stay
            // plain white.
            if (position%2 !=0){
                llParent.setBackgroundColor(Color.parseColor("#1A1677FF"))
            }else{
                llParent.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            //isMultiple  1 选中的   0 未选中的
            if (it.isMultiple == 1) {
                // Only 0, 1 and 2 set an icon. Any other value leaves whatever image the recycled
                // view last showed.
                mSelectImage.setImageResource(R.mipmap.icon_select_blue)
            } else if (it.isMultiple == 0) {
                mSelectImage.setImageResource(R.drawable.select_circle_5ba0ff)
            } else if (it.isMultiple == 2) {
                mSelectImage.setImageResource(R.mipmap.icon_multiple_select)
            }
            //扩大手指点击的范围
            FunctionUtils.expandViewTouchDelegate(mSelectImage, 50F)
            mSelectImage.setOnClickListener { _ ->
                onItemClickListener?.invoke(it)
                // This runs after the listener returns and rebinds all rows, not just the tapped
                // one.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_winning_cardmine,null,false))
    }

}
