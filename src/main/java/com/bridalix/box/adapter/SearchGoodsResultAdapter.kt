/*
 * Binds CommonGoods records into item_search_goods rows: the first picture, names, price, stock
 * counts, a sold-percentage progress bar, a buy label and a play-type badge, and a tap on the
 * whole row opens the goods detail screen for that goodsId. onBindViewHolder calls getGamePlayType
 * to map the goods' numeric type fields to a GamePlayerType and shows the matching icon.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.visible
import kotlin.math.roundToInt

class SearchGoodsResultAdapter : BaseQuickAdapter<CommonGoods, QuickViewHolder>() {

    var isShowShade: Boolean = false

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonGoods?) {
        if (item == null) {
            return
        }
        val productPic = item.productPic
        if (!productPic.isNullOrEmpty()) {
            // Only the first comma-separated entry is used; with no comma split[0] is the whole
            // string.
            val split = productPic.split(",")
            // No target size is given here, so the loader's own defaults decide how the picture is
            // scaled.
            ImageLoadUtil.loadImg(context, split[0], holder.getView(R.id.iv_goods))
        } else {
            // Clearing the drawable stops a recycled row from keeping the previous item's picture.
            holder.getView<ImageView>(R.id.iv_goods).setImageDrawable(null)
        }
        holder.setText(R.id.tv_goods_name, item.collectibleCardName)
        holder.setText(R.id.tv_gift_name, item.goodsName)
        holder.setText(R.id.tv_price, SUtil.getAmountString(item.amount))
        holder.setText(R.id.tv_stock, item.residueStockAmount.toString())
        holder.setText(R.id.tv_total_stock, item.stockAmount.toString())

        val bar = holder.getView<ProgressBar>(R.id.progress_bar)
        // Same percent-sold formula as the grid adapter: 200 total with 50 left gives 75.0. takeIf
        // turns the NaN from a 0/0 stock into null, and the elvis then gives 0.0.
        val progress = ((item.stockAmount - item.residueStockAmount).toDouble() / item.stockAmount * 100)
            .takeIf { !it.isNaN() } ?: 0.0
        // Rounded for the bar but truncated for getProgress, so 74.6 shows 75 while the drawable
        // is chosen for 74.
        bar.progress = progress.roundToInt()
        bar.progressDrawable = SUtil.getProgress(context, progress.toInt())

        // Set again on each bind so the click opens the goodsId of the item now shown, not a
        // recycled row's earlier item.
        holder.itemView.setOnClickListener{ GoodsDetailActivity.startActivity(context, item.goodsId)}

        // Invisible rather than gone, so the row layout keeps the buy label's space when there is
        // no card name.
        if (item.collectibleCardName.isNotEmpty()) {
            visible(holder.getView(R.id.tv_buy))
        } else {
            invisible(holder.getView(R.id.tv_buy))
        }

        val view = holder.getView<ImageView>(R.id.iv_goods_type)
        // Unknown types clear the badge so a recycled view does not keep the previous item's icon.
        when(getGamePlayType(item)){
            GamePlayerType.team -> view.setImageResource(R.mipmap.icon_fu_team_circle)
            GamePlayerType.selectTeam -> view.setImageResource(R.mipmap.icon_select_team)
            GamePlayerType.randomCard -> view.setImageResource(R.mipmap.icon_random_card)
            GamePlayerType.randomTeam -> view.setImageResource(R.mipmap.icon_random_team)
            GamePlayerType.randomPlayer -> view.setImageResource(R.mipmap.icon_random_member)
            GamePlayerType.remainRandom -> view.setImageResource(R.mipmap.icon_remaining_random)
            else -> view.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // With a null parent the inflater has no parent to build LayoutParams from, so the layout_
        // attributes on the XML root are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_goods, null, false)
        return QuickViewHolder(view)
    }

    /**
     * Priority order: productType 1 first, then remainRandomStatus 1, then randomType 1 or 2, 10
     * or 11, 12, 13; e.g. remainRandomStatus 1 with randomType 13 gives remainRandom. A null goods
     * or any other randomType gives unknown.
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
}
