/*
 * Builds and sends one WeChat SendMessageToWX request. Callers start with with(), which creates a
 * shared IWXAPI once and registers the app. They then chain setters that each return the builder,
 * and finish with share(), which turns the stored fields into a media message according to
 * shareType. callback() stores its handlers in the single ShareCallbackManager, so the handlers
 * from the most recent builder are the ones kept. The web page, video and mini-program setters all
 * write to the same title, desc and thumb, so the last of those calls wins.
 */
package com.bridalix.box.widget.share

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bridalix.box.MyApplication
import com.bridalix.box.widget.WxApi
import java.io.ByteArrayOutputStream

/**
 * The private constructor forces creation through with(), which makes sure wxApi exists first.
 */
class WeChatShareBuilder private constructor() {
    // 使用枚举定义支持的分享类型
    enum class ShareType {
        TEXT, IMAGE, WEBPAGE, VIDEO,MINI_PROGRAM
    }

    // 分享场景枚举
    enum class Scene(val value: Int) {
        /**
         * value carries the SDK scene constant that share() copies into the request's scene field.
         */
        SESSION(SendMessageToWX.Req.WXSceneSession),      // 会话（好友）
        TIMELINE(SendMessageToWX.Req.WXSceneTimeline)   // 朋友圈
    }

    companion object {
        /**
         * This is companion state, so one IWXAPI is shared by every builder for the life of the
         * process.
         */
        private var wxApi: IWXAPI? = null

        /**
         * 创建 Builder 实例
         */
        fun with(context: Context): WeChatShareBuilder {
            // The null check means creation and registerApp happen only on the first with() call;
            // later calls only return a new builder.
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(
                    MyApplication.instance,
                    WxApi.getWxAppId(MyApplication.instance),
                    false
                ).apply {
                    registerApp(WxApi.getWxAppId(context))
                }
            }
            return WeChatShareBuilder()
        }
    }

    // 分享内容类型（可选）
    private var shareType: ShareType? = null

    // 分享文本内容（可选）
    private var text: String? = null

    // 分享图片（可选）
    private var bitmap: Bitmap? = null

    // 网页分享参数（可选）
    private var webUrl: String? = null
    private var title: String? = null
    private var desc: String? = null
    private var thumb: Bitmap? = null

    // 视频分享参数（可选）
    private var videoUrl: String? = null

    // 小程序分享参数（可选）
    private var miniProgramId: String? = null
    private var miniPath: String? = null
    private var miniUrl: String? = null

    // 分享场景（默认会话）
    private var scene: Scene = Scene.SESSION

    // 设置分享类型
    fun setType(type: ShareType) = apply { this.shareType = type }

    // 设置文本内容
    fun setText(text: String) = apply { this.text = text }

    // 设置分享图片
    fun setBitmap(bitmap: Bitmap) = apply { this.bitmap = bitmap }

    // 设置网页分享参数
    fun setWebPage(
        url: String,
        title: String,
        desc: String,
        thumb: Bitmap?
    ) = apply {
        this.webUrl = url
        this.title = title
        this.desc = desc
        this.thumb = thumb
    }

    /**
     * 设置分享小程序
     * @param userName 小程序id
     * @param path 小程序页面路径
     * @param url 兼容低版本的网页链接
     * @param title 小程序消息 title
     * @param desc 小程序消息 desc
     * @param thumb 小程序消息封面图片
     */
    fun setMiniProgram(
        userName: String,
        path: String,
        url: String,
        title: String,
        desc: String,
        thumb: Bitmap?
    ) = apply {
        this.miniProgramId = userName
        this.miniPath = path
        this.miniUrl = url
        this.title = title
        this.desc = desc
        this.thumb = thumb
    }

    // 设置视频分享参数
    fun setVideo(
        url: String,
        title: String,
        desc: String,
        thumb: Bitmap?
    ) = apply {
        this.videoUrl = url
        this.title = title
        this.desc = desc
        this.thumb = thumb
    }

    // 设置缩略图
    fun setThumb(thumb: Bitmap?) = apply { this.thumb = thumb }

    // 设置分享场景
    fun setScene(scene: Scene) = apply { this.scene = scene }

    // 设置回调（DSL 方式）
    fun callback(dsl: ShareCallbackDSL.() -> Unit) = apply {
        ShareCallbackManager.setCallback(dsl)
    }

    // 执行分享操作
    fun share() {
        val req = SendMessageToWX.Req().apply {
            // The current time in milliseconds is used as the transaction string.
            transaction = System.currentTimeMillis().toString()
            scene = this@WeChatShareBuilder.scene.value
        }

        val message = when (shareType) {
            ShareType.TEXT -> {
                // TEXT uses text both as the object content and as the message description.
                val mediaObject = WXTextObject(this.text)
                WXMediaMessage(mediaObject).apply {
                    description = this@WeChatShareBuilder.text
                }
            }

            ShareType.IMAGE -> {
                val mediaObject = WXImageObject(this.bitmap)
                WXMediaMessage(mediaObject).apply {
                    // An explicit thumb is preferred; otherwise the shared image itself is
                    // compressed to make the thumbnail.
                    thumbData = compressThumbBitmap(this@WeChatShareBuilder.thumb ?: this@WeChatShareBuilder.bitmap)
                }
            }

            ShareType.WEBPAGE -> {
                val mediaObject = WXWebpageObject(this.webUrl)
                WXMediaMessage(mediaObject).apply {
                    title = this@WeChatShareBuilder.title
                    description = this@WeChatShareBuilder.desc
                    // A null thumb leaves thumbData null, because compressThumbBitmap returns null
                    // for it.
                    thumbData = compressThumbBitmap( this@WeChatShareBuilder.thumb)
                }
            }

            ShareType.VIDEO -> {
                val mediaObject = WXVideoObject().apply {
                    // VIDEO shares only a URL; no video bytes are attached.
                    videoUrl = this@WeChatShareBuilder.videoUrl
                }
                WXMediaMessage(mediaObject).apply {
                    title = this@WeChatShareBuilder.title
                    description = this@WeChatShareBuilder.desc
                    thumbData = compressThumbBitmap( this@WeChatShareBuilder.thumb)
                }
            }
            ShareType.MINI_PROGRAM -> {
                val mediaObject = WXMiniProgramObject().apply {
                    webpageUrl = this@WeChatShareBuilder.miniUrl// 兼容低版本的网页链接
                    userName = this@WeChatShareBuilder.miniProgramId// 小程序的原始ID
                    path = this@WeChatShareBuilder.miniPath// 小程序页面的路径
                }
                WXMediaMessage(mediaObject).apply {
                    title = this@WeChatShareBuilder.title// 小程序消息title
                    description = this@WeChatShareBuilder.desc// 小程序消息desc
                    thumbData = compressThumbBitmap( this@WeChatShareBuilder.thumb)
                }
            }

            // Calling share() without setType fails here, before anything is sent.
            null -> throw IllegalArgumentException("未指定分享类型")
        }

        req.message = message
        wxApi?.sendReq(req)
    }


    /**
     * 将 Bitmap 转换为压缩后的缩略图数据（用于微信消息的缩略图）
     * @param bmp 原始 Bitmap
     * @param maxKB 最大缩略图大小（通常不超过 32KB）
     * @return 压缩后的图片字节数组
     */
    private fun compressThumbBitmap(bmp: Bitmap?, maxKB: Int = 32): ByteArray? {
        if (bmp == null) return null

        // 缩放为 200x200
        val scaledBitmap = Bitmap.createScaledBitmap(bmp, 200, 200, true)

        // 初始化压缩参数
        var quality = 100
        // One stream is reset and reused across attempts, so its final contents are the last
        // compression.
        val output = ByteArrayOutputStream()

        // 迭代压缩直到大小达标或质量达到下限
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        // Size is compared in whole KB by integer division, so 33,000 bytes counts as 32 KB and
        // passes a limit of 32. Quality steps down 100, 90 and so on to no lower than 10, so the
        // loop runs at most nine times and may stop with data still over maxKB.
        while (output.toByteArray().size / 1024 > maxKB && quality > 10) {
            output.reset()
            quality -= 10
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }

        scaledBitmap.recycle()
        return output.toByteArray()
    }
}
