/*
 * Binds PublicityReportBean rows that show the gift name, the user's nickname, a circular avatar,
 * a goods icon and a team icon, on a background striped by position. The goods icon is either a
 * fixed placeholder or loaded from giftShowAddr, depending on rubStatus. Both icons are shown only
 * while isShowAvatar is true.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.PublicityReportBean
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.visibleOrGone

class PublicityReportAdapter: BaseQuickAdapter<PublicityReportBean, QuickViewHolder>() {
    /**
     * Read on each bind; changing it does not refresh rows by itself.
     */
    var isShowAvatar = false
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PublicityReportBean?) {
        item?.apply {
            holder.setText(R.id.tv_goods_name, this.giftBusinessName)
            holder.setText(R.id.tv_user_name, this.nickName)
            ImageLoadUtil.loadCircleImg(context, this.picId, holder.getView(R.id.iv_avatar))
            // rubStatus 0 shows a fixed image. Any other value loads giftShowAddr and falls back
            // to icon_default_report.
            if (this.rubStatus == 0) {
                holder.getView<ImageView>(R.id.iv_goods_icon).setImageResource(R.mipmap.icon_rub_avatar)
            } else {
                ImageLoadUtil.loadImg(context, this.giftShowAddr, holder.getView(R.id.iv_goods_icon),
                    R.mipmap.icon_default_report,
                    ImageView.ScaleType.FIT_CENTER)
            }
            ImageLoadUtil.loadImg(context, this.giftGroupAddr,
                holder.getView(R.id.iv_team_icon),
                scaleType = ImageView.ScaleType.FIT_CENTER)
            holder.getView<ImageView>(R.id.iv_goods_icon).visibleOrGone(isShowAvatar)
            // The team icon also needs a non-empty giftGroupAddr, so a row without a team address
            // hides it even when isShowAvatar is true.
            holder.getView<ImageView>(R.id.iv_team_icon).visibleOrGone(isShowAvatar && giftGroupAddr.isNotEmpty())
        }

        val linear = holder.getView<ConstraintLayout>(R.id.constraint_layout)
        // Odd rows are cleared to null so a recycled holder does not keep an even row's tint.
        if(position % 2 == 0) {
            linear.background = ShapeUtils.commonShape(context, Color.parseColor("#1A1677FF"), 4f)
        }else {
            linear.background = null
        }

        // The row is inflated without a parent, so its root layout attributes from XML are not
        // applied. These params make it span the list's width and take its content's height.
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        holder.getView<ConstraintLayout>(R.id.constraint_layout).layoutParams = params
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val holder = QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_publicity_report, null, false))

        return holder
    }
}
