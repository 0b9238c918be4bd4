package com.bridalix.box.widget.stack

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.hypot

/**
 * RecyclerView showing its items as a card stack (with a CardStackLayoutManager). The front card
 * follows the finger; released past a third of the view it flies off and the next card comes up,
 * otherwise it springs back.
 */
class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var animating = false

    private val stackManager: CardStackLayoutManager?
        get() = layoutManager as? CardStackLayoutManager

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (stackManager == null) return super.onInterceptTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE ->
                if (!animating && hypot(e.x - downX, e.y - downY) > touchSlop) dragging = true
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val manager = stackManager ?: return super.onTouchEvent(e)
        val top = manager.getTopView() ?: return false
        if (animating) return true
        val dx = e.x - downX
        val dy = e.y - downY
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                dragging = true
                top.translationX = dx
                top.translationY = dy
                top.rotation = MAX_ROTATION * (dx / width).coerceIn(-1f, 1f)
                manager.onDragging(directionOf(dx, dy), ratioOf(dx, dy))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val direction = directionOf(dx, dy)
                if (dragging && e.actionMasked == MotionEvent.ACTION_UP &&
                    ratioOf(dx, dy) >= 1f && direction in manager.getDirections()
                ) {
                    swipeOut(manager, top, direction)
                } else if (dragging) {
                    top.animate().translationX(0f).translationY(0f).rotation(0f)
                        .setDuration(DURATION).start()
                    manager.onCanceled()
                }
                dragging = false
            }
        }
        return true
    }

    private fun swipeOut(manager: CardStackLayoutManager, top: View, direction: Direction) {
        animating = true
        val (tx, ty) = when (direction) {
            Direction.Left -> -width * 1.5f to top.translationY
            Direction.Right -> width * 1.5f to top.translationY
            Direction.Top -> top.translationX to -height * 1.5f
            Direction.Bottom -> top.translationX to height * 1.5f
        }
        top.animate().translationX(tx).translationY(ty).setDuration(DURATION)
            .withEndAction {
                animating = false
                manager.onSwiped(top, direction)
            }.start()
    }

    private fun directionOf(dx: Float, dy: Float): Direction =
        if (abs(dx) >= abs(dy)) {
            if (dx < 0) Direction.Left else Direction.Right
        } else {
            if (dy < 0) Direction.Top else Direction.Bottom
        }

    // 1 once the card has travelled a third of the view along its main axis.
    private fun ratioOf(dx: Float, dy: Float): Float {
        val distance = if (abs(dx) >= abs(dy)) abs(dx) / width else abs(dy) / height
        return if (width == 0 || height == 0) 0f else (distance * 3f).coerceAtMost(1f)
    }

    companion object {
        private const val MAX_ROTATION = 20f
        private const val DURATION = 200L
    }
}
