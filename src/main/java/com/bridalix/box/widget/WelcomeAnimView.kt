/*
 * Plays a queued entrance banner for users joining a room, one at a time. addAnim enqueues a join
 * model. showAnim starts the next entry only when the previous animation has ended. Each entry
 * fills in the name, the optional level icon and the avatar, then runs a fade-in, hold and
 * fade-out sequence. The end of that sequence calls showAnim again, which drains the queue.
 * closeEffect, also run on detach, empties the queue and cancels the running set. All of this
 * touches views and animators, so calls belong on the main thread.
 */
package com.bridalix.box.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bridalix.box.R
import com.bridalix.box.bean.RoomUserJoinModel
import com.bridalix.box.databinding.LiveViewWelcomeAnimViewBinding
import com.bridalix.box.utils.ImageLoadUtil
import java.util.LinkedList
import java.util.Queue

/**
 * 欢迎进场动画
 */
class WelcomeAnimView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val mBind: LiveViewWelcomeAnimViewBinding
    private var animatorSet: AnimatorSet? = null
    private var rideUrl: String? = null
    /**
     * Guards against starting a second animator set while one is running. It is true when idle and
     * false from startPropertyAnim until the set ends.
     */
    private var animEnded = true
    private val queue: Queue<RoomUserJoinModel> = LinkedList()

    init {
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_view_welcome_anim_view, this,true)
    }

    /**
     *显示动画
     */
    fun showAnim() {
        if (queue.isEmpty()) return
        // While an entry is playing, the queued item waits; the end listener calls showAnim and
        // picks it up then.
        if (animEnded) {
            queue.poll()?.apply {
                rideUrl = userHead
                mBind.tvUserName.text = userName
                val url = ImageLoadUtil.resolveUrl(rideUrl)
                val ctx = mBind.ivUserHead.context
                if(levelPic.isNullOrEmpty()){
                    mBind.ivLevel.visibility = View.GONE
                } else{
                    mBind.ivLevel.visibility = View.VISIBLE
                    // Glide requests are skipped when the hosting Activity is finishing or
                    // destroyed; any non-Activity context always loads.
                    if (ctx !is Activity || (!ctx.isFinishing && !ctx.isDestroyed)) {
                        Glide.with(mBind.ivLevel)
                            .load((ImageLoadUtil.resolveUrl(levelPic)))
                            .centerCrop()
                            .error(R.mipmap.icon_default_avatar)
                            .fallback(R.mipmap.icon_default_avatar)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .into(mBind.ivLevel)
                    }
                }
                if (ctx !is Activity || (!ctx.isFinishing && !ctx.isDestroyed)) {
                    Glide.with(mBind.ivUserHead)
                        .load(url)
                        .centerCrop()
                        .error(R.mipmap.icon_default_avatar)
                        .fallback(R.mipmap.icon_default_avatar)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .into(mBind.ivUserHead)
                }

                ImageLoadUtil.loadCircleImg(context, rideUrl, mBind.ivUserHead)
            }
            // The view is reset to transparent and unshifted so the next entry does not start from
            // where the previous fade-out left it.
            alpha = 0f
            this.translationY = 0f
            visibility = View.VISIBLE
            startPropertyAnim()
        }
    }

    /**
     * The sequence lasts 300 ms of fade-in, 1500 ms of holding at full alpha, then 800 ms of
     * fading while rising 100 px. That is 2600 ms per entry, so three queued joins take about 7.8
     * s.
     */
    private fun startPropertyAnim() {
        animEnded = false
        alpha = 0f
        this.setTranslationY(0f)
        this.setVisibility(View.INVISIBLE)

        val inAnim = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        inAnim.setDuration(300)
        inAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                this@WelcomeAnimView.setVisibility(View.VISIBLE)
            }
        })

        // Animating alpha from 1 to 1 changes nothing and only serves as a timed pause between the
        // other two steps.
        val stallAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 1f)
        stallAnim.setDuration(1500)

        val outAnim1 = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        val outAnim2 = ObjectAnimator.ofFloat(this, "translationY", 0f, -100f)
        val outAnim = AnimatorSet()
        outAnim.playTogether(outAnim1, outAnim2)
        outAnim.setDuration(800)

        val set = AnimatorSet()
        set.playSequentially(inAnim, stallAnim, outAnim)

        set.addListener(object : AnimatorListenerAdapter() {
            // onAnimationEnd also fires when the set is cancelled, so closeEffect reaches this
            // code too.
            override fun onAnimationEnd(animation: Animator) {
                animEnded = true
                this@WelcomeAnimView.setVisibility(View.INVISIBLE)
                showAnim()
            }
        })

        set.start()
        animatorSet = set
    }

    /**
     * 添加进场动画
     */
    fun addAnim(bean: RoomUserJoinModel) {
        // Only an empty queue triggers showAnim; otherwise the running chain will reach the new
        // item.
        if (queue.isEmpty()) {
            queue.add(bean)
            showAnim()
        } else {
            queue.add(bean)
        }
    }

    override fun onDetachedFromWindow() {
        closeEffect()
        super.onDetachedFromWindow()
    }

    /**
     * 关闭进场动画
     */
    fun closeEffect() {
        // The queue is cleared before cancel so that the end listener's showAnim finds nothing and
        // does not start another entry.
        queue.clear()
        animatorSet?.cancel()
        animEnded = true
        this.setVisibility(View.INVISIBLE)
    }
}
