/*
 * Binds each CommonGoods to an item_live_store row showing its first picture, names, price, stock
 * and specification, plus an icon for its play type. getGamePlayType reduces the productType,
 * remainRandomStatus and randomType fields to a single GamePlayerType, and onBindViewHolder maps
 * that type to a mipmap icon. Both image views are cleared explicitly when there is nothing to
 * show, because a recycled row would otherwise keep the previous item's picture.
 */
package com.bridalix.box.widget.dialog.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils

class LiveStoreAdapter : BaseQuickAdapter<CommonGoods, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonGoods?) {
            item?.apply {
                // productPic holds comma-separated image URLs, and only the first is shown. When
                // productPic is null, the image view is cleared.
                val imageList =  productPic?.split(",")
                if (!imageList.isNullOrEmpty()) {
                    // FIT_CENTER scales the picture to fit inside the view while keeping its
                    // aspect ratio, so the whole image stays visible.
                    ImageLoadUtil.loadImg(context, imageList[0], holder.getView<ImageView>(R.id.iv_goods), scaleType = ImageView.ScaleType.FIT_CENTER)
                } else {
                    holder.getView<ImageView>(R.id.iv_goods).setImageDrawable(null)
                }

                // The border drawable is built again on every bind rather than once per view
                // holder.
                holder.getView<ConstraintLayout>(R.id.constraint_goods).background = ShapeUtils.commonShape(context,
                    Color.parseColor("#00000000"),6f,0.5f,Color.parseColor("#E0E0E0"))

                // collectibleCardName fills the title slot and goodsName the description slot.
                holder.getView<TextView>(R.id.tv_goods_name).text = collectibleCardName
                holder.getView<TextView>(R.id.tv_goods_desc).text = goodsName
                holder.setText(R.id.tv_goods_price,"¥"+SUtil.getAmountString(amount))
                // Remaining stock comes first, so residueStockAmount 5 with stockAmount 20 shows
                // 余5/共20.
                holder.setText(R.id.tv_goods_num,"余$residueStockAmount/共$stockAmount")
                holder.setText(R.id.tv_goods_spec,"规格："+specificationName)

                // Every type except GamePlayerType.unknown sets an image. unknown matches the
                // else branch, which clears it.
                val gamePlayType = getGamePlayType(this)
                holder.getView<ImageView>(R.id.iv_game_type).run {
                    when (gamePlayType) {
                        GamePlayerType.randomPlayer -> setImageResource(R.mipmap.icon_randomplayer)
                        GamePlayerType.randomTeam -> setImageResource(R.mipmap.icon_randomteam)
                        GamePlayerType.randomCard -> setImageResource(R.mipmap.icon_randomcard)
                        GamePlayerType.team -> setImageResource(R.mipmap.icon_fu_team)
                        GamePlayerType.remainRandom -> setImageResource(R.mipmap.icon_remainrandom)
                        GamePlayerType.selectTeam -> setImageResource(R.mipmap.icon_selectteam)
                        else -> setImageDrawable(null)
                    }

                }

            }

    }

    /**
     * 获取当前游戏玩法类型
     *
     * @return 返回当前的游戏玩法类型，包括以下几种可能值：
     * - GamePlayerType.team：队伍玩法
     * - GamePlayerType.remainRandom：剩余随机玩法
     * - GamePlayerType.selectTeam：选择队伍玩法
     * - GamePlayerType.randomCard：随机卡片玩法
     * - GamePlayerType.randomPlayer：随机玩家玩法
     * - GamePlayerType.randomTeam：随机队伍玩法
     * - GamePlayerType.unknown：未知玩法
     */
    private fun getGamePlayType(commonGoods: CommonGoods): GamePlayerType {
        // The checks run in priority order and the first match wins: productType 1 yields team
        // even when randomType is 12, and remainRandomStatus 1 takes precedence over any
        // randomType.
        return if (commonGoods.productType == 1) {
            GamePlayerType.team
        } else if (commonGoods.remainRandomStatus == 1) {
            GamePlayerType.remainRandom
        } else if (commonGoods.randomType == 1 || commonGoods.randomType == 2) {
            GamePlayerType.selectTeam
        } else if (commonGoods.randomType == 10 || commonGoods.randomType == 11) {
            GamePlayerType.randomCard
        } else if (commonGoods.randomType == 12) {
            GamePlayerType.randomTeam
        } else if (commonGoods.randomType == 13) {
            GamePlayerType.randomPlayer
        } else {
            GamePlayerType.unknown
        }
    }

    /**
     * Every row uses the same layout, whatever the viewType.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_live_store, parent)
    }

}
