/*
 * Shows card entries as a list of rows with alternating backgrounds, each holding a tappable
 * select icon. The selected state is stored on each CategoryGroup, so it survives recycling and is
 * redrawn from the bean on every bind. A tap on the icon flips that flag, reports the bean to the
 * host through onItemClickListener and then refreshes the whole list.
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

class WinningCardMineAdapter : BaseQuickAdapter<CategoryGroup, QuickViewHolder>() {

    /**
     * Called with the bean after its isSelect flag has been flipped, so the host sees the new
     * state.
     */
    var onItemClickListener : ((CategoryGroup) -> Unit)? = null
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_winning_cardmine, parent, false)
        return QuickViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, data: CategoryGroup?) {
        data?.let {
            holder.setText(R.id.tv_china_name,it.memberCnName)
            holder.setText(R.id.tv_english_name,it.memberEnName)
            holder.setText(R.id.tv_team_name,it.teamName)
            holder.setText(R.id.tv_card_number,it.cardTypeNo)
            holder.setText(R.id.tv_limit_number,it.limitEdition)
            holder.setText(R.id.tv_card_type,it.cardType)



            val mSelect = holder.getView<ImageView>(R.id.iv_select)
            val mLinearLayout = holder.getView<LinearLayout>(R.id.ll_parent)
            // The row container is reset on every bind to full width and content height, replacing
            // any layout params the inflated layout gave it.
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mLinearLayout.layoutParams = layoutParams
            // Odd positions get a light blue tint and even positions plain white: positions 0 and
            // 2 are white, positions 1 and 3 are tinted.
            if (position % 2 != 0){
                mLinearLayout.setBackgroundColor(Color.parseColor("#1A1677FF"))
            }else{
                mLinearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            if (data.isSelect){
                mSelect.setImageResource(R.mipmap.icon_select_blue)
            }else{
                mSelect.setImageResource(R.drawable.select_circle_5ba0ff)
            }

            // Enlarges the select icon's touch area by 50 so that the small icon is easier to hit.
            FunctionUtils.expandViewTouchDelegate(mSelect, 50f)

            mSelect.setOnClickListener {
                if (data.isSelect){
                    data.isSelect = false
                }else{
                    data.isSelect = true
                }
                onItemClickListener?.invoke(data)
                // Refreshes every row rather than just this one, which redraws the changed icon
                // along with all the others.
                notifyDataSetChanged()
            }
        }
    }
}
