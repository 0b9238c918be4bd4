/*
 * Builds image and video URLs from stored paths and loads them into ImageViews through Glide, with
 * variants for placeholders, scale types, rounded corners, grayscale and blur. Most loaders first
 * reject null arguments and contexts whose Activity is finishing or destroyed. They then pass the
 * url through resolveUrl or resolveNoDefaultUrl and chain Glide options on the result. resolveUrl
 * adds a resize query to non-video paths and prefixes relative paths with EnvironmentManager's
 * FILE_DOMAIN, so one stored path can be fetched at several sizes. Separate helpers check a URL
 * for a video track, hand a decoded Bitmap to a callback, and clear Glide's caches.
 */
package com.bridalix.box.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.widget.expanend.dip2px
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.EnvironmentManager

object ImageLoadUtil {

    /**
     * Whitespace-only input counts as blank, so "   " resolves to no URL and the loaders fall back
     * to their fallback drawable.
     */
    private fun isNullOrBlank(str: String?): Boolean {
        return str == null || str.trim().isEmpty()
    }
    /**
     * Activity must be matched before ContextWrapper because Activity is itself a ContextWrapper.
     * An Application context goes through the wrapper branch, unwraps to its base context and ends
     * in the else branch, which gives true.
     */
    fun isValidForGlide(context: Context?): Boolean {
        if (context == null) return false
        return when (context) {
            is Activity -> !context.isDestroyed && !context.isFinishing
            is ContextWrapper -> isValidForGlide(context.baseContext)
            else -> true
        }
    }

    private fun isValidForGlide(fragment: Fragment?): Boolean {
        // The && chain stops before requireActivity when the fragment is not added or has no view,
        // so requireActivity is only reached once the first two checks pass.
        return fragment != null && fragment.isAdded && fragment.view != null && isValidForGlide(fragment.requireActivity())
    }

    fun resolveNoDefaultUrl(url: String?): String? {
        if (isNullOrBlank(url))  return null
        val finalUrl = url!!.trim()
        return if (!finalUrl.startsWith("http")) {
            var baseUrl = EnvironmentManager.getInstance().FILE_DOMAIN
            "$baseUrl${finalUrl}"
        } else {
            finalUrl
        }
    }

    /**
     * Blank input gives null, which Glide treats as a null model and answers with the request's
     * fallback drawable.
     */
    fun resolveUrl(url: String?, width: Int? = null, height: Int? = null, isOriginal: Boolean? = null): String? {
        if (isNullOrBlank(url)) return null        
        // An .mp4 path returns before trimming and without any resize query, with FILE_DOMAIN
        // prefixed when it is not already an http URL.
        if (url?.endsWith(".mp4") == true) {
            // 直接拼接视频地址
            return if (url!!.startsWith("http")) url else "${EnvironmentManager.getInstance().FILE_DOMAIN}$url"
        }
        // The width/height query is used only when both are non-null; a single dimension falls
        // through to the percentage form. Example: "a.jpg" with 200 and 100 gives
        // "a.jpg?x-oss-process=image/resize,w_200,h_100", and with neither gives "...resize,p_50",
        // or "p_100" when isOriginal is true.
        var finalUrl = if (width != null && height != null) {
            "${url!!.trim()}?x-oss-process=image/resize,w_${width},h_$height"
        } else {
            var per = if (isOriginal == true) "100" else "50"
            "${url!!.trim()}?x-oss-process=image/resize,p_$per"
        }
        // The "http" test runs on the string after the query is appended, which starts with the
        // trimmed path, so an absolute URL keeps its host and a relative one gets FILE_DOMAIN in
        // front.
        return if (!finalUrl.startsWith("http")) {
            var baseUrl = EnvironmentManager.getInstance().FILE_DOMAIN
            "$baseUrl${finalUrl}"
        } else {
            finalUrl
        }
    }

    /**
     * fitCenter scales the whole image inside the view; no loading placeholder is set, only the
     * error and null-model fallback drawables.
     */
    fun loadImgCenter(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        val  finalUrl = resolveUrl(url)
        Glide
            .with(context)
            .load(finalUrl)
            .fitCenter()
            .error(R.mipmap.er_default_img_select_bkg)
            .fallback(R.mipmap.er_default_img_select_bkg)
            .into(imageView)
    }

    fun loadImg(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        // The Int fourth argument cannot match the Float? radius parameter, so this call resolves
        // to the placeholder and scaleType overload below.
        loadImg(context, url, imageView, R.mipmap.er_default_img_select_bkg, ImageView.ScaleType.CENTER_CROP)
    }

