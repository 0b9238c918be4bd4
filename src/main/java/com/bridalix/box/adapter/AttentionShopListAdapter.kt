/*
 * Binds followed shops into white rounded rows with logo, name and count, using a BaseQuickAdapter
 * with data-bound holders. Tapping a row opens that shop's detail screen. Tapping the follow
 * button only hands the shop to onShopUnFollowListener, and removing the row is left to whoever
 * sets it.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.databinding.ItemAttentionShopBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.shop.ShopDetailActivity

class AttentionShopListAdapter : BaseQuickAdapter<CommonShop, AttentionShopListAdapter.ShopViewHolder>() {

    /**
     * While null, taps on a row's follow button do nothing.
     */
    var onShopUnFollowListener: ((CommonShop) -> Unit)? = null
    override fun onBindViewHolder(holder: ShopViewHolder, position: Int, item: CommonShop?) {
        // A null item binds nothing, so a recycled holder keeps the previous shop's text, image
        // and click handlers.
        item?.let {
            holder.mBinding.let {
                it.tvName.text = item?.corpInfoName
                ImageLoadUtil.loadCircleImg(context, item?.corpLogo, it.ivShopImg)
                it.tvSales.text = "在售：${item?.number}"
                it.constraint.background = ShapeUtils.commonShape(context,Color.parseColor("#FFFFFF"),6f)
                // Each row is forced to full width and 64dp high whatever the item layout
                // declares, replacing the params it had.
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(context,64f)
                )
                it.constraint.layoutParams = params
                it.tvFollow.background = ShapeUtils.commonShape(context,Color.parseColor("#FFFFFF"),4F,1f,Color.parseColor("#000000"))
                it.tvFollow.setOnClickListener {
                    onShopUnFollowListener?.invoke(item)
                }
                it.root.setOnClickListener {
                    ShopDetailActivity.startActivity(context,item.corpInfoId)
                }
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ShopViewHolder {
        // The layout is inflated without a parent, so the root's declared size is not applied and
        // the row size comes from the params set in onBindViewHolder; the result is cast to the
        // generated binding for this layout.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_attention_shop, null, false) as ItemAttentionShopBinding
        return ShopViewHolder(binding)
    }


    class ShopViewHolder(binding: ItemAttentionShopBinding) : QuickViewHolder(binding.root) {
       var mBinding = binding
    }


}
