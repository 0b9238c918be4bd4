/*
 * Runs phone-number one-key login and WeChat login or binding on top of the PhoneNumberAuthHelper
 * SDK and the backend API. init creates the shared SDK helper, pre-fetches, and builds the auth
 * page through initLayout. An SDK token with code "600000" goes to preAuth with channelType 6, and
 * a WeChat auth code goes to preAuth with channelType 1. preAuth's reply leads to
 * BindPhoneActivity, to thirdBindAccount and then toLogin, or to toLogin directly; toLogin stores
 * the login state and opens MainActivity, and its API errors go to loginFail. Every SDK call goes
 * through the nullable authHelper, so until init runs these calls are skipped.
 */
package com.bridalix.box.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.bridalix.box.R
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.AuthBean
import com.bridalix.box.request.WxLoginParams
import com.bridalix.box.response.LoginResponse
import com.bridalix.box.response.PreAuthResponse
import com.bridalix.box.view.login.BindPhoneActivity
import com.bridalix.box.view.login.LoginVerifyActivity
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.setting.LogOffPhoneActivity
import com.bridalix.box.widget.WxApi
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.toast

import com.jeremyliao.liveeventbus.LiveEventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import unnamed.EnvironmentManager

object OneKeyLoginHelper {

    /**
     * Assigned only in init; each later use is a safe call, so calling the other methods before
     * init does no SDK work at all.
     */
    var authHelper: PhoneNumberAuthHelper? = null

    /**
     * Set true by the init token success and by the pre-fetch success, and false by the pre-fetch
     * failure, so whichever callback arrives last decides; checkToLogin reads it.
     */
    var isInitSuccess = false

    /**
     * Stays null until the checkbox is first queried; it is refreshed on every SDK UI event and on
     * each WeChat row tap.
     */
    var isAgreement: Boolean? = null

    /**
     * One builder instance is shared, so each initLayout call sets its values on the same builder
     * again before create builds a new config.
     */
    var mUiConfig: AuthUIConfig.Builder = AuthUIConfig.Builder()

    /**
     * Written by preAuth only on the direct toLogin branch; the thirdBindAccount branch leaves it
     * unchanged. loginFail passes it to LogOffPhoneActivity as the "phone" extra.
     */
    var mPhone: String = ""

