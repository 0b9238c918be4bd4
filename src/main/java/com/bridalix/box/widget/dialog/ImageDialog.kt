/*
 * Shows a remote image centered in a dialog with a close button. After onCreate inflates the
 * layout, initView sizes the window and a scroll container, then loads the image with Glide and
 * resizes the image view to the drawable's aspect ratio once it arrives. The image address is the
 * environment's file domain followed by the path given to the constructor.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.SystemUtils
import unnamed.EnvironmentManager

class ImageDialog(mContext: Context, imagePath: String) :
    Dialog(mContext, R.style.BottomDialog) {

    var dialogImage: ImageView? = null
    var ivClose: ImageView? = null
    var scrollView: NestedScrollView? = null
    val mImagePath: String

    init {
        mImagePath = imagePath
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_image)
        dialogImage = findViewById(R.id.dialog_image)
        ivClose = findViewById(R.id.iv_close)
        scrollView = findViewById(R.id.scrollView)
        initView()
    }

    private fun initView() {
        val params = window?.attributes
        // The window width is the screen width minus 48dp, the same width used for the scroll
        // container and the image below.
        params?.width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 48f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        val width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 48f)
        // The scroll container keeps a 327:418 width-to-height ratio; for a 1000px width its
        // height is (1000 * 418 / 327).toInt() = 1278px.
        val lp = LinearLayout.LayoutParams(width, (width * 418f / 327).toInt())
        scrollView?.layoutParams = lp
        // 设置Dialog出现的位置
        window?.setGravity(Gravity.CENTER)
        ivClose?.setOnClickListener { dismiss() }

        //准备要请求的图片url
        val url: String = EnvironmentManager.getInstance().FILE_DOMAIN + mImagePath
        Glide.with(context)
            .load(url)
            .into(object : SimpleTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    val width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 48f)
                    //设置布局参数，高度从资源尺寸比例中来
                    val params = dialogImage?.layoutParams
                    params?.width = width
                    // The height follows the drawable's own ratio: an 800x1200 image at 1000px
                    // width becomes 1000 / 800 * 1200 = 1500px tall, so taller images scroll
                    // inside the container.
                    params?.height =
                        (1.0f * width / resource.intrinsicWidth * resource.intrinsicHeight).toInt()
                    dialogImage?.layoutParams = params
                    dialogImage?.setImageDrawable(resource)
                }
            })
    }
}
