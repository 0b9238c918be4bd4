/*
 * Builds search, paging and follow requests for goods, card corps, mall goods and corp lists,
 * sends them through ApiClient, and posts each successful response to a matching SingleLiveEvent
 * field that the UI observes. Each method fills a string map or a MarketParams, subscribes the
 * call on the RxJava io scheduler, and in onSuccess posts either the page's records, the whole
 * page, or an empty string. Apart from these event fields no state is kept between calls, so
 * paging depends only on the page number the caller passes in. Both searchMallGoods overloads
 * publish to the same field.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.CommonCardCorp
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.request.MarketParams
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchViewModel : BaseViewModel() {

    /**
     * Holds only the records list of a goods page, or null when the response has no data, so page
     * totals never reach observers.
     */
    val onGetGoodsResult = SingleLiveEvent<List<CommonGoods>>()
    val onGetCardCorpResult = SingleLiveEvent<List<CommonShop>>()
    /**
     * This field and onDelFollowResult carry an empty string as a bare success signal; the payload
     * means nothing.
     */
    val onFollowResult = SingleLiveEvent<Any>()
    val onDelFollowResult = SingleLiveEvent<Any>()
    /**
     * Fed by both searchMallGoods overloads, so observers cannot tell which call produced a page.
     */
    val onMallGoodsResult = SingleLiveEvent<PageResponse<CommonGoods>>()
    /**
     * Unlike the goods and card corp results, this receives the whole page from searchCorpList,
     * not just its records.
     */
    val onSearchColligate = SingleLiveEvent<PageResponse<CommonCardCorp>>()


    /**
     * Requests one page of 20 goods; the page number is sent as given, so the caller decides
     * whether paging starts at 0 or 1.
     */
    fun searchGoods(word: String, blockType: Int, page: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["currentPage"] = page.toString()
        // Zero means no block filter: blockType 3 sends blockType=3, while 0 leaves the key out
        // entirely.
        if (blockType != 0) {
            params["blockType"] = blockType.toString()
        }
        params["limit"] = "20"
        params["searchName"] = word
        // In RxJava the first subscribeOn, io here, decides where the request is subscribed and
        // the later mainThread one does not move it, so onSuccess may run off the main thread;
        // postValue accepts values from any thread.
        ApiClient.instance.searchGoods(BeanToMapConverter.convert(params))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonGoods>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<CommonGoods>>) {
                        onGetGoodsResult.postValue(t.data?.records)
                    }

                    override fun onError(ex: ApiException) {

                    }

                })
    }

    fun searchCardCorp(word: String, blockType: Int, page: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["currentPage"] = page.toString()
        params["limit"] = "20"
        // An empty word returns before any request, so no event is posted and observers keep their
        // previous list.
        if (word.isEmpty()) return
        params["searchName"] = word
        ApiClient.instance.searchCardCorp(BeanToMapConverter.convert(params))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonShop>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<CommonShop>>) {
                        onGetCardCorpResult.postValue(t.data?.records)
                    }

                    override fun onError(ex: ApiException) {

                    }

                })
    }

    fun searchMallGoods(word: String, currentPage: Int) {
        // run returns this after the assignments, giving a new MarketParams with page size 10 and
        // the stored session id.
        val params = MarketParams().run {
            sessionId = MySharedPreferences.sessionId
            limit = 10
            this.currentPage = currentPage
            searchName = word
            this
        }
        ApiClient.instance.searchMallGoods(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonGoods>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<CommonGoods>>) {
                        onMallGoodsResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    fun searchMallGoods(params: MarketParams) {


        // Writes into the caller's object: any sessionId or limit it set is replaced, for example
        // a limit of 30 becomes 10, and the change stays visible to the caller afterwards.
        params.sessionId = MySharedPreferences.sessionId
        params.limit = 10


        ApiClient.instance.searchMallGoods(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonGoods>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<CommonGoods>>) {
                        onMallGoodsResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Requests one page of 20 matching corps and posts the whole page to onSearchColligate.
     */
    fun searchCorpList(word: String, blockType: Int, currentPage: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["limit"] = "20"
        params["currentPage"] = currentPage.toString()
        params["searchName"] = word
        ApiClient.instance.searchCorpList(BeanToMapConverter.convert(params))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonCardCorp>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<CommonCardCorp>>) {
                        onSearchColligate.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }


    fun followCorp(corpId: String) {

        val params: MutableMap<String, String> = HashMap()
        // Follow and unfollow both send the id under the corpInfoId key, and each posts to its own
        // event field.
        params["corpInfoId"] = corpId
        ApiClient.instance.followCorp(BeanToMapConverter.convert(params))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<Any>>() {
                    override fun onSuccess(t: BaseResp<Any>) {
                        onFollowResult.postValue("")

                    }

                    override fun onError(ex: ApiException) {
                    }

                })

    }

    fun deleteFollowCorp(corpId: String) {

        val params: MutableMap<String, String> = HashMap()
        params["corpInfoId"] = corpId
        ApiClient.instance.deleteFollowCorp(BeanToMapConverter.convert(params))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<Any>>() {
                    override fun onSuccess(t: BaseResp<Any>) {
                        onDelFollowResult.postValue("")

                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }


}
