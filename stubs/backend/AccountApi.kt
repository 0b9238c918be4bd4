// Stands in for the app's REST backend (the maker's servers, which can't be had): accounts, sessions,
// SMS codes, passwords, third-party (WeChat / one-key) sign-in, real-name and face verification,
// user settings and shipping addresses.
package backend

private val CODE_PURPOSE = mapOf(4 to "登录", 5 to "修改密码", 6 to "绑定手机号", 14 to "注销账号", 17 to "恢复账号")

fun registerAccount(r: MutableMap<String, Handler>) {

    r["/message/validate/sendValidateCode"] = {
        val mobile = need("identifyCode", "手机号")
        val type = i("validateCodeBusinessType") ?: 0
        val mobileCode = s("mobileCode") ?: "86"
        if (type == 17 && state.userByMobile(mobile)?.bool("deleted") != true) fail("该手机号没有已注销的账号")
        if (type == 14 && userOrNull()?.text("mobile") != mobile) fail("请使用当前账号绑定的手机号")
        state.sendSms(mobileCode, mobile, type, CODE_PURPOSE[type] ?: "验证")
        null
    }

    r["/acct/user/regLogin"] = {
        val mobile = need("identificationNumber", "手机号")
        val user: Rec
        if (s("loginType") == "ACCOUNT") {
            val password = need("loginPassword", "密码")
            user = state.userByMobile(mobile) ?: fail("账号或密码错误")
            checkNotCancelled(user)
            if (user.opt("password") == null) fail("该账号未设置密码，请使用验证码登录")
            if (user.text("password") != password) fail("账号或密码错误")
        } else {
            state.useSms(mobile, s("authCode"), 4) ?: fail("验证码错误或已过期")
            user = state.userByMobile(mobile)?.also { checkNotCancelled(it) }
                ?: newUser(state, mobile, s("mobileCode") ?: "86")
        }
        login(this, user, s("loginType") ?: "MOBILE")
    }

    r["/acct/user/logout"] = {
        sessionId?.let { state.sessions.remove(it) }
        null
    }

    r["/acct/user/query/getUserDataBySession"] = { userInfo(state, user()) }

    r["/acct/user/data/edit"] = {
        val u = user()
        s("nickname")?.let { u["nickname"] = it }
        s("picId")?.let { u["picId"] = it }
        s("email")?.let { u["email"] = it }
        null
    }

    r["/acct/user/data/modifyPasswordByUser"] = {
        val u = user()
        state.useSms(u.text("mobile"), s("code"), 5) ?: fail("验证码错误或已过期")
        u["password"] = need("password", "密码")
        null
    }

    r["/acct/user/data/modifyPasswordByForget"] = {
        val mobile = need("mobile", "手机号")
        state.useSms(mobile, s("code"), 5) ?: fail("验证码错误或已过期")
        val u = state.userByMobile(mobile) ?: fail("该手机号未注册")
        u["password"] = need("password", "密码")
        null
    }

    r["/acct/user/data/modifyMobileByUser"] = {
        val u = user()
        val mobile = need("mobile", "手机号")
        state.useSms(mobile, s("code"), 6) ?: fail("验证码错误或已过期")
        if (state.userByMobile(mobile)?.let { it !== u } == true) fail("该手机号已被其他账号使用")
        u["mobile"] = mobile
        s("mobileCode")?.let { u["mobileCode"] = it }
        null
    }

    // Cancelling needs a deleteAcct code; the account then logs in no more until restored (12001).
    r["/acct/user/deleteUser"] = {
        val hit = state.useSms(userOrNull()?.text("mobile"), s("authCode"), 14) ?: fail("验证码错误或已过期")
        val u = userOrNull() ?: state.userByMobile(hit.text("mobile")) ?: fail("账号不存在")
        u["deleted"] = true
        state.sessions.entries.removeIf { it.value == u.text("userId") }
        null
    }

    r["/acct/user/restoreUser"] = {
        val mobile = need("identificationNumber", "手机号")
        state.useSms(mobile, s("authCode"), 17) ?: fail("验证码错误或已过期")
        val u = state.userByMobile(mobile) ?: fail("账号不存在")
        u["deleted"] = false
        null
    }

    r["/acct/user/device/addUserDevice"] = {
        val uid = userId()
        state.devices.removeIf { it.text("userId") == uid }
        state.devices.add(rec("userId" to uid, "deviceId" to s("deviceId"), "platformType" to s("platformType"),
            "appVersion" to s("appVersion"), "time" to now()))
        null
    }

    r["/acct/user/device/addUserInfo"] = {
        val u = user()
        u["lastLoginTime"] = now()
        s("ip")?.let { u["lastLoginIp"] = it }
        s("deviceNumber")?.let { u["deviceNumber"] = it }
        null
    }

    r["/acct/user/query/queryUserConfig"] = {
        val u = user()
        val c = u["config"].asRec() ?: rec()
        rec("userId" to u["userId"], "platformNotify" to (c.int("platformNotify") ?: 1), "activityNotify" to (c.int("activityNotify") ?: 1),
            "transactionNotify" to (c.int("transactionNotify") ?: 1), "orderNotify" to (c.int("orderNotify") ?: 1),
            "isFreeze" to 0, "isForbidDeal" to 0, "isForbidEdit" to 0)
    }

    r["/acct/user/data/updateUserConfig"] = {
        val u = user()
        val c = u["config"].asRec() ?: rec().also { u["config"] = it }
        c.putFrom(body, "platformNotify", "activityNotify", "transactionNotify", "orderNotify")
        null
    }

    // Third-party sign-in: the WeChat code (channelType 1) or the one-key token (6) names an outside
    // account; a bound account logs in, an unbound one is bound to a phone number first.
    r["/acct/user/preAuth"] = {
        val account = thirdAccount(state, i("channelType") ?: 1, need("code"))
        val mobile = account.opt("userId")?.let { state.userById(it)?.text("mobile") } ?: account.text("mobile")
        rec("bindaccountId" to account["bindaccountId"], "mobile" to mobile,
            "mobileFlag" to if (mobile.isEmpty()) 0 else 1,
            "checkFlag" to if (account.opt("userId") != null) 1 else 0)
    }

    r["/acct/user/thirdBindaccount"] = {
        val account = state.thirdAccounts.firstOrNull { it.text("bindaccountId") == s("bindaccountId") } ?: fail("第三方账号不存在")
        val mobile = need("mobile", "手机号")
        if (s("authCode") != null) state.useSms(mobile, s("authCode"), 6) ?: fail("验证码错误或已过期")
        val u = state.userByMobile(mobile) ?: newUser(state, mobile, s("mobileCode") ?: "86")
        bindThird(state, account, u)
        null
    }

    r["/acct/user/thirdAuth"] = {
        val account = state.thirdAccounts.firstOrNull { it.text("bindaccountId") == s("bindaccountId") } ?: fail("第三方账号不存在")
        val u = account.opt("userId")?.let { state.userById(it) } ?: fail("请先绑定手机号")
        checkNotCancelled(u)
        login(this, u, "THIRD")
    }

    r["/acct/user/thirdAuthBindaccount"] = {
        val u = user()
        val account = thirdAccount(state, i("channelType") ?: 1, need("code"))
        if (account.opt("userId") != null && account.text("userId") != u.text("userId")) fail("该微信已绑定其他账号")
        bindThird(state, account, u)
        null
    }

    r["/acct/user/thirdAuthUnbundle"] = {
        val u = user()
        val channel = i("channelType") ?: 1
        state.thirdAccounts.filter { it.text("userId") == u.text("userId") && it.int("channelType") == channel }
            .forEach { it.remove("userId") }
        if (channel == 1) u["wxStatus"] = 0
        null
    }

    // Real-name and face verification are plain stand-ins: the name and ID are kept, no outside check.
    r["/tp/auth/base/auth"] = {
        val u = user()
        val name = need("name", "姓名")
        val idCard = need("idCardNo", "身份证号")
        if (!Regex("\\d{17}[\\dXx]").matches(idCard)) fail("身份证号格式不正确")
        // An ID already verified on another account is refused with 12001, on which the app offers customer service.
        if (state.users.any { it !== u && it.text("idCard") == idCard && it.int("baseAuthStatus") == 1 })
            throw ApiError(12001, "该身份证号已在其他账号完成认证，如有疑问请联系客服")
        u["realName"] = name
        u["idCard"] = idCard
        u["baseAuthStatus"] = 1
        rec("isSuccess" to true, "verifyId" to state.newId())
    }

    r["/tp/auth/face/verify"] = {
        val u = user()
        if (u.int("baseAuthStatus") != 1) fail("请先完成实名认证")
        val flow = rec("authFlowId" to state.newId(), "userId" to u["userId"], "authStatus" to 0, "platformType" to "ANDROID_USER",
            "createTime" to now())
        u["faceFlow"] = flow
        rec("authStatus" to 0, "authFlowId" to flow["authFlowId"], "platformType" to "ANDROID_USER")
    }

    r["/tp/query/auth/findAuthNotifyByParams"] = {
        val u = user()
        val flow = u["faceFlow"].asRec()?.takeIf { it.text("authFlowId") == s("authFlowId") } ?: fail("认证记录不存在")
        flow["authStatus"] = 1
        u["faceAuthStatus"] = 1
        rec("authStatus" to 1, "sessionId" to sessionId, "authFlowId" to flow["authFlowId"], "platformType" to "ANDROID_USER",
            "createTime" to flow["createTime"], "channelType" to "FACE")
    }

    r["/tp/auth/face/verify/clear"] = {
        user().remove("faceFlow")
        null
    }

    // Shipping addresses
    r["/acct/user/query/searchUserAddress"] = {
        val uid = userId()
        val mine = state.addresses.filter { it.text("userId") == uid && !it.bool("deleted") }
            .sortedByDescending { it.int("isDefault") ?: 0 }
        page(mine.map { addressItem(it) })
    }

    r["/acct/user/data/addUserAddress"] = {
        val uid = userId()
        val a = rec("userAddressId" to state.newId(), "userId" to uid, "createTime" to now())
        fillAddress(this, a)
        if (state.addresses.none { it.text("userId") == uid && !it.bool("deleted") }) a["isDefault"] = 1
        if (a.int("isDefault") == 1) clearDefault(state, uid)
        state.addresses.add(a)
        null
    }

    r["/acct/user/data/updateUserAddress"] = {
        val a = myAddress(this)
        fillAddress(this, a)
        if (a.int("isDefault") == 1) {
            clearDefault(state, a.text("userId"))
            a["isDefault"] = 1
        }
        null
    }

    r["/acct/user/data/updateDefaultUserAddress"] = {
        val a = myAddress(this)
        if (i("isDefault") == 1) clearDefault(state, a.text("userId"))
        a["isDefault"] = i("isDefault") ?: 1
        a["updateTime"] = now()
        null
    }

    r["/acct/user/data/deleteUserAddress"] = {
        myAddress(this)["deleted"] = true
        null
    }

    // Merchant centre menus: the roles of the merchant account.
    r["/auth/user/role/query/getMenusBySession"] = {
        val u = user()
        if (u.text("userType") != "MERCHANT_KAS") emptyList<Rec>()
        else state.menus.filter { s("platformType") == null || it.str("platformType") == s("platformType") }
    }
}

