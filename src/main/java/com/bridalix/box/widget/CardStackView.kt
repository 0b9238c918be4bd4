/*
 * Shows adapter views as a fanned stack whose top card alone takes touch: a sideways drag past a
 * quarter of its width flings it away, a shorter drag springs it back, and a near-still touch is a
 * tap. setAdapter preloads the stack and updateStack lays out the lower cards by depth. Each
 * finished fling removes the card, reports its position and lets addNextCard add a bottom card and
 * move touch to the new top. An optional timer flings cards unattended.
 */
package com.bridalix.box.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.abs
import kotlin.math.hypot

class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Ordered bottom to top like the child views. Each new card goes in at index 0 of both, and
     * the last entry is the draggable top card.
     */
    private val cards = mutableListOf<CardItem>()
    private var adapter: CardStackAdapter? = null
    /**
     * Cards in mid fly-out. flyOut ignores a view already here, so a timer tick shorter than the
     * 300 ms animation cannot fling the same card twice.
     */
    private val flyingViews = mutableSetOf<View>()
    var maxVisible = 3
    var maxCardRotation = 10f // 支持最大旋转角度，改为0表示不旋转
    // 堆叠动画参数
    var initRotationStep = 10f // 堆叠时每层旋转角度，改为0表示不旋转
    var stackScaleStep = 0.05f // 每层缩小比例
    var stackTranslationYStep = 40f // 每层下移像素
    var stackRotationExtra = 2f // 抽离时其他层额外旋转

    // 调试模式
    var debugMode = false

    // 自动循环滑动相关
    var autoSwipeInterval: Long = 0L // 单位：毫秒
    private var autoSwipeRunnable: Runnable? = null
    var autoSwipeDirection = true // true:右滑，false:左滑
    
    // 循环滑动相关
    var loopEnabled = true // 是否循环滑动，默认开启

    /**
     * Next adapter position to load. addNextCard wraps it modulo the count in loop mode; otherwise
     * loading stops once it reaches getCount().
     */
    private var currentIndex = 0 // 当前加载到第几张
    private var downX = 0f
    private var downY = 0f

    private var cardChangedListener: OnCardChangedListener? = null

    interface OnCardChangedListener {
        fun onCardSwiped(position: Int)
    }

    fun setOnCardChangedListener(listener: OnCardChangedListener) {
        cardChangedListener = listener
    }

    fun setAdapter(adapter: CardStackAdapter, maxVisible: Int = 3) {
        this.adapter = adapter
        this.maxVisible = maxVisible
        cards.clear()
        removeAllViews()
        currentIndex = 0

        val total = adapter.getCount()
        if (total == 0) return
        // 只预加载一屏卡片，后续滑走一张再补一张
        for (j in 0 until if (loopEnabled) maxVisible else minOf(maxVisible, total)) {
            // Positions repeat when loop mode meets a short adapter: count 2 and maxVisible 3 bind
            // 0, 1, 0, and position 0, bound first, ends on top.
            val realIndex = j % total
            val card = adapter.createView(this)
            adapter.bindView(card, realIndex)
            addView(card, 0)
            cards.add(0, CardItem(card, realIndex))
            currentIndex++
        }
        // 堆叠动画
        post { updateStack() }
        // 初始化时为最后一张（最上层）绑定触摸事件
        if (cards.isNotEmpty()) {
            setupTouch(cards.last().view)
        }
    }

    // 堆叠动画，支持进度和方向
    private fun updateStack(progress: Float = 0f, direction: Int = 0, smooth: Boolean = false) {
        // Each lower card sits at layer 1, 2, ... below the top, and progress pulls it toward the
        // layer above. With the default steps, layer 1 at progress 0 has scale 0.95, translationY
        // 40 and rotation -10; at progress 1 with direction ±1 it reaches 1, 0 and 0. Direction 0
        // keeps the resting rotation.
        for (i in cards.indices) {
            val card = cards[i].view
            if (i == cards.size - 1) {
                card.bringToFront()
            } else {
                val layer = cards.size - 1 - i
                val scale = 1f - layer * stackScaleStep + progress * stackScaleStep
                val translationY = layer * stackTranslationYStep - progress * stackTranslationYStep
                val rotation = -layer * initRotationStep + progress * initRotationStep * abs(direction)
                // The bottom-left pivot makes the lower cards fan out about that corner.
                card.pivotX = 0f
                card.pivotY = card.height.toFloat()
                // 只在属性变化时调用
                if (card.scaleX != scale || card.scaleY != scale || card.translationY != translationY || card.rotation != rotation) {
                    if (smooth) {
                        card.animate().scaleX(scale).scaleY(scale).translationY(translationY).rotation(rotation)
                            .setDuration(100).start()
                    } else {
                        card.scaleX = scale
                        card.scaleY = scale
                        card.translationY = translationY
                        card.rotation = rotation
                    }
                }
                // 调试：在卡片左下角（旋转轴心）画小红点
                if (debugMode && card is ViewGroup) {
                    val dot = card.findViewWithTag<View?>("debugDot")
                    if (dot == null) {
                        val debugDot = View(context)
                        debugDot.setBackgroundColor(0xFFFF0000.toInt())
                        val size = 12
                        val params = LayoutParams(size, size)
                        val left = 0
                        val top = card.height - size
                        params.leftMargin = left
                        params.topMargin = top
                        debugDot.layoutParams = params
                        debugDot.tag = "debugDot"
                        card.addView(debugDot)
                    }
                }
            }
        }
    }

    /**
     * Drag state lives in these captured locals, so each new top card gets a fresh listener. It
     * returns true for every event, so the card consumes all its touches.
     */
    private fun setupTouch(card: View) {
        var originX = 0f
        var originY = 0f
        var isDragging = false
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        val clickSlop = 10 * resources.displayMetrics.density // 10dp以内算点击
        card.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    originX = event.rawX
                    originY = event.rawY
                    isDragging = false
                    // Touching pauses auto swipe. A tap, resetTop or the next addNextCard starts
                    // it again.
                    stopAutoSwipe()
                    v.animate().cancel() // 停止所有动画
                    disallowParentInterceptTouchEvent(v) // 禁止父容器拦截触摸事件
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - originX
                    val dy = event.rawY - originY
                    val moveDistance = hypot(dx.toDouble(), dy.toDouble())
                    if (!isDragging && moveDistance > touchSlop) {
                        isDragging = true
                    }
                    if (isDragging) {
                        v.translationX = dx
                        v.translationY = dy
                        v.pivotX = 0f
                        v.pivotY = v.height.toFloat()
                        // Example for a 1000 px card dragged 500 px: tilt is half of
                        // maxCardRotation, 5 degrees by default. Progress reaches 1 at half the
                        // width, so the lower cards are a full layer up; at 250 px progress is
                        // 0.5.
                        v.rotation = dx / v.width * maxCardRotation
                        val progress = (abs(dx) / (v.width / 2f)).coerceIn(0f, 1f)
                        val direction = if (dx >= 0) 1 else -1
                        updateStack(progress, direction, false)

                        // 滑动时禁止父容器拦截触摸事件
                        disallowParentInterceptTouchEvent(v)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val dx = event.rawX - originX
                    val dy = event.rawY - originY
                    val distance = hypot(dx.toDouble(), dy.toDouble())
                    // Only horizontal travel decides: a 1000 px card needs |dx| above 250 px to be
                    // flung toward the sign of dx.
                    if (isDragging) {
                        val threshold = v.width / 4f
                        if (abs(dx) > threshold) {
                            flyOut(v, dx > 0)
                        } else {
                            resetTop(v)
                        }
                    } else {
                        // 没有发生明显拖动，且距离很小，判定为点击事件
                        if (distance < clickSlop) {
                            // 触发点击回调
                            v.performClick()
                            // 通知点击事件
                            var cardIndex = -1
                            // Maps the tapped view back to its adapter position; a view not in
                            // cards reports nothing.
                            for (i in cards.indices) {
                                if (cards[i].view == v) {
                                    cardIndex = i
                                    break
                                }
                            }
                            if (cardIndex >= 0) {
                                cardClickListener?.onCardClick(cards[cardIndex].position)
                            }
                        }
                        startAutoSwipe()
                    }
                    // 滑动结束后允许父容器拦截触摸事件
                    enableParentInterceptTouchEvent(v)
                }
            }
            true
        }
    }

    fun setOnCardClickListener(listener: OnCardClickListener) {
        cardClickListener = listener
    }

    fun interface OnCardClickListener {
        fun onCardClick(position: Int)
    }

    private var cardClickListener: OnCardClickListener? = null

    // 禁止父容器拦截触摸事件
    private fun disallowParentInterceptTouchEvent(view: View) {
        // Asks every ViewGroup ancestor not to intercept and disables any SmartRefreshLayout
        // above, so neither takes over a drag. enableParentInterceptTouchEvent undoes both on
        // release or cancel.
        var parent = view.parent
        while (parent != null && parent is ViewGroup) {
            parent.requestDisallowInterceptTouchEvent(true)
            parent = parent.parent
            // 如果找到SmartRefreshLayout，直接禁用
            if (parent is SmartRefreshLayout) {
                parent.isEnabled = false
            }
        }
    }

    // 允许父容器拦截触摸事件
    private fun enableParentInterceptTouchEvent(view: View) {
        var parent = view.parent
        while (parent != null && parent is ViewGroup) {
            parent.requestDisallowInterceptTouchEvent(false)
            parent = parent.parent
            // 如果找到SmartRefreshLayout，直接启用
            if (parent is SmartRefreshLayout) {
                parent.isEnabled = true
            }
        }
    }

    /**
     * Continues from the card's current offset and tilt to two widths off the chosen side, adding
     * 30 degrees. Only auto flings move the lower cards during the run, capped at progress 0.9. A
     * manual fling leaves them where the drag put them, and the smooth restack posted at the end
     * settles both cases.
     */
    private fun flyOut(v: View, toRight: Boolean, isAuto: Boolean = false) {
        val endX = if (toRight) v.width * 2 else -v.width * 2
        val direction = if (toRight) 1 else -1
        val startX = v.translationX
        val startRotation = v.rotation
        val distance = endX - startX
        val rotation = if (toRight) 30f else -30f
        // 记录当前被抽走的卡片的position
        val cardToRemove = cards.find { it.view == v }
        // A view no longer in cards, or one already flying out, is not animated again, so a
        // second fling of the same card does nothing.
        val removedPosition = cardToRemove?.position ?: return
        if (!flyingViews.add(v)) return
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            val progress = it.animatedValue as Float
            v.translationX = startX + distance * progress
            v.rotation = startRotation + rotation * progress
            if (isAuto) {
                updateStack(progress.coerceAtMost(0.9f), direction, false)
            }
        }
        animator.duration = 300
        animator.addListener(object : AnimatorListenerAdapter() {
            // The card leaves the views, flyingViews and cards before the listener runs and before
            // addNextCard takes cards.last() as the new top.
            override fun onAnimationEnd(animation: Animator) {
                removeView(v)
                flyingViews.remove(v)
                cards.removeAll { it.view == v }
                cardChangedListener?.onCardSwiped(removedPosition) // 回调已移走的卡片position
                addNextCard()
                post { updateStack(0f, 0, true) }
            }
        })
        animator.start()
    }


    private fun resetTop(v: View) {
        v.animate().translationX(0f).translationY(0f).rotation(0f)
            .setDuration(200).start()
        post { updateStack(0f, 0, true) }
        startAutoSwipe()
    }

    /**
     * Appends at most one bottom card, then rebinds touch to whatever card is on top, restacks and
     * restarts the timer. With loop on and count 5, setAdapter leaves currentIndex at 3, so
     * successive calls bind 3, 4, 0, 1. With loop off the stack shrinks once every position is
     * loaded.
     */
    private fun addNextCard() {
        val adapter = adapter
        // 如果循环模式开启，或者还没到达边界，就添加卡片
        if (adapter != null && (loopEnabled || currentIndex < adapter.getCount())) {
            val total = adapter.getCount()
            val realIndex = if (loopEnabled) currentIndex % total else currentIndex
            if (realIndex < total) {
                val card = adapter.createView(this)
                adapter.bindView(card, realIndex)
                addView(card, 0)
                cards.add(0, CardItem(card, realIndex))
                post { updateStack() }
                currentIndex = if (loopEnabled) (currentIndex + 1) % total else currentIndex + 1
            }
        }
        // 新的最上层绑定事件
        if (cards.isNotEmpty()) {
            setupTouch(cards.last().view)
        }
        // 新的最上层做堆叠动画
        post { updateStack(0f, 0, true) }
        startAutoSwipe()
    }

    interface CardStackAdapter {
        fun getCount(): Int
        fun createView(parent: ViewGroup): View
        fun bindView(view: View, position: Int)
    }

    // 启动自动循环滑动
    fun startAutoSwipe() {
        if (autoSwipeInterval <= 0) return
        stopAutoSwipe()
        if (cards.size < 3) return // 队列不足3张，不启动自动滑动
        autoSwipeRunnable = object : Runnable {
            override fun run() {
                if (cards.isNotEmpty()) {
                    val top = cards.last().view
                    flyOut(top, autoSwipeDirection, true)
                }
                postDelayed(this, autoSwipeInterval)
            }
        }
        postDelayed(autoSwipeRunnable!!, autoSwipeInterval)
    }

    // 停止自动循环滑动
    fun stopAutoSwipe() {
        autoSwipeRunnable?.let { removeCallbacks(it) }
        autoSwipeRunnable = null
    }

    // 重置所有卡片
    fun resetAllCards() {
        // Snaps the top card back at once, cancelling its animations, and restacks the rest
        // without animation. The auto-swipe timer is left as it is.
        if (cards.isEmpty()) return
        
        val topCard = cards.last().view
        topCard.animate().cancel()
        topCard.translationX = 0f
        topCard.translationY = 0f
        topCard.rotation = 0f
        
        // 重置堆叠动画
        updateStack(0f, 0, false)
    }

}
