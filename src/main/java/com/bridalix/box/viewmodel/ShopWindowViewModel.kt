/*
 * Fetches shop lists and follow state from the server and publishes each result on its own
 * one-shot observable field. Every method builds a string parameter map, calls the matching
 * ApiClient endpoint and, on success, posts the result to the field a screen watches. The calls
 * share no state, so they can be made in any order or repeated. No field in this class is posted
 * to when a call fails, so observers only ever see successful results.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.bean.HotRecommendBean
import com.bridalix.box.request.EmptyParams
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class ShopWindowViewModel : BaseViewModel() {
    /**
     * Receives only the record list of the hot-shop page; because of the safe call on data, a
     * response without data posts null.
     */
    val searchHotResult: SingleLiveEvent<List<CommonShop>> = SingleLiveEvent()
    /**
     * Filled by searchGoodCorp, not by a method named after new shops.
     */
    val searchNewResult: SingleLiveEvent<List<CommonShop>> = SingleLiveEvent()
    val onSearchShopListResult: SingleLiveEvent<List<CommonShop>> = SingleLiveEvent()
    val onHotRecommendResult: SingleLiveEvent<PageResponse<HotRecommendBean>> = SingleLiveEvent()
    /**
     * Follow and unfollow get separate fields so an observer can tell which action finished.
     */
    val onFollowResult: SingleLiveEvent<Any> = SingleLiveEvent()
    val onDelFollowResult: SingleLiveEvent<Any> = SingleLiveEvent()

    /**
     * Sends the fields of an empty EmptyParams object as the query, then drops the paging details
     * and posts only the records.
     */
    fun searchHotCorp() {
        val params = BeanToMapConverter.convert(EmptyParams())
        ApiClient.instance.searchHotCorp(params).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonShop>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CommonShop>>) {
                    searchHotResult.postValue(t.data?.records)
                }

                override fun onError(ex: ApiException) {

                }

            })
    }

    /**
     * Same shape as searchHotCorp, but calls searchGoodCorp on the server and posts to
     * searchNewResult.
     */
    fun searchGoodCorp() {
        val params = BeanToMapConverter.convert(EmptyParams())
        ApiClient.instance.searchGoodCorp(params).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonShop>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CommonShop>>) {
                    searchNewResult.postValue(t.data?.records)
                }

                override fun onError(ex: ApiException) {

                }

            })
    }

    /**
     * Converts an empty map, so the request carries no parameters; the response body is a plain
     * list rather than a page, and it is posted unchanged.
     */
    fun searchFollowCorp() {
        val map: MutableMap<String, String> = HashMap()
        val params = BeanToMapConverter.convert(map)
        ApiClient.instance.searchFollowCorp(params).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<CommonShop>>>() {
                override fun onSuccess(t: BaseResp<List<CommonShop>>) {
                    onSearchShopListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }

            })


    }

    /**
     * Builds the map by hand and passes it straight to ApiClient, skipping BeanToMapConverter; the
     * page size is fixed at 20, so hotRecommend(3) sends currentPage=3 and limit=20.
     */
    fun hotRecommend(currentPage: Int) {
        val map: MutableMap<String, String> = HashMap()
        map["sessionId"] = MySharedPreferences.sessionId
        map["currentPage"] = currentPage.toString()
        map["limit"] = 20.toString()

        ApiClient.instance.hotRecommend(map).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<HotRecommendBean>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<HotRecommendBean>>) {
                    // The whole PageResponse is posted, not just its records, so the caller can
                    // read the paging fields.
                    onHotRecommendResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }

            })

    }

    /**
     * The id is sent under the key corpInfoId; on success an empty string is posted as a bare
     * signal that carries no payload.
     */
    fun followCorp(corpId: String) {
        val map: MutableMap<String, String> = HashMap()
        map["corpInfoId"] = corpId
        val params = BeanToMapConverter.convert(map)
        ApiClient.instance.followCorp(params).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onFollowResult.postValue("")
                }

                override fun onError(ex: ApiException) {

                }

            })


    }

    /**
     * Mirrors followCorp, with the same corpInfoId key, but reports to onDelFollowResult.
     */
    fun deleteFollowCorp(corpId: String) {
        val map: MutableMap<String, String> = HashMap()
        map["corpInfoId"] = corpId
        val params = BeanToMapConverter.convert(map)
        ApiClient.instance.deleteFollowCorp(params).subscribeOn(Schedulers.io())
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
