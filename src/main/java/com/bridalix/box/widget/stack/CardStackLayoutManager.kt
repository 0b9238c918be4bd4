package com.bridalix.box.widget.stack

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out the adapter's items as a stack: the item at topPosition in front, the next few behind
 * it, each a little smaller and lower. CardStackView drives the drag and swipe of the top card.
 */
class CardStackLayoutManager(
    context: Context,
    private val listener: CardStackListener
) : RecyclerView.LayoutManager() {

    private var directions: List<Direction> = Direction.FREEDOM
    private val stackOffset = 8 * context.resources.displayMetrics.density

    /** Adapter position of the front card. */
    var topPosition = 0
        private set

    // The position onCardAppeared was last reported for, so relayouts do not report it again.
    private var appearedPosition = RecyclerView.NO_POSITION

    fun setDirections(directions: List<Direction>) {
        this.directions = directions
    }

    fun getDirections(): List<Direction> = directions

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (topPosition >= state.itemCount) return
        val last = minOf(topPosition + VISIBLE_COUNT, state.itemCount) - 1
        // Added back to front, so the top card is drawn last and receives touches first.
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val left = paddingLeft + (width - paddingLeft - paddingRight - w) / 2
            val top = paddingTop + (height - paddingTop - paddingBottom - h) / 2
            layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            val depth = position - topPosition
            val scale = 1f - SCALE_STEP * depth
            view.scaleX = scale
            view.scaleY = scale
            view.translationX = 0f
            view.translationY = stackOffset * depth
            view.rotation = 0f
        }
        val topView = getTopView()
        if (topView != null && appearedPosition != topPosition) {
            appearedPosition = topPosition
            // Reported after this layout pass, as listeners update the adapter in it.
            val position = topPosition
            topView.post { listener.onCardAppeared(topView, position) }
        }
    }

    override fun scrollToPosition(position: Int) {
        if (position < 0 || position >= itemCount) return
        topPosition = position
        appearedPosition = RecyclerView.NO_POSITION
        requestLayout()
    }

    fun getTopView(): View? = findViewByPosition(topPosition)

    internal fun onDragging(direction: Direction, ratio: Float) =
        listener.onCardDragging(direction, ratio)

    internal fun onCanceled() = listener.onCardCanceled()

    /** The top card has left the stack in [direction]; the next one moves to the front. */
    internal fun onSwiped(view: View, direction: Direction) {
        val position = topPosition
        topPosition++
        listener.onCardSwiped(direction)
        listener.onCardDisappeared(view, position)
        requestLayout()
    }

    companion object {
        private const val VISIBLE_COUNT = 3
        private const val SCALE_STEP = 0.05f
    }
}
