/*
 * Shows each Moment as a card with its name, creation time, first picture as a thumbnail and a
 * picture-count badge that appears only when there are two or more pictures. Each row is built
 * from an ItemMomentListBinding held by MomentViewHolder. Tapping a row opens
 * ExcitingMomentsActivity with that Moment.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.Moment
import com.bridalix.box.databinding.ItemMomentListBinding
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.shop.ExcitingMomentsActivity
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible

class MomentListAdapter :BaseQuickAdapter<Moment, MomentListAdapter.MomentViewHolder>(){

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int, item: Moment?) {
        item?.let {
            holder.mBinding.tvName.text = it.name
            holder.mBinding.tvDate.text = it.createTime
            // The image is touched only when picUrls is non-null. The first URL is loaded
            // center-cropped, with a 6f argument and the default moment placeholder. An empty list
            // instead loads an empty URL with the same placeholder at FIT_CENTER.
            if (it.picUrls != null) {
                if (it.picUrls!!.isNotEmpty()) {
                    ImageLoadUtil.loadImg(context, it.picUrls!![0], holder.mBinding.ivAvatar, 6f, placeholder = R.mipmap.icon_default_moment, scaleType = ImageView.ScaleType.CENTER_CROP)
                } else {
                    ImageLoadUtil.loadImg(context, "", holder.mBinding.ivAvatar, R.mipmap.icon_default_moment, ImageView.ScaleType.FIT_CENTER)
                }
            }
            holder.mBinding.constraint.background = ShapeUtils.commonShape(context, Color.parseColor("#ffffff"), 6f)
            holder.mBinding.llAvatar.background = ShapeUtils.commonShape(context, Color.parseColor("#ffffff"), 4f, 0.5F, Color.parseColor("#FFE0E0E0"))

            // The listener captures the Moment from this bind, so a recycled row opens the item it
            // was most recently bound to.
            holder.mBinding.root.setOnClickListener { _ ->
                ExcitingMomentsActivity.startActivity(context,it)
            }
            holder.mBinding.tvCount.background = ShapeUtils.commonShape(context, Color.parseColor("#2A2D3A"), 15f)
            // For example, three pictures show the badge reading 3, while one picture hides it. A
            // null list leaves the badge's visibility unchanged, and its text below falls back to
            // 0.
            if (it.picUrls != null) {
                if (it.picUrls!!.size > 1) {
                    holder.mBinding.tvCount.visible()
                }else{
                    holder.mBinding.tvCount.gone()
                }
            }
            holder.mBinding.tvCount.text = (it.picUrls?.size?:0).toString()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MomentViewHolder {
        return MomentViewHolder(ItemMomentListBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    class MomentViewHolder(var mBinding: ItemMomentListBinding) : QuickViewHolder(mBinding.root)
}
