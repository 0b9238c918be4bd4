/*
 * Spaces grid cells so that every gap between columns equals the column spacing while the outer
 * edges get none, and puts the row spacing above every row but the first. Both spacings pass
 * through DensityUtil.dip2px in init, and setDragging makes all offsets zero while true.
 */
package com.bridalix.box.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration2(context: Context?, private val mSpanCount: Int, rowSpacing: Int, columnSpacing: Int) : RecyclerView.ItemDecoration() {
    private val mRowSpacing // 行间距
            : Int

    fun setDragging(dragging: Boolean) {
        isDragging = dragging
    }

    // 是否拖拽
    private var isDragging = false
    private val mColumnSpacing // 列间距
            : Int

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Such views get no spacing.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (isDragging) {
            // 拖拽时不添加间距
            outRect.set(0, 0, 0, 0)
            return
        }

        // 计算该项的列位置 (0-based)
        val column = position % mSpanCount
        // Example: with span 3 and spacing 30, left/right come out as 0/20, 10/10 and 20/0, so
        // each cell gives up 20 and every gap sums to 30.
        outRect.left = mColumnSpacing * column / mSpanCount
        outRect.right = mColumnSpacing - mColumnSpacing * (column + 1) / mSpanCount
        outRect.top = if (position < mSpanCount) 0 else mRowSpacing
    }

    init {
        mRowSpacing = DensityUtil.dip2px(context, rowSpacing.toFloat())
        mColumnSpacing = DensityUtil.dip2px(context, columnSpacing.toFloat())
    }
}
