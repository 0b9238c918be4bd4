/*
 * Puts a RecyclerView and a 120dp trailing area side by side inside a horizontal scroll view. Once
 * the list shows its last item, a drag that pulls far enough into that area and is released fires
 * a callback, and then the view springs back. The RecyclerView scroll listener sets
 * isReadyToStretch, the touch listener checks the release, and the layout listener keeps the outer
 * scroll at the resting offset container.width - width - stretchViewContainer.width.
 */
package com.bridalix.box.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StretchRightScrollLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    /**
     * Wrap-content width makes the container as wide as the list plus the trailing area.
     */
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    private val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        overScrollMode = OVER_SCROLL_NEVER
    }

    private val stretchViewContainer = FrameLayout(context).apply {
        layoutParams = LayoutParams(dpToPx(120), LayoutParams.MATCH_PARENT)
    }

    /**
     * True only while the last adapter item is fully visible, and updated only when the
     * RecyclerView scrolls.
     */
    private var isReadyToStretch = false
    /**
     * Pixels past the resting offset that a release must exceed to fire onTrigger.
     */
    private var triggerDistance = dpToPx(80) // 默认触发距离
    private var onTrigger: (() -> Unit)? = null
    private var isTriggered = false

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER

        container.addView(recyclerView)
        container.addView(stretchViewContainer)
        addView(container)

        // 监听 RecyclerView 滚动状态
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // With any other layout manager the method returns early and leaves the flag as it
                // was.
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val lastVisible = lm.findLastCompletelyVisibleItemPosition()
                // For an empty adapter both sides equal -1 (NO_POSITION), so an empty list counts
                // as ready.
                isReadyToStretch =
                    rv.adapter != null && lastVisible == rv.adapter!!.itemCount - 1
            }
        })

        // 触摸监听：松手后判断是否触发和回弹
        setOnTouchListener { _, event ->
            if (!isReadyToStretch) return@setOnTouchListener false

            // Returning false here and in the ready check lets HorizontalScrollView handle
            // ordinary dragging.
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val scrollX = scrollX
                    val max = container.width - width + stretchViewContainer.width
                    // Example: container 1500, view 1000, stretch area 120, trigger 80: the
                    // listener fires when scrollX exceeds 460. isTriggered is reset later in this
                    // same call, so it only guards this one release.
                    if (scrollX > container.width - width - stretchViewContainer.width + triggerDistance && !isTriggered) {
                        isTriggered = true
                        onTrigger?.invoke()
                    }
                    // The spring-back is posted so that it runs after this touch event has been
                    // handled.
                    post {
                        // The snap-back target is the resting offset
                        // container.width - width - stretchViewContainer.width.
                        smoothScrollTo(container.width - width - stretchViewContainer.width, 0)
                    }
                    isTriggered = false
                    // Returning true keeps HorizontalScrollView's own onTouchEvent from seeing the
                    // release, so no fling follows it.
                    true
                }

                else -> false
            }
        }

        // 初始滚动到边界
        viewTreeObserver.addOnGlobalLayoutListener {
            // This runs on every global layout pass, so any relayout moves the view back to the
            // resting offset.
            post { scrollTo(container.width - width - stretchViewContainer.width, 0) }
        }
    }

    fun getRecyclerView(): RecyclerView {
        return recyclerView
    }

    /**
     * Only one child is kept; any earlier view is removed.
     */
    fun setStretchView(view: View) {
        stretchViewContainer.removeAllViews()
        stretchViewContainer.addView(view)
    }

    fun setTriggerDistance(px: Int) {
        triggerDistance = px
    }

    fun setOnTriggerListener(listener: () -> Unit) {
        this.onTrigger = listener
    }

    private fun dpToPx(dp: Int): Int {
        // The value is rounded to the nearest pixel: at density 2.75, 80dp gives 220 + 0.5, which
        // truncates to 220.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }
}
