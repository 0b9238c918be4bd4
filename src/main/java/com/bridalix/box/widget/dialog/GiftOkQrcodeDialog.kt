/*
 * Shows a centered dialog with a QR image and two buttons: one saves the QR picture to the
 * gallery, the other runs the caller's callback and closes. onCreate calls initView, which styles
 * the buttons, sizes the window and wires both clicks. Saving goes through saveBitmapToGallery,
 * which first asks for storage permission, then loads the image with Glide and hands the bitmap to
 * FileUtil.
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
import com.bridalix.box.databinding.DialogGiftOkQrcodeBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.FileUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils
import com.bridalix.box.widget.dialog.base.BaseDialog
import unnamed.EnvironmentManager

/**
 * qrCode goes as is to ImageLoadUtil for display, but is prefixed with EnvironmentManager's
 * FILE_DOMAIN when saved; callBack runs only from tvSave.
 */
class GiftOkQrcodeDialog(
    mContext: Context,
    val qrCode: String?,
    val callBack: (() -> Unit)
) : BaseDialog<DialogGiftOkQrcodeBinding>(mContext) {
    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun initView() {
        // All setup sits inside this let, so with a null mBinding nothing is styled, sized or
        // wired.
        mBinding?.let {
            it.tvSaveCode.background = ShapeUtils.commonShape(
                context,
                Color.parseColor("#FFFFFF"),
                6f,
                2f,
                Color.parseColor("#000000")
            )
            it.tvSave.background =
                ShapeUtils.commonShape(context, Color.parseColor("#000000"), 6f)
            val mWindowLayout = window?.attributes
            // Width is screen width less 48dp, so once centered there is a 24dp gap on each side;
            // height follows the content.
            mWindowLayout?.width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(
                context, 48f
            )
            mWindowLayout?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = mWindowLayout
            window?.setGravity(Gravity.CENTER)

            ImageLoadUtil.loadImg(context, qrCode, it.ivQrcode, 4f)
            // callBack runs before dismiss, while the dialog is still showing.
            it.tvSave.setOnClickListener {
                callBack.invoke()
                dismiss()
            }
            it.tvSaveCode.setOnClickListener {
                // The current time in milliseconds is the file name, so repeated taps do not reuse
                // one name.
                saveBitmapToGallery(context, qrCode, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * 保存图片到相册
     */
    fun saveBitmapToGallery(context: Context, path: String?, fileName: String) {
            // Only a grant is handled here; the request is made on the top activity rather than on
            // this dialog.
            PermissionHelper.requestPermission(
                ActivityUtils.getTopActivity(),
                arrayOf(PermissionHelper.AppPermission.STORAGE),
                onGranted = {
                    Glide.with(context)
                        .asBitmap()
                        .load(EnvironmentManager.getInstance().FILE_DOMAIN + path)
                        .into(object : CustomTarget<Bitmap?>() {
                            // Runs once Glide has decoded the image from FILE_DOMAIN plus path;
                            // FileUtil then writes it as a JPEG under fileName.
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
