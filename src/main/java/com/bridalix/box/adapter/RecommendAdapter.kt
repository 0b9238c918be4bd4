/*
 * Shows CommonGoods as cards in an endlessly repeating list, where each adapter position maps back
 * to the real list by modulo. Each card sizes its image and frame from the screen width so three
 * fit across. It fills in the price, the sold and total counts, the store logo and name, and a
 * progress bar for the share of stock used. Tapping a card opens GoodsDetailActivity for that
 * goods.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.view.goods.GoodsDetailActivity

import kotlin.math.roundToInt

class RecommendAdapter: BaseQuickAdapter<CommonGoods, QuickViewHolder>() {
    // Reports an effectively endless count so the list loops; positions are wrapped in onBindViewHolder
    override fun getItemCount(items: List<CommonGoods>): Int {
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonGoods?) {
        // The item argument is not used; the goods comes from the list at position % size, so
        // position 7 with 3 goods binds index 1. The empty check comes first because modulo by
        // zero would throw.
        val data = items
        if (data.isEmpty()) return
        val realPosition = position % data.size
        val banner = data[realPosition]

        if (banner.productPicList.isNotEmpty()) {
            ImageLoadUtil.loadImg(context, banner.productPicList[0].addr,
                holder.getView(R.id.iv_goods))
        } else {
            holder.getView<ImageView>(R.id.iv_goods).setImageDrawable(null)
        }
        holder.setText(R.id.tv_price, SUtil.getAmountString(banner.lowestPrice))
        holder.setText(R.id.tv_stock, banner.saleNum.toString())
        holder.setText(R.id.tv_total_stock, banner.totalNum.toString())
        ImageLoadUtil.loadCircleImg(context, banner.corpLogo, holder.getView(R.id.iv_store_logo))
        holder.setText(R.id.tvStoreName, banner.corpName)

        // If 30dp and 12dp convert to 90px and 36px on a 1080px screen, the image is (1080 - 90) /
        // 3 - 36 = 294px wide. The 115:68 ratio then gives 294 / 115 * 68 = 173.8, truncated to
        // 173px tall.
        val width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 30f)) /3 - DensityUtil.dip2px(context, 12f)
        val height = (width / 115f * 68).toInt()
        val params = LinearLayout.LayoutParams(width, height)
        holder.getView<ImageView>(R.id.iv_goods).layoutParams = params

        // The card takes the full third of the space, 330px in the same example, and is 41dp
        // taller than the image.
        val cardViewWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 30f)) /3
        val cardViewHeight = height + DensityUtil.dip2px(context, 41f)
        val cardView = holder.getView<CardView>(R.id.cardView)
        val cardViewParams = FrameLayout.LayoutParams(cardViewWidth, cardViewHeight)
        cardViewParams.marginStart = DensityUtil.dip2px(context, 2.5f)
        cardViewParams.marginEnd = DensityUtil.dip2px(context, 2.5f)
       cardView.layoutParams = cardViewParams

        val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
        // If total stock is zero, the bar shows empty and no division is done.
        if(banner.stockAmount == 0L) {
            progressBar.progress = 0
            progressBar.progressDrawable = SUtil.getProgress(context, 0)
        }else {
            // Gives the percentage of stock used, so stock 200 with 50 left gives 75.0. The bar
            // rounds this value while the drawable gets it truncated, so 66.7 sets the bar to 67
            // but passes 66 to SUtil.getProgress.
            val progress = ((banner.stockAmount - banner.residueStockAmount).toDouble() / banner.stockAmount) * 100
            progressBar.progress = progress.roundToInt()

            progressBar.progressDrawable = SUtil.getProgress(context, progress.toInt())
        }

        holder.itemView.setOnClickListener {
            // banner is the wrapped item, so the tap opens the goods actually displayed.
            GoodsDetailActivity.startActivity(context, banner.goodsId)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val holder = QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_banner_goods, null, false))

        return holder
    }
}
