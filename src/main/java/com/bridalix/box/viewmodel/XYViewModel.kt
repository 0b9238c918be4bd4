/*
 * Loads a page of corp pager data for the current session and publishes it on corpPagerResult.
 * There is a single request, corpPager, which sends the session id and posts the whole
 * PageResponse when it succeeds.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.MyApplication
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.CorpPagerBean
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class XYViewModel : BaseViewModel() {
    /**
     * Holds the whole PageResponse; a response without data posts null.
     */
    var corpPagerResult:SingleLiveEvent<PageResponse<CorpPagerBean>> = SingleLiveEvent();


    /**
     * Sends only the session id from preferences and no page or limit keys, and passes the map to
     * ApiClient unconverted.
     */
    fun corpPager() {
        val map: MutableMap<String, String> = HashMap()
        map["sessionId"] = MySharedPreferences.sessionId
        ApiClient.instance.corpPager(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CorpPagerBean>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CorpPagerBean>>) {
                    corpPagerResult.postValue(t.data)
                    // The clipboard is cleared only once page data arrives. On an error it is
                    // left as is and nothing is posted; ApiCallback tells the user.
                    SUtil.clearClipboard(MyApplication.instance);
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }
}
