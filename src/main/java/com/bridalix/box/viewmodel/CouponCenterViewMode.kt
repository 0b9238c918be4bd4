/*
 * Fetches coupon lists and claims coupons. Each call builds a string map holding the current
 * session id, sends it through ApiClient on the io scheduler and posts a successful result to a
 * SingleLiveEvent. The coupon-center search and the two coupon-by-owner searches each ask for
 * pages of 10, with the page number passed in as text. The corporation and goods searches share
 * couponMoreResult, so an observer cannot tell which one answered. Claiming posts the whole
 * response wrapper rather than its data.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.bean.mall.CouponCenterBean
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CouponCenterViewMode : BaseViewModel() {

    val couponCenterResult = SingleLiveEvent<PageResponse<CouponCenterBean>>()
    val couponMoreResult = SingleLiveEvent<PageResponse<VoucherBean>>()
    /**
     * Gets the full BaseResp from couponReceive, not just its data, so the observer can read the
     * whole response.
     */
    val couponReceiveResult = SingleLiveEvent<Any?>()

    fun searchCouponCenter(currentPage: String, platformType: Int?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.getSessionId()
        // A null platformType stays a null map value because of the safe call, and is never turned
        // into the text "null".
        params["platformType"] = platformType?.toString()
        params["currentPage"] = currentPage
        // The page size goes out as the string "10", since every value in this map is text.
        params["limit"] = 10.toString()
        ApiClient.instance.searchCouponCenter(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CouponCenterBean>?>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CouponCenterBean>?>) {
                    couponCenterResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Claims one coupon for the current session; a null couponId is still sent as a null entry.
     */
    fun couponReceive(couponId: String?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.getSessionId()
        params["couponId"] = couponId
        ApiClient.instance.couponReceive(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    couponReceiveResult.postValue(t)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Pages through one corporation's coupons; results land in couponMoreResult along with those
     * of searchGoodsCoupon.
     */
    fun searchCorpCoupon(currentPage: String, corpId: String?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.getSessionId()
        params["corpId"] = corpId
        params["currentPage"] = currentPage
        params["limit"] = 10.toString()
        ApiClient.instance.searchCorpCoupon(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<VoucherBean>?>>() {
                override fun onSuccess(t: BaseResp<PageResponse<VoucherBean>?>) {
                    couponMoreResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }

            })
    }

    /**
     * Pages through the coupons attached to one goods item, with the same page size and target
     * event as searchCorpCoupon.
     */
    fun searchGoodsCoupon(currentPage: String, goodsId: String?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.getSessionId()
        params["goodsId"] = goodsId
        params["currentPage"] = currentPage
        params["limit"] = 10.toString()
        ApiClient.instance.searchGoodsCoupon(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<VoucherBean>?>>() {
                override fun onSuccess(t: BaseResp<PageResponse<VoucherBean>?>) {
                    couponMoreResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }
}
