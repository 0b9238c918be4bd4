package com.bridalix.box.widget.expanend

object View { // 对象声明，类似 Java 静态内部类
    /**
     * Tag keys the interval-based clickDelay uses to store state on each view.
     */
    const val TAG_CLICK_INTERVAL: Int = -10002
    const val TAG_LAST_CLICK_TIME: Int = -10001
    var SPACE_TIME: Long = 700 // 防抖间隔时间（毫秒）
    /**
     * These fields are shared by every view using the single-argument clickDelay.
     */
    var lastClickTime: Long = 0 // 上次点击时间戳
    var hash: Int = 0 // 上次点击的 View 哈希值
}
