package com.bridalix.box.widget.card

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * ItemTouchHelper callback for a card list: a card swiped left or right is taken off the list and
 * reported to the OnSwipeListener with its data; the listener hears when the list runs empty.
 */
class CardItemTouchHelperCallback<T>(
    private val adapter: RecyclerView.Adapter<*>,
    private val dataList: MutableList<T>,
    private val listener: OnSwipeListener<T>? = null
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION || position >= dataList.size) return
        val removed = dataList.removeAt(position)
        adapter.notifyItemRemoved(position)
        listener?.onSwiped(viewHolder, removed, direction)
        if (dataList.isEmpty()) {
            listener?.onSwipedClear()
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && recyclerView.width > 0) {
            // Share of the swipe threshold already dragged, signed by side.
            val threshold = recyclerView.width * getSwipeThreshold(viewHolder)
            val ratio = (dX / threshold).coerceIn(-1f, 1f)
            val direction = if (dX < 0) ItemTouchHelper.LEFT else ItemTouchHelper.RIGHT
            listener?.onSwiping(viewHolder, abs(ratio), direction)
        }
    }
}
