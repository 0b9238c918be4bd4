/*
 * Loads voucher lists, redeems an exchange code and lists shops for a filter, and publishes each
 * result on its own one-shot observable field. Optional filters are added to the parameter map
 * only when they are set, so the server receives just the filters that were chosen. Paged calls
 * always ask for 20 items. Of the failures, only searchReceived reports to observers, through
 * voucherListError; searchCorps logs a fixed message, and the other handlers post nothing.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.MyApplication
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.FilterShopBean
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class VoucherViewModel : BaseViewModel() {
    var voucherListResult: SingleLiveEvent<PageResponse<VoucherBean>> = SingleLiveEvent()
    /**
     * Receives an empty string whenever searchReceived fails with an ApiException; it marks the
     * failure but passes no message.
     */
    var voucherListError: SingleLiveEvent<String> = SingleLiveEvent()
    var rankingCouponListResult: SingleLiveEvent<PageResponse<VoucherBean>> = SingleLiveEvent()
    /**
     * Holds the whole BaseResp rather than just its data, so an observer can inspect the full
     * response.
     */
    var couponReceiveResult: SingleLiveEvent<BaseResp<Any>> = SingleLiveEvent()
    var getCorpListResult: SingleLiveEvent<PageResponse<FilterShopBean>> = SingleLiveEvent()

    /**
     * A platformType of 0 means no platform filter and the key is omitted, while the nullable
     * filters are omitted only when null; for example searchReceived(2, 0, timeType = 1) sends
     * timeType=1, currentPage=2 and limit=20.
     */
    fun searchReceived(
        page: Int,
        platformType: Int,
        timeType: Int? = null,
        isHistory: Int? = null,
        expiredType: Int? = null,
        corpId: String? = null
    ) {
        val map: MutableMap<String, String> = HashMap()
        if (platformType != 0) {
            map["platformType"] = platformType.toString()
        }

        if (timeType != null) {
            map["timeType"] = timeType.toString()
        }
        if (isHistory != null) {
            map["isHistory"] = isHistory.toString()
        }
        if (expiredType != null) {
            map["expiredType"] = expiredType.toString()
        }
        if (corpId != null) {
            map["corpId"] = corpId.toString()
        }
        map["currentPage"] = page.toString()
        map["limit"] = 20.toString()
        val params = BeanToMapConverter.convert(map)
        ApiClient.instance.searchReceived(params).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<VoucherBean>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<VoucherBean>>) {
                    voucherListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    voucherListError.postValue("")
                }

            })
    }

    /**
     * An empty name leaves the name key out, so the search runs unfiltered; the whole page is
     * posted to rankingCouponListResult.
     */
    fun searchRankingCoupon(page: Int, name: String) {
        val map: MutableMap<String, String> = HashMap()
        if (name.isNotEmpty()) {
            map["name"] = name
        }
        map["currentPage"] = page.toString()
        map["limit"] = 20.toString()
        val params = BeanToMapConverter.convert(map)
        ApiClient.instance.searchRankingCoupon(params).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<VoucherBean>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<VoucherBean>>) {
                    rankingCouponListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }

            })

    }

    /**
     * The map takes nullable values, so a null couponId is stored as a null exchangeCode entry,
     * and the map goes to ApiClient without BeanToMapConverter.
     */
    fun exchangeReceive(couponId: String?) {
        val map: MutableMap<String, String?> = HashMap()
        map["sessionId"] = MySharedPreferences.sessionId
        map["exchangeCode"] = couponId
        ApiClient.instance.exchangeReceive(map).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // The response is posted first, and SUtil.clearClipboard is called only after
                    // a successful redeem.
                    couponReceiveResult.postValue(t)
                    SUtil.clearClipboard(MyApplication.instance);
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onError(ex: ApiException) {

                }

            })
    }

    /**
     * Always requests page 1 with limit 20; unlike searchReceived, any non-null platformType,
     * including 0, is sent.
     */
    fun searchCorps(
        isHistory: Int?=null,timeType:Int?=null,platformType:Int?=null,expiredType:Int?=null
    ) {
        val map: MutableMap<String, String> = HashMap()
        if (isHistory != null) {
            map["isHistory"] = isHistory.toString()
        }
        if (timeType != null) {
            map["timeType"] = timeType.toString()
        }
        if (platformType != null) {
            map["platformType"] =platformType.toString()
        }
        if (expiredType != null) {
            map["expiredType"] =expiredType.toString()
        }

        map["currentPage"] = 1.toString()
        map["limit"] = 20.toString()
        val params = BeanToMapConverter.convert(map)
        ApiClient.instance.searchCorps(params).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<FilterShopBean>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<FilterShopBean>>) {
                    getCorpListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    LogUtils.i("搜索店铺失败")
                }

                // This override does not call super.onError, so whatever ApiCallback does there is
                // replaced by the log line.
                override fun onError(e: Throwable) {
                    LogUtils.i("搜索店铺失败")
                }

            })
    }
}
