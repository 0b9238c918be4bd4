/*
 * Verification-code request fields; both validateCode types start at 0, and identifyType and
 * businessType start at 1 and 5.
 */
package com.bridalix.box.request

class VerifyParams {
    var validateCodeBusinessContentType = 0
    var validateCodeBusinessType = 0
    var language = "ZH" // ZH：中文 EN：英文
    var identifyCode = "" // 注册手机号
    var identifyType = 1 // 目前固定为：1
    var businessType = 5 // 目前固定为：5
    var sessionId = ""
    var mobileCode = "" // 国家码
}
