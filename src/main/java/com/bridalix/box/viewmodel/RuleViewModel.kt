/*
 * Fetches the SearchNormBean for the stored session and publishes it through onSearchNormResult; a
 * failed request leaves that event untouched.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.SearchNormBean
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class RuleViewModel : BaseViewModel() {

    val onSearchNormResult = SingleLiveEvent<SearchNormBean>()

    fun searchNorm() {
        val params = HashMap<String, String>()
        // The sessionId is read when the call is made, so each request uses whichever session is
        // stored at that moment.
        params["sessionId"] = MySharedPreferences.getSessionId()
        ApiClient.getInstance().searchNorm(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<SearchNormBean>>() {
                    override fun onSuccess(response: BaseResp<SearchNormBean>) {
                        // The result is posted rather than assigned, so observers receive it on a
                        // later main-thread pass even though this callback already runs on that
                        // thread.
                        onSearchNormResult.postValue(response.data)
                    }

                    override fun onError(e: ApiException) {
                    }
                })
    }

}
