/*
 * Pre-auth check result; both flags default to 0, meaning not needed.
 */
package com.bridalix.box.response

class PreAuthResponse {
    var checkFlag: Int = 0 //是否需要校验个人信息：0不需要，1需要
    var mobileFlag: Int = 0 //用户个人信息是缺少手机号：0不缺少，1缺少
    var bindaccountId: String = "" //用户账号ID
    var mobile: String = "" //手机号
}