private fun checkNotCancelled(u: Rec) {
    if (u.bool("deleted")) throw ApiError(12001, "该账号已注销，是否恢复账号？")
}

fun newUser(state: BackendState, mobile: String, mobileCode: String): Rec {
    val u = rec("userId" to state.newId(), "mobile" to mobile, "mobileCode" to mobileCode,
        "nickname" to "用户" + mobile.takeLast(4), "userType" to "USER", "createTime" to now(),
        "faceAuthStatus" to 0, "baseAuthStatus" to 0, "wxStatus" to 0, "corpStatus" to 0)
    state.users.add(u)
    return u
}

/** Binds the app's own session id to the user; the same id comes back as the login's session. */
private fun login(call: Call, u: Rec, loginType: String): Rec {
    val sid = call.sessionId ?: call.state.newId()
    call.state.sessions[sid] = u.text("userId")
    u["lastLoginTime"] = now()
    return rec("authStatus" to (u.int("faceAuthStatus") ?: 0), "sessionId" to sid, "userId" to u["userId"],
        "nickName" to u.text("nickname"), "loginType" to loginType, "platformType" to (call.s("platformType") ?: "ANDROID_USER"),
        "loginTime" to now(), "loginSn" to call.state.newId(), "picId" to u.text("picId"), "mobileStatus" to "1",
        "countryCode" to u.text("mobileCode"), "systemLanguageLocale" to "ZH")
}

