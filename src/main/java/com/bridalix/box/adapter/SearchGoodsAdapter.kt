/*
 * Binds CommonGoods records into search result cards inflated from item_goods_layout: the first
 * picture, names, price, stock counts, a sold-percentage progress bar, a play-type badge and a
 * store row that opens the store's detail screen. The picture's target size is worked out once,
 * when the adapter is built, from the screen width and reused for every bind. onBindViewHolder
 * calls getGamePlayType to turn the goods' numeric type fields into a GamePlayerType, then picks a
 * badge icon from it.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import kotlin.math.roundToInt

class SearchGoodsAdapter : BaseQuickAdapter<CommonGoods, QuickViewHolder>() {
    /**
     * Half of the screen width after taking off 39dp, in pixels; e.g. a 1080px screen at 3x
     * density gives (1080 - 117) / 2 = 481. It is read once at construction, so a later rotation
     * does not change it.
     */
    var imageWidth = (ScreenUtils.getScreenWidth() - DensityUtil
        .dip2px(MyApplication.getInstance(), 39f)) / 2
    /**
     * Height keeps a 99.5:169 ratio to the width; with 481px this is 481 * 99.5 / 169 ≈ 283.2,
     * truncated to 283.
     */
    var imageHeight = (imageWidth * 99.5f / 169).toInt()
    var isShowShade = false

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonGoods?) {
        if (item == null){
            return
        }
        val productPic = item.productPic
        if (!productPic.isNullOrEmpty()) {
            // Only the first comma-separated entry is loaded; a string with no comma comes back
            // whole as split[0].
            val split = productPic.split(",")
            ImageLoadUtil.loadImg(context, split[0], holder.getView(R.id.iv_goods), null, imageWidth, imageHeight,
                0, ImageView.ScaleType.FIT_CENTER, false)
        } else {
            // Clearing the drawable keeps a recycled card from still showing the previous item's
            // picture.
            holder.getView<ImageView>(R.id.iv_goods).setImageDrawable(null)
        }
        holder.setText(R.id.tv_goods_name, item.collectibleCardName)
        holder.setText(R.id.tv_gift_name, item.goodsName)
        holder.setText(R.id.tv_price, SUtil.getAmountString(item.amount))
        holder.setText(R.id.tv_stock, item.residueStockAmount.toString())
        holder.setText(R.id.tv_total_stock, item.stockAmount.toString())
        // The first-buy badge shows only when firstBuyDiscountStatus is exactly 1, and is gone for
        // any other value.
        visibleOrGone(holder.getView(R.id.iv_first_discount),item.firstBuyDiscountStatus == 1)
        ImageLoadUtil.loadCircleImg(context, item.corpLogo, holder.getView(R.id.iv_store))
        holder.setText(R.id.tv_store_name, item.corpInfoName)

        // The listener is set again on every bind, so the click uses the corpInfoId of the item
        // now bound rather than one from an earlier use of this recycled holder.
        holder.getView<LinearLayout>(R.id.ll_shop).setOnClickListener {
            ShopDetailActivity.startActivity(context, item.corpInfoId)
        }

        val bar = holder.getView<ProgressBar>(R.id.progress_bar)
        // Percent sold is (total - remaining) / total * 100; e.g. 200 total with 50 left gives
        // 75.0. A total and remaining of 0 give 0/0 = NaN, which the next line turns into 0.
        val progress = ((item.stockAmount - item.residueStockAmount).toDouble() / item.stockAmount * 100)
            .let { if (it.isNaN()) 0.0 else it }
        // The bar gets the rounded value, while getProgress gets the truncated one; 74.6 sets
        // progress 75 but passes 74.
        bar.progress = progress.roundToInt()
        bar.progressDrawable = SUtil.getProgress(context, progress.toInt())

        val view = holder.getView<ImageView>(R.id.iv_goods_type)
        // Each known play type gets its own icon; unknown clears the image so a recycled badge is
        // not left behind.
        when(getGamePlayType(item)){
            GamePlayerType.team -> view.setImageResource(R.mipmap.icon_fu_team_circle)
            GamePlayerType.selectTeam -> view.setImageResource(R.mipmap.icon_select_team)
            GamePlayerType.randomCard -> view.setImageResource(R.mipmap.icon_random_card)
            GamePlayerType.randomTeam -> view.setImageResource(R.mipmap.icon_random_team)
            GamePlayerType.randomPlayer -> view.setImageResource(R.mipmap.icon_random_member)
            GamePlayerType.remainRandom -> view.setImageResource(R.mipmap.icon_remaining_random)
            else -> view.setImageDrawable(null)
        }
        // The badge view is made visible on every bind, even when the line above cleared its
        // image.
        view.visibility = View.VISIBLE

        // Invisible rather than gone, so the buy label keeps its space when there is no card name.
        if (!item.collectibleCardName.isNullOrEmpty()) {
            visible(holder.getView(R.id.tv_buy))
        } else {
            invisible(holder.getView(R.id.tv_buy))
        }
    }

    /**
     * Checks run in a fixed priority: productType 1 wins over everything, then remainRandomStatus
     * 1, then the randomType values; e.g. productType 1 with randomType 12 still gives team. A
     * null goods or an unmatched randomType gives unknown.
     */
    fun getGamePlayType(goods: CommonGoods?) : GamePlayerType{
        return if (goods != null) {
            if(goods.productType == 1) {
                GamePlayerType.team
            } else if (goods.remainRandomStatus == 1) {
                GamePlayerType.remainRandom
            } else if (goods.randomType == 1 || goods.randomType == 2) {
                GamePlayerType.selectTeam
            } else if (goods.randomType == 10 || goods.randomType == 11) {
                GamePlayerType.randomCard
            } else if (goods.randomType == 12) {
                GamePlayerType.randomTeam
            } else if (goods.randomType == 13) {
                GamePlayerType.randomPlayer
            } else {
                GamePlayerType.unknown
            }
        } else {
            GamePlayerType.unknown
        }
    }

    fun showShade(show: Boolean) {
        isShowShade = show
    }

    /**
     * Passing the parent with attachToRoot false lets the layout's root attributes build proper
     * LayoutParams without adding the view to the parent here.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_goods_layout, parent, false)
        return QuickViewHolder(view)
    }
}
