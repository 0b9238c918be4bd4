/*
 * Binds CommonCardCorp search results into shop cards showing a logo, a name, fan and sales counts
 * and a follow toggle. Tapping the follow area passes the shop to onItemFollowClick and leaves any
 * state change to the caller. Tapping the card opens ShopDetailActivity with the shop's
 * corpInfoId. Both listeners are attached through clickDelay on every bind.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonCardCorp
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.widget.expanend.clickDelay

class SearchCardShopAdapter : BaseQuickAdapter<CommonCardCorp, QuickViewHolder>() {

    /**
     * When this is null, follow taps do nothing. The adapter never changes isFollow itself, so the
     * caller must update the item and rebind it to flip the button.
     */
    var onItemFollowClick: ((CommonCardCorp) -> Unit)? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonCardCorp?) {
        item?.let { shopBean ->
            val avatar = holder.getView<ImageView>(R.id.avatar)
            val container = holder.getView<ConstraintLayout>(R.id.container)
            val llFollow = holder.getView<LinearLayout>(R.id.ll_follow)
            val followButton = holder.getView<TextView>(R.id.follow_button)
            val ivFollow = holder.getView<ImageView>(R.id.iv_follow)

            // 加载头像
            ImageLoadUtil.loadCircleImg(context, shopBean.corpLogo, avatar)

            // 设置关注状态
            if (shopBean.isFollow == 0) {
                llFollow.background = ShapeUtils.commonShape(context, Color.parseColor("#2A2D3A"), 4f)
                followButton.setTextColor(Color.WHITE)
                followButton.text = context.getString(R.string.attention)
                ivFollow.visibility = View.VISIBLE
            } else {
                llFollow.background = ShapeUtils.commonShape(context, Color.WHITE, 4f, 1f, Color.parseColor("#2A2D3A"))
                followButton.setTextColor(Color.parseColor("#2A2D3A"))
                followButton.text = context.getString(R.string.attention_already)
                ivFollow.visibility = View.GONE
            }

            // 设置背景
            container.background = ShapeUtils.commonShape(context, Color.WHITE, 6f)

            // 设置文本内容
            holder.setText(R.id.title, shopBean.corpName)
            holder.setText(R.id.fans, "${context.getString(R.string.fans)}：${shopBean.corpFollow}")
            holder.setText(R.id.sales, "${context.getString(R.string.sales)}：${shopBean.goodsQuantity}")

            // 动态调整容器宽度
            container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // 设置点击事件
            llFollow.clickDelay {
                onItemFollowClick?.invoke(shopBean)
            }

            // 跳转到商店详情页
            holder.itemView.clickDelay {
                // The detail screen is launched with the adapter's context and receives only the
                // shop's corpInfoId.
                ShopDetailActivity.startActivity(context, shopBean.corpInfoId)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_card, null, false))
    }
}