    /**
     * 无占位加载
     */
    fun loadImgNoDef(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        val finalUrl = resolveUrl(url)
        // Sets the view's own scale type and chains no placeholder, error or fallback drawable,
        // unlike the other loaders.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide
            .with(context).load(finalUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    fun loadGrayImage(context: Context?, url: String?, imageView: ImageView?, radius: Float = 0f, scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    ) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        val finalUrl = resolveUrl(url)
        imageView.scaleType = scaleType
        // A positive radius adds rounded corners after the grayscale step; zero or a negative
        // radius only turns the image gray.
        if (radius > 0f) {
            Glide.with(context)
                .load(finalUrl)
                .transform(
                    GrayscaleTransformation(),
                    RoundedCorners(dip2px(radius))
                )
                .error(R.mipmap.er_default_img_select_bkg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(R.mipmap.er_default_img_select_bkg)
                .into(imageView)
        } else {
            Glide.with(context)
                .load(finalUrl)
                .transform(GrayscaleTransformation())
                .error(R.mipmap.er_default_img_select_bkg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(R.mipmap.er_default_img_select_bkg)
                .into(imageView)
        }
    }

    fun loadImg(context: Context?, url: String?, imageView: ImageView?, placeholder: Int = R.mipmap.er_default_img_select_bkg, scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    ) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        val finalUrl = resolveUrl(url)
        // The crop comes from the view's scaleType, not from a Glide transformation, so the cached
        // result is the decoded image without a crop applied.
        imageView.scaleType = scaleType
        Glide
            .with(context)
            .load(finalUrl)
            .error(placeholder)
            .placeholder(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fallback(placeholder)
            .into(imageView)
    }

    // CenterCrop + 圆角
    fun loadNormalImg(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        placeholder: Int = R.mipmap.er_default_img_select_bkg,
        radius: Float? = null
    ) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        // isOriginal = true asks resolveUrl for p_100 instead of the default p_50.
        var finalUrl: String? = resolveUrl(url, isOriginal = true)
        val radiusPx = if (radius != null && radius > 0f) dip2px(radius) else 0
        // With no positive radius the options are empty and the centerCrop set on the chain stays
        // in effect; otherwise CenterCrop and RoundedCorners are applied together so the corners
        // are cut from the cropped bitmap.
        val options = if (radiusPx > 0) {
            RequestOptions().transform(CenterCrop(), RoundedCorners(radiusPx))
        } else {
            RequestOptions()
        }
        Glide
            .with(context)
            .load(finalUrl)
            .centerCrop()
            .error(placeholder)
            .placeholder(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fallback(placeholder)
            .apply(options)
            .into(imageView)
    }

    fun loadNormalImg(url: String?, imageView: ImageView?, placeholder: Int = R.mipmap.er_default_img_select_bkg, radius: Float? = null)
    {
        // Uses the view's own context, so the Activity state checks apply to whatever context the
        // view was inflated with.
        if (imageView == null || imageView.context == null) return
        loadNormalImg(imageView.context, url, imageView, placeholder, radius)
    }

    /**
     * Uses fitCenter, the same chain as loadImgCenter; there is no XY stretching here.
     */
    fun loadFitXYImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        val finalUrl = resolveUrl(url)
        Glide
            .with(context)
            .load(finalUrl)
            .fitCenter()
            .error(R.mipmap.er_default_img_select_bkg)
            .fallback(R.mipmap.er_default_img_select_bkg)
            .into(imageView)
    }

    /**
     * Only centerCrop is requested, with no shape transformation; dontAnimate drops Glide's
     * transition so the image appears at once.
     */
    fun loadCircleImg(context: Context?, url: String?, imageView: ImageView?,
        placeholder: Int = R.mipmap.icon_default_avatar,
    ) {
        if (context == null || imageView == null  || !isValidForGlide(context)) return
        var finalUrl: String? = resolveUrl(url)

        Glide.with(context)
            .load(finalUrl)
            .centerCrop()
            .error(placeholder)
            .fallback(placeholder)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    fun loadImg(
        context: Context?, url: String?, imageView: ImageView?, radius: Float? = null, width: Int? = null, height: Int? = null,
        placeholder: Int = R.mipmap.er_default_img_select_bkg,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP, isOriginal: Boolean = false) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        // Width and height, when both are given, go into the URL's resize query, and isOriginal
        // picks p_100 over p_50 otherwise.
        val finalUrl = resolveUrl(url, width, height, isOriginal)
        imageView.scaleType = scaleType
        val options = RequestOptions().apply {
            if (radius != null && radius > 0f) {
                val px = dip2px(radius)
                // The crop transformation is chosen to match the scale type so the rounded corners
                // line up with the visible edges; any other scale type gets corners on the
                // uncropped image.
                when (scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> transform(CenterCrop(), RoundedCorners(px))
                    ImageView.ScaleType.FIT_CENTER -> transform(FitCenter(), RoundedCorners(px))
                    else -> transform(RoundedCorners(px))
                }
            }
        }
        Glide
            .with(context)
            .load(finalUrl)
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    fun loadGalleryImg(
        context: Context?, url: String?, imageView: ImageView?,radius: Float,
        placeholder: Int = R.mipmap.er_default_img_select_bkg,) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        val finalUrl = resolveUrl(url)
        // The radius goes through dip2px with no positive check, unlike loadNormalImg and the
        // radius-taking loadImg.
        val options = RequestOptions().transform(
            CenterCrop(),
            RoundedCorners(dip2px(radius))
        )
        Glide
            .with(context)
            .load(finalUrl)
            .centerCrop()
            .error(placeholder)
            .fallback(placeholder).placeholder(placeholder)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    fun loadNoScaleTypeImg(context: Context?, url: String?, imageView: ImageView?, radius: Float) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        var finalUrl: String? = resolveUrl(url)
        // Only RoundedCorners is in the options; the centerCrop set on the chain decides the crop.
        val options = RequestOptions().transform(
            RoundedCorners(dip2px(radius))
        )
        Glide
            .with(context)
            .load(finalUrl)
            .centerCrop()
            .error(R.mipmap.er_default_img_select_bkg)
            .fallback(R.mipmap.er_default_img_select_bkg)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    fun loadOverrideImg(context: Context?, url: String?, imageView: ImageView?, width: Int, radius: Float) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        var finalUrl: String? = resolveUrl(url)
        val options = RequestOptions().transform(
            CenterCrop(),
            RoundedCorners(dip2px(radius))
        )
        // override(width, width) asks Glide for a square result of width pixels per side, and no
        // disk cache strategy is set, so Glide's default applies.
        Glide
            .with(context)
            .load(finalUrl)
            .centerCrop()
            .error(R.mipmap.er_default_img_select_bkg)
            .fallback(R.mipmap.er_default_img_select_bkg)
            .override(width, width)
            .apply(options)
            .into(imageView)
    }

    fun loadImgWithoutAnimate(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        var finalUrl: String? =  resolveUrl(url)
        // No placeholder or error drawable and no transition; a failed or blank load shows
        // nothing.
        Glide
            .with(context)
            .load(finalUrl)
            .centerCrop()
            .dontAnimate()
            .into(imageView)
    }

    // 为 Fragment 提供原始 Glide 方法
    fun loadImgInFrag(fragment: Fragment?, url: String?, imageView: ImageView?) {
        // Glide.with(fragment) ties the request to the fragment's lifecycle, and the fragment
        // check requires an added fragment with a view.
        if (fragment == null || imageView == null || !isValidForGlide(fragment)) return
        val finalUrl = resolveUrl(url)
        Glide
            .with(fragment)
            .load(finalUrl)
            .centerCrop()
            .error(R.mipmap.er_default_img_select_bkg)
            .fallback(R.mipmap.er_default_img_select_bkg)
            .into(imageView)
    }

    /**
     * A drawable resource id is loaded directly with no URL resolution.
     */
    fun loadLocalImg(context: Context?, imgResId: Int, imageView: ImageView?) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        Glide
            .with(context)
            .load(imgResId)
            .centerCrop()
            .error(R.mipmap.er_default_img_select_bkg)
            .fallback(R.mipmap.er_default_img_select_bkg)
            .into(imageView)
    }

    fun loadBigImg(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        // Requests the p_100 variant and scales it with fitCenter so the whole image stays
        // visible.
        val finalUrl: String? =resolveUrl(url, isOriginal = true)
        Glide
            .with(context)
            .load(finalUrl)
            .fitCenter()
            .error(R.mipmap.er_default_img_select_bkg)
            .fallback(R.mipmap.er_default_img_select_bkg)
            .into(imageView)
    }

    fun loadBlurImg(context: Context?, url: String?, imageView: ImageView?, blurRadius: Int = 25, sampling: Int = 3,
                    radius: Int = 0, cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL)
    {
        // Only null checks run here and the request is bound to the ImageView, so Glide takes the
        // lifecycle from the view rather than from the context argument.
        if (context == null || imageView == null) return
        val finalUrl = resolveUrl(url)
        Glide.with(imageView)
            .load(finalUrl)
            .transform(
                BlurTransformation(blurRadius,sampling),
                RoundedCornersTransformation(radius,0,cornerType)
            )
            .into(imageView)
    }

    fun loadBlurImg(context: Context?, url: String?, imageView: ImageView?,
                    blurRadius: Int = 25, sampling: Int = 3) {
        // This overload has no corner parameters, so a call with only blurRadius and sampling
        // resolves here.
        if (context == null || imageView == null || !isValidForGlide(context)) return
        val finalUrl = resolveUrl(url)
        Glide.with(context)
            .load(finalUrl)
            .transform(BlurTransformation(blurRadius, sampling))
            .into(imageView)
    }

    /**
     * 加载视频第一帧并设置圆角
     * @param context Context
     * @param videoUrl 视频地址
     * @param imageView 目标 ImageView
     * @param radius 圆角半径（dp）
     * @param frameTimeMicros 抽取帧的时间(微秒)，0 表示第一帧
     * @param placeholder 占位图资源ID
     */
    fun loadVideoFirstFrameWithRadius(
        context: Context?, videoUrl: String?, imageView: ImageView?, radius: Float = 8f,
        frameTimeMicros: Long = 0L, placeholder: Int = R.mipmap.er_default_img_select_bkg,
    ) {
        if (context == null || imageView == null || !isValidForGlide(context)) return
        // resolveNoDefaultUrl is used so no image resize query is appended to the video address; a
        // blank address returns before any request, leaving the view's current drawable in place.
        val finalVideoUrl = resolveNoDefaultUrl(videoUrl)
        if (finalVideoUrl == null) return
        val radiusPx = dip2px(radius)
        // frame(frameTimeMicros) selects the video frame to decode; DiskCacheStrategy.DATA caches
        // the fetched source rather than the transformed frame.
        val options = RequestOptions()
            .frame(frameTimeMicros)
            .transform(CenterCrop(), RoundedCorners(radiusPx))
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder).diskCacheStrategy(DiskCacheStrategy.DATA)
        // The scale type is set on the view as well as through the CenterCrop transformation, so
        // the rounded bitmap is not scaled again in a way that would misplace the corners.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context)
            .asBitmap()
            .load(finalVideoUrl)
            .apply(options)
            .into(imageView)
    }

