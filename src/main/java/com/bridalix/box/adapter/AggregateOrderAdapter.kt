/*
 * Binds aggregated box orders into list rows showing the shop, the first goods entry, the amount,
 * the quantity and a status area chosen by orderStatus. The waiting-for-payment status shows a
 * countdown line built by getPayRich, and the other known statuses show an icon and label instead.
 * Taps on the row or the detail button open the detail screen for the first goods entry, and taps
 * on the shop name or logo open the shop. Cancel and pay are not handled here but are forwarded to
 * the caller through the two function-typed listeners.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.bridalix.box.R
import com.bridalix.box.bean.BoxOrder
import com.bridalix.box.databinding.ItemAggregateOrderBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.goods.AggregateOrderDetailActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.formatTime
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.visible

class AggregateOrderAdapter : BaseQuickAdapter<BoxOrder, AggregateOrderAdapter.BoxOrderViewHolder>() {

    /**
     * Caller-supplied handlers that receive the bound order, and when they are null the pay and
     * cancel buttons do nothing.
     */
    var onToPayListener: ((BoxOrder) -> Unit)? = null
    var onCancelOrderListener: ((BoxOrder) -> Unit)? = null

    /**
     * Keeps the generated view binding so that bind code reaches views without lookups.
     */
    class BoxOrderViewHolder(binding: ItemAggregateOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding = binding
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BoxOrderViewHolder {
        val view = ItemAggregateOrderBinding.inflate(LayoutInflater.from(context), parent, false)
        return BoxOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: BoxOrderViewHolder, position: Int, item: BoxOrder?) {

        item?.let { boxOrder ->

            holder.mBinding.tvShopName.text = boxOrder.corpName

            ImageLoadUtil.loadCircleImg(context, boxOrder.corpLogo, holder.mBinding.ivAvatar)

            // Only the first goods entry is shown. With an empty list these views are cleared.
            if (boxOrder.goodsEntityDtoList.isNotEmpty()) {
                val dto = boxOrder.goodsEntityDtoList[0]
                holder.mBinding.tvGoodsName.text = dto.collectionCardName
                holder.mBinding.tvGiftName.text = dto.goodsName

                // The buy badge is tied to a non-empty collection card name.
                if (dto.collectionCardName.isNotEmpty()) {
                    holder.mBinding.tvBuy.visible()
                } else {
                    holder.mBinding.tvBuy.invisible()
                }

                ImageLoadUtil.loadImg(context, dto.goodsImages, holder.mBinding.ivGoodsAvatar, scaleType = ImageView.ScaleType.FIT_CENTER)

                // The play type is derived from the product type together with the first entry's
                // remain-random and random-type flags.
                val gamePlayType = SUtil.getGamePlayType(boxOrder.productType, dto.remainRandomStatus, dto.randomType)

                // Maps each play type to its badge, and unknown maps to resource 0 so that
                // setImageResource clears the icon.
                val iconType = when (gamePlayType) {
                    GamePlayerType.randomPlayer -> {R.mipmap.icon_randomplayer}
                    GamePlayerType.randomTeam -> {R.mipmap.icon_randomteam}
                    GamePlayerType.randomCard -> {R.mipmap.icon_randomcard}
                    GamePlayerType.team -> {R.mipmap.icon_fu_team}
                    GamePlayerType.remainRandom -> {R.mipmap.icon_remainrandom}
                    GamePlayerType.selectTeam -> {R.mipmap.icon_selectteam}
                    GamePlayerType.unknown -> {0}
                }

                holder.mBinding.ivBoxType.setImageResource(iconType)

            } else {
                holder.mBinding.tvGoodsName.text = ""
                holder.mBinding.tvGiftName.text = ""
                holder.mBinding.tvBuy.invisible()
                holder.mBinding.ivGoodsAvatar.setImageDrawable(null)
                holder.mBinding.ivBoxType.setImageResource(0)
            }

            // The amount is formatted by SUtil.getAmountString and prefixed with the yuan sign.
            holder.mBinding.tvPrice.text = "¥${SUtil.getAmountString(boxOrder.payAmount)}"

            holder.mBinding.tvCount.text = "数量：x${boxOrder.orderTotalBuyCount}"

            // 店铺头像背景
            holder.mBinding.viewAvatar.background = ShapeUtils.commonShape(
                context, Color.parseColor("#FFFFFF"), 6f, 0.5f, Color.parseColor("#FFE0E0E0")
            )

            ImageLoadUtil.loadCircleImg(context, boxOrder.corpLogo, holder.mBinding.ivAvatar)
            //订单底部的内容
            holder.mBinding.constraintContent.background =
                ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 6f)

            // Product type codes 1 to 4 each get a label, and any other code shows an empty label.
            holder.mBinding.tvBoxType.text = when (boxOrder.productType) {
                1 -> "福盒"
                2 -> "边锋盒子"
                3 -> "搓卡密"
                4 -> "原盒"
                else -> ""
            }
            val params = holder.mBinding.ivWaitOrder.layoutParams

            // Stretches the banner to the screen width minus 16dp of margin.
            params.width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 16f)

            // 按 1436 × 180 的宽高比设置高度
            params.height = (params.width / 1436f * 180).toInt()

            holder.mBinding.ivWaitOrder.layoutParams = params

            holder.mBinding.tvCancelOrder.background =
                ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 3f)

            holder.mBinding.tvPay.background =
                ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 3f)

            holder.mBinding.tvOrderDetail.background = ShapeUtils.commonShape(
                context, Color.parseColor("#FF2A2D3A"), 3f
            )

            // Status codes are 1 waiting for payment, 2 selling, 3 awaiting announcement, 4
            // finished, 5 not sold out and 6 cancelled. Only status 5 can show a refund badge.
            when (boxOrder.orderStatus) {
                1 -> {
                    holder.mBinding.groupWaitOrder.isVisible = true
                    holder.mBinding.groupOrder.isVisible = false
                    // The countdown is the difference between the two cancel-time fields of the
                    // order, and it is formatted by the formatTime extension.
                    var remainTime  = boxOrder.leftCancelTime-boxOrder.currentCancelTime
                    LogUtils.i("onCountdownTick leftCancelTime = "+boxOrder.leftCancelTime+" currentCancelTime = "+boxOrder.currentCancelTime)
                    if (remainTime >0){
                        holder.mBinding.tvRemainTime.text =
                            getPayRich(boxOrder.payAmount,
                                formatTime(remainTime)
                            )
                    }else{
                        holder.mBinding.tvRemainTime.text = ""
                        // Rewrites the item itself to cancelled once time has run out. This bind
                        // still shows the waiting group with an empty timer, and the cancelled
                        // look appears on the next bind of this item.
                        boxOrder.orderStatus = 6
                    }
                    holder.mBinding.tvRefundStatus.isVisible = false
                }
                2 -> {
                    holder.mBinding.groupWaitOrder.isVisible = false
                    holder.mBinding.groupOrder.isVisible = true
                    holder.mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_order_selling)
                    holder.mBinding.tvOrderStatus.text = "售卖中"

                    holder.mBinding.tvRefundStatus.isVisible = false
                }
                3 -> {
                    holder.mBinding.groupWaitOrder.isVisible = false
                    holder.mBinding.groupOrder.isVisible = true
                    holder.mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_to_publish)
                    holder.mBinding.tvOrderStatus.text = "待公布"

                    holder.mBinding.tvRefundStatus.isVisible = false
                }
                4 -> {
                    holder.mBinding.groupWaitOrder.isVisible = false
                    holder.mBinding.groupOrder.isVisible = true
                    holder.mBinding.ivOrderStatus.setImageResource(R.mipmap.ic_order_finish)
                    holder.mBinding.tvOrderStatus.text = "已完成"

                    holder.mBinding.tvRefundStatus.isVisible = false
                }
                5 -> {
                    holder.mBinding.groupWaitOrder.isVisible = false
                    holder.mBinding.groupOrder.isVisible = true
                    holder.mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_order_unsold)
                    holder.mBinding.tvOrderStatus.text = "未售罄"

                    // Refund status 2 shows a red "refunding" badge and 3 shows a blue "refunded"
                    // badge. Any other value removes the badge.
                    if (boxOrder.refundStatus == 2) {
                        holder.mBinding.tvRefundStatus.background = ShapeUtils.commonShape(
                            context, Color.parseColor("#FFFFFF"), 3f, 1f, Color.parseColor("#FFFF4D4F")
                        )
                        holder.mBinding.tvRefundStatus.text = "退款中"
                        holder.mBinding.tvRefundStatus.setTextColor(Color.parseColor("#FF4D4F"))
                        holder.mBinding.tvRefundStatus.visible()
                    } else if (boxOrder.refundStatus == 3) {
                        holder.mBinding.tvRefundStatus.background = ShapeUtils.commonShape(
                            context, Color.parseColor("#FFFFFF"), 3f, 1f, Color.parseColor("#FF1677FF")
                        )
                        holder.mBinding.tvRefundStatus.text = "已退款"
                        holder.mBinding.tvRefundStatus.setTextColor(Color.parseColor("#FF1677FF"))
                        holder.mBinding.tvRefundStatus.visible()
                    } else {
                        holder.mBinding.tvRefundStatus.gone()
                    }

                }
                6 -> {
                    holder.mBinding.groupWaitOrder.isVisible = false
                    holder.mBinding.groupOrder.isVisible = true
                    holder.mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_order_cancel)
                    holder.mBinding.tvOrderStatus.text = "已取消"

                    holder.mBinding.tvRefundStatus.isVisible = false
                }
                else -> {}
            }

            holder.mBinding.tvOrderDetail.setOnClickListener {
                // An order with no goods entries has no detail target, so the tap is ignored, and
                // the row tap below uses the same rule.
                val dto = boxOrder.goodsEntityDtoList.firstOrNull() ?: return@setOnClickListener
                AggregateOrderDetailActivity.startAct(context, dto.goodsId.toString())
            }

            holder.mBinding.ivAvatar.setOnClickListener {
                ShopDetailActivity.startActivity(context, boxOrder.corpId)
            }

            holder.mBinding.tvShopName.setOnClickListener {
                ShopDetailActivity.startActivity(context, boxOrder.corpId)
            }

            holder.mBinding.root.setOnClickListener {
                val dto = boxOrder.goodsEntityDtoList.firstOrNull() ?: return@setOnClickListener
                AggregateOrderDetailActivity.startAct(context, dto.goodsId.toString())
            }

            // Both buttons go through the clickDelay extension instead of a plain click listener.
            holder.mBinding.tvCancelOrder.clickDelay {
                onCancelOrderListener?.invoke(boxOrder)
            }

            holder.mBinding.tvPay.clickDelay {
                onToPayListener?.invoke(boxOrder)
            }
        }
    }

    /**
     * Builds text of the form "待支付¥amount(剩余time)" and colours only the remaining time in red.
     */
    fun getPayRich(price: String,remainTime: String): SpannableString {
        val result = "待支付¥${SUtil.getAmountString(price)}(剩余${remainTime})"
        val spannable = SpannableString(result)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFF4D4F")),
            7+SUtil.getAmountString(price).length,
            result.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

}
