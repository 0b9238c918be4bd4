/*
 * Backs the phone-binding screens. It requests SMS codes, logs in with a bound account ID, binds a
 * third-party account to a mobile number, and changes the user's mobile number. Each method checks
 * its input where it needs to and builds request parameters from the arguments, device details and
 * preferences. It converts those parameters with BeanToMapConverter and sends them through
 * ApiClient as an RxJava call. Only successful responses reach the MutableLiveData fields that the
 * UI observes. The ApiException handlers are all empty, so an API failure leaves every field
 * untouched.
 */
package com.bridalix.box.viewmodel

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.request.BindPhoneParams
import com.bridalix.box.request.VerifyParams
import com.bridalix.box.request.WxLoginParams
import com.bridalix.box.response.LoginResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.CommonFunc
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.PhoneUtil
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.utils.ValidateCodeBusinessContentType
import com.bridalix.box.widget.expanend.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class BindPhoneViewModel : BaseViewModel() {
    /**
     * Only ever set to true, on a successful code request, so observers never receive false from
     * this field.
     */
    val onGetCodeResult = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, after modifyMobileByUser succeeds; a failure posts nothing.
     */
    val onChangeResult = MutableLiveData<Boolean>()
    /**
     * Typed Any? so the response's data field is passed through to observers as is.
     */
    val onBindResult = MutableLiveData<Any?>()
    val onLoginResult = MutableLiveData<Any?>()

    /**
     *  获取验证码
     */
    fun getVerifyCode(phoneNumber: String, countryCode: String) {
        // The empty check runs first, so an empty field gets its own prompt instead of the
        // wrong-phone message from isPhone3.
        if (phoneNumber.isEmpty()) {
            ToastUtil.showCustomToast(
                MyApplication.getInstance().applicationContext,
                MyApplication.getInstance().applicationContext
                    .getString(R.string.input_phone_number)
            )
            return
        }
        if (!FunctionUtils.isPhone3(phoneNumber)) {
            ToastUtil.showCustomToast(
                MyApplication.getInstance().applicationContext,
                MyApplication.getInstance().applicationContext.getString(R.string.wrong_phone)
            )
            return
        }
        val params = VerifyParams()
        params.identifyCode = phoneNumber
        // Drops the first character of the country code, so "+86" becomes "86". An empty
        // countryCode makes substring throw before any request is sent.
        params.mobileCode = countryCode.substring(1, countryCode.length)
        params.identifyType = 1
        // The business type 5 and bindingMobile pairing is the same one modifyMobileByUser sends,
        // so the two requests in the binding flow carry matching values.
        params.businessType = 5
        params.validateCodeBusinessType = ValidateCodeBusinessContentType.bindingMobile
        params.validateCodeBusinessContentType = 1
        ApiClient.getInstance().sendValidateCode(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onGetCodeResult.postValue(true)
                }

                // API errors are dropped here, so the screen gets no result update and no toast
                // from this method.
                override fun onError(ex: ApiException) {}
            })
    }

    fun toLogin(context: Context, bindAccountId: String) {
        val params = WxLoginParams()
        params.sessionId = MySharedPreferences.getSessionId()
        params.appVersions = "1.12.0"
        params.deviceNumber = PhoneUtil.getAndroidID(context)
        params.ip = CommonFunc.getIP()
        params.mac = CommonFunc.getMac(context)
        params.platformInfo = PhoneUtil.getPhoneBrand()
        params.terminalVersions = Build.VERSION.RELEASE
        params.bindaccountId = bindAccountId
        params.channelType = null
        ApiClient.getInstance().authLogin(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<LoginResponse>>() {
                override fun onSuccess(t: BaseResp<LoginResponse>) {
                    toast("登录成功")
                    // Writes back the session ID that was read from preferences when the
                    // parameters were built, then marks the user as logged in before observers get
                    // the login data.
                    MySharedPreferences.putSessionId(params.sessionId)
                    MySharedPreferences.savaLoginStatus(true)
                    onLoginResult.postValue(t.data)
                }

                // Other throwables are left to ApiCallback's own handling, while the ApiException
                // overload below does nothing.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * 第三方绑定账号
     */
    fun thirdBindAccount(bindAccountId: String, mobile: String, countryCode: String, authCode: String) {
        // The map's values are nullable, so helper results such as the IP and MAC are stored
        // exactly as returned.
        val params = HashMap<String, String?>()
        params["bindaccountId"] = bindAccountId
        params["mobile"] = mobile
        // Uses the same leading-character strip as getVerifyCode, with the same need for a
        // non-empty countryCode.
        params["mobileCode"] = countryCode.substring(1,countryCode.length)
        params["authCode"] = authCode
        params["language"] = "ZH"
        //平台类型
        params["platformType"] = "ANDROID_USER"
        params["appVersions"] = "1.12.0"
        params["deviceNumber"] = PhoneUtil.getAndroidID(MyApplication.getInstance().applicationContext)
        params["ip"] = CommonFunc.getIP()
        params["mac"] = CommonFunc.getMac(MyApplication.getInstance().applicationContext)
        params["platformInfo"] = PhoneUtil.getPhoneBrand()
        params["terminalVersions"] = Build.VERSION.RELEASE

        ApiClient.getInstance().thirdBindAccount(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onBindResult.postValue(t.data)
                }

                // A failed bind posts nothing, so onBindResult observers get no signal.
                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 校验输入后调用验证码登录接口
     */
    @Throws(IllegalAccessException::class)
    fun onBind(phoneNumber: String, verifyCode: String) {
        // If either field is empty, the method shows a prompt and returns before any request is
        // built.
        if (phoneNumber.isEmpty()) {
            MyToast("请输入手机号")
            return
        }
        if (verifyCode.isEmpty()) {
            MyToast("请输入验证码")
            return
        }
        val params = BindPhoneParams()
        ApiClient.getInstance().LoginWithValid(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {}
                override fun onError(ex: ApiException) {}
            })
    }

    /**
     * 绑定手机号
     */
    fun modifyMobileByUser(phoneNumber: String, verifyCode: String, countryCode: String) {
        // If either field is empty, the method shows a prompt and returns before any request is
        // built.
        if (phoneNumber.isEmpty()) {
            MyToast("请输入手机号")
            return
        }
        if (verifyCode.isEmpty()) {
            MyToast("请输入验证码")
            return
        }
        val params = BindPhoneParams()
        params.businessType = 5
        params.validateCodeBusinessType = ValidateCodeBusinessContentType.bindingMobile
        params.identifyType = 1
        // phoneNumber is sent as entered; this method only checks that it is not empty and does
        // not apply the isPhone3 format check that getVerifyCode uses.
        params.mobile = phoneNumber
        params.code = verifyCode
        params.mobileCode = countryCode.substring(1,countryCode.length)
        ApiClient.getInstance().modifyMobileByUser(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onChangeResult.postValue(true)
                }

                override fun onError(ex: ApiException) {}
            })
    }
}