fun userInfo(state: BackendState, u: Rec): Rec {
    val out = rec()
    for (k in listOf("userId", "userType", "nickname", "picId", "mobile", "mobileCode", "realName", "idCard", "createTime",
        "lastLoginTime", "email", "corpUserType", "gradeName", "gradeIco", "deviceNumber", "lastLoginIp"))
        out[k] = u.text(k)
    for (k in listOf("baseAuthStatus", "corpStatus", "faceAuthStatus", "wxStatus")) out[k] = u.int(k) ?: 0
    out["loginName"] = u.text("mobile")
    out["mobileStatus"] = 1
    out["status"] = 0
    out["isPwdUpdate"] = if (u.opt("password") != null) 1 else 0
    out["corpApplyStatus"] = state.corpApplies.lastOrNull { it.text("userId") == u.text("userId") }?.str("auditStatus") ?: ""
    u.int("grade")?.let { out["grade"] = it }
    state.corpById(u.opt("corpId"))?.let { out["corpRubStatus"] = it.int("corpRubStatus") ?: 0 }
    return out
}

private fun thirdAccount(state: BackendState, channel: Int, code: String): Rec {
    // A WeChat auth code stands for the WeChat user; the stand-in SDKs hand out one code per user.
    // A one-key token (6) is the device's number, which the operator vouches for.
    val openId = "$channel:$code"
    return state.thirdAccounts.firstOrNull { it.text("openId") == openId }
        ?: rec("bindaccountId" to state.newId(), "channelType" to channel, "openId" to openId, "mobile" to if (channel == 6) code else "")
            .also { state.thirdAccounts.add(it) }
}

