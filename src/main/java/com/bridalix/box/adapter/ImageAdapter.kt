/*
 * Shows image URLs as square thumbnails sized for three columns, and opens ImagePreviewActivity on
 * the tapped one. The size is computed on each bind from the screen width, and a tap passes a copy
 * of the whole list together with the tapped position.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.setting.ImagePreviewActivity

class ImageAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        if (item != null) {
            val frameLayout=holder.getView<FrameLayout>(R.id.frameLayout)
            val iv_image=holder.getView<ImageView>(R.id.iv_image)
            // Three equal columns after 84dp of total margins and gaps: if dip2px turns 84dp into
            // 252px on a 1080px screen, w = (1080 - 252) / 3 = 276px, with integer division
            // dropping any remainder.
            val w = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 84F))/3
            frameLayout.layoutParams=ViewGroup.LayoutParams(w,w)
            iv_image.layoutParams= FrameLayout.LayoutParams(w,w)
            ImageLoadUtil.loadImg(context, item,iv_image,5.0f)
            holder.itemView.setOnClickListener {
                // ArrayList(...) copies the items, so the preview gets its own list rather than
                // the adapter's live one.
                val cp = ArrayList(items.toList())
                ImagePreviewActivity.start(context, cp, position)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_image, null, false)
        return QuickViewHolder(view)
    }

}
