/*
 * Shows queued dialog actions one at a time, lowest priority number first. tryShowNext sets
 * showing and reports the priority to DialogPriorityManager before running the action, and nothing
 * else shows until onDialogDismiss clears the flag.
 */
package com.bridalix.box.utils

/**
 * 弹窗队列，确保同一时间只弹一个弹窗，按优先级排序。
 */
object DialogQueue {
    private data class DialogTask(val priority: Int, val action: () -> Unit)
    private val queue = mutableListOf<DialogTask>()
    private var showing = false

    fun enqueue(priority: Int, action: () -> Unit) {
        // 插入到第一个优先级数值更大的任务之前（按优先级数值升序，同优先级先入先出）
        val insertIndex = queue.indexOfFirst { it.priority > priority }
        // Example: with priorities 1 and 3 queued, enqueue(2) inserts at index 1, giving 1, 2, 3,
        // while another 3 finds no larger value and appends after the existing 3.
        if (insertIndex == -1) queue.add(DialogTask(priority, action))
        else queue.add(insertIndex, DialogTask(priority, action))
        tryShowNext()
    }

    fun tryShowNext() {
        if (showing || queue.isEmpty()) return
        showing = true
        val next = queue.removeAt(0)
        DialogPriorityManager.onDialogShow(next.priority)
        next.action()
    }

    fun onDialogDismiss() {
        showing = false
        // 队列还有弹窗时由本队列弹出下一个（管理器保持显示状态），否则交还管理器弹出它的下一个，避免两个弹窗同时出现
        if (queue.isEmpty()) DialogPriorityManager.onDialogDismiss() else tryShowNext()
    }

    /**
     * 清空队列
     */
    fun clear() {
        queue.clear()
        showing = false
        DialogPriorityManager.onDialogDismiss()
    }
}
