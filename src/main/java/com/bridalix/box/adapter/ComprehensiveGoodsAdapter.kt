/*
 * Shows goods cards with the card and gift names, price, remaining and total stock, a
 * sold-progress bar, the store logo and name, and a type badge. onBindViewHolder fills these from
 * CommonGoods, derives the badge through getGamePlayType and styles the card. A tap on the card
 * opens GoodsDetailActivity for the goods id.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.widget.expanend.visibleOrGone
import kotlin.math.roundToInt

class ComprehensiveGoodsAdapter : BaseQuickAdapter<CommonGoods, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonGoods?) {
        if(item != null){
            ImageLoadUtil.loadImg(context,item.goodsImages,holder.getView(R.id.iv_goods))
            holder.setText(R.id.tv_goods_name,item.collectibleCardName)
            holder.setText(R.id.tv_gift_name,item.goodsName)
            holder.setText(R.id.tv_price,SUtil.getAmountString(item.amount))
            holder.setText(R.id.tv_stock,item.residueStockAmount.toString())
            holder.setText(R.id.tv_total_stock,item.stockAmount.toString())
            ImageLoadUtil.loadImg(context,item.corpLogo,holder.getView(R.id.iv_store),placeholder = R.mipmap.icon_default_circle)
            holder.setText(R.id.tv_store_name,item.corpName)
            val shopView  = holder.getView<LinearLayout>(R.id.ll_shop)
            // The store row is set to GONE on every bind; a tap on it would open
            // ShopDetailActivity for corpInfoId.
            shopView.visibility = View.GONE
            shopView.setOnClickListener {
                ShopDetailActivity.startActivity(context,item.corpInfoId)
            }
            val progressBar = holder.getView<ProgressBar>(R.id.progress_bar)
            // Progress is the sold share in percent. With stockAmount 200 and residueStockAmount
            // 50, (200 - 50) / 200 * 100 gives 75.0. When both stock and sold are 0, the division
            // yields NaN, which is replaced by 0.0.
            val progress = (((item.stockAmount - item.residueStockAmount).toDouble() / item.stockAmount.toDouble()) * 100).let { if (it.isNaN()) 0.0 else it }
            progressBar.progress = progress.roundToInt()
            // The bar value is rounded while the drawable gets the truncated value, so 74.6 sets
            // progress 75 but passes 74 to SUtil.getProgress.
            progressBar.progressDrawable = SUtil.getProgress(context,progress.toInt())

            val typeImageView = holder.getView<ImageView>(R.id.iv_goods_type)
            val goodsType = getGamePlayType(item)
            // Each recognised type selects its own badge icon. For unknown, the image is left
            // untouched here and the view is hidden further down.
            when(goodsType){
                GamePlayerType.team->{
                    typeImageView.setImageResource(R.mipmap.icon_fu_team_circle)
                }
                GamePlayerType.selectTeam ->{
                    typeImageView.setImageResource(R.mipmap.icon_select_team)
                }
                GamePlayerType.randomCard ->{
                    typeImageView.setImageResource(R.mipmap.icon_random_card)
                }
                GamePlayerType.randomTeam ->{
                    typeImageView.setImageResource(R.mipmap.icon_random_team)
                }
                GamePlayerType.randomPlayer ->{
                    typeImageView.setImageResource(R.mipmap.icon_random_member)
                }
                GamePlayerType.remainRandom ->{
                    typeImageView.setImageResource(R.mipmap.icon_remaining_random)
                }
                else->{}
            }

            val cardView: CardView = holder.getView(R.id.cardView);
            // Elevation and compat padding give the card a shadow with room around it, and the
            // content gets 6dp of bottom padding on every bind.
            cardView.cardElevation = 5f;
            cardView.useCompatPadding = true
            val llContent = holder.getView<LinearLayout>(R.id.ll_content)
            llContent.setPadding(0,0,0, DensityUtil.dip2px(context,6f))
            typeImageView.visibility = if (goodsType == GamePlayerType.unknown) View.GONE else View.VISIBLE

            holder.itemView.setOnClickListener {
                GoodsDetailActivity.startActivity(context,item?.goodsId.orEmpty())
            }

            val buyTextView = holder.getView<View>(R.id.tv_buy)
            // The buy label's visibility is tied to whether collectibleCardName is non-empty.
            visibleOrGone(buyTextView, item.collectibleCardName.isNotEmpty())
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_layout,parent,false))
    }

    /**
     * The checks run in a fixed order: productType 1 wins over remainRandomStatus 1, which wins
     * over randomType. For example, productType 1 with randomType 12 gives team, and productType 0
     * with randomType 11 gives randomCard. A null item, or randomType 3 with no other match, gives
     * unknown.
     */
    fun getGamePlayType(data: CommonGoods?): GamePlayerType {
        if (data != null) {
            if (data.productType == 1) {
                return GamePlayerType.team
            } else if (data.remainRandomStatus == 1) {
                return GamePlayerType.remainRandom
            } else if (data.randomType == 1 ||  data.randomType == 2) {
                return GamePlayerType.selectTeam
            } else if (data.randomType == 10 ||  data.randomType == 11) {
                return GamePlayerType.randomCard
            } else if ( data.randomType == 12) {
                return GamePlayerType.randomTeam
            } else if ( data.randomType == 13) {
                return GamePlayerType.randomPlayer
            }
        }
        return GamePlayerType.unknown
    }
}
