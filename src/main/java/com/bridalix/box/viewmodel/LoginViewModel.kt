/*
 * Runs the app's sign-in and account flows: sending verification codes, logging in by SMS code,
 * password or third-party authorization code, resetting or changing the password, and deleting or
 * restoring an account. Each method fills a params bean or a map, flattens it with
 * BeanToMapConverter, calls one ApiClient endpoint and subscribes with an ApiCallback. The
 * callback's onSuccess and onError post results into the LiveData fields, which the UI observes.
 * The three login paths read the stored session id before sending and, on success, save the
 * returned session id and a logged-in flag in MySharedPreferences.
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
import com.bridalix.box.request.ChangePswParams
import com.bridalix.box.request.VerifyCodeLoginParams
import com.bridalix.box.request.VerifyParams
import com.bridalix.box.request.WxLoginParams
import com.bridalix.box.response.LoginFailResponse
import com.bridalix.box.response.LoginResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.CommonFunc
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.PhoneUtil
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.utils.ValidateCodeBusinessContentType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginViewModel: BaseViewModel() {

    /**
     * Posts true when the code request succeeds and false when it fails; nothing is posted when
     * local validation rejects the number.
     */
    val onGetCodeResult = MutableLiveData<Boolean>()
    val onModifyPswResult = MutableLiveData<Boolean>()
    val onSetPswResult = MutableLiveData<Boolean>()
    val onLoginSuccess = MutableLiveData<Boolean>()
    /**
     * Carries the server status code and message from the ApiException for all three login
     * methods.
     */
    val onLoginFail = MutableLiveData<LoginFailResponse>()
    /**
     * Only ever receives an empty string, and only on success; a failed deletion posts nothing
     * here.
     */
    val onLogOffResult = MutableLiveData<String>()
    val onRestoreUserResult = MutableLiveData<String>()
    /**
     * Not read or written by any method in this class.
     */
    var phone = MutableLiveData<String>()


    /**
     * Validates locally before any network call: an empty number or one rejected by
     * FunctionUtils.isPhone3 shows a toast and returns without posting to onGetCodeResult.
     * countryCode must hold at least one character, or substring(1, length) throws; for example
     * "+86" becomes "86".
     */
    fun getVerifyCode(phoneNumber: String, businessType: Int,countryCode:String) {
        when {
            phoneNumber.isEmpty() -> {
                ToastUtil.showCustomToast(
                    MyApplication.instance.applicationContext,
                    MyApplication.instance.applicationContext.getString(R.string.input_phone_number)
                )
            }
            !FunctionUtils.isPhone3(phoneNumber) -> {
                ToastUtil.showCustomToast(
                    MyApplication.instance.applicationContext,
                    MyApplication.instance.applicationContext.getString(R.string.wrong_phone)
                )
            }
            else -> {
                val params = VerifyParams()
                params.identifyCode = phoneNumber
                // identifyType and businessType are fixed, and only validateCodeBusinessType comes
                // from the caller.
                params.identifyType = 1
                // drop the leading "+" of the country code
                params.mobileCode = countryCode.substring(1, countryCode.length)
                params.businessType = 5
                params.validateCodeBusinessType = businessType

                params.validateCodeBusinessContentType = 1
                // There is no observeOn in the chain, so the callbacks run on whatever thread
                // emits. postValue can be called from any thread and delivers the value on the
                // main thread.
                ApiClient.instance.sendValidateCode(BeanToMapConverter.convert(params))
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ApiCallback<BaseResp<Any>>() {
                        override fun onSuccess(t: BaseResp<Any>) {
                            onGetCodeResult.postValue(true)
                        }

                        override fun onError(ex: ApiException) {
                            onGetCodeResult.postValue(false)
                        }

                    })
            }
        }
    }


    /**
     * Does no local checks on the phone number or code, so empty input goes to the server and any
     * rejection comes back through onLoginFail.
     */
    fun codeToLogin(
        context: Context,
        phoneNumber: String,
        verifyCode: String,
        countryCode: String
    ) {
        val params = VerifyCodeLoginParams()

        params.identificationNumber = phoneNumber

        params.loginType = "MOBILE"
        params.authCode = verifyCode
        params.sessionId = MySharedPreferences.getSessionId()
        params.appVersions = "1.12.0"

        params.deviceNumber = PhoneUtil.getAndroidID(context)

        params.mobileCode = countryCode.substring(1, countryCode.length)

        params.ip = CommonFunc.getIP()
        params.mac = CommonFunc.getMac(context)
        params.platformInfo = PhoneUtil.getPhoneBrand()
        params.terminalVersions = android.os.Build.VERSION.RELEASE
        // The same regLogin endpoint serves password login too; loginType "MOBILE" with authCode
        // selects the SMS-code path.
        ApiClient.instance.regLogin(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<LoginResponse>>() {
                // Success is posted even when response.data is null; in that case the session id
                // and login status are left unchanged.
                override fun onSuccess(t: BaseResp<LoginResponse>) {
                    MyToast("登录成功")
                    onLoginSuccess.postValue(true)
                    t.let { response ->
                        response.data?.let {
                            MySharedPreferences.putSessionId(it.sessionId)
                            MySharedPreferences.savaLoginStatus(true)
                        }

                    }
                }

                // Builds a LoginFailResponse from the exception, so observers get both the numeric
                // status and the message.
                override fun onError(ex: ApiException) {
                    val errorResponse = LoginFailResponse()
                    errorResponse.code = ex.statuCode
                    errorResponse.errorMsg = ex.message
                    onLoginFail.postValue(errorResponse)
                }

            })
    }

    /**
     * Checks only for empty fields, phone first and then password, each showing its own toast and
     * returning early. Unlike getVerifyCode, it applies no phone-format check.
     */
    fun pswToLogin(
        context: Context,
        phoneNumber: String,
        psw: String,
        countryCode: String
    ) {
        if (phoneNumber.isEmpty()) {
            MyToast("请输入手机号")
            return
        } else if (psw.isEmpty()) {
            MyToast("请输入密码")
            return
        }

        val params = VerifyCodeLoginParams()
        // The phone number is sent both as identificationNumber and as mobile, with loginType
        // "ACCOUNT" and loginPassword instead of authCode.
        params.identificationNumber = phoneNumber

        params.loginType = "ACCOUNT"
        params.loginPassword = psw
        params.mobile = phoneNumber
        params.sessionId = MySharedPreferences.getSessionId()
        params.appVersions = "1.12.0"

        params.deviceNumber = PhoneUtil.getAndroidID(context)

        params.ip = CommonFunc.getIP()
        params.mac = CommonFunc.getMac(context)
        params.platformInfo = PhoneUtil.getPhoneBrand()

        // Same "+" stripping as the other flows, so countryCode must not be empty.
        params.mobileCode = countryCode.substring(1, countryCode.length)
        params.terminalVersions = android.os.Build.VERSION.RELEASE
        // Uses the same success and failure handling as codeToLogin, so observers cannot tell
        // which login path produced the result.
        ApiClient.instance.regLogin(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<LoginResponse>>() {
                override fun onSuccess(t: BaseResp<LoginResponse>) {
                    MyToast("登录成功")
                    onLoginSuccess.postValue(true)
                    t.let { response ->
                        response.data?.let {
                            MySharedPreferences.putSessionId(it.sessionId)
                            MySharedPreferences.savaLoginStatus(true)
                        }

                    }
                }

                override fun onError(ex: ApiException) {
                    val errorResponse = LoginFailResponse()
                    errorResponse.code = ex.statuCode
                    errorResponse.errorMsg = ex.message
                    onLoginFail.postValue(errorResponse)
                }

            })
    }

    @Throws(IllegalAccessException::class)
    fun wxLogin(context: Context, code: String) {
        val params = WxLoginParams()
        params.sessionId = MySharedPreferences.getSessionId()
        params.appVersions = "1.12.0"

        params.deviceNumber = PhoneUtil.getAndroidID(context)

        params.ip = CommonFunc.getIP()
        params.mac = CommonFunc.getMac(context)
        params.platformInfo = PhoneUtil.getPhoneBrand()
        params.terminalVersions = android.os.Build.VERSION.RELEASE
        params.code = code
        // On success, stores the session exactly as the other login paths do; failures reuse the
        // LoginFailResponse mapping.
        ApiClient.instance.authLogin(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<LoginResponse>>() {
                override fun onSuccess(t: BaseResp<LoginResponse>) {
                    MyToast("登录成功")
                    onLoginSuccess.postValue(true)
                    t.let { response ->
                        response.data?.let {
                            MySharedPreferences.putSessionId(it.sessionId)
                            MySharedPreferences.savaLoginStatus(true)
                        }
                    }
                }

                override fun onError(ex: ApiException) {
                    val errorResponse = LoginFailResponse()
                    errorResponse.code = ex.statuCode
                    errorResponse.errorMsg = ex.message
                    onLoginFail.postValue(errorResponse)
                }
            })
    }



    /**
     * Resets the password for the given mobile number using a verification code, presumably one
     * obtained through getVerifyCode. No country code is sent, and the result lands in
     * onSetPswResult.
     */
    fun modifyPasswordByForget(phoneNumber: String, psw: String,code: String) {
        val params = ChangePswParams()
        params.businessType = 5
        // The validation type is taken from ValidateCodeBusinessContentType.resetPassword rather
        // than passed in, unlike getVerifyCode.
        params.validateCodeBusinessType = ValidateCodeBusinessContentType.resetPassword
        params.identifyType = 1
        params.mobile = phoneNumber
        params.code = code
        params.password = psw
        ApiClient.instance.modifyPasswordByForget(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                // This LiveData receives true on success; a failed request posts false.
                override fun onSuccess(t: BaseResp<Any>) {
                    onSetPswResult.postValue(true)
                }

                override fun onError(ex: ApiException) {
                    onSetPswResult.postValue(false)
                }

            })
    }


    //已经登录修改密码
    fun modifyPasswordByUser(psw: String, code: String) {
        // Unlike modifyPasswordByForget, no mobile number is set; only the code and the new
        // password identify the request. The result goes to onModifyPswResult instead.
        val params = ChangePswParams()
        params.businessType = 5
        params.validateCodeBusinessType = ValidateCodeBusinessContentType.resetPassword
        params.identifyType = 1
        params.code = code
        params.password = psw
        ApiClient.instance.modifyPasswordByUser(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                // As with the forgotten-password flow, a failed request posts false.
                override fun onSuccess(t: BaseResp<Any>) {
                    onModifyPswResult.postValue(true)
                }

                override fun onError(ex: ApiException) {
                    onModifyPswResult.postValue(false)
                }

            })
    }


    fun deleteUser(code: String) {
        // The map is passed through BeanToMapConverter like the beans elsewhere, and its only key
        // is "authCode".
        val map=HashMap<String,String>()
        map["authCode"]=code
        ApiClient.instance.deleteUser(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onLogOffResult.postValue("")
                }

                // Left empty, so a failed deletion gives observers no signal at all.
                override fun onError(ex: ApiException) {
                }

            })
    }

    /**
     * The country code is fixed at "86" whatever the caller's region, and the phone is sent as
     * identificationNumber along with the code.
     */
    fun restoreUser(phone:String,code: String) {
        val map=HashMap<String,String>()
        map["authCode"]=code
        map["mobileCode"]="86"
        map["identificationNumber"]=phone
        ApiClient.instance.restoreUser(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onRestoreUserResult.postValue("")
                }

                // Left empty, like deleteUser, so only a successful restore reaches
                // onRestoreUserResult.
                override fun onError(ex: ApiException) {
                }

            })
    }

}
