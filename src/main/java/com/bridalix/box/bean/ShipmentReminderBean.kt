/*
 * Immutable value with generated equality and copy; day counts are kept as strings.
 */
package com.bridalix.box.bean

data class ShipmentReminderBean(
        val freezeDays: String, val isOpen: Boolean, val overdueDays: String,
        val goodsFreezeDays: String,
        val goodsOverdueDays: String
)
