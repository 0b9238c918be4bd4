/*
 * Carries the status code, message and skey of a failed call to ApiCallback.onError, with
 * Java-style accessors for message and skey.
 */
package com.bridalix.box.api

class ApiException(var statuCode: Int, internal var message: String, private var skey:String="") {

    fun getMessage(): String {
        return message
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun getSkey(): String {
        return skey
    }

    fun setSkey(skey: String) {
        this.skey = skey
    }
}
