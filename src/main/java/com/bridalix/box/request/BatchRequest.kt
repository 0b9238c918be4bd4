/*
 * Holds a session id and a mutable list of Item identifiers that starts empty.
 */
package com.bridalix.box.request

class BatchRequest {
    var sessionId : String= ""
    var identifiers = mutableListOf<Item>()
}
