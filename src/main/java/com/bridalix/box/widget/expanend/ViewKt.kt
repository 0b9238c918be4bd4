/*
 * Gives views debounced click listeners, visibility and enable switches, and Glide image loading
 * that starts animated drawables. It also converts dp/sp/px through DensityUtil and enlarges a
 * view's touch area. One click debouncer keeps its state in a single object shared by all views;
 * the interval overload keeps it in each view's tags. The plain visibility forms do nothing on a
 * null view.
 */
package com.bridalix.box.widget.expanend

import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bridalix.box.MyApplication
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.widget.expanend.View as ClickState

/**
 * View相关的扩展
 */


//###############点击扩展######################
/**
 * 点击延迟操作
 * @param clickAction 点击事件
 */
inline fun <T : View> T.clickDelay(crossinline clickAction: (Int) -> Unit) {
    // A click on a view whose hash differs from the stored one always runs and takes over the
    // shared state. A repeat on the same view runs only once more than SPACE_TIME ms have passed.
    // A call with only a lambda resolves to this overload, since it needs no default argument.
    this.setOnClickListener { view->
            if (view.hashCode() != ClickState.hash){
                ClickState.hash = view.hashCode()
                ClickState.lastClickTime = System.currentTimeMillis()
                clickAction(view.id)
            }else {
                if (System.currentTimeMillis() - ClickState.lastClickTime > ClickState.SPACE_TIME) {
                    ClickState.lastClickTime = System.currentTimeMillis()
                    clickAction(view.id)
                }
            }
        }
}

// 点击延迟操作 间隔时间 , 默认:700L
inline fun <T : View> T.clickDelay(
    interval: Long = 700, // 防抖间隔时间（毫秒）
    crossinline clickAction: (Int) -> Unit
) {
    // The interval is stored as a boxed Long, so the as? Long read below finds it. A missing last
    // time reads as 0, so the first click always runs.
    this.setTag(ClickState.TAG_CLICK_INTERVAL, interval)
    setOnClickListener { v ->
        // 安全获取存储的上次点击时间
        val lastClickTime = v.getTag(ClickState.TAG_LAST_CLICK_TIME) as? Long ?: 0L
        val clickInterval = v.getTag(ClickState.TAG_CLICK_INTERVAL) as? Long ?: 700L
        val currentTime = System.currentTimeMillis()

        // With the default 700 and a last click at 1000, a click at 1500 is dropped and one at
        // 1800 runs; dropped clicks do not move the window.
        if (currentTime - lastClickTime >= clickInterval) {
            // 更新上次点击时间
            v.setTag(ClickState.TAG_LAST_CLICK_TIME, currentTime)
            clickAction(v.id)
        }
    }
}

/**
 * 隐藏View
 */
inline fun <T : View> T.gone() {
    this.visibility = View.GONE
}

/**
 * 显示View
 */
inline fun <T : View> T.visible() {
    visibility = View.VISIBLE
}

/**
 * 隐藏View（只不再显示，但还会占用显示控件）
 */
inline fun <T : View> T.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * 根据条件，显示或隐藏View
 */
inline fun <T : View> T.visibleOrGone(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

// Plain-call forms of the helpers above, for callers whose receiver is not the view. A JVM name
// of their own keeps them apart from the extension forms, which compile to the same signature.
@JvmName("clickDelayOn")
inline fun <T : View> clickDelay(view: T, crossinline clickAction: (Int) -> Unit) =
    view.clickDelay(clickAction)

inline fun <T : View> gone(view: T?) = view?.gone()

inline fun <T : View> visible(view: T?) = view?.visible()

inline fun <T : View> invisible(view: T?) = view?.invisible()

inline fun <T : View> visibleOrGone(view: T?, visible: Boolean) = view?.visibleOrGone(visible)

/**
 * 根据条件，可点击或置灰
 */
fun View.isEnable(enable:Boolean){
    // The same flag goes down to every descendant, so disabling a container disables all its
    // children.
    this.isEnabled = enable
    this.isClickable = enable
    this.isFocusable = enable
    // 如果是ViewGroup递归处理子View
    if (this is ViewGroup) {
        (0 until this.childCount).forEach { index ->
            this.getChildAt(index).isEnable(enable)
        }
    }
}

fun ImageView.loadWebpImage(url:String){
    if (url.isEmpty())return
    // Only URLs ending in .webp are loaded, and other URLs leave the view untouched; SIZE_ORIGINAL
    // keeps the source dimensions.
    if (url.endsWith(".webp")){
        Glide.with(context)
            .asDrawable()
            .load(url)
            .apply(
                RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .override(Target.SIZE_ORIGINAL)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(object : CustomViewTarget<ImageView, Drawable>(this) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // 显示资源，动图则开始播放
                    setImageDrawable(resource)
                    // Animated drawables need start() to play, and the empty failed and cleared
                    // callbacks leave the view's current drawable in place.
                    if (resource is Animatable) {
                        resource.start()
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
    }
}

fun ImageView.loadWebpImage(resource: Int){
    // A resource id of 0 is skipped; unlike the URL form, no size override is applied.
    if (resource==0)return
    Glide.with(context)
        .asDrawable()
        .load(resource)
        .apply(
            RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
        )
        .transition(DrawableTransitionOptions.withCrossFade())
    .into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // 显示资源，动图则开始播放
            setImageDrawable(resource)
            if (resource is Animatable) {
                resource.start()
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}

/**
 * Requires itemAnimator to be a SimpleItemAnimator, or the cast throws; with change animations
 * off, notifyItemChanged does not cross-fade the item.
 */
fun RecyclerView.noAnimations() {
    (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

/**
 * These conversions read MyApplication.instance, so they need the application object to exist.
 */
fun Float.dip2px(): Int {
    return DensityUtil.dip2px(MyApplication.instance,this)
}

// Plain-call form: dip2px(10f).
@JvmName("dip2pxOf")
fun dip2px(value: Float): Int = value.dip2px()

fun Float.px2dip(): Int {
    return DensityUtil.px2dip(MyApplication.instance,this)
}

fun Float.sp2px(): Int {
    return DensityUtil.sp2px(MyApplication.instance,this)
}

/**
 * px转sp
 */
fun Float.px2sp(): Int {
    return DensityUtil.px2sp(MyApplication.instance,this)
}

fun View.expandTouchArea(extra: Int) {
    // The parent holds the TouchDelegate, so a view without a View parent is left unchanged.
    val parentView = this.parent as? View ?: return
    // Posting lets a pending layout finish before getHitRect reads bounds in parent coordinates.
    // With extra 10, a rect of (0, 0, 100, 50) becomes (-10, -10, 110, 60). A parent holds one
    // TouchDelegate, so a later call on a sibling replaces this one.
    parentView.post {
        val touchableArea = Rect().apply { this@expandTouchArea.getHitRect(this) }
        touchableArea.top -= extra
        touchableArea.bottom += extra
        touchableArea.left -= extra
        touchableArea.right += extra
        // 设置新的触摸区域
        parentView.touchDelegate = TouchDelegate(touchableArea, this)
    }
}
