/*
 * Backs the mall goods screens: each public method builds request parameters from its arguments
 * plus the stored session id, sends one ApiClient request, and posts the response's data to its
 * own SingleLiveEvent for the screen to observe. No method reads another method's result, so any
 * order, such as asking for a price before creating an order, is up to the caller. Only goodsPrice
 * reports failures, through onGetGoodsPriceError. Every other method has an empty onError, so a
 * failed request reaches no observer.
 */
package com.bridalix.box.viewmodel

import androidx.lifecycle.ViewModel
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.mall.FindPayQuotaBean
import com.bridalix.box.bean.mall.MallPrice
import com.bridalix.box.bean.mall.MallRequestBean
import com.bridalix.box.bean.mall.ShareBean
import com.bridalix.box.bean.mall.TestOrder
import com.bridalix.box.response.AddressResponse
import com.bridalix.box.response.CreateOrderResponse
import com.bridalix.box.response.mall.MallGoodsDetailResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.utils.UserInfoManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class MallGoodsViewModel : ViewModel() {
    val onGetGoodsResult = SingleLiveEvent<MallGoodsDetailResponse>()
    val onDelFollowResult = SingleLiveEvent<Any>()
    val onGetGoodsPriceResult = SingleLiveEvent<MallPrice>()
    /**
     * Receives the ApiException from a failed price request; it is the only error event in this
     * class.
     */
    val onGetGoodsPriceError = SingleLiveEvent<ApiException>()
    val onGetAddressResult = SingleLiveEvent<AddressResponse>()
    val onCreateOrderResult = SingleLiveEvent<CreateOrderResponse>()
    val onPayQuotaResult = SingleLiveEvent<List<FindPayQuotaBean>>()
    val onCreateTestOrderResult = SingleLiveEvent<TestOrder>()
    val onShareResult = SingleLiveEvent<ShareBean>()

    fun getMallGoodsDetail(goodsId: String) {
        val map: MutableMap<String, String?> = HashMap<String, String?>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        map["goodsId"] = goodsId

        ApiClient.getInstance().getMallGoodsDetail(map)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<MallGoodsDetailResponse>>() {
                override fun onSuccess(t: BaseResp<MallGoodsDetailResponse>) {
                    // t.data is posted as is, so a response with no data reaches observers as null
                    // rather than being skipped.
                    onGetGoodsResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {}
            })
    }

    /**
     * Both values are sent as text, and a null specificationId becomes the string "null" through
     * Kotlin's toString: goodsPrice(null, 2) sends specificationId="null" and buyCount="2".
     */
    fun goodsPrice(specificationId: Int?, buyCount: Int) {
        val map: MutableMap<String, String?> = HashMap<String, String?>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        map["specificationId"] = specificationId.toString()
        map["buyCount"] = buyCount.toString()
        ApiClient.getInstance().mallPrice(map)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<MallPrice>>() {
                override fun onSuccess(t: BaseResp<MallPrice>) {
                    onGetGoodsPriceResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    onGetGoodsPriceError.postValue(ex)
                }
            })
    }

    //查询地址
    fun searchUserAddress() {
        val map: MutableMap<String, String?> = HashMap<String, String?>()
        val sessionId = MySharedPreferences.getSessionId()
        // The sessionId key is left out entirely when the stored id is empty, while the other
        // methods here always put it in the map.
        if (sessionId.isNotEmpty()) {
            map["sessionId"] = sessionId
        }
        // A fixed limit of 100 is sent and no page number is sent, so callers cannot request later
        // pages.
        map["limit"] = "100"
        ApiClient.getInstance().searchUserAddress(map)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<AddressResponse>>() {
                override fun onSuccess(t: BaseResp<AddressResponse>) {
                    onGetAddressResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {}
            })
    }

    fun createOrder(
        specificationId: Int?,
        buyCount: Int?,
        userAddressId: String?,
        payAmount: String?,
    ) {
        // The order goes out as a MallRequestBean, not a map, and null arguments become 0 or an
        // empty string. For example, createOrder(null, 3, null, "9.90") sends specificationId 0,
        // buyCount 3, userAddressId "" and payAmount "9.90" instead of leaving those fields unset.
        ApiClient.getInstance().mallCreate(MallRequestBean().apply {
            sessionId = MySharedPreferences.getSessionId()
            this.buyCount = buyCount ?: 0
            this.specificationId = specificationId ?: 0
            this.userAddressId = userAddressId ?: ""
            this.payAmount = payAmount ?: ""
        })
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<CreateOrderResponse>>() {
                override fun onSuccess(t: BaseResp<CreateOrderResponse>) {
                    onCreateOrderResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {}
            })
    }

    fun createTestOrder(orderNo: String?) {
        val map = HashMap<String?, String?>()
        // A null orderNo turns into the text "null" here, and payType is always "2". The map is
        // then passed through BeanToMapConverter before sending.
        map["orderNo"] = orderNo.toString()
        map["payType"] = "2"
        map["sessionId"] = MySharedPreferences.getSessionId()
        ApiClient.getInstance()
            .createTestOrder(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<TestOrder>>() {
                override fun onSuccess(t: BaseResp<TestOrder>) {
                    onCreateTestOrderResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {}
            })
    }

    fun shareBusiness(shareBusinessId: String?, businessExtField: String?) {
        // Returns without any request when UserInfoManager reports no login, so onShareResult
        // stays silent for users who are logged out. Null arguments are stored as null values in
        // the map.
        if (!UserInfoManager.getInstance().isLogin()) return
        val map = HashMap<String, String?>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        map["shareBusinessId"] = shareBusinessId
        map["businessExtField"] = businessExtField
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
