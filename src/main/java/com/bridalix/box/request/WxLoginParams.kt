/*
 * Login request fields that add code and bindaccountId to the same session, device and platform
 * strings as VerifyCodeLoginParams.
 */
package com.bridalix.box.request

class WxLoginParams {
    var language     = "ZH" // ZH：中文 EN：英文
    var sessionId     = ""
    var platformType     = "ANDROID_USER" //ANDROID_USER:安卓 IOS_USER:ios Web_USER:h5
    var code     = ""
    /**
     * This is the only nullable field here, so it can be cleared to null; it starts at 1.
     */
    var channelType: Int? = 1  //1.默认...6.微信复购 默认传1
    var appVersions     = ""
    var deviceNumber     = ""
    var ip     = ""
    var mac     = ""
    var platformInfo     = ""
    var terminalVersions     = ""
    var bindaccountId     = ""
}
