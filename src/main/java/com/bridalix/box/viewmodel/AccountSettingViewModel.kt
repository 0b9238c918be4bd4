/*
 * Requests the current user's data from the server through ApiClient, building the request map
 * from an empty parameter bean, and inherits the toast, navigation and finish channels of
 * BaseViewModel.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.request.EmptyParams
import com.bridalix.box.response.UserInfoResponse
import com.bridalix.box.utils.BeanToMapConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AccountSettingViewModel : BaseViewModel() {

    fun getUserInformation() {
        val params = EmptyParams()
        // BeanToMapConverter turns the empty bean into the map that getUserDataBySession takes;
        // nothing is sent until subscribe is called, and the reply arrives as a BaseResp wrapping
        // UserInfoResponse.
        ApiClient.getInstance().getUserDataBySession(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<UserInfoResponse>>() {
                override fun onSuccess(res: BaseResp<UserInfoResponse>) {

                }

                override fun onError(ex: ApiException) {

                }

            })
    }

}
