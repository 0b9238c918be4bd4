/*
 * Holds three integer type codes that default to 0, plus code, mobile and mobileCode strings.
 */
package com.bridalix.box.request

class BindPhoneParams {
    var businessType: Int = 0
    var identifyType: Int = 0
    var validateCodeBusinessType: Int = 0
    var code : String = ""
    var mobile : String = ""
    var mobileCode : String = ""
}
