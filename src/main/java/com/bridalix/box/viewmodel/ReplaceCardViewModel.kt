/*
 * Drives the replace-card screens: each method builds a request, runs it on the io scheduler, and
 * delivers the result to one SingleLiveEvent on the main thread. Most requests are keyed by the
 * sessionId read from MySharedPreferences when the call runs, so a changed session takes effect on
 * the next request; queryGiftPublicityUserGroupPager instead sends a ReplaceCardParam built by the
 * caller. The maps here allow null values, so an absent goodsId, orderNo or rubStatus is still
 * stored under its key as null. A failed request emits nothing.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.bean.CorpRubSearchDetailBean
import com.bridalix.box.request.PageResponse
import com.bridalix.box.request.ReplaceCardParam
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class ReplaceCardViewModel : BaseViewModel() {

    val corpRubSearchDetailResult = SingleLiveEvent<PageResponse<CorpRubSearchDetailBean>>()
    val onGoodsResult = SingleLiveEvent<PageResponse<CommonGoods>>()
    val onCorpResult = SingleLiveEvent<CommonShop>()
    /**
     * This event carries no data; an empty string marks that updateCorpRubStatus succeeded.
     */
    val onUpdateCorpResult = SingleLiveEvent<String>()
    val onCorpRubUpdateResult = SingleLiveEvent<Any>()


    /**
     * Calls queryCorpRubSearch with the caller's ReplaceCardParam and publishes the returned
     * CommonGoods page to onGoodsResult.
     */
    fun queryGiftPublicityUserGroupPager(param: ReplaceCardParam) {
        ApiClient.getInstance().queryCorpRubSearch(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonGoods>>>() {
                    override fun onSuccess(response: BaseResp<PageResponse<CommonGoods>>) {
                        onGoodsResult.value = response.data

                    }

                    override fun onError(e: ApiException) {

                    }
                })

    }

    fun queryCorpRubSearchDetail(currentPage: Int, rubStatus: Int?, goodsId: String?, order: String = "DESC") {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.getSessionId()
        params["currentPage"] = currentPage.toString()
        params["goodsId"] = goodsId
        // Rows are sorted by createTime, newest first unless the caller passes another order, and
        // each page holds 10 rows, half the size used in PublicityReportViewModel.
        params["sort"] = "createTime"
        params["order"] = order
        params["limit"] = "10"
        // A null rubStatus stays in the map as a null value rather than being left out; a status
        // of 2 is sent as "2".
        params["rubStatus"] = rubStatus?.toString()

        ApiClient.getInstance().queryCorpRubSearchDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<CorpRubSearchDetailBean>>>() {
                    override fun onSuccess(result: BaseResp<PageResponse<CorpRubSearchDetailBean>>) {
                        // postValue is used even though this callback already runs on the main
                        // thread, so delivery is queued to a later main-thread pass instead of
                        // happening inside this callback.
                        corpRubSearchDetailResult.postValue(result.data)
                    }

                    override fun onError(e: ApiException) {

                    }
                })
    }

    fun queryCorpRubStatus() {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.getSessionId()
        ApiClient.getInstance().queryCorpRubStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<CommonShop>>() {
                    override fun onSuccess(result: BaseResp<CommonShop>) {
                        onCorpResult.value = result.data
                    }

                    override fun onError(e: ApiException) {

                    }
                })

    }

    fun updateCorpRubStatus(corpRubStatus: Int) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.getSessionId()
        // The new status is sent as text; for example, 1 becomes "1".
        params["corpRubStatus"] = corpRubStatus.toString()

        ApiClient.getInstance().updateCorpRubStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<Any>>() {
                    override fun onSuccess(result: BaseResp<Any>) {
                        // The response body is dropped, so observers learn only that the update
                        // finished.
                        onUpdateCorpResult.value = ""
                    }

                    override fun onError(e: ApiException) {

                    }
                })
    }

    fun corpRubUpdate(orderNo: String?, goodsId: String?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.getSessionId()
        params["orderNo"] = orderNo
        params["goodsId"] = goodsId

        ApiClient.getInstance().corpRubUpdate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<Any>>() {
                    override fun onSuccess(result: BaseResp<Any>) {
                        // Whatever data the server returns is forwarded untyped as Any.
                        onCorpRubUpdateResult.postValue(result.data)
                    }

                    override fun onError(e: ApiException) {

                    }
                })
    }

}
