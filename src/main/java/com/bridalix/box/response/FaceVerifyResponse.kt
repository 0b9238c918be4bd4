/*
 * Mutable holder whose fields default to zero or empty strings until set.
 */
package com.bridalix.box.response

class FaceVerifyResponse {
    var authStatus = 0 //认证状态
    var authFlowId = ""//审核流水唯一ID
    var platformType = ""
}
