/*
 * Sends mall order, logistics, gift and material requests to the backend and hands each result to
 * screens through event fields. Each public method builds a HashMap of string parameters, mostly
 * including the stored sessionId, and calls one ApiClient endpoint. It then subscribes with an
 * ApiCallback whose onSuccess posts the response's data field, or the caller's address, to the
 * matching event. Screens must observe the event fields to receive results; calls are independent
 * and may run in any order. The only state shared between methods is that both address updates
 * post to the same pair of events.
 */
package com.bridalix.box.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.mall.LogisticsBean
import com.bridalix.box.bean.mall.LogisticsGiftCorpsBean
import com.bridalix.box.bean.mall.LogisticsGiftDetailBean
import com.bridalix.box.bean.mall.MallOrderDetailResponse
import com.bridalix.box.bean.mall.MallOrderListBean
import com.bridalix.box.bean.mall.OrderMaterialBean
import com.bridalix.box.bean.mall.OrderMaterialDetailBean
import com.bridalix.box.bean.mall.SearchGiftBean
import com.bridalix.box.request.PageResponse
import com.bridalix.box.response.AddressItem
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.widget.expanend.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class MallDetailViewModel : BaseViewModel(){
    /**
     * Receives the data field of the order detail response, which is null whenever the response
     * carries no data.
     */
    val mallDetailResult = SingleLiveEvent<MallOrderDetailResponse?>()

    /**
     * orderId is sent under the key orderNo, so callers must pass the order number here, not
     * another kind of id.
     */
    fun mallDetail(orderId: String) {
        val params = HashMap<String, String?>()
        params["orderNo"] = orderId
        // sessionId is read from MySharedPreferences on every call rather than cached, so a
        // session stored after this view model was created is still sent.
        params["sessionId"] = MySharedPreferences.sessionId
        ApiClient.getInstance().mallDetail(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<MallOrderDetailResponse?>?>() {
                override fun onSuccess(t: BaseResp<MallOrderDetailResponse?>) {
                    mallDetailResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * Nothing is posted to an event field here; the only visible result is a toast on success, so
     * no screen can observe the outcome. A null logisticsOrderId becomes a null map value, since
     * ?.toString() on null yields null.
     */
    fun remindShipping(orderNo:String?, logisticsOrderId: Int?) {
        val params = HashMap<String, String?>()
        params["orderNo"] = orderNo
        params["logisticsOrderId"] = logisticsOrderId?.toString()
        params["sessionId"] = MySharedPreferences.sessionId
        ApiClient.getInstance().remindShipping(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    "催发货成功".toast()
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * Posted once per successful confirm with whatever data the response held, possibly null, so
     * observers should react to the event arriving rather than to its value.
     */
    val logisticsConfirmResult = SingleLiveEvent<Any?>()

    /**
     * Only the logistics order id and session are sent; no order number is needed for a confirm.
     */
    fun logisticsConfirm(logisticsOrderId: Int?) {
        val params = HashMap<String, String?>()
        params["logisticsOrderId"] = logisticsOrderId?.toString()
        params["sessionId"] = MySharedPreferences.sessionId
        ApiClient.getInstance().logisticsConfirm(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>?>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    logisticsConfirmResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    val closeOrderResult = SingleLiveEvent<Any?>()

    /**
     * Sends the same two keys as closePaidOrder and differs from it only in the endpoint called
     * (closeBoxOrder), so the caller decides which close applies to an order.
     */
    fun closeOrder(orderNo:String?) {
        val params = HashMap<String, String?>()
        params["orderNo"] = orderNo
        params["sessionId"] = MySharedPreferences.sessionId
        ApiClient.getInstance().closeBoxOrder(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>?>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    closeOrderResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * Kept apart from closeOrderResult so a screen can tell which of the two close requests
     * finished.
     */
    val closePaidOrderResult = SingleLiveEvent<Any?>()

    fun closePaidOrder(orderNo:String?) {
        val params = HashMap<String, String?>()
        params["orderNo"] = orderNo
        params["sessionId"] = MySharedPreferences.sessionId
        ApiClient.getInstance().closePaidOrder(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>?>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    closePaidOrderResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    val queryLogisticsDetailResult = SingleLiveEvent<LogisticsBean?>()

    /**
     * Both numbers are sent as strings. A null id or type is sent as a null map value, not left
     * out.
     */
    fun queryLogisticsDetail(logisticsOrderId: Int?,logisticsOrderType: Int?) {
        val params = HashMap<String, String?>()
        params["logisticsOrderId"] = logisticsOrderId?.toString()
        params["logisticsOrderType"] = logisticsOrderType?.toString()
        params["sessionId"] = MySharedPreferences.sessionId
        ApiClient.getInstance().queryLogisticsDetail(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<LogisticsBean?>?>() {
                override fun onSuccess(t: BaseResp<LogisticsBean?>) {
                    queryLogisticsDetailResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    // On failure the message is only logged, so queryLogisticsDetailResult is not
                    // posted and observers hear nothing.
                    LogUtils.e(ex.message)
                }
            })
    }

    val searchMallOrderResult = SingleLiveEvent<PageResponse<MallOrderListBean>>()

    /**
     * For example, searchMallOrder(2, null, 3) sends currentPage "2", orderStatus "3" and
     * logisticsOrderStatus null, plus the fixed values below: page 2 at 20 orders per page.
     */
    fun searchMallOrder(currentPage:Int?,logisticsOrderStatus: Int?,orderStatus:Int?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        params["logisticsOrderStatus"] = logisticsOrderStatus?.toString()
        params["orderStatus"] = orderStatus?.toString()
        params["currentPage"] = currentPage?.toString()
        // orderType is always "1", and orders come sorted by createTime descending, newest first.
        params["orderType"] = "1"
        params["sort"] = "createTime"
        params["order"] = "DESC"
        params["limit"] = "20"
        ApiClient.getInstance().searchMallOrder(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<MallOrderListBean>?>?>() {
                override fun onSuccess(t: BaseResp<PageResponse<MallOrderListBean>?>) {
                    searchMallOrderResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * Receives one page of gift results per call. Appending pages for scrolling is left to the
     * observer.
     */
    val searchGiftResult = SingleLiveEvent<PageResponse<SearchGiftBean>>()

    /**
     * The keyword is sent under the key searchName. corpName is passed through unchanged, so a
     * null filter is sent as a null value.
     */
    fun searchGift(currentPage:Int?,logisticsOrderStatus: Int?,keyword:String?,corpName:String?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        params["logisticsOrderStatus"] = logisticsOrderStatus?.toString()
        params["order"] = "DESC"
        params["searchName"] = keyword
        params["corpName"] = corpName
        params["sort"] = "createTime"
        params["currentPage"] = currentPage?.toString()
        params["limit"] = "20"
        ApiClient.getInstance().searchGift(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<SearchGiftBean>?>?>() {
                override fun onSuccess(t: BaseResp<PageResponse<SearchGiftBean>?>) {
                    searchGiftResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    val queryLogisticsGiftCorpsResult = SingleLiveEvent<PageResponse<LogisticsGiftCorpsBean>>()

    /**
     * Only the status filter varies. The other parameters are fixed below.
     */
    fun queryLogisticsGiftCorps(logisticsOrderStatus: Int?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        params["logisticsOrderStatus"] = logisticsOrderStatus?.toString()
        params["order"] = "DESC"
        params["sort"] = "createTime"
        // The page is always 1 with limit 200, so one request loads at most 200 corps and no later
        // page is ever fetched.
        params["currentPage"] = "1"
        params["limit"] = "200"
        ApiClient.getInstance().queryLogisticsGiftCorps(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<LogisticsGiftCorpsBean>?>?>() {
                override fun onSuccess(t: BaseResp<PageResponse<LogisticsGiftCorpsBean>?>) {
                    queryLogisticsGiftCorpsResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    val queryLogisticsGiftDetailResult = SingleLiveEvent<LogisticsGiftDetailBean?>()

    /**
     * Unlike queryLogisticsDetail, the id is taken as a String and put into the map unchanged.
     */
    fun queryLogisticsGiftDetail(logisticsOrderId: String?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        params["logisticsOrderId"] = logisticsOrderId
        ApiClient.getInstance().queryLogisticsGiftDetail(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<LogisticsGiftDetailBean?>?>() {
                override fun onSuccess(t: BaseResp<LogisticsGiftDetailBean?>) {
                    queryLogisticsGiftDetailResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    val orderMaterialResult = SingleLiveEvent<PageResponse<OrderMaterialBean>>()

    /**
     * currentPage is a non-null String used as-is, and the page size is 10, half the 20 used by
     * the searches above.
     */
    fun orderMaterial(currentPage:String,orderStatus:Int?,logisticsOrderStatus:Int?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        params["order"] = "DESC"
        params["orderStatus"] = orderStatus?.toString()
        params["sort"] = "createTime"
        params["logisticsOrderStatus"] = logisticsOrderStatus?.toString()
        params["currentPage"] = currentPage
        params["limit"] = "10"
        ApiClient.getInstance().orderMaterial(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<OrderMaterialBean>?>?>() {
                override fun onSuccess(t: BaseResp<PageResponse<OrderMaterialBean>?>) {
                    orderMaterialResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    val orderMaterialDetailResult = SingleLiveEvent<OrderMaterialDetailBean?>()

    /**
     * Takes an order number, like mallDetail, but calls the material detail endpoint and posts to
     * its own event.
     */
    fun orderMaterialDetail(orderNo:String?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        params["orderNo"] = orderNo
        ApiClient.getInstance().orderMaterialDetail(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<OrderMaterialDetailBean?>?>() {
                override fun onSuccess(t: BaseResp<OrderMaterialDetailBean?>) {
                    orderMaterialDetailResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * Shared by both address update methods. It carries the AddressItem the caller passed, not
     * server data, so an observer cannot tell which of the two updates succeeded.
     */
    val updateAddressResult = SingleLiveEvent<AddressItem?>()
    /**
     * Failure counterpart of updateAddressResult, also posted with the caller's address so the
     * observer knows which address was not applied.
     */
    var updateAddressErrorResult = SingleLiveEvent<AddressItem?>()

    /**
     * Unlike most requests here, no sessionId is put into params. The map goes through
     * BeanToMapConverter.convert before the call, and a null address sends a null userAddressId.
     */
    fun orderAddressUpdate(orderNumber: String, address: AddressItem?) {
        val params = HashMap<String, String?>()
        params["orderNo"] = orderNumber
        params["userAddressId"] = address?.userAddressId
        ApiClient.getInstance().orderAddressUpdate(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>?>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    // Posts the address passed in, so the screen can show it without waiting for a
                    // reload of the order.
                    updateAddressResult.postValue(address)
                }

                override fun onError(ex: ApiException) {
                    // On failure the same address goes to the error event instead of the success
                    // event, so exactly one of the pair is posted per call.
                    updateAddressErrorResult.postValue(address)
                }
            })
    }

    /**
     * Works like orderAddressUpdate but keys the change by logisticsOrderId and calls the gift
     * endpoint, reusing both address result events.
     */
    fun orderGiftAddressUpdate(logisticsOrderId: String?, address: AddressItem?) {
        val params = HashMap<String, String?>()
        params["logisticsOrderId"] = logisticsOrderId
        params["userAddressId"] = address?.userAddressId
        ApiClient.getInstance().orderGiftAddressUpdate(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>?>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    updateAddressResult.postValue(address)
                }

                override fun onError(ex: ApiException) {
                    updateAddressErrorResult.postValue(address)
                }
            })
    }

}
