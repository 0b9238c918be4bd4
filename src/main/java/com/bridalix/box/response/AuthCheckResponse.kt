/*
 * Carries the result of an auth check in mutable fields, each starting at 0 or an empty string.
 */
package com.bridalix.box.response

class AuthCheckResponse {
    var authStatus: Int = 0
    var sessionId: String = ""
    var notifyId: String = ""
    var authFlowId: String = ""
    var channelType: String = ""
    var platformType: String = ""
    var remark: String = ""
    var createTime: String = ""
    var accessAccountId: String = ""

}
