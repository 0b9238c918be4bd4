/*
 * Mutable pair of resId and addr strings, both empty until assigned.
 */
package com.bridalix.box.response

class ResItem {
    var resId = ""
    var addr = ""
}
