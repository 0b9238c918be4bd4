/*
 * Queues dialog show actions and runs them one at a time, lowest priority number first. enqueue
 * adds a task, keeps the list sorted and asks tryShowNext to run the head when nothing is showing.
 * A force-update request skips that wait and runs at once. Callers report closing through
 * onDialogDismiss, which clears the showing state and pulls the next task, so a dialog that never
 * reports its dismissal holds the queue.
 */
package com.bridalix.box.utils

object DialogPriorityManager {

    // 优先级定义（数字越小，优先级越高）
    const val PRIORITY_FORCE_UPDATE = 1  // 强制更新（最高优先级）
    const val PRIORITY_LIVE_ALIVE = 2  // 直播弹窗
    const val PRIORITY_ACTIVITY_POPUP = 3  // 活动弹窗
    const val PRIORITY_NOTICE = 4  // 公告弹窗
    const val PRIORITY_MIDDLE_CARD = 5  // 中奖弹窗
    const val PRIORITY_VOUCHER = 6  // 优惠券
    const val PRIORITY_NORMAL = 7  // 普通弹窗（最低）
    private val dialogList = mutableListOf<DialogTask>()

    private var isShowing = false          // 当前是否有弹窗显示中
    private var currentPriority = Int.MAX_VALUE // 当前显示的优先级（默认最低）

    private data class DialogTask(
            val priority: Int,
            val actionId: Int, // 用 identityHashCode 标识动作是否重复
            val showAction: () -> Unit
    )

    /**
     * 请求显示弹窗（加入队列，按优先级排序）
     */
    @Synchronized
    fun enqueue(priority: Int, showAction: () -> Unit) {
        /**
         * Identity hash of the lambda object: passing the same instance twice at one priority is
         * skipped, but two different lambda instances count as different tasks.
         */
        val actionId = System.identityHashCode(showAction)

        // 如果已经存在相同的 actionId 和优先级，则跳过
        if (dialogList.any { it.priority == priority && it.actionId == actionId }) {
            LogUtil.d("DialogPriorityManager: 已存在相同任务 priority=$priority，跳过添加")
            return
        }

        dialogList.add(DialogTask(priority, actionId, showAction))
        /**
         * sortBy is stable, so tasks with equal priority keep their enqueue order.
         */
        dialogList.sortBy { it.priority } // 按优先级排序（数字越小越先展示）

        // 强制更新立即展示，其余尝试展示下一个
        if ( priority == PRIORITY_FORCE_UPDATE){
            tryShowNext(true)
        }else{
            tryShowNext()
        }
    }

    /**
     * 判断是否可以显示当前优先级
     */
    private fun canShow(priority: Int): Boolean {
        // A lower number ranks higher: with priority 3 showing, only 1 or 2 pass.
        return !isShowing || priority < currentPriority
    }

    /**
     * 尝试展示下一个最高优先级弹窗
     */
    @Synchronized
    private fun tryShowNext(force: Boolean = false) {
        if (!force && (isShowing || dialogList.isEmpty())) return

        // Force path: take the first priority-1 task, drop every priority-1 task from the list,
        // and show it even over an open dialog. For example, queue [1, 1, 4] becomes [4].
        val next = if (force) {
            dialogList.firstOrNull { it.priority == PRIORITY_FORCE_UPDATE }
        } else {
            // Non-forced path: the head, meaning the smallest priority number, is removed before
            // the check.
            dialogList.removeFirstOrNull()
        } ?: return

        // 如果当前正在显示、且新任务优先级不高于当前，则暂不执行（放回队列）
        if (canShow(next.priority) || force) {
            if (force) {
                dialogList.removeAll { it.priority == PRIORITY_FORCE_UPDATE }
            }
            onDialogShow(next.priority)
            next.showAction.invoke()
        } else {
            // 放回队列，并保持排序
            dialogList.add(next)
            dialogList.sortBy { it.priority }
        }
    }

    /**
     * 每次弹窗显示前必须调用
     */
    fun onDialogShow(priority: Int) {
        // Public, so a dialog shown outside the queue can call it and hold queued tasks back until
        // onDialogDismiss.
        isShowing = true
        currentPriority = priority
        LogUtil.d("DialogPriorityManager → onDialogShow priority=$priority")
    }

    /**
     * 弹窗关闭时调用（务必在每个弹窗的关闭回调中调用）
     */
    @Synchronized
    fun onDialogDismiss() {
        // Captured before the reset so the log line can report it.
        val dismissedPriority = currentPriority
        isShowing = false
        currentPriority = Int.MAX_VALUE
        LogUtil.d("DialogPriorityManager → onDialogDismiss 优先级=$dismissedPriority 剩余=${dialogList.size}")
        // State is reset before this call, so the non-forced path sees the manager as idle and
        // shows the next queued task, if any.
        tryShowNext()
    }
}
