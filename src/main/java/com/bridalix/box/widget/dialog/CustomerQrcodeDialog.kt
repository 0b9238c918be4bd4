package com.bridalix.box.widget.dialog

import android.content.Context
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bridalix.box.databinding.DialogCustomerQrcodeBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils
import com.bridalix.box.widget.dialog.base.BaseDialog

import java.io.IOException
import java.io.OutputStream

import unnamed.EnvironmentManager

/**
 * Shows the shop avatar, the QR code and the vxHead image. Save re-downloads the QR code by its
 * path and writes it into the system gallery.
 */
class CustomerQrcodeDialog(
    mContext: Context,
    val qrCode: String,
    val mShopAvatar: String,
    val vxHead: String
) :
    BaseDialog<DialogCustomerQrcodeBinding>(mContext) {
    override fun initView() {
        // If the binding is absent the dialog keeps its default look, and neither button gets a
        // listener.
        val mRoot = mBinding ?: return
        mRoot.tvCancel.background = ShapeUtils.commonShape(
            context,
            Color.parseColor("#FFFFFF"),
            6f, 2f,
            Color.parseColor("#000000")
        )
        mRoot.tvSave.background = ShapeUtils.commonShape(context, Color.parseColor("#000000"), 6F)
        val attributes = window?.attributes
        // This leaves a 24dp margin on each side. For example, a 1080px screen at density 3 gives
        // 1080 - 144 = 936px.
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
            // The current epoch millis becomes the file name, so repeated saves produce distinct
            // "<millis>.jpg" entries.
            saveBitmapToGallery(context, qrCode, System.currentTimeMillis().toString())
        }
    }

    /**
     * The bitmap is fetched again from FILE_DOMAIN + path rather than read from ivQrcode, and only
     * inside the onGranted callback.
     */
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
                            val contentValues = ContentValues().apply {
                                put(MediaStore.Images.Media.DISPLAY_NAME, "${fileName}.jpg")
                                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                                // 保存到系统相册目录（Pictures/MyApp）
                                // RELATIVE_PATH exists from Android 10 (API 29) on.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    put(
                                        MediaStore.Images.Media.RELATIVE_PATH,
                                        Environment.DIRECTORY_PICTURES + "/MyApp"
                                    )
                                }
                            }

                            val resolver = context.contentResolver
                            val uri = resolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                contentValues
                            )

                            if (uri != null) {
                                // If no stream can be opened, this returns without showing any
                                // toast.
                                val stream: OutputStream = resolver.openOutputStream(uri) ?: return
                                // Bitmaps are always written as JPEG at quality 100, matching the
                                // image/jpeg MIME type above.
                                try {
                                    stream.use {
                                        resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                        stream.flush()
                                    }
                                } catch (e: IOException) {
                                    resolver.delete(uri, null, null)
                                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                                    return
                                }
                                Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                // A null uri means MediaStore refused to create the row.
                                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                            }
                        }

                        // There is nothing to release, because the bitmap is only used inside
                        // onResourceReady.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        )

    }

    override fun initData() = Unit
}
