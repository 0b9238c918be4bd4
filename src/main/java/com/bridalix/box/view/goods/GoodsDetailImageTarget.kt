/*
 * Acts as a Glide target that widens the ImageView to the screen width minus 44dp. It scales the
 * height to keep the loaded drawable's aspect ratio, then shows the drawable.
 */
package com.bridalix.box.view.goods

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bridalix.box.utils.DensityUtil

class GoodsDetailImageTarget(
    private val activity: GoodsDetailActivity,
    private val imageView: ImageView
) : SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(activity, 44f)
        val layoutParams = imageView.layoutParams
        layoutParams.width = width
        // The height scales by the width ratio: a 1000px width with a 500x750 drawable gives 1000
        // / 500 × 750 = 1500.
        layoutParams.height =
            ((width * 1f / resource.intrinsicWidth) * resource.intrinsicHeight).toInt()
        imageView.layoutParams = layoutParams
        imageView.setImageDrawable(resource)
    }
}
