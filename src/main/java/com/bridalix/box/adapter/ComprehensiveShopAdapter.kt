/*
 * Binds one shop card per CommonShop: a round logo with a blurred copy behind it, the name, fan
 * and for-sale counts, a follow button styled by isFollow, and a nested two-column grid of the
 * shop's goods. Tapping the card opens ShopDetailActivity for corpInfoId. Tapping the follow area
 * hands the whole shop to onItemAttentionListener; the adapter never changes isFollow itself. The
 * expand toggle writes isExpand back onto the item, so the expanded state is kept when the holder
 * is recycled and rebound.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bridalix.box.R
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.databinding.ItemComprehensiveShopBinding
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.visibleOrGone

/**
 * 综合-商家列表
 */
class ComprehensiveShopAdapter : BaseQuickAdapter<CommonShop, ComprehensiveShopAdapter.ShopViewHolder>() {

    /**
     * Set by the owning screen and called with the tapped shop. Since the adapter leaves isFollow
     * alone, the owner must update the item and rebind it before the button changes style.
     */
    var onItemAttentionListener: ((CommonShop) -> Unit)? = null

    /**
     * A null item returns at once, leaving whatever the recycled holder showed last.
     */
    override fun onBindViewHolder(holder: ShopViewHolder, position: Int, item: CommonShop?) {
        if (item ==null) return
        ImageLoadUtil.loadCircleImg(context, item.corpLogo,holder.mBinding.ivAvatar)
        holder.mBinding.tvName.text = item.corpName
        holder.mBinding.tvFans.text = "粉丝：${item.followNumber}"
        holder.mBinding.tvSales.text = "在售：${item.soldNumber}"
        // isFollow 0 gives the "not followed" look: white fill, dark edge and text, and the icon
        // shown. Any other value, 1 for example, takes the else branch: a transparent fill with a
        // thin white edge, white text, and the icon gone.
        if (item.isFollow == 0) {
            holder.mBinding.llFollow.background = ShapeUtils.commonShape(context, Color.WHITE, 4F,1F,Color.parseColor("#2A2D3A"))
            holder.mBinding.tvFollow.setTextColor(Color.parseColor("#2A2D3A"))
            holder.mBinding.tvFollow.text = context.getString(R.string.attention)
            holder.mBinding.ivFollow.visibility = View.VISIBLE
        }else {
            holder.mBinding.llFollow.background = ShapeUtils.commonShape(context, Color.parseColor("#00000000"), 4F,0.5F,Color.WHITE)
            holder.mBinding.tvFollow.setTextColor(Color.WHITE)
            holder.mBinding.tvFollow.text = context.getString(R.string.attention_already)
            holder.mBinding.ivFollow.visibility = View.GONE
        }
        // The block captures this bind's item, so a recycled holder always opens the shop it is
        // currently showing.
        holder.mBinding.constraint.clickDelay {
            ShopDetailActivity.startActivity(context, item.corpInfoId)
        }
        // Each bind makes a fresh goods adapter showing two goods, or all of them when the item is
        // expanded. With more than two goods llExpand is visible. With two or fewer, it is gone.
        if (item.goodsInfos.isNotEmpty()) {
            // Each bind sets a new layout manager and a new adapter on the holder's RecyclerView,
            // replacing the ones from the previous shop.
            val layoutManager = GridLayoutManager(context, 2)
            holder.mBinding.recyclerView.layoutManager = layoutManager
            val adapter = ComprehensiveGoodsAdapter()
            // Example: with 5 goods and isExpand false, only the first 2 are submitted; with
            // isExpand true, all 5 are submitted.
            adapter.submitList(if (item.isExpand) item.goodsInfos else item.goodsInfos.take(2))
            holder.mBinding.tvExpand.text = if (item.isExpand) "收起" else "更多"
            holder.mBinding.ivExpand.rotation = if (item.isExpand) 180F else 0F
            holder.mBinding.recyclerView.adapter = adapter
            visibleOrGone(holder.mBinding.llExpand, item.goodsInfos.size > 2)
            // The listener captures this bind's adapter and item. A click updates the views and
            // the list directly and flips isExpand without notifying the outer adapter, so only
            // this row changes.
            holder.mBinding.llExpand.setOnClickListener {
                if (item.isExpand) {
                    adapter.submitList(item.goodsInfos.take(2))
                    holder.mBinding.tvExpand.text = "更多"
                    holder.mBinding.ivExpand.rotation = 0F
                    item.isExpand = false
                }else {
                    holder.mBinding.tvExpand.text = "收起"
                    holder.mBinding.ivExpand.rotation = 180F
                    adapter.submitList(item.goodsInfos)
                    item.isExpand = true
                }
            }
        } else {
            // With no goods, the nested adapter and the expand listener are cleared, so nothing is
            // left over from an earlier shop in a recycled holder.
            holder.mBinding.recyclerView.adapter = null
            visibleOrGone(holder.mBinding.llExpand, false)
            holder.mBinding.llExpand.setOnClickListener(null)
        }
        ImageLoadUtil.loadBlurImg(context,item.corpLogo,holder.mBinding.ivTop)
        holder.mBinding.llFollow.clickDelay {
            if (onItemAttentionListener != null) {
                onItemAttentionListener?.invoke(item)
            }
        }
    }

    /**
     * Inflates item_comprehensive_shop through data binding without attaching it to parent,
     * because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ShopViewHolder {
        val mBinding = DataBindingUtil.inflate<ItemComprehensiveShopBinding>(
            LayoutInflater.from(context),R.layout.item_comprehensive_shop, parent, false)
        return ShopViewHolder(mBinding)
    }

    /**
     * Keeps the binding so onBindViewHolder can reach each view without looking it up by id.
     */
    class ShopViewHolder(binding: ItemComprehensiveShopBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding: ItemComprehensiveShopBinding = binding
    }
}
