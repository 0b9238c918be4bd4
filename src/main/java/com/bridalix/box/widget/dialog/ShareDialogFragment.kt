package com.bridalix.box.widget.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bridalix.box.R
import com.bridalix.box.bean.mall.ShareBean
import com.bridalix.box.databinding.DialogShareBinding
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.viewmodel.BaseViewModel
import com.bridalix.box.widget.dialog.base.BaseVMDialogFragment
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dip2px
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.share.WeChatShareBuilder
import java.net.URLDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Offers two buttons that share the same web page through WeChatShareBuilder, one to a chat and
 * one to the timeline. When shareBean or any field it reads is null, the code passes an empty
 * string in its place, and the thumbnail falls back to the bundled logo.
 */
class ShareDialogFragment(val shareBean: ShareBean? = null) :
    BaseVMDialogFragment<DialogShareBinding, BaseViewModel>() {


    override fun initView() {
        mBinding.tvWechat.clickDelay {
            // The thumbnail is loaded by a suspend function, so the share runs in lifecycleScope.
            // Arguments are evaluated in order, so share() is called only after the bitmap has
            // been resolved.
            lifecycleScope.launch {
                // 获取缩略图 Bitmap（从URL异步加载）
                WeChatShareBuilder.with(requireContext())
                    .setScene(WeChatShareBuilder.Scene.SESSION)
                    .setType(WeChatShareBuilder.ShareType.WEBPAGE)
                    .setWebPage(
                        url = URLDecoder.decode(
                            shareBean?.webPageVal?.webpageUrl ?: "",
                            "utf-8"
                        ),
                        title = shareBean?.shareView?.title ?: "",
                        desc = shareBean?.shareView?.description ?: "",
                        thumb = getBitmapFromUrl(
                            requireContext(),
                            shareBean?.shareView?.thumbUrl ?: ""
                        )
                    )
                    .callback {
                        // Only a successful share closes the dialog. dismissAllowingStateLoss does
                        // not throw if the fragment's state has already been saved, which can
                        // happen while the user is away in WeChat.
                        onSuccess {
                            toast("分享成功")
                            dismissAllowingStateLoss()
                        }
                        // Cancel and error only show a toast and leave the dialog open, so the
                        // user can retry.
                        onCancel { toast("取消分享") }
                        onError { error -> toast("分享失败: $error") }
                    }
                    .share()
            }
        }

        // Mirrors the chat button above with Scene.TIMELINE. Changes to the page fields or the
        // callbacks must be made in both places.
        mBinding.tvWechatFriend.clickDelay {
            lifecycleScope.launch {
                // 获取缩略图 Bitmap（从URL异步加载）
                WeChatShareBuilder.with(requireContext())
                    .setScene(WeChatShareBuilder.Scene.TIMELINE)
                    .setType(WeChatShareBuilder.ShareType.WEBPAGE)
                    .setWebPage(
                        url = URLDecoder.decode(
                            shareBean?.webPageVal?.webpageUrl ?: "",
                            "utf-8"
                        ),
                        title = shareBean?.shareView?.title ?: "",
                        desc = shareBean?.shareView?.description ?: "",
                        thumb = getBitmapFromUrl(
                            requireContext(),
                            shareBean?.shareView?.thumbUrl ?: ""
                        )
                    )
                    .callback {
                        onSuccess {
                            toast("分享成功")
                            dismissAllowingStateLoss()
                        }
                        onCancel { toast("取消分享") }
                        onError { error -> toast("分享失败: $error") }
                    }
                    .share()
            }
        }

    }

    /**
     * Nothing is loaded here; all share content comes from the constructor's shareBean.
     */
    override fun initData() {

    }

    /**
     * The window is resized in onStart because the dialog and its window exist by then. The result
     * is full width, a fixed 186dp tall and anchored to the bottom edge.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow: Window? = requireDialog().window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = 186f.dip2px()
        // If the window is null, lp is null too, and each safe call skips the resize.
        requireDialog().window?.setAttributes(lp)
        requireDialog().window?.setGravity(Gravity.BOTTOM)

    }


    /**
     * Suspends until a thumbnail is ready. An empty url or a failed load falls back to the bundled
     * logo; if that cannot be decoded, the call resumes with an exception that propagates out of
     * the share coroutine.
     */
    private suspend fun getBitmapFromUrl(context: Context, url: String): Bitmap {
        // The coroutine stays suspended until exactly one branch resumes it, either with a bitmap
        // or with an exception.
        return suspendCancellableCoroutine { continuation ->
            if (url.isEmpty()) {
                // 如果URL为空，加载本地默认图片
                val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.logo)
                // decodeResource returns null when the resource cannot be decoded, and that case
                // is the one that fails the share.
                if (bitmap != null) {
                    continuation.resume(bitmap)

                } else {
                    continuation.resumeWithException(Exception("加载失败"))
                }
            } else {
                // 通过URL加载图片
                Glide.with(context)
                    .asBitmap()
                    .load(ImageLoadUtil.resolveUrl(url))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Glide delivers the bitmap here on success, which ends the suspension
                            // with the loaded image.
                            continuation.resume(resource)
                        }

                        // Glide can clear a target after it has already delivered its resource.
                        // The isCompleted check stops a second resume, which would throw on an
                        // already-completed continuation.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            if (!continuation.isCompleted) {
                                continuation.resumeWithException(Exception("加载被清除"))
                            }
                        }

                        // A failed network load does not fail the share. It falls back to the same
                        // logo as an empty url, guarded by the same completion check.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            if (!continuation.isCompleted) {
                                val fallback = BitmapFactory.decodeResource(resources, R.mipmap.logo)
                                if (fallback != null) {
                                    continuation.resume(fallback)
                                } else {
                                    continuation.resumeWithException(Exception("加载失败"))
                                }
                            }
                        }
                    })
            }
        }
    }


}
