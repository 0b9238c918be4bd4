/*
 * Holds the session, ID card number and real name, with businessType defaulting to 5.
 */
package com.bridalix.box.request

class AuthParams {
    var sessionId: String = ""
    var idCardNo : String = ""   // 身份证号码
    var name : String = ""       // 真实名字
    var businessType : Int = 5   // 类型：1-绑定保险,3-绑定手机号(新手机号不存在的时候),5-实名认证
}