    fun init(context: Context) {
        // The listener given here receives both the init result and the later getLoginToken
        // results from checkToLogin.
        authHelper = PhoneNumberAuthHelper.getInstance(context, object : TokenResultListener {
            override fun onTokenSuccess(result: String?) {
                LogUtil.i("初始化成功: $result")
                isInitSuccess = true
                try {
                    // isInitSuccess is already true before parsing. A result that fails to parse
                    // is only printed, and any code other than "600000" is ignored, so preAuth is
                    // not called in either case.
                    val bean = CommonFunc.gson.fromJson(result, AuthBean::class.java)
                    if (bean.code == "600000") preAuth(context, bean.token, 6)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(result: String?) {
                LogUtil.i("初始化失败: $result")
                // Failure closes the auth page but leaves isInitSuccess as it was.
                authHelper?.quitLoginPage()
            }
        })
        authHelper?.setAuthSDKInfo(EnvironmentManager.getInstance().ALI_ONE_KEY)
        //校验是否监测网络
        authHelper?.checkEnvAvailable(2)
        //预取号
        authHelper?.accelerateLoginPage(5000, object : PreLoginResultListener {
            // Pre-fetch has a 5000 ms timeout; its outcome overwrites isInitSuccess in either
            // direction.
            override fun onTokenSuccess(result: String?) {
                LogUtil.i("预取号成功: $result")
                isInitSuccess = true
            }

            override fun onTokenFailed(result: String?, code: String?) {
                LogUtil.i("预取号失败: $result, code=$code")
                isInitSuccess = false
            }
        })
        //设置打开sdk的日志
        authHelper?.reporter?.setLoggerEnable(true)
        //初始化界面
        initLayout(context)
    }

    fun initLayout(context: Context) {
        // Only API level 26 exactly takes 3; every other level takes 7. The value goes to
        // setScreenOrientation below.
        val isHuaWei = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
        val orientation = if (isHuaWei) 3 else 7
        // 授权页添加自定义布局
        authHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder().setLayout(R.layout.activity_third_login, object : AbstractPnsViewDelegate() {
                // These views come from the custom layout and exist only after the SDK inflates
                // it, so the click handlers are attached here.
                override fun onViewCreated(view: View?) {
                    view?.let {
                        val layout = it.findViewById<LinearLayout>(R.id.ll_vx_login)
                        val ivPhone = it.findViewById<ImageView>(R.id.iv_phone)
                        layout.setOnClickListener {
                            isAgreement = authHelper?.queryCheckBoxIsChecked()
                            // The WeChat row continues only when the privacy checkbox is checked;
                            // otherwise the SDK plays the privacy animation and no WeChat request
                            // is sent.
                            if (isAgreement == true) {
                                wxLogin(context)
                            } else {
                                authHelper?.privacyAnimationStart()
                            }
                        }
                        // The SDK page is closed before the SMS verification screen opens.
                        // NEW_TASK is added because the context passed to init need not be an
                        // Activity.
                        ivPhone.setOnClickListener {
                            authHelper?.quitLoginPage()
                            val intent = Intent(context, LoginVerifyActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                    }
                }
            }).build()
        )

        authHelper?.keepAllPageHideNavigationBar()

        // Both privacy entries use gray text with a blue link color; the two labels open the H5
        // pages named by the CommonConstant keys.
        authHelper?.setAuthUIConfig(
            mUiConfig.setAppPrivacyOne("《用户协议》", CommonConstant.H5Key.userAgreement).setAppPrivacyColor(Color.GRAY, Color.parseColor("#1677FF"))
                .setAppPrivacyTwo("《隐私协议》", CommonConstant.H5Key.secretAgreement).setAppPrivacyColor(Color.GRAY, Color.parseColor("#1677FF"))
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setProtocolShakePath("protocol_shake")
                .setNavReturnImgDrawable(context.resources.getDrawable(R.mipmap.ic_close))
                .setNavColor(Color.TRANSPARENT)
                .setStatusBarColor(Color.TRANSPARENT) // 状态栏背景颜色
                .setLightColor(true) // 是否为深色字体
                .setBottomNavColor(Color.TRANSPARENT)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoOffsetY(6) // 单位dp
                .setNumberSizeDp(20)
                .setSloganOffsetY(170) // 单位dp
                .setScreenOrientation(orientation)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnHeight(44)
                .setLogBtnMarginLeftAndRight(28)
                .setLogBtnOffsetY(250)
                .setLogBtnBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_6_2a2d23))
                .setPrivacyOffsetY(360)
                .setCheckedImgDrawable(context.resources.getDrawable(R.mipmap.ic_login_select))
                .setCheckBoxHeight(14)
                .setCheckBoxWidth(14)
                .setProtocolLayoutGravity(Gravity.CENTER)
                .setProtocolGravity(Gravity.LEFT)
                .setCheckBoxMarginTop(2)
                .setPrivacyTextSizeDp(12)
                .setUncheckedImgDrawable(context.resources.getDrawable(R.mipmap.ic_login_unselect))
                .setWebNavTextColor(Color.BLACK)
                .setWebNavColor(Color.WHITE).create()
        )
        // The lambda's own context parameter shadows initLayout's context, so MainActivity is
        // started from the SDK-supplied context, which may be null, hence the safe call.
        authHelper?.setUIClickListener { p0, context, p2 ->
            LogUtil.i("p0:$p0  p2:$p2")
            // 700000：点击授权页返回
            if ("700000" == p0) {
                authHelper?.quitLoginPage()
                val intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            }
            // Every UI event, not only "700000", refreshes isAgreement from the checkbox.
            isAgreement = authHelper?.queryCheckBoxIsChecked()
        }


    }

    /**
     * 微信登录
     */
    fun wxLogin(context: Context) {
        // Without the WeChat package a toast is shown and no auth request is sent.
        if (!isInstalled(context, "com.tencent.mm")) {
            "请先安装微信".toast()
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login_wechat"
        // The listener is registered before sendReq so that the code WxApi delivers goes to
        // preAuth as channelType 1. The state "login_wechat" differs from the binding state
        // "bind_wechat".
        WxApi.setLoginListener(object : WxApi.LoginListener {
            override fun onLoginSuccess(code: String) {
                preAuth(context, code, 1)
            }
        })
        WxApi.api.sendReq(req)
    }

    /**
     * Same request as wxLogin, but the returned code goes to toBindWx and never to preAuth or
     * login.
     */
    fun wxBinding(context: Context) {
        if (!isInstalled(context, "com.tencent.mm")) {
            "请先安装微信".toast()
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "bind_wechat"
        WxApi.setBindListener(object : WxApi.BindingListener {
            override fun onBindSuccess(code: String) {
                toBindWx(code)
            }
        })
        WxApi.api.sendReq(req)
    }

    /**
     * Fallback used by checkToLogin when one-key login is not possible; CLEAR_TOP reuses an
     * existing verification screen in the stack.
     */
    fun jump2LoginVerifyPage(context: Context) {
        authHelper?.quitLoginPage()
        val intent = Intent(context, LoginVerifyActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 登录
     */
    fun toLogin(
        context: Context?,
        bindAccountId: String
    ) {
        // A null context returns before any request is made, so nothing is shown and loading is
        // not hidden.
        if (context == null) return
        val params = WxLoginParams()
        params.sessionId = MySharedPreferences.sessionId
        params.appVersions = "1.12.0"
        params.deviceNumber = PhoneUtil.getAndroidID(context)
        params.ip = CommonFunc.getIP()
        params.mac = CommonFunc.getMac(context)
        params.platformInfo = PhoneUtil.getPhoneBrand()
        params.terminalVersions = Build.VERSION.RELEASE
        params.bindaccountId = bindAccountId
        params.channelType = null
        // The params bean is converted to a map; sessionId is read from preferences, and
        // channelType is set to null here.
        ApiClient.getInstance().authLogin(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<LoginResponse>>() {

                // Saves the login flag and session id, closes the SDK page, then opens
                // MainActivity with CLEAR_TASK so the earlier login screens leave the back stack.
                override fun onSuccess(t: BaseResp<LoginResponse>) {
                    "登录成功".toast()
                    MySharedPreferences.savaLoginStatus(true)
                    MySharedPreferences.putSessionId(params.sessionId)
                    authHelper?.quitLoginPage()

                    val intent = Intent(context, MainActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                }

                // API errors go to loginFail (dialog or toast), and then the SDK loading is
                // hidden.
                override fun onError(ex: ApiException) {
                    loginFail(context, ex)
                    authHelper?.hideLoginLoading()
                }

                // Non-API throwables use ApiCallback's default handling and then also hide the
                // loading.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    authHelper?.hideLoginLoading()
                }
            })
    }

    /**
     * 检查是否可免密登录
     */

    fun checkToLogin(context: Context) {
        // Needs both an earlier init or pre-fetch success and a fresh environment check; failing
        // either one sends the user to the verification page.
        if (isInitSuccess && authHelper?.checkEnvAvailable() == true) {
            authHelper?.quitLoginPage()
            // Requests a token with a 5000 ms timeout; the result goes to the listener from init,
            // which forwards a "600000" token to preAuth.
            authHelper?.getLoginToken(context, 5000)
            // Any activity result reported by the SDK is shown as a toast with the request code,
            // the result code and the "code" extra.
            authHelper?.setActivityResultListener { requestCode, resultCode, data ->
                (("requestCode:$requestCode  resultCode:$resultCode  data:${data?.getStringExtra("code")}")).toast()
            }
        } else {
            jump2LoginVerifyPage(context)
        }
    }

    /**
     * 预认证
     */
    fun preAuth(
        context: Context,
        code: String,
        channelType: Int
    ) {
        // The session id comes from preferences, and the code is either an SDK token (channelType
        // 6) or a WeChat code (channelType 1).
        val params = HashMap<String, String>()
        params["sessionId"] = MySharedPreferences.sessionId
        params["code"] = code
        params["channelType"] = channelType.toString()
        ApiClient.getInstance().preAuth(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PreAuthResponse>>() {
                override fun onSuccess(t: BaseResp<PreAuthResponse>) {
                    // A null data body does nothing, not even hiding the loading.
                    val data = t.data
                    if (data != null) {
                        MySharedPreferences.putSessionId(params["sessionId"].toString())
                        // Example: bindaccountId "a1" with mobileFlag 0 opens BindPhoneActivity
                        // with is_login true; with mobileFlag 1 and checkFlag 0 it calls
                        // thirdBindAccount; with mobileFlag 1 and checkFlag 1 it stores mobile in
                        // mPhone and calls toLogin.
                        if (!data.bindaccountId.isNullOrEmpty()) {
                            if (data.mobileFlag == 0) {
                                authHelper?.quitLoginPage()
                                val intent = Intent(context, BindPhoneActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("is_login", true)
                                intent.putExtra("bindAccountId", data.bindaccountId)
                                context.startActivity(intent)
                            } else {
                                if (data.checkFlag == 0) {
                                    thirdBindAccount(
                                        context,
                                        bindAccountId = data.bindaccountId,
                                        mobile = data.mobile
                                    )
                                } else {
                                    mPhone = data.mobile
                                    toLogin(context, data.bindaccountId)
                                }
                            }
                        } else {
                            "绑定账号ID不存在".toast()
                        }
                    }
                }

                // Only API errors hide the loading here; other throwables get ApiCallback's
                // default handling.
                override fun onError(ex: ApiException) {
                    authHelper?.hideLoginLoading()
                }
            })
    }

    fun thirdBindAccount(
        context: Context,
        bindAccountId: String,
        mobile: String
    ) {
        // Binds the account to the mobile with a fixed language and platform type plus device
        // details; the session id is not included here, unlike toLogin.
        val map = HashMap<String, String>()
        map.apply {
            put("bindaccountId", bindAccountId)
            put("mobile", mobile)
            put("language", "ZH")
            put("platformType", "ANDROID_USER")
            put("appVersions", "1.12.0")
            put("deviceNumber", PhoneUtil.getAndroidID(context))
            put("ip", CommonFunc.getIP())
            put("mac", CommonFunc.getMac(context))
            put("platformInfo", PhoneUtil.getPhoneBrand())
            put("terminalVersions", Build.VERSION.RELEASE)
        }
        ApiClient.getInstance().thirdBindAccount(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // Login follows only a successful bind, with the same bindAccountId.
                    toLogin(context, bindAccountId)
                }

                // A failed bind hides the loading and does not log in.
                override fun onError(ex: ApiException) {
                    authHelper?.hideLoginLoading()
                }
            })
    }

    fun loginFail(context: Context, exception: ApiException) {
        // Status 12001 shows a dialog on the current top Activity with the server message; every
        // other status only shows the message as a toast.
        if (exception.statuCode == 12001) {
            val dialog = SDialog(
                (ActivityUtils.getTopActivity() as Context),
                R.string.prompt,
                false,
                exception.message,
                object : SDialog.SDialog2Listener {
                    override fun onClick(l: Boolean, view: View?) {
                        // Only a positive click opens LogOffPhoneActivity, carrying the mobile
                        // stored in mPhone.
                        if (l) {
                            Intent(context, LogOffPhoneActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("phone", mPhone)
                                context.startActivity(this)
                            }

                        }
                    }
                }, 2
            )
            // The left label is applied when the dialog is created, so it is set before show.
            dialog.btnLeftStr = "恢复账号"
            dialog.show()
            // The right label is changed on the button view after show.
            dialog.btnRight.text = "再想想"
        } else {
            exception.message.toast()
        }
    }

    /**
     * 绑定微信
     */
    fun toBindWx(
        code: String
    ) {
        // Unlike login, binding sends only the code and channelType "1", with no session or device
        // fields.
        val map = HashMap<String, String>()
        map.apply {
            put("code", code)
            put("channelType", "1")
        }
        ApiClient.getInstance().thirdAuthBindAccount(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // Posting on UPDATE_USER lets observers reload the user; the empty string is
                    // just the payload, and API errors are ignored.
                    LiveEventBus.get<String>(EventConstant.UPDATE_USER).post("")
                    "绑定成功".toast()
                }

                override fun onError(ex: ApiException) {
                }

            })
    }

    /**
     * 解绑微信
     */
    fun toUnBindWx() {
        // Sends only channelType "1"; on success it posts UPDATE_USER like binding, and API errors
        // are ignored.
        val map = HashMap<String, String>()
        map.apply {
            put("channelType", "1")
        }
        ApiClient.getInstance().thirdAuthUnbundle(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    LiveEventBus.get<String>(EventConstant.UPDATE_USER).post("")
                    "解绑成功".toast()
                }

                override fun onError(ex: ApiException) {
                }

            })
    }

    /**
     * 判断是否安装了 对应包名的 App
     */
    fun isInstalled(context: Context?, packageName: String): Boolean {
        val packageManager = context?.packageManager
        if (packageManager != null) {
            try {
                // getPackageInfo throws when the package is missing, and that exception is turned
                // into false.
                packageManager.getPackageInfo(packageName, 0)
            } catch (e: Exception) {
                return false
            }
        }
        return true
    }
}
