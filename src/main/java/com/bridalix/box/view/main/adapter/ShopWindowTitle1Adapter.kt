/*
 * Shows one horizontal row of CommonShop entries under a header icon, with a more link that opens
 * AttentionActivity. Each outer item is a whole List<CommonShop>, and binding hands that list to a
 * fresh ShopWindowAttentionAdapter inside the row's RecyclerView.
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
import com.bridalix.box.view.main.AttentionActivity
import com.bridalix.box.widget.expanend.clickDelay

class ShopWindowTitle1Adapter :
    BaseQuickAdapter<List<CommonShop>, ShopWindowTitle1Adapter.ShopWindowAttentionViewHolder>() {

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

        /**
         * A new inner adapter and layout manager are created on every bind, so a recycled row
         * drops the nested adapter of the row it showed before.
         */
        val shopWindowAttentionAdapter = ShopWindowAttentionAdapter(true)
        holder.rvTypeTitleBinding.iv1.setImageResource(R.mipmap.ic_shop_window_attention)
        holder.rvTypeTitleBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = shopWindowAttentionAdapter
        }
        shopWindowAttentionAdapter.apply {
            // item is passed on as is, null included.
            submitList(item)
        }
        holder.rvTypeTitleBinding.tvMore.clickDelay{
            AttentionActivity.start(context)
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
