/*
 * Shows product pictures as square thumbnails in four columns with a selection mark, and reports
 * taps to an OnSelectListener. isSelected is never changed here. When it changes elsewhere,
 * notifying a row with any payload takes the short bind, which only toggles iv_select. A
 * notification without a payload reruns the full bind.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.ProductPic
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil

/**
 * Desc:相册适配器
 */
class GalleryAdapter : BaseQuickAdapter<ProductPic, QuickViewHolder>() {

    var onSelectListener: OnSelectListener? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: ProductPic?) {
        bean?.apply {
            // Four squares share the width left after 32 dp and 15 dp. With those at 96 px and 45
            // px on a 1080 px screen, (1080 - 96 - 45) / 4 = 234 px.
            val size = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(
                context,
                32f
            ) - DensityUtil.dip2px(context, 15f)) / 4
            // FrameLayout params require imageView's parent in item_gallery to be a FrameLayout.
            val params = FrameLayout.LayoutParams(size, size)
            holder.getView<ImageView>(R.id.imageView).layoutParams = params
            ImageLoadUtil.loadGalleryImg(context, addr, holder.getView(R.id.imageView), 5F)
            // Comparing with == true also hides the mark when the flag is null.
            holder.getView<ImageView>(R.id.iv_select).setVisibility(if (isSelected == true) View.VISIBLE else View.GONE)
            holder.getView<ImageView>(R.id.imageView).setOnClickListener {
                onSelectListener?.onSelect(bean)
            }
        }
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        bean: ProductPic?,
        payloads: List<Any>
    ) {
        // With a payload only the selection marker is refreshed
        if (payloads.isEmpty()) {
            // An empty payload list comes from a plain change notification, so the superclass bind
            // runs instead.
            super.onBindViewHolder(holder, position, bean, payloads)
        } else {
            holder.getView<ImageView>(R.id.iv_select)
                .setVisibility(if (bean?.isSelected == true) View.VISIBLE else View.GONE)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_gallery, null, false)
        return QuickViewHolder(inflate)
    }

    interface OnSelectListener {
        fun onSelect(productPic: ProductPic)
    }

    fun setSelectListener(listener: OnSelectListener) {
        onSelectListener = listener
    }
}