private fun bindThird(state: BackendState, account: Rec, u: Rec) {
    account["userId"] = u["userId"]
    account["mobile"] = u["mobile"]
    if (account.int("channelType") == 1) u["wxStatus"] = 1
}

private fun addressItem(a: Rec): Rec {
    val out = rec()
    for (k in listOf("userAddressId", "userId", "consigneeName", "mobile", "provinceCode", "cityCode", "districtCode",
        "addressDetail", "addressSite", "createTime", "updateTime")) out[k] = a.text(k)
    out["isDefault"] = a.int("isDefault") ?: 0
    out["isDelete"] = 0
    return out
}

private fun fillAddress(call: Call, a: Rec) {
    val name = call.s("consigneeName") ?: a.opt("consigneeName") ?: fieldError("consigneeName", "请填写收货人")
    val mobile = call.s("mobile") ?: a.opt("mobile") ?: fieldError("mobile", "请填写手机号")
    val detail = call.s("addressDetail") ?: a.opt("addressDetail") ?: fieldError("addressDetail", "请填写详细地址")
    a["consigneeName"] = name
    a["mobile"] = mobile
    a["addressDetail"] = detail
    a.putFrom(call.body, "provinceCode", "cityCode", "districtCode", "addressSite")
    call.i("isDefault")?.let { a["isDefault"] = it }
    a["updateTime"] = now()
}

private fun clearDefault(state: BackendState, uid: String) {
    state.addresses.filter { it.text("userId") == uid }.forEach { it["isDefault"] = 0 }
}

private fun myAddress(call: Call): Rec {
    val uid = call.userId()
    return call.state.addresses.firstOrNull { it.text("userAddressId") == call.s("userAddressId") && it.text("userId") == uid && !it.bool("deleted") }
        ?: fail("地址不存在")
}

/** The address an order ships to: the one named, else the user's default. */
fun shippingAddress(state: BackendState, uid: String, addressId: String?): Rec? {
    val mine = state.addresses.filter { it.text("userId") == uid && !it.bool("deleted") }
    return mine.firstOrNull { it.text("userAddressId") == addressId } ?: mine.firstOrNull { it.int("isDefault") == 1 }
}
