/*
 * Holds sixteen mutable string fields, each blank by default, so an unset field reads as empty
 * rather than null; even nfcSupport is a string, not a Boolean.
 */
package com.bridalix.box.request

class MetaInfo {
    var appName = ""
    var apdidToken = ""
    var bioMetaInfo = ""
    var deepSecVersion = ""
    var deviceModel = ""
    var deviceType = ""
    var guardVersion = ""
    var nfcSupport = ""
    var osVersion = ""
    var sdkVersion = ""
    var securityChannel = ""
    var securityVersion = ""
    var sessionId = ""
    var voiceSdkVersion = ""
    var zimVer = ""
    var appVersion = ""
}
