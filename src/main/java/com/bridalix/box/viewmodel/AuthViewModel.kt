/*
 * Runs identity checks through ApiClient: a name and ID-card check, a face verification, a status
 * lookup by authFlowId, and a clear request. Success data and failures leave through separate
 * MutableLiveData fields, set with postValue, so the screen can tell the two apart. The name check
 * hands over the ApiException itself, while the face and status calls post only an empty string on
 * failure. stringToMap is a standalone Gson helper that parses a JSON object into a map.
 */
package com.bridalix.box.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.request.AuthParams
import com.bridalix.box.request.FaceVerifyParams
import com.bridalix.box.response.AuthCheckResponse
import com.bridalix.box.response.AuthResponse
import com.bridalix.box.response.FaceVerifyResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.widget.expanend.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AuthViewModel : BaseViewModel() {
    val onAuthResult = MutableLiveData<AuthResponse>()
    /**
     * Receives the whole ApiException, so an observer can read its message or code.
     */
    val onAuthErrorResult = MutableLiveData<ApiException>()
    val onFaceVerifyResult = MutableLiveData<FaceVerifyResponse>()
    /**
     * Its Any type lets a bare empty string act as the failure signal.
     */
    val onFaceVerifyFailResult = MutableLiveData<Any>()
    val onCheckStatusResult = MutableLiveData<AuthCheckResponse>()
    val onCheckErrorResult = MutableLiveData<Any>()

    /**
     * Wraps both arguments into AuthParams, fixes businessType at 5 for every call and converts
     * the bean to a form map; no check for blank input is made here.
     */
    fun toAuth(name: String, idCardNo: String) {
        val params = AuthParams()
        params.idCardNo = idCardNo
        params.name = name
        params.businessType = 5
        ApiClient.getInstance().baseAuth(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<AuthResponse>>() {
                override fun onSuccess(res: BaseResp<AuthResponse>) {
                    onAuthResult.postValue(res.data)
                }

                override fun onError(ex: ApiException) {
                    onAuthErrorResult.postValue(ex)
                }

            })
    }


    fun faceVerify(authParams: FaceVerifyParams) {
        // The FaceVerifyParams object is passed as it is, not converted to a map as the other
        // requests are.
        ApiClient.getInstance().faceVerify(authParams)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<FaceVerifyResponse>>() {
                override fun onSuccess(res: BaseResp<FaceVerifyResponse>) {
                    onFaceVerifyResult.postValue(res.data)
                }

                override fun onError(ex: ApiException) {
                    onFaceVerifyFailResult.postValue("")
                    // The message is also shown as a toast; if it is null, toString() gives the
                    // text "null".
                    ex.message.toString().toast()
                }

            })
    }

    fun verifyClear() {
        // The map stays empty, so the request carries no parameters of its own.
        val params = HashMap<String, String>()
        ApiClient.getInstance().verifyClear(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(res: BaseResp<Any?>) {

                }

                override fun onError(ex: ApiException) {

                }

            })
    }

    fun stringToMap(json: String): Map<String, Any> {
        val gson = Gson()
        // The TypeToken keeps the generic Map type for Gson; numbers inside the values come back
        // as Double, and malformed JSON throws JsonSyntaxException.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson(json, type)
    }

    fun findAuthNotifyByParams(authFlowId: String) {
        val params = HashMap<String, String>()
        // The lookup key is only the authFlowId given by the caller.
        params["authFlowId"] = authFlowId
        ApiClient.getInstance().findAuthNotifyByParams(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<AuthCheckResponse>>() {
                override fun onSuccess(res: BaseResp<AuthCheckResponse>) {
                    onCheckStatusResult.postValue(res.data)
                }

                override fun onError(ex: ApiException) {
                    // A failure posts an empty string and drops the exception, so an observer
                    // knows only that the check failed.
                    onCheckErrorResult.postValue("")
                }

            })
    }

}