    fun isVideo(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // FILE_DOMAIN is always prefixed here, with no "http" check like the one in resolveUrl.
        val finalVideoUrl = "${EnvironmentManager.getInstance().FILE_DOMAIN}$url"
        // Any exception from opening or reading the source is caught and reported as false, so
        // unreachable or non-media URLs read as "not a video".
        return try {
            val retriever = MediaMetadataRetriever()
            try {
                // The empty map passes no extra request headers; this overload lets the retriever
                // open a network address.
                retriever.setDataSource(finalVideoUrl, HashMap<String, String>()) // 支持网络地址
                val hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)
                // Only the exact metadata value "yes" counts; a null result when the key is absent
                // gives false.
                hasVideo == "yes"
            } finally {
                // release runs in finally so the retriever is freed whether the metadata read
                // succeeds or throws.
                retriever.release()
            }
        } catch (e: Exception) {
            false
        }
    }

    fun loadImgWithCallback(
        context: Context?,
        url: String?,
        imageView: ImageView? = null,
        placeholder: Int = R.mipmap.er_default_img_select_bkg,
        callback: ((Bitmap) -> Unit)? = null
    ) {
        // An empty url returns early, so neither the placeholder nor the callback is used for it;
        // whitespace-only urls pass this check and become null in resolveUrl.
        if (context == null || !isValidForGlide(context) ||
            url.isNullOrEmpty()) return
            val finalUrl = resolveUrl(url)
        // A CustomTarget is used instead of into(imageView), so Glide does not size the request to
        // the view and the bitmap can go to the caller even when imageView is null.
        Glide.with(context)
            .asBitmap()
            .load(finalUrl)
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                // The view is updated before the callback runs, so the callback sees the view
                // already showing the bitmap.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView?.setImageBitmap(resource)
                    callback?.invoke(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    fun clearCache() {
        // The application context is used so clearing does not depend on any Activity still being
        // alive.
        var context = MyApplication.getInstance().applicationContext
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so the disk
        // clear is started on a new Thread while the memory clear stays on the caller's thread.
        Glide.get(context).clearMemory()
        Thread {
            Glide.get(context).clearDiskCache()
        }.start()
    }
}
