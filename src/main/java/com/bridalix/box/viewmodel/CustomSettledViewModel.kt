/*
 * Sends the application form, its status query, upload confirmations and storage-token requests to
 * ApiClient, and publishes outcomes through four LiveData fields. Each method builds its map or
 * body, subscribes once with an ApiCallback and posts from inside the callback. The methods share
 * no state apart from these output fields, and they need no call order. Only the status query has
 * a failure signal; the other failures post nothing.
 */
package com.bridalix.box.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.request.FileParams
import com.bridalix.box.response.CustomResponse
import com.bridalix.box.response.CustomSettledResponse
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.utils.BeanToMapConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class CustomSettledViewModel : BaseViewModel() {
    /**
     * Carries the token returned by getOssToken, tagged with the picture type it was requested
     * for, so one observer can tell several uploads apart.
     */
    val onGetTokenResult = MutableLiveData<OssTokenResponse>()
    val onGetCustomStatusResult = MutableLiveData<CustomResponse>()
    /**
     * Set to an empty string when the status query fails; the value holds no message, and only the
     * posting itself signals the failure.
     */
    val onCustomSettledFailResult = MutableLiveData<String>()
    /**
     * Set to an empty string when applyCreate succeeds; the text is always empty, so only the
     * event matters.
     */
    val onApplyCreateResult = MutableLiveData<String>()

    fun applyCreate(request: CustomSettledResponse) {
        // BeanToMapConverter flattens the request bean into a map, so ApiClient receives key-value
        // pairs rather than the bean.
        ApiClient.instance.applyCreate(BeanToMapConverter.convert(request))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onError(ex: ApiException) {
                }

                override fun onSuccess(t: BaseResp<Any>) {
                    onApplyCreateResult.postValue("")
                }
            })

    }

    fun applyCorpQuery() {
        // Stays empty, so the status query sends no parameters of its own.
        val queryMap: HashMap<String, String> = HashMap()

        ApiClient.instance.applyCorpQuery(BeanToMapConverter.convert(queryMap))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<CustomResponse>>() {
                override fun onError(ex: ApiException) {
                    onCustomSettledFailResult.postValue("")
                }

                override fun onSuccess(t: BaseResp<CustomResponse>) {
                    // t.data is posted as it is, so a response without data reaches observers as
                    // null.
                    onGetCustomStatusResult.postValue(t.data)
                }
            })

    }

    /**
     * Confirms an uploaded file with the server; neither outcome reaches any field.
     */
    fun uploadConfirm(params: FileParams) {
        ApiClient.instance.uploadConfirm(params).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onError(ex: ApiException) {
                }

                override fun onSuccess(t: BaseResp<Any>) {
                }
            })
    }

    fun getOssToken(pictureType: String, name: String) {
        val queryMap: HashMap<String, String> = HashMap()
        // pictureType is sent as the business type and is also kept in the closure to tag the
        // response.
        queryMap["objectStorageBusinessType"] = pictureType
        queryMap["filename"] = name
        ApiClient.instance.ossApplyToken(BeanToMapConverter.convert(queryMap)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<OssTokenResponse>>() {
                override fun onError(ex: ApiException) {
                }

                override fun onSuccess(t: BaseResp<OssTokenResponse>) {
                    // The tag is written only when data is present; with null data, null is posted
                    // untagged.
                    t.data?.pictureType = pictureType
                    onGetTokenResult.postValue(t.data)
                }
            })
    }
}
