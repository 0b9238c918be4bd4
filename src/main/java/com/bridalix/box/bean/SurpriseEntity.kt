/*
 * Mutable selection state for one specification, with lock status 0, unselected and no user id by
 * default.
 */
package com.bridalix.box.bean

class SurpriseEntity {
    var specificationId: String = ""
    var lockStatus: Int = 0
    var isSelected: Boolean= false
    var userId: String? = null
}
