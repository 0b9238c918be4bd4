/*
 * Lets a scrollable EditText inside a scrolling parent scroll its own text first. It hands the
 * gesture back to the parent once the text cannot scroll further in the finger's direction.
 */
package com.bridalix.box.widget.expanend

import android.view.MotionEvent
import android.widget.EditText

/**
 * 处理EditText滚动冲突问题
 */
fun EditText.enableSmartScroll() {
    setOnTouchListener { view, event ->
        if (view is EditText) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_MOVE -> {
                    val text = view
                    val hasScrollToTop = text.canScrollVertically(-1)
                    val hasScrollToDown = text.canScrollVertically(1)
                    // 手指向下滑动，滑动到头得时候让父容器可以拦截事件
                    if ((!hasScrollToTop) && (event.historySize> 0) && ((event.y - event.getHistoricalY(0)) > 0)) {
                        text.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    // 手指向上滑动，滑动到底得时候让父容器可以拦截事件
                    if ((!hasScrollToDown) && (event.historySize> 0) && ((event.y - event.getHistoricalY(0)) < 0)) {
                        text.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL-> view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false keeps the EditText's own touch handling, such as cursor placement and
        // text scrolling.
        return@setOnTouchListener false
    }
}
