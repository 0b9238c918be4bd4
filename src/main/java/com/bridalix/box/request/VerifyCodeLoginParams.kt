/*
 * Mutable login request parameters where every field is a string. Only language and platformType
 * start non-empty, as "ZH" and "ANDROID_USER", so callers must fill the rest before sending.
 */
package com.bridalix.box.request

class VerifyCodeLoginParams{
    var language     = "ZH"
    var mobile     = ""
    var sessionId     = ""
    var mobileCode     = ""
    var identificationNumber     = ""
    var loginPassword     = ""
    var loginType     = ""
    var authCode     = ""
    var countryCode     = ""
    var channelId     = ""
    var platformType     = "ANDROID_USER"
    var appVersions     = ""
    var deviceNumber     = ""
    var ip     = ""
    var mac     = ""
    var platformInfo     = ""
    var terminalVersions     = ""
}
