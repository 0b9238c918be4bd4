/*
 * A horizontal LinearLayoutManager that restyles children after every layout pass and every scroll
 * call. Each call resets all children to full size, then shrinks only the child right after the
 * first visible one, based on its left edge. Scaling doesn't change getLeft, so one pass's scale
 * never feeds into the next pass's math.
 */
package com.bridalix.box.utils

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ScalingLayoutManager(context: FragmentActivity?) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    private val MIN_SCALE = 0.8f
    private val MIN_ALPHA = 0.5f

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Runs after super so it acts on the children super has just laid out or reused.
        scaleVisibleItems()
    }

    private fun scaleVisibleItems() {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // Resetting first keeps a recycled view from carrying a scale it got at an earlier
            // position.
            child.scaleX = 1f
            child.scaleY = 1f

            val firstVisibleItemPosition = findFirstVisibleItemPosition()
            val lastVisibleItemPosition = findLastVisibleItemPosition()
            val position = getPosition(child)
            if (position == RecyclerView.NO_POSITION) continue

            // Only the item right after the first visible one is scaled, by childLeft over
            // distanceToEdge, kept between MIN_SCALE and 1.
            if (firstVisibleItemPosition + 1 == position) {  // Right-side item
                // This is half the child's width in its own coordinates, not a point in the
                // parent.
                val childCenter = (child.width / 2)
                val childLeft = getDecoratedLeft(child)
                val distanceToEdge = abs(childCenter - childLeft)
                // For a 400-wide child, childCenter is 200. A left edge at 90 gives 90/110 ≈ 0.82.
                // A left edge at 0 gives 0, raised to 0.8. Any left edge of 100 or more gives at
                // least 1, capped to 1.
                val scale = MIN_SCALE.coerceAtLeast(childLeft / (distanceToEdge * 1f)).coerceAtMost(1f)
                child.scaleX = scale
                child.scaleY = scale
            } else if (firstVisibleItemPosition == position + 2) {  // Left-side item
                val childCenter = child.width / 2 + child.width
                val childLeft = getDecoratedLeft(child)
                val distanceToEdge = abs(childCenter - childLeft)
                val scale = MIN_SCALE.coerceAtLeast(childLeft / (distanceToEdge * 1f))
            }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrollBy = super.scrollVerticallyBy(dy, recycler, state)
        scaleVisibleItems()
        return scrollBy
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // The consumed distance is returned unchanged, so RecyclerView's own scroll accounting is
        // unaffected by the scaling.
        val scrollBy = super.scrollHorizontallyBy(dx, recycler, state)
        scaleVisibleItems()
        return scrollBy
    }
}
