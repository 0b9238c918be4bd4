/*
 * Swipe callbacks: the in-progress ratio, the swiped item of type T with its direction, a clear
 * event, and auto-swipe start.
 */
package com.bridalix.box.widget.card

import androidx.recyclerview.widget.RecyclerView

interface OnSwipeListener<T> {
    fun onSwiping(viewHolder: RecyclerView.ViewHolder?, ratio: Float, direction: Int)

    fun onSwiped(viewHolder: RecyclerView.ViewHolder?, t: T, direction: Int)

    fun onSwipedClear()

    /**
     * 自动滑动开始
     */
    fun onAutoStartSwiped()
}
