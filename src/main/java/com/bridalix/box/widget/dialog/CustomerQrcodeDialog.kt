/*
 * Shows a centred dialog with a shop avatar, a QR code image and a logo, all loaded from the
 * constructor strings, along with cancel and save buttons. initView styles the buttons, sizes the
 * window, starts the three image loads and wires the buttons: cancel dismisses, and save calls
 * saveBitmapToGallery. Saving first asks for storage permission on the current top activity. It
 * then fetches the QR image again as a Glide bitmap, this time prefixed with the environment file
 * domain, and writes it to the gallery as a JPEG.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bridalix.box.databinding.DialogCustomerQrcodeBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.FileUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils
import com.bridalix.box.widget.dialog.base.BaseDialog

import unnamed.EnvironmentManager

class CustomerQrcodeDialog(
    mContext: Context,
    val qrCode: String,
    val mShopAvatar: String,
    val vxHead: String
) :
    BaseDialog<DialogCustomerQrcodeBinding>(mContext) {
    override fun initView() {
        // Without a binding nothing below can run, so the method returns early and leaves the
        // dialog unstyled.
        val mRoot = mBinding ?: return
        mRoot.tvCancel.background = ShapeUtils.commonShape(
            context,
            Color.parseColor("#FFFFFF"),
            6f, 2f,
            Color.parseColor("#000000")
        )
        mRoot.tvSave.background = ShapeUtils.commonShape(context, Color.parseColor("#000000"), 6F)
        val attributes = window?.attributes
        // This leaves a 48dp margin across the screen: on a 1080px-wide screen at density 3 the
        // width is 1080 - 144 = 936px.
        attributes?.width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 48f)
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        window?.setGravity(Gravity.CENTER)
        ImageLoadUtil.loadCircleImg(context, mShopAvatar, mRoot.ivAvatar)
        ImageLoadUtil.loadImg(context, qrCode, mRoot.ivQrcode, 4f)
        ImageLoadUtil.loadImg(context, vxHead, mRoot.ivVxLogo, 4f)

        mRoot.tvCancel.setOnClickListener {
            dismiss()
        }

        mRoot.tvSave.setOnClickListener {
            // The millisecond timestamp string becomes the saved file name, so saves made at
            // different moments get different names.
            saveBitmapToGallery(context, qrCode, System.currentTimeMillis().toString())
        }
    }

    fun saveBitmapToGallery(context: Context, path: String, fileName: String) {
        PermissionHelper.requestPermission(
            ActivityUtils.getTopActivity()!!,
            arrayOf(PermissionHelper.AppPermission.STORAGE),
            onGranted = {
                Glide.with(context)
                    .asBitmap()
                    .load(EnvironmentManager.instance.FILE_DOMAIN + path)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The bitmap only reaches this callback once the load succeeds, so a
                            // failed load saves nothing.
                            FileUtil.saveJpegToGallery(context, resource, fileName)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        )

    }

    override fun initData() = Unit
}
