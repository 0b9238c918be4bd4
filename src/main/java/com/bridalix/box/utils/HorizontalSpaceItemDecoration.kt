package com.bridalix.box.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of spaceDp after every item but the last, for rows laid out side by side.
 */
class HorizontalSpaceItemDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        if (position < count - 1) {
            outRect.right = DensityUtil.dip2px(parent.context, spaceDp.toFloat())
        }
    }
}
