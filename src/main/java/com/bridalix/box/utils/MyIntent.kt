/*
 * Intent subclass; as a data class, its equals, hashCode and copy use only cls.
 */
package com.bridalix.box.utils

import android.content.Intent

data class MyIntent(var cls:Class<*>) : Intent() {
}
