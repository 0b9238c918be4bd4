/*
 * Binds one shop-history row from a CommonGoods: the first product image, the card and gift names,
 * a tag icon chosen by productType, and a play-type icon chosen by getGamePlayType.
 * getGamePlayType runs twice per bind. The first call picks the icon and the second decides
 * whether iv_goods_type is shown at all. The report and replay buttons get grey rounded
 * backgrounds and appear only for liveStatus 20. Their clicks open GiftReportActivity or
 * LiveReplayActivity for the item's goodsId.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.main.LiveReplayActivity
import com.bridalix.box.view.opencard.GiftReportActivity
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone

class ShopHistoryGoodsAdapter : BaseQuickAdapter<CommonGoods, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonGoods?) {
        item ?: return
        if (!item.productPic.isNullOrEmpty()) {
            // productPic holds comma-separated image paths and only the first one is loaded. When
            // it is null or empty, no load happens and the view is cleared.
            val split = item.productPic?.split(",")
            ImageLoadUtil.loadImg(
                context, split?.get(0), holder.getView(R.id.iv_goods),
                scaleType = ImageView.ScaleType.FIT_CENTER
            )
        } else {
            holder.getView<ImageView>(R.id.iv_goods).setImageDrawable(null)
        }
        // tv_buy uses invisible rather than gone, so it keeps its space in the row when there is
        // no card name.
        if (!item.collectibleCardName.isNullOrEmpty()) {
            holder.getView<View>(R.id.tv_buy).visible()
        } else {
            holder.getView<View>(R.id.tv_buy).invisible()
        }
        holder.getView<TextView>(R.id.tv_goods_name).text = item.collectibleCardName
        holder.setText(R.id.tv_gift_name, item.goodsName)
        // ll_tag is forced visible on every bind, whatever the item holds.
        holder.getView<LinearLayout>(R.id.ll_tag).isVisible = true

        val goodsTypeImageView = holder.getView<ImageView>(R.id.iv_goods_type)
        val tagImageView = holder.getView<ImageView>(R.id.iv_tag)
        // Each value from 1 to 5 has its own tag icon. productType 1 also makes getGamePlayType
        // return team, so such an item gets both the tag and the team circle.
        when (item.productType) {
            1 -> tagImageView.setImageResource(R.mipmap.icon_tag_fu)
            2 -> tagImageView.setImageResource(R.mipmap.icon_tag_bian)
            3 -> tagImageView.setImageResource(R.mipmap.icon_tag_card)
            4 -> tagImageView.setImageResource(R.mipmap.icon_tag_original)
            5 -> tagImageView.setImageResource(R.mipmap.icon_chun_tag_original)
        }
        // An unknown play type leaves iv_goods_type with its previous image, so it is hidden
        // below.
        when (getGamePlayType(item)) {
            GamePlayerType.team -> {
                goodsTypeImageView.setImageResource(R.mipmap.icon_fu_team_circle)
            }

            GamePlayerType.selectTeam -> {
                goodsTypeImageView.setImageResource(R.mipmap.icon_select_team)

            }

            GamePlayerType.randomCard -> {
                goodsTypeImageView.setImageResource(R.mipmap.icon_random_card)

            }

            GamePlayerType.randomTeam -> {
                goodsTypeImageView.setImageResource(R.mipmap.icon_random_team)
            }

            GamePlayerType.randomPlayer -> {
                goodsTypeImageView.setImageResource(R.mipmap.icon_random_member)
            }

            GamePlayerType.remainRandom -> {
                goodsTypeImageView.setImageResource(R.mipmap.icon_remaining_random)
            }

            else -> {}
        }
        // A second getGamePlayType call uses the same precedence as the when above, so the icon is
        // hidden exactly when no branch there set one.
        goodsTypeImageView.isVisible = getGamePlayType(item) != GamePlayerType.unknown
        val reportText = holder.getView<TextView>(R.id.tv_publish_report)
        val liveBackText = holder.getView<TextView>(R.id.tv_live_back)
        reportText.background = ShapeUtils.commonShape(
            context,
            Color.parseColor("#EDEDED"), 3f
        )
        liveBackText.background = ShapeUtils.commonShape(
            context,
            Color.parseColor("#EDEDED"), 3f
        )
        // Both buttons need liveStatus 20, and the report button also needs reportStatus 1. For
        // example, liveStatus 20 with reportStatus 0 shows only the replay button, and liveStatus
        // 10 hides both.
        if (item.liveStatus != 20) {
            liveBackText.gone()
            reportText.gone()
        } else {
            liveBackText.visible()
            reportText.visibleOrGone(item.reportStatus == 1)
        }
        // The click lambdas capture this bind's item, so each rebind attaches handlers for the
        // row's current goods.
        reportText.clickDelay {
            GiftReportActivity.startActivity(
                context, item.goodsId
            )
        }
        // LiveReplayActivity takes goodsId converted to Int, while GiftReportActivity receives it
        // as stored.
        liveBackText.clickDelay {
            LiveReplayActivity.start(
                context, item.goodsId.toInt()
            )
        }
    }

    /**
     * Every view type inflates the same item_shop_history_goods layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_shop_history_goods, parent)
    }

    /**
     * Checks run top to bottom and the first match wins. productType 1 gives team even when
     * remainRandomStatus is 1. productType 2 with remainRandomStatus 1 and randomType 12 gives
     * remainRandom, not randomTeam. A null goods, or one matching nothing, gives unknown.
     */
    fun getGamePlayType(goods: CommonGoods?): GamePlayerType {
        if (goods == null) return GamePlayerType.unknown
        return when {
            goods.productType == 1 -> {
                GamePlayerType.team
            }

            goods.remainRandomStatus == 1 -> {
                GamePlayerType.remainRandom
            }

            (goods.randomType == 1 || goods.randomType == 2) -> {
                GamePlayerType.selectTeam
            }

            (goods.randomType == 10 || goods.randomType == 11) -> {
                GamePlayerType.randomCard
            }

            (goods.randomType == 12) -> {
                GamePlayerType.randomTeam
            }

            (goods.randomType == 13) -> {
                GamePlayerType.randomPlayer
            }

            else -> GamePlayerType.unknown
        }
    }
}
