/*
 * Fetches one page of gift reports for the stored session, ten per page, and posts the whole page
 * to giftReportPageResult. A failed request posts nothing.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.GiftReportPageBean
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class MyCardViewModel : BaseViewModel() {
    /**
     * Declared var. If another SingleLiveEvent is assigned, observers attached to the old instance
     * receive none of the later results.
     */
    var giftReportPageResult = SingleLiveEvent<PageResponse<GiftReportPageBean>>()
    fun logisticsConfirm(currentPage: Int) {
        val map: MutableMap<String, String?> = HashMap<String, String?>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        // currentPage goes out as text, so logisticsConfirm(2) asks for page "2" with a limit of
        // "10".
        map["currentPage"] = currentPage.toString()
        map["limit"] = "10"

        // observeOn runs the callbacks on the main thread here, while the sibling view models
        // chain subscribeOn twice instead.
        ApiClient.getInstance().giftReportPage(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<GiftReportPageBean>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<GiftReportPageBean>>) {
                    giftReportPageResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

}
