/*
 * Pairs a handler name and payload with a callback id.
 */
package com.bridalix.box.bean

class WebBean {
    var handlerName: String? = null
    var data: Data? = null
    var callbackId: String? = null
}
