/*
 * Holds a single Long freeQuota, zero until it is assigned.
 */
package com.bridalix.box.bean

class FreeQuotaBean {
    var freeQuota: Long = 0
}
