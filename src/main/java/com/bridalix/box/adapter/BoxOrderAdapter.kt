/*
 * Binds order rows in a RecyclerView list: each BoxOrder fills one row with its shop, its first
 * goods entry, price, count, a product-type label and a status section chosen by orderStatus.
 * onCreateViewHolder inflates ItemOrderBoxBinding and wraps it in BoxOrderViewHolder.
 * onBindViewHolder then rewrites the row's texts, images, backgrounds and click handlers on every
 * bind, since recycled holders keep whatever the last item set. Cancel and pay taps go back to the
 * host through the two listener properties. Detail, shop and buy-again taps start activities
 * directly. The host sets pageIndex, and the value 5 changes one status text and the mode passed
 * to the aggregate detail.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.bridalix.box.R
import com.bridalix.box.bean.BoxOrder
import com.bridalix.box.databinding.ItemOrderBoxBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.goods.AggregateOrderDetailActivity
import com.bridalix.box.view.goods.BoxOrderDetailActivity
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.formatTime
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone

class BoxOrderAdapter : BaseQuickAdapter<BoxOrder, BoxOrderAdapter.BoxOrderViewHolder>() {
    /**
     * Receives the bound order when the cancel button is tapped; while it is null the tap does
     * nothing, and the same holds for onToPayListener and the pay button.
     */
    var onCancelOrderListener: ((BoxOrder) -> Unit)? = null
    var onToPayListener: ((BoxOrder) -> Unit)? = null
    /**
     * Only the value 5 is checked, both for the finished-order text and for the aggregate detail
     * mode; the default -1 takes the non-5 path everywhere.
     */
    var pageIndex: Int = -1

    /**
     * A null item returns at once, so the row keeps whatever the previous bind left in it.
     */
    override fun onBindViewHolder(holder: BoxOrderViewHolder, position: Int, item: BoxOrder?) {
        item?.let {
            holder.mBinding.tvShopName.text = it.corpName
            ImageLoadUtil.loadCircleImg(context, it.corpLogo, holder.mBinding.ivAvatar)
            // Both branches set the goods texts, the goods image, the buy label, the divider and
            // the badge, so a recycled row never shows the previous item's goods.
            if (!it.goodsEntityDtoList.isNullOrEmpty()) {
                val goodsEntityDto = it.goodsEntityDtoList[0]
                holder.mBinding.tvGoodsName.text = goodsEntityDto.collectionCardName
                holder.mBinding.tvGiftName.text = goodsEntityDto.goodsName
                // The buy label and its divider appear only when the first entry has a non-empty
                // card name, and are removed from layout otherwise.
                holder.mBinding.tvBuy.visibleOrGone(!goodsEntityDto.collectionCardName.isNullOrEmpty())
                holder.mBinding.viewLineName.visibleOrGone(!goodsEntityDto.collectionCardName.isNullOrEmpty())
                ImageLoadUtil.loadImg(
                    context,
                    goodsEntityDto.goodsImages,
                    holder.mBinding.ivGoodsAvatar,
                    scaleType = ImageView.ScaleType.FIT_CENTER
                )
                // SUtil folds the product type and the first entry's two random fields into one
                // GamePlayerType; each known value picks a badge icon, and unknown sets resource 0
                // to clear the badge.
                val gamePlayerType = SUtil.getGamePlayType(
                    it.productType,
                    goodsEntityDto.remainRandomStatus,
                    goodsEntityDto.randomType
                )
                when (gamePlayerType) {
                    GamePlayerType.randomPlayer -> {
                        holder.mBinding.ivBoxType.setImageResource(R.mipmap.icon_randomplayer)
                    }

                    GamePlayerType.randomTeam -> {
                        holder.mBinding.ivBoxType.setImageResource(R.mipmap.icon_randomteam)

                    }

                    GamePlayerType.randomCard -> {
                        holder.mBinding.ivBoxType.setImageResource(R.mipmap.icon_randomcard)

                    }

                    GamePlayerType.team -> {
                        holder.mBinding.ivBoxType.setImageResource(R.mipmap.icon_fu_team)

                    }

                    GamePlayerType.remainRandom -> {
                        holder.mBinding.ivBoxType.setImageResource(R.mipmap.icon_remainrandom)
                    }

                    GamePlayerType.selectTeam -> {
                        holder.mBinding.ivBoxType.setImageResource(R.mipmap.icon_selectteam)
                    }

                    GamePlayerType.unknown -> {
                        holder.mBinding.ivBoxType.setImageResource(0)
                    }
                }
            } else {
                // Reached for a null or empty goods list; every goods view is blanked instead of
                // left untouched.
                holder.mBinding.tvGoodsName.text = ""
                holder.mBinding.tvGiftName.text = ""
                holder.mBinding.tvBuy.gone()
                holder.mBinding.viewLineName.gone()
                holder.mBinding.ivGoodsAvatar.setImageDrawable(null)
                holder.mBinding.ivBoxType.setImageResource(0)
            }

            // The amount string goes through SUtil.getAmountString, the same formatting that
            // getPayRich uses for the pending-payment text.
            holder.mBinding.tvPrice.text = "¥${SUtil.getAmountString(it.payAmount)}"
            holder.mBinding.tvCount.text = "数量：x${it.orderTotalBuyCount}"
            holder.mBinding.viewAvatar.background = ShapeUtils.commonShape(
                context,
                Color.parseColor("#FFFFFF"),
                6.0f,
                0.5f,
                Color.parseColor("#FFE0E0E0")
            )
            ImageLoadUtil.loadCircleImg(context, it.corpLogo, holder.mBinding.ivAvatar)
            holder.mBinding.constraintContent.background = ShapeUtils.commonShape(
                context,
                Color.parseColor("#FFFFFF"),
                6.0f
            )
            // productType 1 to 4 each have a label; any other value, including 0, leaves the label
            // empty.
            holder.mBinding.tvBoxType.text = when (it.productType) {
                1 -> {
                    "福盒"
                }

                2 -> {
                    "边锋盒子"
                }

                3 -> {
                    "搓卡密"
                }

                4 -> {
                    "原盒"
                }

                else -> {
                    ""
                }
            }
            // The banner spans the screen width minus 16dp and keeps a 1436:180 aspect ratio. For
            // example, on a 1080 px wide screen at 3x density, the width is 1080 - 48 = 1032 and
            // the height is 1032 / 1436 * 180 = 129.4, which truncates to 129.
            val layoutParams = holder.mBinding.ivWaitOrder.layoutParams
            layoutParams.width =
                ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 16f)
            layoutParams.height = (layoutParams.width / 1436f * 180).toInt()
            holder.mBinding.ivWaitOrder.layoutParams = layoutParams
            // Cancel and pay get white rounded backgrounds, while buy-again and detail get dark
            // ones; all four are rebuilt on each bind.
            holder.mBinding.tvCancelOrder.background = ShapeUtils.commonShape(
                context,
                Color.parseColor("#FFFFFF"),
                3f
            )
            holder.mBinding.tvPay.background = ShapeUtils.commonShape(
                context,
                Color.parseColor("#FFFFFF"),
                3f
            )
            holder.mBinding.tvBuyAgain.background = ShapeUtils.commonShape(
                context,
                Color.parseColor("#FF2A2D3A"),
                3f
            )
            holder.mBinding.tvOrderDetail.background = ShapeUtils.commonShape(
                context,
                Color.parseColor("#FF2A2D3A"),
                3f
            )

            // Status 1 shows the pending-payment group, and 2 to 6 show the status group with an
            // icon and a text. A value outside 1 to 6 matches no branch, so these views keep the
            // previous bind's state.
            when (it.orderStatus) {
                1 -> {
                    holder.mBinding.groupWaitOrder.visibility = View.VISIBLE
                    holder.mBinding.groupOrder.visibility = View.GONE
                    // The remaining time is leftCancelTime minus currentCancelTime. For example,
                    // 300 - 120 = 180 is positive, so formatTime(180) is shown. A result of 0 or
                    // below counts as expired.
                    val time = it.leftCancelTime - it.currentCancelTime
                    LogUtils.i("onCountdownTick leftCancelTime = ${it.leftCancelTime} currentCancelTime = ${it.currentCancelTime}")
                    if (time > 0) {
                        holder.mBinding.tvRemainTime.text = getPayRich(it.payAmount, formatTime(time))
                    } else {
                        holder.mBinding.tvRemainTime.text = ""
                        // Expiry rewrites the item's own status to 6. This bind still shows the
                        // pending group with empty text, and the next bind of the same item takes
                        // the cancelled branch.
                        it.orderStatus = 6
                    }
                    holder.mBinding.tvBuyAgain.visibility = View.GONE
                    holder.mBinding.tvRefundStatus.visibility = View.GONE
                }

                2 -> {
                    holder.mBinding.groupWaitOrder.visibility = View.GONE
                    holder.mBinding.groupOrder.visibility = View.VISIBLE
                    holder.mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_order_selling)
                    holder.mBinding.tvOrderStatus.text = "售卖中"
                    // Status 2 is the only status that shows the buy-again button.
                    holder.mBinding.tvBuyAgain.visibility = View.VISIBLE
                    holder.mBinding.tvRefundStatus.visibility = View.GONE
                }

                3 -> {
                    holder.mBinding.groupWaitOrder.visibility = View.GONE
                    holder.mBinding.groupOrder.visibility = View.VISIBLE
                    holder.mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_to_publish)
                    holder.mBinding.tvOrderStatus.text = "待公布"
                    holder.mBinding.tvBuyAgain.visibility = View.GONE
                    holder.mBinding.tvRefundStatus.visibility = View.GONE
                }

                4 -> {
                    holder.mBinding.groupWaitOrder.visibility = View.GONE
                    holder.mBinding.groupOrder.visibility = View.VISIBLE
                    holder.mBinding.ivOrderStatus.setImageResource(R.mipmap.ic_order_finish)
                    // The same finished status reads "获赠卡" on page 5 and "已完成" on any other page.
                    holder.mBinding.tvOrderStatus.text = if (pageIndex == 5)"获赠卡" else "已完成"
                    holder.mBinding.tvBuyAgain.visibility = View.GONE
                    holder.mBinding.tvRefundStatus.visibility = View.GONE
                }

                5 -> {
                    holder.mBinding.groupWaitOrder.visibility = View.GONE
                    holder.mBinding.groupOrder.visibility = View.VISIBLE
                    holder.mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_order_unsold)
                    holder.mBinding.tvOrderStatus.text = "未售罄"
                    holder.mBinding.tvBuyAgain.visibility = View.GONE
                    // refundStatus 2 gives a red outlined "退款中" tag, and 3 gives a blue outlined
                    // "已退款" tag. Any other value hides the tag, and every other status hides it as
                    // well.
                    if (it.refundStatus == 2) {
                        holder.mBinding.tvRefundStatus.background = ShapeUtils.commonShape(
                            context,
                            Color.parseColor("#FFFFFF"),
                            3f,
                            1f,
                            Color.parseColor("#FFFF4D4F")
                        )
                        holder.mBinding.tvRefundStatus.text = "退款中"
                        holder.mBinding.tvRefundStatus.setTextColor(Color.parseColor("#FF4D4F"))
                        holder.mBinding.tvRefundStatus.visible()
                    } else if (it.refundStatus == 3) {
                        holder.mBinding.tvRefundStatus.background = ShapeUtils.commonShape(
                            context,
                            Color.parseColor("#FFFFFF"),
                            3f,
                            1f,
                            Color.parseColor("#FF1677FF")
                        )
                        holder.mBinding.tvRefundStatus.text = "已退款"
                        holder.mBinding.tvRefundStatus.setTextColor(Color.parseColor("#FF1677FF"))
                        holder.mBinding.tvRefundStatus.visible()
                    } else {
                        holder.mBinding.tvRefundStatus.gone()
                    }
                }

                6 -> {
                    holder.mBinding.groupWaitOrder.visibility = View.GONE
                    holder.mBinding.groupOrder.visibility = View.VISIBLE
                    holder.mBinding.ivOrderStatus.setImageResource(R.mipmap.icon_order_cancel)
                    holder.mBinding.tvOrderStatus.text = "已取消"
                    holder.mBinding.tvBuyAgain.visibility = View.GONE
                    holder.mBinding.tvRefundStatus.visibility = View.GONE
                }

            }
            // Without an order number the row opens the aggregate detail for the first goods
            // entry, and does nothing when the goods list is empty. Page 5 passes mode 1, other
            // pages pass 0.
            holder.mBinding.tvOrderDetail.setOnClickListener { _ ->
                if (it.orderNo.isNullOrEmpty()) {
                    val goodsEntityDto = it.goodsEntityDtoList?.firstOrNull() ?: return@setOnClickListener
                    AggregateOrderDetailActivity.startAct(context, goodsEntityDto.goodsId.toString(), if(pageIndex == 5) 1 else 0)
                } else {
                    BoxOrderDetailActivity.startActivity(context, it.orderNo)
                }
            }
            // The avatar and the shop name both open the shop detail for the order's corpId.
            holder.mBinding.ivAvatar.setOnClickListener { _ ->
                ShopDetailActivity.startActivity(context, it.corpId)
            }
            holder.mBinding.tvShopName.setOnClickListener { _ ->
                ShopDetailActivity.startActivity(context, it.corpId)
            }
            // A tap anywhere on the row follows the same rule as the detail button, so the two
            // handlers must be changed together.
            holder.mBinding.root.setOnClickListener { _ ->
                if (it.orderNo.isNullOrEmpty()) {
                    val goodsEntityDto = it.goodsEntityDtoList?.firstOrNull() ?: return@setOnClickListener
                    AggregateOrderDetailActivity.startAct(context, goodsEntityDto.goodsId.toString(), if(pageIndex == 5) 1 else 0)
                } else {
                    BoxOrderDetailActivity.startActivity(context, it.orderNo)
                }
            }
            // Opens the goods detail of the first entry; with an empty goods list the tap does
            // nothing.
            holder.mBinding.tvBuyAgain.clickDelay { _ ->
                val goodsEntityDto = it.goodsEntityDtoList?.firstOrNull() ?: return@clickDelay
                GoodsDetailActivity.startActivity(context, goodsEntityDto.goodsId.toString())
            }
            // Only the order is handed on here. What cancelling or paying does is up to the host
            // listener, and clickDelay wraps the tap.
            holder.mBinding.tvCancelOrder.clickDelay { _ ->
                onCancelOrderListener?.invoke(it)
            }
            holder.mBinding.tvPay.clickDelay { _ ->
                onToPayListener?.invoke(it)
            }
            // This runs after the status block and overrides it. Without an order number the
            // buy-again button and the pending group are hidden whatever the status, and the
            // detail button reads "查看明细" instead of "查看详情". Moving this block above the status
            // block would let the status branches show those views again.
            if (!it.orderNo.isNullOrEmpty()) {
                holder.mBinding.tvOrderDetail.text = "查看详情"
            }else{
                holder.mBinding.tvBuyAgain.gone()
                holder.mBinding.groupWaitOrder.gone()
                holder.mBinding.tvOrderDetail.text = "查看明细"
            }
        }
    }

    /**
     * Builds the pending-payment line with only the remaining time coloured red. The start offset
     * assumes SUtil.getAmountString returns the same string both times it is called here.
     */
    fun getPayRich(price: String, remainTime: String): SpannableString {
        // The prefix "待支付¥" is 4 characters and "(剩余" is 3, so the time starts at 7 plus the
        // amount's length. For example, amount "12.50" and time "10:00" give an 18-character
        // content, and the span covers indexes 12 to 16, which is exactly "10:00".
        val content = "待支付¥${SUtil.getAmountString(price)}(剩余${remainTime})"
        val sp = SpannableString(content)
        // Colors the remaining time, without the closing parenthesis
        sp.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFF4D4F")),
            7 + SUtil.getAmountString(price).length,
            content.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sp
    }

    /**
     * The binding is inflated against the parent without attaching it, so the parent's layout
     * params apply and RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BoxOrderViewHolder {
        val view = ItemOrderBoxBinding.inflate(LayoutInflater.from(context), parent, false)
        return BoxOrderViewHolder(view)
    }

    /**
     * Holds the row's binding, which onBindViewHolder reads for every view it updates. mBinding is
     * assigned once in init and is not replaced anywhere in this adapter.
     */
    class BoxOrderViewHolder(binding: ItemOrderBoxBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding: ItemOrderBoxBinding

        init {
            mBinding = binding
        }
    }
}
