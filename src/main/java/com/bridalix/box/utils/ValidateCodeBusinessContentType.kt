/*
 * Numeric codes for the purposes of a verification code, with getTypeContent turning a code into
 * its Chinese label. The codes are vars, so any caller can reassign them.
 */
package com.bridalix.box.utils

object ValidateCodeBusinessContentType {
    /**
     * 邮箱注册
     */
    var emailRegister = 1

    /**
     * 手机号注册
     */
    var mobileRegister = 2

    /**
     * 邮箱登录
     */
    var emailLogin = 3

    /**
     * 手机号登录
     */
    var mobileLogin = 4

    /**
     * 修改密码
     */
    var resetPassword = 5

    /**
     * 绑定手机号
     */
    var bindingMobile = 6

    /**
     * 绑定邮箱
     */
    var bindingEmail = 7

    /**
     * 解绑邮箱
     */
    var unbindingEmail = 8

    /**
     * 解绑手机号
     */
    var unbindingMobile = 9

    /**
     * 实人认证
     */
    var userAuth = 10

    /**
     * 后台登录验证码
     */
    var loginValid = 11

    /**
     * 商户注册登录
     */
    var corpUserRegister = 12

    /**
     * 运营用户注册
     */
    var managerUserRegister = 13

    /**
     * 用户注销账号
     */
    var deleteAcct = 14

    /**
     * 用户恢复账户
     */
    var restoreAcct = 17
    /**
     * Matches literal numbers, not the fields, so reassigning a field does not change the label
     * for that number. Codes without a branch, such as 15 or 16, return the unknown label.
     */
    fun getTypeContent(type: Int): String {
        when (type) {
            1 -> return "邮箱注册"
            2 -> return "手机号注册"
            3 -> return "邮箱登录"
            4 -> return "手机号登录"
            5 -> return "修改密码"
            6 -> return "绑定手机号"
            7 -> return "绑定邮箱"
            8 -> return "解绑邮箱"
            9 -> return "解绑手机号"
            10 -> return "实人认证"
            11 -> return "后台登录验证"
            12 -> return "商户注册登录"
            14 -> return "用户注销账号"
            13 -> return "运营用户注册"
            17 -> return "用户恢复账户"
        }
        return "未知"
    }
}
