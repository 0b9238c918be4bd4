/*
 * Feeds Moment thumbnails into a RecyclerView through data binding, sized so five fit across the
 * screen. setMoment replaces the whole list and redraws it. With more than five moments,
 * getItemCount reports Int.MAX_VALUE and onBindViewHolder wraps each position with a modulo, so
 * the list appears to scroll without end. Tapping an item opens ExcitingMomentsActivity with its
 * moment unless canJump is false.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.bean.Moment
import com.bridalix.box.databinding.ItemMomentBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.shop.ExcitingMomentsActivity

class MomentAdapter(context: Context?) : RecyclerView.Adapter<MomentAdapter.MomentViewHolder>() {
    private var mContext: Context?
    private var mList: ArrayList<Moment>
    /**
     * Read at tap time, so changing it affects taps on rows that are already bound.
     */
    var canJump = true
    init {
        mContext = context
        mList = arrayListOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_moment, parent, false)
        return MomentViewHolder(binding as ItemMomentBinding)
    }

    class MomentViewHolder(binding: ItemMomentBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding: ItemMomentBinding = binding
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show up here.
     */
    fun setMoment(items: ArrayList<Moment>) {
        mList.clear()
        mList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int) {
        holder.mBinding.llMoment.background = (ShapeUtils.commonShape(mContext, Color.parseColor("#FFFFFF"),4f))
        // Screen width minus 48dp, split five ways. For example, with 1080 px and dip2px giving
        // 144, the width is (1080 - 144) / 5 = 187.
        val viewWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mContext, 48f)) / 5
        holder.mBinding.ivMoment.layoutParams.width=viewWidth
        holder.mBinding.ivMoment.layoutParams.height=DensityUtil.dip2px(mContext, 78f)
        // The modulo maps the very large positions back onto the list; for example, position 7
        // with 6 moments binds index 1. With no moments the count is 0, so nothing is ever bound.
        val listPosition = mList[position % mList.size]
        if (listPosition.picUrls!=null){
            if (listPosition.picUrls!!.size>0){
                ImageLoadUtil.loadImg(mContext, listPosition.picUrls?.get(0).orEmpty(), holder.mBinding.ivMoment,4f, R.mipmap.icon_default_moment, scaleType = ImageView.ScaleType.FIT_CENTER)
            }else{
                // An empty list still calls loadImg, passing an empty url together with the
                // default moment icon.
                ImageLoadUtil.loadImg(mContext, "", holder.mBinding.ivMoment,4f, R.mipmap.icon_default_moment, scaleType = ImageView.ScaleType.FIT_CENTER)
            }
        }
        // The listener captures the moment bound here, so the tap opens the moment that matches
        // the wrapped position.
        holder.mBinding.root.setOnClickListener {
            if (canJump)
            mContext?.let { ExcitingMomentsActivity.startActivity(it,listPosition) }
        }
    }

    // More than five moments are shown as an endless loop
    override fun getItemCount(): Int = if (mList.size > 5) Int.MAX_VALUE else mList.size
}
