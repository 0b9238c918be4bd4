/*
 * Binds each VoucherBean to an item_coupon_center row showing amount, threshold, scope label,
 * claim limit, validity period, shop and an expandable rules text. A tap on the claim area passes
 * the coupon's couponId to couponReceiveListener. Expansion is kept in each item's isExpanded flag
 * rather than in the view, so the state follows the data when rows are recycled. toggleExpandState
 * flips that flag and rebinds the one row, which reapplies the text visibility and the arrow
 * rotation.
 */
package com.bridalix.box.widget.dialog.adapter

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
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dateToChange
import com.bridalix.box.widget.expanend.visibleOrGone

class CouponMoreAdapter : BaseQuickAdapter<VoucherBean, QuickViewHolder>() {
    var couponReceiveListener: ((String) -> Unit)? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VoucherBean?) {
        item?.apply {
            // The span covers only index 0 to 1, the currency sign, so for an amount string of "5"
            // the text "¥5" shows "¥" at 60% size and "5" at full size.
            val price = SpannableString("¥" + SUtil.getAmountString(discountAmount))
            price.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.tv_price,price)
            holder.setText(
                R.id.tv_use,
                if (couponType == 1) "无门槛" else "满${SUtil.getAmountString(thresholdAmount)}元可用"
            )
            holder.getView<View>(R.id.bg_lingqu).run {
                // The claim area is enabled only while isReceivedMax is 0, and the icon below
                // switches on the same test, so the two stay in step.
                isEnabled = (isReceivedMax==0)
                clickDelay {
                    couponReceiveListener?.invoke(couponId)
                }
            }

            holder.getView<ImageView>(R.id.iv_lingqu).run {
                setImageResource(
                    if (isReceivedMax==0) R.mipmap.ic_coupon_lingqu else R.mipmap.ic_coupon_shangxian
                )
            }

            holder.setText(R.id.tv_voucher_name, name)

            holder.getView<TextView>(R.id.tv_effective_time).run {
                background = ShapeUtils.commonShape(context,
                    Color.parseColor("#00000000"),3f,1f,Color.parseColor("#58EAEE"))
                // The label depends on both fields: platformType 1 knows scopeType 1 to 3, any
                // other platformType knows 11 to 14, and any other pairing, such as platformType 1
                // with scopeType 11, shows an empty label.
                text = if (platformType == 1) {
                    when (this@apply.scopeType) {
                        1 -> "平台通用券"
                        2 -> "平台指定券"
                        3 -> "平台指定券"
                        else -> ""
                    }

                } else {
                    when (this@apply.scopeType) {
                        11 -> "商家通用券"
                        12 -> "商家指定券"
                        13 -> "榜单优惠券"
                        14 -> "榜单指定券"
                        else -> ""
                    }
                }

            }

            holder.getView<TextView>(R.id.tv_general).run {
                background = ShapeUtils.commonShape(context,
                    Color.parseColor("#00000000"),3f,1f,Color.parseColor("#58EAEE"))
                text = "限领${personNum}张"
            }

            // periodType 1 shows a fixed start-to-end range; any other value shows a span of
            // periodNum days counted from claiming.
            holder.setText(R.id.tv_time
                ,if (periodType == 1) {
                    "${startTime?.dateToChange()}至${endTime?.dateToChange()}"
                }else{
                    "领取后${periodNum}日内可用"
                }
            )

            ImageLoadUtil.loadCircleImg(context, corpLogo, holder.getView(R.id.iv_shop_avatar))
            holder.setText(R.id.tv_shop_name, corpName)
            holder.getView<TextView>(R.id.tv_rules_content).run {
                text = instruction
                visibleOrGone(isExpanded)
            }
            holder.getView<ImageView>(R.id.iv_arrow).rotation = if (isExpanded) 90f else 0f

            holder.getView<ImageView>(R.id.iv_arrow)
                .setOnClickListener {
                    toggleExpandState(position)
                }

            holder.getView<TextView>(R.id.tv_rules)
                .setOnClickListener {
                    toggleExpandState(position)
                }
        }
    }

    /**
     * 切换展开状态
     */
    private fun toggleExpandState(position: Int) {
        // Nothing changes when getItem yields null; otherwise notifyItemChanged reruns
        // onBindViewHolder for that position, so the rules text and arrow match the new flag.
        getItem(position)?.apply {
            isExpanded = !isExpanded
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_coupon_center, parent)
    }
}
