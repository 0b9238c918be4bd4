package com.bridalix.box.response

/**
 * All properties are mutable with defaults, giving a no-argument constructor; unset strings stay
 * empty and authStatus stays 0.
 */
class LoginResponse {
    var authStatus = 0 //认证状态
    var sessionId = "" //会话ID
    var userId = "" //用户id
    var groupId = ""
    var nickName = "" //昵称
    var loginSn = "" //登录序列号
    var loginType = "" //登录类型
    var platformType = "" //平台类型
    var expireTime = "" //会话ID过期时间
    var loginTime = "" //登录时间
    var picId = "" // 头像图片id
    var securityCode = "" //密钥
    var systemLanguageLocale = "" //用户首选系统语言
    var mobileStatus = "" //手机号的状态
    var emailStatus = "" //邮箱的状态
    var ip = "" //IP
    var countryCode = ""
    var platformDetail = ""
}
