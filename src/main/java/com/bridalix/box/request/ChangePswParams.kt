/*
 * Holds three integer type codes that default to 0, followed by the session, mobile, verification
 * code and password strings.
 */
package com.bridalix.box.request

class ChangePswParams {
    var businessType: Int = 0  //类型：1-绑定保险,3-绑定手机号(新手机号不存在的时候),5-实名认证
    var identifyType: Int = 0  // 识别类型：1-手机号识别,2-身份证识别
    var validateCodeBusinessType: Int = 0  // 验证码使用业务类型：1-忘记密码,2-修改密码
    var sessionId : String = ""
    var mobile : String = ""
    var code : String = ""
    var password : String = ""
}
