/*
 * Fetches live details for a goods item and pages through the goods a merchant sells, both through
 * ApiClient with the request on the IO scheduler and the result observed on the main thread.
 * liveDetail hands its result to observers of liveDetailResult, while searchCorpSold returns each
 * page straight to the caller's lambda. Both handlers leave onError empty, so a failed call
 * produces no event and no callback.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.bean.LiveDetailBean
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class LiveCardDialogViewModel : MyGiftViewModel() {

    val liveDetailResult = SingleLiveEvent<LiveDetailBean>()

    fun liveDetail(
        goodsId: Int?,
    ) {

        val body = HashMap<String, String?>()
        // A null goodsId puts a null value under the key rather than leaving the key out.
        body["goodsId"] = goodsId?.toString()

        body["sessionId"] = MySharedPreferences.sessionId

        ApiClient.instance.liveDetail(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<LiveDetailBean>>() {
                override fun onSuccess(t: BaseResp<LiveDetailBean>) {
                    // t.data is posted as is, so observers can receive null when the response has
                    // no data.
                    liveDetailResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }

            })
    }

    /**
     * 分页查询商家售卖的商品
     */
    fun searchCorpSold(
        corpId: Int?,
        currentPage: Int,
        callback: (PageResponse<CommonGoods>) -> Unit
    ) {

        val body = HashMap<String, Any>()
        // A null corpId goes through Any?.toString(), so it is sent as the text "null".
        body["corpInfoId"] = corpId.toString()
        // The page size is fixed at 20, so callers must step currentPage to reach later goods.
        body["limit"] = "20"
        body["currentPage"] = currentPage.toString()

        ApiClient.instance.searchCorpSold(BeanToMapConverter.convert(body))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ApiCallback<BaseResp<PageResponse<CommonGoods>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CommonGoods>>) {
                    // Because of observeOn, the callback runs on the main thread. It is invoked
                    // only on a success that carries data.
                    t.data?.let { callback(it) }
                }

                override fun onError(ex: ApiException) {

                }

            })
    }


}
