/*
 * Holds a success flag, false by default, and a verifyId string.
 */
package com.bridalix.box.response

class AuthResponse {

    var isSuccess: Boolean = false
    var verifyId: String = ""
}
