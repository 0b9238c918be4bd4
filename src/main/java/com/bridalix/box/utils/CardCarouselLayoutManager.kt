/*
 * Lays cards out in one horizontal, non-reversed row through LinearLayoutManager. After every
 * layout pass and every scroll step, scaleChildren rescales, shifts and fades each attached child
 * by how far its center is from the view's horizontal center. It changes only drawing properties
 * (scale, translation, alpha), so the positions the base layout computes stay as they are.
 * smoothScrollToPosition swaps in a scroller with its own speed.
 */
package com.bridalix.box.utils

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

class CardCarouselLayoutManager(
    context: Context,
    private val minScale: Float = 0.8f,   // 两侧卡片最小缩放
    private val maxScale: Float = 1.0f   // 中心卡片最大缩放
) : LinearLayoutManager(context, HORIZONTAL, false) {

    private var itemSpacing: Int = 0

    fun setItemSpacing(space: Int) {
        itemSpacing = space
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // super returns the distance actually scrolled, which can be less than dx at either end;
        // children are rescaled from their new positions and that amount is passed back unchanged.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    /**
     * 缩放计算（基于距离中心位置做平滑插值）
     */
    private fun scaleChildren() {
        val recyclerCenter = width / 2f
        for (i in 0 until childCount) {
            val child: View = getChildAt(i) ?: continue
            val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distance = abs(recyclerCenter - childCenter)
            // factor is 0 for a child centered in the view and 1 for one centered on either edge.
            // It is not clamped, so a child whose center lies past an edge gets a factor above 1.
            val factor = distance / (width / 2f)

            // 使用余弦插值，平滑中心和两侧缩放
            val scale = minScale + (maxScale - minScale) * cos(factor * PI / 2).toFloat()
            // With the default scales, factor 0 gives scale 1.0 and alpha 1.0, and factor 1 gives
            // scale 0.8 and alpha 0.6. Past an edge the cosine turns negative, so factor 1.2 gives
            // a scale of about 0.74.
            child.scaleX = scale
            child.scaleY = scale

            // --- 修正缩放后的偏移 ---
            val childWidth = child.measuredWidth * scale
            // A 100 px child at scale 0.8 is drawn 80 px wide around its default center pivot,
            // leaving 10 px on each side. Shifting left-side children right and right-side
            // children left by that amount pulls them toward the center.
            val deltaX = (child.measuredWidth - childWidth) / 2f
            child.translationX = if (childCenter < recyclerCenter) deltaX else -deltaX

            // 透明度变化
            child.alpha = 0.6f + 0.4f * cos(factor * PI / 2).toFloat()
        }
    }

    /** 调速滚动支持 */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Delegates to LinearLayoutManager so the scroller knows which direction the target
            // position lies in.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
                this@CardCarouselLayoutManager.computeScrollVectorForPosition(targetPosition)

            // Returns milliseconds per pixel: at 480 dpi this is 0.0625 ms, so a 1000 px scroll
            // runs for about 62 ms at that rate.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                30f / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
