/*
 * Feeds a pager with one page per picture URL: the page count is the list size, each page is
 * inflated and then stretched to fill the pager, and binding hands that position's URL to
 * ImageLoadUtil's centred load into the page's image view.
 */
package com.bridalix.box.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.databinding.ItemExcitingMomentBinding
import com.bridalix.box.utils.ImageLoadUtil

/**
 * Pages of ExcitingMomentsActivity's pager: one moment picture per page, shown whole.
 */
class ExcitingMomentsAdapter(private val imageList: List<String>) :
    RecyclerView.Adapter<ExcitingMomentsAdapter.MomentViewHolder>() {

    override fun getItemCount(): Int = imageList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentViewHolder {
        // ViewPager2 needs every page to fill the pager.
        val binding = ItemExcitingMomentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return MomentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int) {
        // Pages are recycled, so every bind starts a load for its own position's URL into the
        // reused image view.
        ImageLoadUtil.loadImgCenter(holder.binding.root.context, imageList[position], holder.binding.ivMoment)
    }

    class MomentViewHolder(val binding: ItemExcitingMomentBinding) : RecyclerView.ViewHolder(binding.root)
}
