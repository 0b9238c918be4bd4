/*
 * Shows one horizontal row of CommonShop entries under the hot header icon, with the more link
 * hidden. Each outer item is a whole List<CommonShop>, handed on each bind to a fresh
 * ShopWindowHotAdapter in the row's RecyclerView.
 */
package com.bridalix.box.view.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bridalix.box.R
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.databinding.RvTypeTitleBinding
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone

class ShopWindowTitle2Adapter :
    BaseQuickAdapter<List<CommonShop>, ShopWindowTitle2Adapter.ShopWindowAttentionViewHolder>() {

    /**
     * Keeps the RvTypeTitleBinding so binding can reach iv1, rvList and tvMore without view
     * lookups.
     */
    class ShopWindowAttentionViewHolder(val rvTypeTitleBinding: RvTypeTitleBinding) :
        RecyclerView.ViewHolder(rvTypeTitleBinding.root)

    override fun onBindViewHolder(
        holder: ShopWindowAttentionViewHolder,
        position: Int,
        item: List<CommonShop>?
    ) {
        holder.rvTypeTitleBinding.iv1.setImageResource(R.mipmap.ic_shop_window_hot)

        val shopWindowHotAdapter = ShopWindowHotAdapter()
        /**
         * Holders come only from this adapter's onCreateViewHolder, so once hidden here tvMore
         * never needs to be shown again.
         */
        holder.rvTypeTitleBinding.tvMore.gone()
        /**
         * The layout manager and inner adapter are replaced on each bind so a recycled row starts
         * from the new list.
         */
        holder.rvTypeTitleBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = shopWindowHotAdapter
        }
        shopWindowHotAdapter.apply {
            submitList(item)
        }
        holder.rvTypeTitleBinding.root.clickDelay{
            
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ShopWindowAttentionViewHolder {

        return ShopWindowAttentionViewHolder(
            RvTypeTitleBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

}
