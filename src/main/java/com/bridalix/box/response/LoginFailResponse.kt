package com.bridalix.box.response

/**
 * A failed login as the login screens see it: the server code (12001 is a cancelled account) and
 * its message.
 */
class LoginFailResponse {
    var code: Int = 0
    var errorMsg: String = ""
}
