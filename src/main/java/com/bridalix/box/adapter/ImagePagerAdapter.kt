/*
 * Pages through a fixed list of image URLs, one zoomable PhotoView per page. The list is given at
 * construction and not changed here, so getItemCount is its size and each bind loads the URL at
 * that position with ImageLoadUtil.loadBigImg.
 */
package com.bridalix.box.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.bridalix.box.utils.ImageLoadUtil

class ImagePagerAdapter(private val imageUrls: List<String>) :
    RecyclerView.Adapter<ImagePagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val photoView = PhotoView(parent.context)
        // MATCH_PARENT in both directions makes each page view fill its container.
        photoView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // 设置缩放模式为FIT_CENTER，以便图像在不失真的情况下适应屏幕
        photoView.scaleType = ImageView.ScaleType.FIT_CENTER
        return ViewHolder(photoView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageUrl = imageUrls[position]
        ImageLoadUtil.loadBigImg(holder.photoView.context, imageUrl, holder.photoView)
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    /**
     * The holder keeps only the PhotoView, which is also its item view, so binding needs no id
     * lookup.
     */
    inner class ViewHolder(val photoView: PhotoView) : RecyclerView.ViewHolder(photoView)
}
