/*
 * Binds gift report rows: the item name, the creation time, an optional user, the first picture as
 * a cover and the picture count as a badge. Tapping a row turns the report into a Moment and opens
 * ExcitingMomentsActivity with it. That screen then receives the name, the time, the corp name and
 * the full address list.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.GiftReport
import com.bridalix.box.bean.Moment
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.shop.ExcitingMomentsActivity

/**
 * Desc: 礼品上报
 */
class GiftReportAdapter : BaseQuickAdapter<GiftReport, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: GiftReport?) {
        bean?.apply {
            holder.setText(R.id.tv_name, serialItemName)
            // The label and value are joined with a full-width colon.
            holder.setText(R.id.tv_date, context.getString(R.string.gift_time) + "：" + createTime)
            // Both branches set visibility, since a recycled holder may carry a hidden or shown
            // tv_user from another report.
            if (username.isNullOrEmpty()) {
                holder.getView<TextView>(R.id.tv_user).visibility = View.GONE
            } else {
                holder.setText(
                    R.id.tv_user,
                    context.getString(R.string.gift_user) + "：" + bean.username
                )
                holder.getView<TextView>(R.id.tv_user).visibility = View.VISIBLE
            }
            // The view was inflated without a parent, so its XML size is lost and full width is
            // set here.
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.itemView.layoutParams = params
            holder.itemView.requestLayout()
            // With no addresses nothing is loaded, the image goes back to the layout's default,
            // and the count reads 0.
            if (resAddrList.isNotEmpty()) {
                ImageLoadUtil.loadImg(
                    context,
                    resAddrList[0],
                    holder.getView(R.id.iv_avatar),
                    5F,
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
            } else {
                holder.getView<ImageView>(R.id.iv_avatar).setImageResource(R.mipmap.icon_default_moment)
            }
            val tvCount = holder.getView<TextView>(R.id.tv_count)
            tvCount.background = ShapeUtils.commonLeftDiagonalRadius(context, Color.BLACK, 4F)
            // Counts every address, including the one shown as the cover.
            tvCount.text = "${resAddrList.size}"
            holder.itemView.setOnClickListener {
                ExcitingMomentsActivity.startActivity(
                    context, Moment().apply {
                        // Inside Moment().apply the receiver is the new Moment. The bean. prefixes
                        // make these values come from the report rather than from the Moment's own
                        // fields of the same name.
                        name = bean.serialItemName
                        createTime = bean.createTime
                        corpName = bean.corpName
                        picUrls = bean.resAddrList
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_gift_report, null, false)
        return QuickViewHolder(inflate)
    }
}
