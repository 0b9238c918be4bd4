/*
 * Shows a centered dialog with a shop's name, round avatar and QR image; tvSave stores the QR
 * picture in the gallery and tvCancel only closes. onCreate runs initView, which styles the
 * buttons, sizes the window and fills the views. Saving asks for storage permission, then fetches
 * the picture with Glide and passes the bitmap to FileUtil.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bridalix.box.databinding.DialogGiftQrcodeBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.FileUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils
import com.bridalix.box.widget.dialog.base.BaseDialog
import unnamed.EnvironmentManager

/**
 * shopAvatar and qrCode are loaded as given for display; only the save path adds the FILE_DOMAIN
 * prefix.
 */
class GiftQrcodeDialog(
    mContext: Context,
    val shopName: String,
    val shopAvatar: String?,
    val qrCode: String?
) : BaseDialog<DialogGiftQrcodeBinding>(mContext) {
    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun initView() {
        // When mBinding is null this block is skipped, leaving the views unfilled and the buttons
        // without listeners.
        mBinding?.let {
            it.tvCancel.background = ShapeUtils.commonShape(
                context,
                Color.parseColor("#FFFFFF"),
                6f,
                2f,
                Color.parseColor("#000000")
            )
            it.tvSave.background =
                ShapeUtils.commonShape(context, Color.parseColor("#000000"), 6f)
            val mWindowLayout = window?.attributes
            // 48dp is taken off the screen width, giving a 24dp margin on both sides with center
            // gravity.
            mWindowLayout?.width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(
                context, 48f
            )
            mWindowLayout?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = mWindowLayout
            window?.setGravity(Gravity.CENTER)
            it.tvName.text = shopName
            ImageLoadUtil.loadCircleImg(context, shopAvatar, it.ivAvatar)
            ImageLoadUtil.loadImg(context, qrCode, it.ivQrcode,4f)
            // Cancel only closes; nothing is reported back to the caller.
            it.tvCancel.setOnClickListener { dismiss() }
            it.tvSave.setOnClickListener {
                // A millisecond timestamp names the file, so each save gets its own name; the
                // dialog stays open after saving.
                saveBitmapToGallery(context, qrCode, System.currentTimeMillis().toString())
            }
        }
    }
    /**
     * 保存图片到相册
     */
    fun saveBitmapToGallery(context: Context, path: String?, fileName: String) {
        // Glide is started only from the granted branch, so without permission no image is
        // fetched.
        PermissionHelper.requestPermission(
            ActivityUtils.getTopActivity(),
            arrayOf(PermissionHelper.AppPermission.STORAGE),
            onGranted = {
                Glide.with(context)
                    .asBitmap()
                    .load(EnvironmentManager.getInstance().FILE_DOMAIN + path)
                    .into(object : CustomTarget<Bitmap?>() {
                        // The decoded bitmap is written straight to the gallery as a JPEG; no
                        // message is shown here.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            FileUtil.saveJpegToGallery(context, resource, fileName)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // Glide 会清空这些资源，通常无需额外操作
                        }
                    })
            },
        )

    }
}
