/*
 * Pairs a view with its integer position as an immutable value.
 */
package com.bridalix.box.widget

import android.view.View

data class CardItem(
    val view: View,
    val position: Int
)
