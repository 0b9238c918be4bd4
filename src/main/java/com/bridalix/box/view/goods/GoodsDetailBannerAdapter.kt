/*
 * Binds each banner page of goods detail resources. Each image loads after the banner has been
 * laid out and is sized to the banner's current dimensions. Tapping an image opens
 * ImagePreviewActivity with every resource address, starting at the tapped position.
 */
package com.bridalix.box.view.goods

import android.widget.ImageView
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.databinding.ActivityGoodsDetailBinding
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.setting.ImagePreviewActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class GoodsDetailBannerAdapter(
    private val bannerList: ArrayList<GoodsDetail.Resource>,
    private val activity: GoodsDetailActivity
) : BannerImageAdapter<GoodsDetail.Resource>(bannerList) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: GoodsDetail.Resource,
        position: Int,
        size: Int
    ) {
        // Posting defers the load until the banner has been measured, so width and height are not
        // read as zero on the first bind.
        activity.binding.banner.post {
            ImageLoadUtil.loadImg(
                activity, data.resAddr,
                holder.imageView,
                width = activity.binding.banner.width,
                height = activity.binding.banner.height,
                scaleType = ImageView.ScaleType.FIT_CENTER
            )
        }

        holder.imageView.setOnClickListener {
            // 获取当前页面的所有图片URL列表
            val imageUrlList = ArrayList<String>()
            // Builds the list from the whole bannerList in its original order, so the position
            // passed below indexes the tapped image.
            for (resource in bannerList) {
                imageUrlList.add(resource.resAddr)
            }
            ImagePreviewActivity.start(activity, imageUrlList, position)
        }

    }
}
