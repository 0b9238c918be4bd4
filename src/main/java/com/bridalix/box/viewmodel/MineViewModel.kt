/*
 * Loads data for the user's own page: order status counts, the user profile, recommended banners
 * and share info, each with one ApiClient request. Results go to a SingleLiveEvent, except the
 * profile, which is stored in UserInfoManager and announced on LiveEventBus. Login is checked in
 * two ways: orderStatusCount and getUserInformation read MySharedPreferences.getLoginStatus, while
 * shareBusiness asks UserInfoManager.isLogin. Every method has an empty onError, so observers hear
 * nothing when a request fails.
 */
package com.bridalix.box.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.MarketBanner
import com.bridalix.box.bean.mall.OrderStatusCountBean
import com.bridalix.box.bean.mall.ShareBean
import com.bridalix.box.request.EmptyParams
import com.bridalix.box.request.PageResponse
import com.bridalix.box.response.UserInfoResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.utils.UserInfoManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * The login-gated calls return silently when logged out. searchByUser runs regardless and puts no
 * sessionId in its map (BeanToMapConverter adds the stored one).
 */
class MineViewModel : BaseViewModel() {
    val orderStatusCountResult = SingleLiveEvent<OrderStatusCountBean>()
    val onGetBannerResult = SingleLiveEvent<List<MarketBanner>>()
    val onShareResult = SingleLiveEvent<ShareBean>()
    fun orderStatusCount(logisticsOrderType: String) {
        if (!MySharedPreferences.getLoginStatus()) {
            return
        }
        val map = HashMap<String, String>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        // logisticsOrderType is passed through unchanged, and the session id is read only after
        // the login check passes.
        map["logisticsOrderType"] = logisticsOrderType
        ApiClient.getInstance().orderStatusCount(map)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<OrderStatusCountBean>>() {
                override fun onSuccess(t: BaseResp<OrderStatusCountBean>) {
                    orderStatusCountResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {}
            })
    }

    fun getUserInformation() {
        if (!MySharedPreferences.getLoginStatus()) {
            return
        }
        ApiClient.getInstance()
            .getUserDataBySession(BeanToMapConverter.convert(EmptyParams()))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<UserInfoResponse>>() {
                override fun onSuccess(t: BaseResp<UserInfoResponse>) {
                    val data = t.data
                    // Null data leaves the stored user untouched and posts no event. Otherwise the
                    // user is stored first and only then is UPDATE_USER_INFO posted with an empty
                    // string, so listeners that reread UserInfoManager already see the new data.
                    if (data != null) {
                        UserInfoManager.getInstance().setUser(data)
                        LiveEventBus.get<String>(EventConstant.UPDATE_USER_INFO).post("")
                    }
                }

                override fun onError(ex: ApiException) {}
            })
    }

    fun searchByUser(recommendType: Int) {
        val map = HashMap<String?, String>()
        // recommendType is sent as decimal text, so recommendType 3 sends "3". showChannel is
        // always "150".
        map["recommendType"] = recommendType.toString()
        map["showChannel"] = "150"
        ApiClient.getInstance().searchByUser(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<MarketBanner>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<MarketBanner>>) {
                    // Posts only the records list. Missing data posts null through the safe call,
                    // and the other fields of the PageResponse are not passed on.
                    onGetBannerResult.postValue(t.data?.records)
                }

                override fun onError(ex: ApiException) {}
            })
    }

    fun shareBusiness() {
        if (!UserInfoManager.getInstance().isLogin()) return
        val map = HashMap<String, String?>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        // Unlike MallGoodsViewModel.shareBusiness, this sends a fixed shareBusinessType of "4" and
        // no shareBusinessId or businessExtField.
        map["shareBusinessType"] = "4"
        ApiClient.getInstance()
            .shareBusiness(map)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<ShareBean>>() {
                override fun onSuccess(t: BaseResp<ShareBean>) {
                    onShareResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {}
            })
    }
}
