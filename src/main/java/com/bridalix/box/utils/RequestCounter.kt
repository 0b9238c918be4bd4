/*
 * Keeps a process-wide count behind a read-only StateFlow, so collectors see each increase and
 * each reset to zero.
 */
package com.bridalix.box.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object RequestCounter {
    private val _count = MutableStateFlow(0)
    val count: StateFlow<Int> = _count  // 外部只读

    fun increase() {
        _count.value++
    }

    fun reset() {
        _count.value = 0
    }
}
