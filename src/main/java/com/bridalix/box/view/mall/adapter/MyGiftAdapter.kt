/*
 * Binds gift rows in one of four layouts. Every row takes the same view type, which
 * getItemViewType derives from giftPageStatus alone and not from the item. onCreateViewHolder
 * turns that type into a layout, and onBindViewHolder fills only the views that layout has. The
 * layouts differ in whether they show an avatar and tag, an order number, and alternating
 * backgrounds.
 */
package com.bridalix.box.view.mall.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.mall.GiftListBean
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.mall.MyGiftActivity
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible

/**
 * giftPageStatus is read each time getItemViewType runs, so a change only applies to rows bound
 * after it.
 */
class MyGiftAdapter(var giftPageStatus : Int) : BaseQuickAdapter<GiftListBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GiftListBean?) {
        item?.let {
            holder.setText(R.id.tv_name,it.giftBusinessName)

            when (it.giftPrizeStatus){
                1 -> holder.setText(R.id.tv_status,"待公布")
                2 -> holder.setText(R.id.tv_status,"已完成")
                else -> holder.setText(R.id.tv_status,"获赠卡")
            }

            // The status badge's drawable level follows giftPrizeStatus, or 1 when it is null. It
            // only shows a difference if that background reacts to levels.
            holder.getView<TextView>(R.id.tv_status).background.level =  it.giftPrizeStatus ?: 1

            when(getItemViewType(position)){
                MyGiftActivity.NORMAL -> {
                    // Even positions get a tinted rounded shape and odd positions a different
                    // tint, so position 3 takes the second shape.
                    holder.getView<ConstraintLayout>(R.id.cl_content).background = if (position % 2 == 0) ShapeUtils.commonShape(context, Color.parseColor("#1A1677FF"),4f) else ShapeUtils.commonShape(context, Color.parseColor("#1AB2B2B2"),4f)
                }
                MyGiftActivity.ONLY_ICON -> {
                    ImageLoadUtil.loadImgNoDef(context,it.giftGroupAddr,holder.getView(R.id.iv_tag))

                    // In this layout odd rows get a transparent shape with no corner radius.
                    holder.getView<ConstraintLayout>(R.id.cl_content).background = if (position % 2 == 0) ShapeUtils.commonShape(context, Color.parseColor("#1A1677FF"),4f) else ShapeUtils.commonShape(context, Color.parseColor("#00000000"),0f)

                    // rubStatus 0 replaces the avatar with a fixed icon and hides the tag. Any
                    // other value loads the avatar and shows the tag.
                    if (it.rubStatus != 0){
                        ImageLoadUtil.loadImg(context,it.memberAvatarAddr,holder.getView(R.id.iv_icon),2.0f,null,null,R.mipmap.icon_default_report)
                        visible(holder.getView(R.id.iv_tag))
                    }else{
                        holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.icon_rub_avatar)
                        gone(holder.getView(R.id.iv_tag))
                    }
                }
                MyGiftActivity.ONLY_CODE -> {
                    // Every row in this layout gets the same background, with no alternation by
                    // position.
                    holder.getView<ConstraintLayout>(R.id.cl_content).background = ShapeUtils.commonShape(context, Color.parseColor("#1AB2B2B2"),4f)

                    holder.setText(R.id.tv_code,"订单编号：${it.orderNo}")
                }
                else -> {
                    ImageLoadUtil.loadImgNoDef(context,it.giftGroupAddr,holder.getView(R.id.iv_tag))

                    holder.setText(R.id.tv_code,"订单编号：${it.orderNo}")

                    // rubStatus 0 swaps in the fixed avatar and hides the tag, as in the ONLY_ICON
                    // branch.
                    if (it.rubStatus != 0){
                        ImageLoadUtil.loadImg(context,it.memberAvatarAddr,holder.getView(R.id.iv_icon),2.0f,null,null,R.mipmap.icon_default_report)
                        visible(holder.getView(R.id.iv_tag))
                    }else{
                        holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.icon_rub_avatar)
                        gone(holder.getView(R.id.iv_tag))
                    }
                }
            }
        }
    }

    /**
     * The four known statuses map to themselves, and any other value falls back to the base
     * adapter's type.
     */
    override fun getItemViewType(position: Int, list: List<GiftListBean>): Int {
        return when(giftPageStatus){
            MyGiftActivity.NORMAL -> MyGiftActivity.NORMAL
            MyGiftActivity.ONLY_ICON -> MyGiftActivity.ONLY_ICON
            MyGiftActivity.ONLY_CODE -> MyGiftActivity.ONLY_CODE
            MyGiftActivity.ICON_CODE -> MyGiftActivity.ICON_CODE
            else -> super.getItemViewType(position, list)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Any type other than the first three, including the base adapter's default, inflates the
        // icon-and-code layout. This matches the binding fallback branch.
        return when(viewType){
            MyGiftActivity.NORMAL -> QuickViewHolder(R.layout.item_gift_list, parent)
            MyGiftActivity.ONLY_ICON -> QuickViewHolder(R.layout.item_gift_list_only_icon, parent)
            MyGiftActivity.ONLY_CODE -> QuickViewHolder(R.layout.item_gift_list_only_code, parent)
            else -> QuickViewHolder(R.layout.item_gift_list_icon_code, parent)
        }
    }

}
