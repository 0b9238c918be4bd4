/*
 * Shows a centered dialog with a shop's name, avatar, account number and QR code image, and lets
 * the user copy the number or save the QR code to the gallery. The constructor arguments are kept
 * in fields. onCreate finds the views and styles them, and initView then sizes the window, fills
 * the views and wires the three buttons. Saving goes through saveBitmapToGallery, which first asks
 * for storage permission and only then downloads the image with Glide and hands the bitmap to
 * FileUtil.
 */
package com.bridalix.box.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.FileUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils
import unnamed.EnvironmentManager

class ShopQrcodeDialog(
        mContext: Context,
        shopName: String,
        qrCode: String,
        shopAvatar: String,
        vxNumber: String
) : Dialog(mContext, R.style.BottomDialog) {
    val mShopName: String = shopName
    val mShopAvatar: String = shopAvatar
    val mVxNumber: String = vxNumber
    /**
     * mQrcode is shown as given by ImageLoadUtil, but the save path prepends FILE_DOMAIN to it
     * before downloading.
     */
    var mQrcode = qrCode
    /**
     * These view fields stay null until onCreate runs findViewById, so every use of them goes
     * through safe calls.
     */
    var ivQrcode: ImageView? = null
    var tvCopy: TextView? = null
    var tvSave: TextView? = null
    var tvName: TextView? = null
    var tvVx: TextView? = null
    var tvCancel: TextView? = null
    var ivAvatar: ImageView? = null
    var constraint: ConstraintLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shop_qrcode)
        ivQrcode = findViewById(R.id.iv_qrcode)
        tvCopy = findViewById(R.id.tv_copy)
        tvSave = findViewById(R.id.tv_save)
        tvName = findViewById(R.id.tv_name)
        tvVx = findViewById(R.id.tv_vx_number)
        tvCancel = findViewById(R.id.tv_cancel)
        ivAvatar = findViewById(R.id.iv_avatar)
        constraint = findViewById(R.id.parent)
        tvCopy?.background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 3f, 1f, Color.parseColor("#2A2D3A"))
        tvCancel?.background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 6f, 2f, Color.parseColor("#000000"))
        tvSave?.background = ShapeUtils.commonShape(context, Color.parseColor("#000000"), 6f)
        constraint?.background = ShapeUtils.commonShape(context, Color.parseColor("#ffffff"), 6f)
        // initView must run after the lookups above because it sets text and listeners on these
        // views. If the fields were still null, the safe calls would silently skip that work.
        initView()
    }

    private fun initView() {
        val window = window
        val lp = window?.attributes
        // The width leaves a margin equal to what DensityUtil.dip2px returns for 48f. For example,
        // on a 1080 px screen where that is 144 px, the dialog is 936 px wide.
        lp?.width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 48f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
        tvName?.text = mShopName
        tvVx?.text = "微信号：$mVxNumber"
        ImageLoadUtil.loadCircleImg(context, mShopAvatar, ivAvatar)
        ImageLoadUtil.loadImg(context, mQrcode, ivQrcode, 4f)
        tvCopy?.setOnClickListener {
            SUtil.copyToClipboard(mVxNumber)
        }
        tvCancel?.setOnClickListener { dismiss() }
        tvSave?.setOnClickListener {
            // The current time in milliseconds becomes the file name, so successive saves normally
            // get distinct names.
            saveBitmapToGallery(context, mQrcode, System.currentTimeMillis().toString())
        }
    }


    /**
     * The context parameter shadows the dialog's own context and is the one Glide and FileUtil
     * use. No download starts until PermissionHelper invokes the callback below.
     */
    fun saveBitmapToGallery(context: Context, path: String, fileName: String) {
        PermissionHelper.requestPermission(
            (ActivityUtils.getTopActivity() as Activity),
            arrayOf(
                PermissionHelper.AppPermission.STORAGE
            ), { // 权限回调
                Glide.with(context)
                    .asBitmap()
                    .load(EnvironmentManager.instance.FILE_DOMAIN + path)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            FileUtil.saveJpegToGallery(context, resource, fileName)
                        }

                        // This is empty because the bitmap goes straight to FileUtil and is not
                        // kept, so nothing needs releasing when Glide clears the target.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            }
        )

    }
}
