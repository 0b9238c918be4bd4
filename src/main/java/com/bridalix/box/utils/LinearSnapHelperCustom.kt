package com.bridalix.box.utils

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Centres the nearest card when scrolling stops, like LinearSnapHelper, but a fling moves at most
 * one card, so the carousel cannot skip past several banners at once.
 */
class LinearSnapHelperCustom : LinearSnapHelper() {

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        if (target == RecyclerView.NO_POSITION) return target
        val current = findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return target
        return target.coerceIn(current - 1, current + 1)
    }
}
