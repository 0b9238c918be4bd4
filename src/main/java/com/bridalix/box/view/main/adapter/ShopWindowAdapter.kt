/*
 * Renders store cards for the brand-store window, each with a logo, name, counts, follow state, a
 * blurred logo backdrop and an optional horizontal strip of the store's goods. Views come from the
 * ItemShopWindowBinding held in ShopWindowViewHolder. For a store with goods, every bind builds a
 * fresh ShopWindowItemAdapter and layout manager for the nested list, wires item clicks to open
 * the goods detail screen and then submits the goods list.
 */
package com.bridalix.box.view.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bridalix.box.R
import com.bridalix.box.bean.HotRecommendBean
import com.bridalix.box.databinding.ItemShopWindowBinding
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone

/**
 * 描述	:品牌门店-橱窗
 */
class ShopWindowAdapter: BaseQuickAdapter<HotRecommendBean, ShopWindowAdapter.ShopWindowViewHolder>(){



    class ShopWindowViewHolder(val binding: ItemShopWindowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ShopWindowViewHolder {
        val binding = ItemShopWindowBinding.inflate(LayoutInflater.from(context), parent, false)
        return ShopWindowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopWindowViewHolder, position: Int, item: HotRecommendBean?) {
        item?.run {
            ImageLoadUtil.loadCircleImg(context,corpLogo,holder.binding.shopLogo)
            holder.binding.shopName.text=corpInfoName
            holder.binding.tvFans.text ="粉丝数："+number.toString()
            holder.binding.tvOnSale.text ="在售："+saleNum.toString()
            // An isFollow of 0 shows only the follow button, and 1 shows only the unfollow button.
            // Any other value hides both.
            holder.binding.tvFollow.visibleOrGone(isFollow==0)
            holder.binding.tvUnfollow.visibleOrGone(isFollow==1)
            ImageLoadUtil.loadBlurImg(context,corpLogo,holder.binding.ivBg,10,2)

            // The banner background switches with the list: bg_shop_ra when there are no goods,
            // and bg_shop_ra_top when the list shows below it. Both branches set it, so a recycled
            // card matches its current data.
            if(merchantGoodsAppRspDtoList.isNullOrEmpty()){//没有商品隐藏列表
                holder.binding.rvList.gone()
                holder.binding.bgCard.clipToOutline=true
                holder.binding.viewBanner.setBackgroundResource(R.drawable.bg_shop_ra)
            }else{  // 商品列表
                holder.binding.viewBanner.setBackgroundResource(R.drawable.bg_shop_ra_top)
                holder.binding.rvList.visible()
                val  adapter = ShopWindowItemAdapter()
                adapter.setOnItemClickListener{
                        _, _, position ->
                    adapter.getItem(position)?.apply {
                        // A null goodsId is passed to the detail screen as an empty string.
                        GoodsDetailActivity.Companion.startActivity(adapter.context,goodsId?.toString()?:"")
                    }
                }
               holder.binding.rvList.run {
                   layoutManager= LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                   setAdapter(adapter)
               }
                 adapter.submitList(merchantGoodsAppRspDtoList)
            }
        }
    }



}
