/*
 * Shows a shop's business-license image at full width. The launcher puts a ShopDetail into the
 * Intent, and initData reads it back. Glide then loads the license path, prefixed with the file
 * domain from EnvironmentManager. When the drawable is ready, the callback sizes the ImageView to
 * the screen width minus 32dp and scales the height to match before showing the image.
 */
package com.bridalix.box.view.shop

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bridalix.box.R
import com.bridalix.box.bean.ShopDetail
import com.bridalix.box.databinding.ActivityBusinessLicenseBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.DensityUtil
import unnamed.EnvironmentManager

class BusinessLicenseActivity : BaseActivity<ActivityBusinessLicenseBinding>() {

    var shopDetail: ShopDetail? = null

    companion object {
        /**
         * shopDetail may be null; the extra is then null and initData loads nothing.
         */
        fun startActivity(context: Context, shopDetail: ShopDetail?) {
            val intent = Intent(context, BusinessLicenseActivity::class.java)
            intent.putExtra("shopDetail", shopDetail)
            context.startActivity(intent)
        }
    }

    override fun initContentView() = R.layout.activity_business_license

    override fun initView() {
        setStatusColor(R.color.transparent)
    }

    override fun initData() {
        // The key must match the one used in startActivity; a missing extra leaves shopDetail null
        // and the image view empty.
        shopDetail = intent.getSerializableExtra("shopDetail") as ShopDetail?
        shopDetail?.let { shop ->
            Glide.with(this)
                .load(EnvironmentManager.instance.FILE_DOMAIN + shop.businessLicense)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // Example: on a 1080px-wide screen at density 3, 32dp is 96px, so the
                        // image is 984px wide.
                        val width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(this@BusinessLicenseActivity,32f)
                        val params = LinearLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.width = width
                        // Keep the image's aspect ratio at the given width
                        params.height =
                            (width * 1.0f / resource.intrinsicWidth * resource.intrinsicHeight).toInt()
                        // A 600x800 drawable at that width gets a height of 984 / 600 * 800 =
                        // 1312px; the float arithmetic avoids integer truncation before
                        // multiplying.
                        binding.ivLicense.layoutParams = params
                        binding.ivLicense.setImageDrawable(resource)
                    }
                })
        }
    }
}
