/*
 * Shows filter groups, each a title above a four-column grid of child tags handled by a nested
 * ItemTagAdapter. Holders come from the item_filter data binding layout using the constructor's
 * context, and the grid spacing decoration is added once per holder in its init block. Each bind
 * builds a new tag adapter and grid layout manager for the group's child list and sets the grid
 * width from the screen width.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.bridalix.box.R
import com.bridalix.box.bean.FilterEntity
import com.bridalix.box.databinding.ItemFilterBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.GridSpaceItemDecoration2

/**
 * mContext is used for inflation and for the spacing decoration, while the bind step uses the
 * adapter's own context.
 */
class ItemFilterAdapter(var mContext: Context?) :
    BaseQuickAdapter<FilterEntity, ItemFilterAdapter.FilterViewHolder>() {

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int, item: FilterEntity?) {
        if (item != null) {
            holder.mBinding.tvFilter.text = item.title
            // A new nested adapter and layout manager on each bind replace whatever the recycled
            // row showed, so the tag grid always matches this item's childList.
            val itemTagAdapter = ItemTagAdapter()
            val gridLayoutManager = GridLayoutManager(context, 4)
            holder.mBinding.recyclerView.layoutManager = gridLayoutManager
            itemTagAdapter.items = item.childList
            holder.mBinding.recyclerView.adapter = itemTagAdapter

            val param = holder.mBinding.recyclerView.layoutParams
            // The width is recomputed on each bind as the screen width minus 30dp converted to
            // pixels.
            param.width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 30F)
            holder.mBinding.recyclerView.layoutParams = param
        }
    }

    class FilterViewHolder(context: Context?, var mBinding: ItemFilterBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Added in init rather than on bind, so each nested grid gets the decoration once and
         * spacing does not pile up when the row is rebound.
         */
        init {
            mBinding.recyclerView.addItemDecoration(
                GridSpaceItemDecoration2(
                    context,
                    4,
                    7,
                    7
                )
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): FilterViewHolder {
        // The generic result is cast to ItemFilterBinding, which holds only while item_filter
        // stays a data binding layout generating that class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_filter,
            parent,
            false
        ) as ItemFilterBinding
        return FilterViewHolder(mContext, binding)
    }
}
