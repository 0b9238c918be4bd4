/*
 * dtoList is a concrete ArrayList that starts empty, so callers can add entries to it directly.
 */
package com.bridalix.box.request

class SingleExecuteParams {
    var goodsId = ""
    var sessionId = ""
    var dtoList = ArrayList<Dto>()
}
