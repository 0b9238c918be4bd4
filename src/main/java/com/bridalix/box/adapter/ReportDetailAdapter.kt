/*
 * Binds PublicityReportBean rows that show a business name, a goods icon and a team icon, with
 * every other row tinted. isShowAvatar is read on each bind to decide whether the icons appear and
 * how far the text is indented. Changing it therefore affects only rows bound afterwards.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.PublicityReportBean
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.visibleOrGone

class ReportDetailAdapter : BaseQuickAdapter<PublicityReportBean, QuickViewHolder>() {

    /**
     * This is a plain property with no notify call, so rows already on screen pick up a new value
     * only when they are rebound.
     */
    var isShowAvatar: Boolean = false

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PublicityReportBean?) {
        item?.let {
            holder.setText(R.id.tv_content, it.giftBusinessName)
            // rubStatus 0 shows a fixed placeholder image; any other value loads giftShowAddr,
            // with icon_default_report as the fallback image.
            if (it.rubStatus == 0) {
                holder.getView<ImageView>(R.id.iv_goods_icon).setImageResource(R.mipmap.icon_rub_avatar)
            } else {
                ImageLoadUtil.loadImg(
                    context,
                    it.giftShowAddr,
                    holder.getView<ImageView>(R.id.iv_goods_icon),
                    R.mipmap.icon_default_report,
                    scaleType = ImageView.ScaleType.FIT_CENTER
                )
            }
            // Even positions get a rounded tinted background, and odd positions clear it to null
            // so recycled views do not keep the tint.
            holder.getView<ConstraintLayout>(R.id.ll_content).background =
                if (position % 2 == 0) ShapeUtils.commonShape(
                    context,
                    Color.parseColor("#1A1677FF"),
                    4f
                ) else null
            ImageLoadUtil.loadImg(
                context,
                it.giftGroupAddr,
                holder.getView<ImageView>(R.id.iv_team_icon),
                scaleType = ImageView.ScaleType.FIT_CENTER
            )
            holder.getView<View>(R.id.iv_goods_icon).visibleOrGone(this.isShowAvatar)
            // The team icon also needs a non-empty giftGroupAddr, while the goods icon depends on
            // isShowAvatar alone.
            holder.getView<View>(R.id.iv_team_icon).visibleOrGone(this.isShowAvatar && it.giftGroupAddr.isNotEmpty())

            // 动态调整间距
            ((holder.getView<TextView>(R.id.tv_content)).layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The left margin is 10dp converted to pixels when the icons show, otherwise 0;
                // assigning layoutParams back makes the view apply the new margin.
                setMargins(if (isShowAvatar) DensityUtil.dip2px(context, 10f) else 0, 0, 0, 0)
                holder.getView<TextView>(R.id.tv_content).layoutParams = this
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_report_detail, parent, false)
        )
    }
}
