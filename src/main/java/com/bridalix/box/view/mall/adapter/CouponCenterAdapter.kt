/*
 * Binds coupon-center rows from CouponCenterBean and hands claim clicks to couponReceiveListener,
 * which the owner sets. Whether the rules block is expanded is stored on each bean's isExpanded,
 * so it survives view recycling. toggleExpandState flips that flag and asks for a rebind, and
 * onBindViewHolder reads the flag back.
 */
package com.bridalix.box.view.mall.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.mall.CouponCenterBean
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dateToChange
import com.bridalix.box.widget.expanend.visibleOrGone

/**
 * This platformType is fixed for the adapter and only decides whether the shop avatar and name
 * open the shop page. The scope label reads the item's own platformType.
 */
class CouponCenterAdapter(private val platformType: Int) : BaseQuickAdapter<CouponCenterBean, QuickViewHolder>() {
    /**
     * Receives couponId as a string, or null when the bean has none. While this is unset, claim
     * clicks do nothing.
     */
    var couponReceiveListener: ((String?) -> Unit)? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CouponCenterBean?) {
        item?.let {
            val priceStr = SUtil.getAmountString(it.discountAmount?:0L).toString()
            val spanString = SpannableString("¥$priceStr")

            val relativeSizeSpan = RelativeSizeSpan(0.6f)
            // The span covers index 0 to 1, which is only the leading ¥, so for "¥10" the sign is
            // drawn at 60% and the digits at full size.
            spanString.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.setText(R.id.tv_price, spanString)
            // couponType 1 shows the no-threshold label. Every other type shows the threshold
            // amount, and a null threshold is formatted as 0.
            holder.setText(R.id.tv_use, if (it.couponType != 1) "满${SUtil.getAmountString(it.thresholdAmount?:0L)}元可用" else "无门槛")

            holder.getView<View>(R.id.bg_lingqu).apply {
                // Only an isReceivedMax of 0 keeps claiming enabled, and the icon below switches
                // on the same test.
                isEnabled = it.isReceivedMax == 0
                clickDelay { _ ->
                    couponReceiveListener?.invoke(it.couponId?.toString())
                    }
                }

            holder.getView<ImageView>(R.id.iv_lingqu)
                .setImageResource(if (it.isReceivedMax != 0) R.mipmap.ic_coupon_shangxian else R.mipmap.ic_coupon_lingqu)

            holder.setText(R.id.tv_voucher_name, it.name)

            holder.getView<TextView>(R.id.tv_effective_time).apply {
                background = ShapeUtils.commonShape(context, Color.parseColor("#00000000"), 3f, 1f, Color.parseColor("#58EAEE"))
                // The label is picked by the item's platformType and scopeType. Platform 1
                // separates scope 1 from all others. Any other platform maps scopes 11 to 14, and
                // unknown scopes share scope 12's label, so platformType 2 with scope 13 gets the
                // list-coupon label.
                text = when (it.platformType) {
                    1 -> when (it.scopeType) {
                        1 -> "平台通用券"
                        else -> "平台指定券"
                    }
                    else -> when (it.scopeType) {
                        11 -> "商家通用券"
                        12 -> "商家指定券"
                        13 -> "榜单优惠券"
                        14 -> "榜单指定券"
                        else -> "商家指定券"
                    }
                }
            }

            holder.getView<TextView>(R.id.tv_general).apply {
                background = ShapeUtils.commonShape(context, Color.parseColor("#00000000"), 3f, 1f, Color.parseColor("#58EAEE"))
                text = "限领${it.personNum}张"
            }

            // periodType 1 shows a start-to-end date range. Any other value shows a window of
            // periodNum days after claiming.
            val text = if (it.periodType != 1) "领取后" + it.periodNum + "日内可用" else it.startTime?.dateToChange() + "至" + it.endTime?.dateToChange()
            holder.setText(R.id.tv_time, text)

            ImageLoadUtil.loadCircleImg(context,it.corpLogo,holder.getView(R.id.iv_shop_avatar))
            holder.setText(R.id.tv_shop_name,it.corpName)

            holder.getView<TextView>(R.id.tv_rules_content).run {
                this.text = it.instruction
                visibleOrGone(this,it.isExpanded)
            }
            // Rotation is 90° when expanded and 0° when collapsed. It is set on every bind so a
            // recycled holder does not keep another row's state.
            holder.getView<ImageView>(R.id.iv_arrow).rotation = if (it.isExpanded) 90f else 0f

            // 点击箭头或规则标题切换展开状态
            holder.getView<ImageView>(R.id.iv_arrow).setOnClickListener {
                toggleExpandState(position)
            }

            holder.getView<TextView>(R.id.tv_rules).setOnClickListener {
                toggleExpandState(position)
            }

            if (platformType == 2){
                holder.getView<ImageView>(R.id.iv_shop_avatar).clickDelay {
                    ShopDetailActivity.startActivity(context, item.corpId?.toString() ?: "")
                }
                holder.getView<TextView>(R.id.tv_shop_name).clickDelay {
                    ShopDetailActivity.startActivity(context, item.corpId?.toString() ?: "")
                }
            }

        }
    }

    /**
     * Notifies only this row, which re-runs onBindViewHolder to update the rules visibility and
     * the arrow. A position with no item is ignored.
     */
    private fun toggleExpandState(position: Int) {
        getItem(position)?.let { item ->
            // 切换展开/收起状态
            item.isExpanded = !item.isExpanded
            // 刷新 RecyclerView 的特定项
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_coupon_center, parent)
    }
}
