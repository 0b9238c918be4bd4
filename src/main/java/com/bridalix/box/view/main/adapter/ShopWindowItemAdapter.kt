/*
 * Binds one goods entry to an inflated item_shop_window_goods card: onCreateViewHolder inflates
 * the card, and onBindViewHolder fills it from a MerchantGoodsAppRspDto with the first picture,
 * names, price, stock counts, a sold-percentage progress bar, a play-type badge chosen by
 * getGamePlayType, and the buy view. The conditional views are set in both branches because
 * RecyclerView reuses holders, and a view left alone would still show the previous entry.
 */
package com.bridalix.box.view.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.MerchantGoodsAppRspDto
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import kotlin.math.roundToInt

class ShopWindowItemAdapter : BaseQuickAdapter<MerchantGoodsAppRspDto, QuickViewHolder>(){

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        goods: MerchantGoodsAppRspDto? //根据MerchantGoodsAppRspDto值类型调整
    ) {
        // A null entry binds nothing, so the holder keeps whatever its previous item displayed.
        goods?.apply {

            //商品图片
            val pic = productPic
            if (!pic.isNullOrEmpty()){
                // productPic may hold several comma-separated URLs; only the first one is loaded.
                // An empty or null value loads nothing and clears the picture.
                val images = pic.split(",")
                // split always returns at least one element, so index 0 exists even when there is
                // no comma.
                var goodsPic = images[0]
                ImageLoadUtil.loadImg(context, goodsPic, holder.getView(R.id.iv_goods), scaleType = ImageView.ScaleType.FIT_CENTER)
            } else {
                // Without this, a recycled holder would keep the picture of the item it showed
                // before.
                holder.getView<ImageView>(R.id.iv_goods).setImageDrawable(null)
            }

            holder.setText(R.id.tv_goods_name,collectibleCardName)//主标题
            holder.setText(R.id.tv_gift_name,goodsName)//商品名称
            // amount is handed over as text, or as null when absent, and SUtil.getAmountString
            // does the formatting.
            holder.setText(R.id.tv_price,SUtil.getAmountString(amount?.toString()))//价格
            holder.setText(R.id.tv_stock,"${residueStockAmount}")//当前库存
            holder.setText(R.id.tv_total_stock,"${stockAmount}")//总库存

            //首购优惠图标
            val ivFirstDiscount:ImageView = holder.getView(R.id.iv_first_discount)
            ivFirstDiscount.visibleOrGone(firstBuyDiscountStatus == 1)

            //进度条
            val progressBar:ProgressBar = holder.getView(R.id.progress_bar)
            // Sold share in percent is (total − remaining) / total × 100, so total 200 and
            // remaining 50 gives 75.0; a total of 0 yields 0.0 instead of dividing by zero.
            val saleNumber: Double = if (stockAmount.toDouble() == 0.0) 0.0 else (stockAmount.toDouble() - residueStockAmount.toDouble())/stockAmount.toDouble() * 100
            // roundToInt here and toInt on the next line can differ by one: 66.67 sets progress 67
            // but passes 66 to SUtil.getProgress for the bar's drawable.
            progressBar.progress = saleNumber.roundToInt()
            progressBar.progressDrawable = SUtil.getProgress(context,saleNumber.toInt())

            //游戏类型
            val ivGoodsType = holder.getView<ImageView>(R.id.iv_goods_type)
            //  商品玩法类型
            val type = getGamePlayType(this)
            when(type){
                GamePlayerType.team->{
                    ivGoodsType.setImageResource(R.mipmap.icon_fu_team_circle)
                }
                GamePlayerType.selectTeam->{
                    ivGoodsType.setImageResource(R.mipmap.icon_select_team)
                }
                GamePlayerType.randomCard->{
                    ivGoodsType.setImageResource(R.mipmap.icon_random_card)
                }
                GamePlayerType.randomTeam->{
                    ivGoodsType.setImageResource(R.mipmap.icon_random_team)
                }
                GamePlayerType.randomPlayer->{
                    ivGoodsType.setImageResource(R.mipmap.icon_random_member)
                }
                GamePlayerType.remainRandom->{
                    ivGoodsType.setImageResource(R.mipmap.icon_remaining_random)
                }
                else -> {
                    ivGoodsType.setImageDrawable(null)
                }
            }
            // The badge view is made visible for every entry, including the unknown type whose
            // image was just cleared.
            ivGoodsType.visibility = View.VISIBLE

            val tvBuy = holder.getView<View>(R.id.tv_buy)
            // A null or empty collectibleCardName hides the buy view; any other name shows it.
            val hideBuy = collectibleCardName.isNullOrEmpty()
            if (hideBuy) {
                tvBuy.invisible()
            } else {
                tvBuy.visible()
            }
        }
    }

    /**
     * Checks in fixed order, so productType 1 wins over everything, then remainRandomStatus 1,
     * then randomType (1 or 2 selectTeam, 10 or 11 randomCard, 12 randomTeam, 13 randomPlayer);
     * productType 1 with randomType 12 gives team, and a null goods or no match gives unknown.
     */
    fun getGamePlayType(goods: MerchantGoodsAppRspDto?): GamePlayerType {
        goods?.apply {
            if (productType == 1) {
                return GamePlayerType.team
            }
            if(remainRandomStatus == 1) {
                return GamePlayerType.remainRandom
            }
            if (randomType == 1) {
                return GamePlayerType.selectTeam
            }
            if (randomType == 2) {
                return GamePlayerType.selectTeam
            }
            if (randomType == 10) {
                return GamePlayerType.randomCard
            }
            if (randomType == 11) {
                return GamePlayerType.randomCard
            }
            if (randomType == 12) {
                return GamePlayerType.randomTeam
            }
            if (randomType == 13) {
                return GamePlayerType.randomPlayer
            }
        }
        return GamePlayerType.unknown
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is passed
        // so the layout root's params are resolved.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_shop_window_goods,parent,false)
        return QuickViewHolder(itemView)
    }
}
