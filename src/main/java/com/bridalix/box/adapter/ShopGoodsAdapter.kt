/*
 * Binds shop goods cards showing the first product image, names, price, remaining and total stock,
 * a first-purchase discount marker, a product-type tag and a play-type badge. The badge comes from
 * getGamePlayType, which maps a goods record to a GamePlayerType by checking its fields in a fixed
 * priority order. A progress bar shows the sold share of stock, computed from stockAmount and
 * residueStockAmount. The buy label is hidden but keeps its space when the goods has no card name.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import kotlin.math.roundToInt

class ShopGoodsAdapter : BaseQuickAdapter<CommonGoods, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonGoods?) {
        if (item != null) {
            // productPic holds comma-separated URLs, and only the first is shown. When it is null
            // or empty, no load is started and the image view is cleared.
            val urlList = item.productPic?.split(",")
            // isNullOrEmpty guards urlList here, so get(0) runs only on a non-empty string, and
            // splitting such a string always yields at least one element.
            if (!item.productPic.isNullOrEmpty()) {
                ImageLoadUtil.loadImg(
                    context,
                    urlList?.get(0),
                    holder.getView<ImageView>(R.id.iv_goods),
                    scaleType = ImageView.ScaleType.FIT_CENTER
                )
            } else {
                holder.getView<ImageView>(R.id.iv_goods).setImageDrawable(null)
            }
            holder.setText(R.id.tv_goods_name, item.collectibleCardName)
            holder.setText(R.id.tv_gift_name, item.goodsName)
            holder.setText(R.id.tv_price, SUtil.getAmountString(item.amount))
            holder.setText(R.id.tv_stock, item.residueStockAmount.toString())
            holder.setText(R.id.tv_total_stock, item.stockAmount.toString())
            holder.getView<ImageView>(R.id.iv_first_discount).visibleOrGone(item.firstBuyDiscountStatus == 1)
            val tagLayout = holder.getView<LinearLayout>(R.id.ll_tag)
            // The tag row is made visible on every bind; a productType outside 1 to 5 sets no
            // image and leaves iv_tag showing whatever the recycled view last held.
            tagLayout.visibility = View.VISIBLE
            val ivTag = holder.getView<ImageView>(R.id.iv_tag)
            when (item.productType) {
                1 -> {
                    ivTag.setImageResource(R.mipmap.icon_tag_fu)
                }
                2 -> {
                    ivTag.setImageResource(R.mipmap.icon_tag_bian)
                }
                3 -> {
                    ivTag.setImageResource(R.mipmap.icon_tag_card)
                }

                4 -> {
                    ivTag.setImageResource(R.mipmap.icon_tag_original)
                }
                5 -> {
                    ivTag.setImageResource(R.mipmap.icon_chun_tag_original)
                }

            }
            // The circular type badge comes from getGamePlayType. For unknown, the badge is made
            // visible with its image cleared.
            when (getGamePlayType(item)) {
                GamePlayerType.team -> {
                    holder.getView<ImageView>(R.id.iv_goods_type)
                        .setImageResource(R.mipmap.icon_fu_team_circle)
                }
                GamePlayerType.selectTeam -> {
                    holder.getView<ImageView>(R.id.iv_goods_type)
                        .setImageResource(R.mipmap.icon_select_team)
                }
                GamePlayerType.randomCard -> {
                    holder.getView<ImageView>(R.id.iv_goods_type)
                        .setImageResource(R.mipmap.icon_random_card)
                }
                GamePlayerType.randomTeam -> {
                    holder.getView<ImageView>(R.id.iv_goods_type)
                        .setImageResource(R.mipmap.icon_random_team)

                }
                GamePlayerType.randomPlayer -> {
                    holder.getView<ImageView>(R.id.iv_goods_type)
                        .setImageResource(R.mipmap.icon_random_member)
                }
                GamePlayerType.remainRandom -> {
                    holder.getView<ImageView>(R.id.iv_goods_type)
                        .setImageResource(R.mipmap.icon_remaining_random)
                }
                else -> {
                    holder.getView<ImageView>(R.id.iv_goods_type).setImageDrawable(null)
                }
            }
            holder.getView<ImageView>(R.id.iv_goods_type).visibility = View.VISIBLE

            val progressBar = holder.getView<ProgressBar>(R.id.progress_bar)
            // The value is the sold percentage: stock 200 with 150 left gives (200 - 150) / 200 *
            // 100 = 25.0, shown as 25. A zero total with zero remaining gives 0/0 = NaN, which is
            // replaced by 0.0.
            val progress =
                ((item.stockAmount - item.residueStockAmount).toDouble() / item.stockAmount * 100)
                    .let { if (it.isNaN()) 0.0 else it }
            progressBar.progress = progress.roundToInt()
            // The drawable is chosen from the truncated value while the bar uses the rounded one,
            // so 24.6 sets progress 25 but passes 24 to SUtil.getProgress.
            progressBar.progressDrawable = SUtil.getProgress(context, progress.toInt())
            // invisible rather than gone keeps the card layout unchanged when there is no card
            // name.
            if (item.collectibleCardName.length > 0) {
                holder.getView<View>(R.id.tv_buy).visible()
            } else {
                holder.getView<View>(R.id.tv_buy).invisible()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_shop_goods, parent)
    }


    /**
     * Checks run top to bottom and the first match wins. productType 1 means team whatever the
     * random fields hold, and remainRandomStatus 1 comes before any randomType. After that,
     * randomType 1 or 2, 10 or 11, 12 and 13 map to selectTeam, randomCard, randomTeam and
     * randomPlayer. For example, productType 2 with remainRandomStatus 1 and randomType 12 gives
     * remainRandom. A null goods or any other combination gives unknown.
     */
    fun getGamePlayType(goods: CommonGoods?): GamePlayerType {
        if (goods == null) return GamePlayerType.unknown
        if (goods.productType == 1) {
            return GamePlayerType.team
        } else if (goods.remainRandomStatus == 1) {
            return GamePlayerType.remainRandom
        } else if (goods.randomType == 1 || goods.randomType == 2) {
            return GamePlayerType.selectTeam
        } else if (goods.randomType == 10 || goods.randomType == 11) {
            return GamePlayerType.randomCard
        } else if (goods.randomType == 12) {
            return GamePlayerType.randomTeam
        } else if (goods.randomType == 13) {
            return GamePlayerType.randomPlayer
        }
        return GamePlayerType.unknown
    }
}
