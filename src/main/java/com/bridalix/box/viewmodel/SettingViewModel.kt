/*
 * Sends a logout request built from an empty parameter object and, on success, posts an empty
 * string to onLogoutResult to signal that logout finished.
 */
package com.bridalix.box.viewmodel

import androidx.lifecycle.MutableLiveData

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.request.EmptyParams
import com.bridalix.box.utils.BeanToMapConverter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingViewModel : BaseViewModel() {

    /**
     * A plain MutableLiveData keeps its last value, so an observer attached after a successful
     * logout still receives the signal.
     */
    val onLogoutResult = MutableLiveData<String>()

    fun logout() {

        val params = EmptyParams()
        ApiClient.instance.logout(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onLogoutResult.postValue("")
                }

                override fun onError(ex: ApiException) {
                }

            })
    }

}
