/*
 * Builds order queries and order actions for box orders, sends each through ApiClient on the io
 * scheduler, and hands the outcome to one of the SingleLiveEvent fields for an observer. The two
 * paged order searches turn a UI tab number into the server's orderStatus and prizeStatus, change
 * empty filters to null, and share mCursor: a successful response may replace it, and a later
 * request for page 2 or beyond sends it back as keysCursor. The merchant summary calls use their
 * own tab numbering and no cursor. The session id is read from MySharedPreferences at call time by
 * every request except the detail, close and address calls.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.BoxOrder
import com.bridalix.box.bean.BoxOrderDetail
import com.bridalix.box.request.BoxOrderParams
import com.bridalix.box.request.PageResponse
import com.bridalix.box.response.AddressItem
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.widget.expanend.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every request here reports through a SingleLiveEvent field. searchBoxOrderList,
 * searchAggregateBoxOrderList, merchantSummaryAll and merchantSummaryDetail all post to
 * onBoxOrderListResult, so an observer sees no difference between them. A failed list request
 * posts null there.
 */
class BoxOrderViewModel : BaseViewModel() {
    /**
     * Holds either a page of orders or null, so an observer can tell a failed request (null) from
     * a page that simply has no orders (a non-null PageResponse).
     */
    var onBoxOrderListResult: SingleLiveEvent<PageResponse<BoxOrder>?> = SingleLiveEvent()
    var onGetOrderDetailResult: SingleLiveEvent<BoxOrderDetail?> = SingleLiveEvent()
    var onCloseOrderResult: SingleLiveEvent<String?> = SingleLiveEvent()
    var logisticsConfirmResult: SingleLiveEvent<Any?> = SingleLiveEvent()
    var updateAddressResult: SingleLiveEvent<AddressItem?> = SingleLiveEvent()
    /**
     * Gets the same AddressItem that was submitted, so the screen knows which address change was
     * rejected.
     */
    var updateAddressErrorResult: SingleLiveEvent<AddressItem?> = SingleLiveEvent()
    /**
     * Paging cursor shared by both order searches. It starts empty and is replaced only when a
     * response carries a keysCursor. Nothing in this class clears it, so a page-1 request leaves
     * it as it is and relies on the page check to skip it.
     */
    var mCursor = HashMap<String, String>()

    /**
     * 0:查询所有订单
     * 1:代付款订单
     * 2:已支付订单
     * 3:商品出库中-no wait
     * 4:商品出库中-on wait
     * 5:待收货
     * 6:拒收订单
     * 7:已签收订单
     */
    fun searchBoxOrderList(
        page: Int,
        orderStatus: Int,
        searchName: String? = null,
        blockType: String? = null,
        appRandomType: String? = null,
        productType: String? = null
    ) {

        val params: BoxOrderParams = BoxOrderParams()
        params.currentPage = page
        val sessionId: String? = MySharedPreferences.getSessionId()
        params.sessionId = sessionId
        // Example: tab 5 sends orderStatus 4 with prizeStatus 1, tab 6 sends 5 and tab 7 sends 6,
        // while tabs 1 to 4 pass through unchanged. Tab 0, or any number outside 1 to 7, leaves
        // orderStatus unset, and that is how the all-orders query is expressed.
        if (orderStatus != 0) {
            when (orderStatus) {
                1, 2, 3, 4 -> {
                    params.orderStatus = orderStatus
                }
                // Tabs 4 and 5 both reach server status 4; only prizeStatus 1 tells them apart.
                5 -> {
                    params.orderStatus = orderStatus - 1
                    params.prizeStatus = 1
                }
                6, 7 -> {
                    params.orderStatus = orderStatus - 1
                }
            }
        }
        // An empty filter becomes null here, so an empty string and a missing argument end up the
        // same in params.
        params.searchName = if (searchName.isNullOrEmpty()) null else searchName
        params.blockType = if (blockType.isNullOrEmpty()) null else blockType
        params.appRandomType = if (appRandomType.isNullOrEmpty()) null else appRandomType
        params.productType = if (productType.isNullOrEmpty()) null else productType
        // Ordering, page size and order type are fixed for every call, whatever the tab or
        // filters.
        params.order = "DESC"
        params.sort = "createTime"
        params.limit = 10
        params.orderType = 3
        // The stored cursor goes out only when continuing past the first page, so page 1 always
        // starts fresh even if an old cursor is still held.
        if (page > 1) {
            if (!mCursor.isNullOrEmpty()) {
                params.keysCursor = mCursor
            }
        }
        ApiClient.instance.searchBoxOrderList(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<BoxOrder>?>>() {
                override fun onSuccess(t: BaseResp<PageResponse<BoxOrder>?>) {
                    // The cursor is stored before posting, so an observer that asks for the next
                    // page right away already gets it. A response without keysCursor leaves the
                    // previous cursor in place.
                    t.data?.apply {
                        keysCursor?.apply {
                            mCursor = this
                        }
                    }
                    onBoxOrderListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    // Failure posts null to the same event as success, so the observer must treat
                    // null as an error.
                    onBoxOrderListResult.postValue(null)
                }

            })
    }

    /**
     * 0:查询所有订单
     * 1:代付款订单
     * 2:已支付订单
     * 3:商品出库中-no wait
     * 4:商品出库中-on wait
     * 5:待收货
     * 6:拒收订单
     * 7:已签收订单
     */
    fun searchAggregateBoxOrderList(
        page: Int,
        orderStatus: Int,
        searchName: String? = null,
        blockType: String? = null,
        appRandomType: String? = null,
        productType: String? = null
    ) {
        // Builds exactly the same parameters as searchBoxOrderList, including the tab mapping,
        // fixed sort, page size and shared cursor; only the endpoint differs.
        val params: BoxOrderParams = BoxOrderParams()
        params.currentPage = page
        val sessionId: String? = MySharedPreferences.getSessionId()
        params.sessionId = sessionId
        if (orderStatus != 0) {
            when (orderStatus) {
                1, 2, 3, 4 -> {
                    params.orderStatus = orderStatus
                }
                5 -> {
                    params.orderStatus = orderStatus - 1
                    params.prizeStatus = 1
                }
                6, 7 -> {
                    params.orderStatus = orderStatus - 1
                }
            }
        }
        params.searchName = if (searchName.isNullOrEmpty()) null else searchName
        params.blockType = if (blockType.isNullOrEmpty()) null else blockType
        params.appRandomType = if (appRandomType.isNullOrEmpty()) null else appRandomType
        params.productType = if (productType.isNullOrEmpty()) null else productType
        params.order = "DESC"
        params.sort = "createTime"
        params.limit = 10
        params.orderType = 3
        if (page > 1) {
            if (!mCursor.isNullOrEmpty()) {
                params.keysCursor = mCursor
            }
        }
        // Writes into the same mCursor as searchBoxOrderList. Switching between the two searches
        // in the middle of paging therefore sends the other search's cursor with the next page.
        ApiClient.instance.searchAggregateBoxOrderList(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<BoxOrder>?>>() {
                override fun onSuccess(t: BaseResp<PageResponse<BoxOrder>?>) {
                    t.data?.apply {
                        keysCursor?.apply {
                            mCursor = this
                        }
                    }
                    onBoxOrderListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    onBoxOrderListResult.postValue(null)
                }

            })
    }



    /**
     * Looks up one order by number without a session id, and posts the response data, or null on
     * failure, to onGetOrderDetailResult.
     */
    fun getBoxOrderDetail(orderNumber: String) {
        val params = HashMap<String, String>()
        params["orderNo"] = orderNumber
        ApiClient.instance.getBoxOrderDetail(BeanToMapConverter.convert(params)).subscribeOn(
            Schedulers.io()
        ).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<BoxOrderDetail?>>() {
                override fun onSuccess(t: BaseResp<BoxOrderDetail?>) {
                    onGetOrderDetailResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    onGetOrderDetailResult.postValue(null)
                }
            })
    }

    /**
     * On success this posts the order number that was passed in, not anything from the response,
     * so the observer learns which order was closed.
     */
    fun closeOrder(orderNo: String?) {
        val params = HashMap<String, String?>()
        params["orderNo"] = orderNo
        ApiClient.instance.closeBoxOrder(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onCloseOrderResult.postValue(orderNo)
                }

                override fun onError(ex: ApiException) {
                }

            })
    }

    /**
     * Success shows a toast and changes no event field, so nothing observable here reflects the
     * result.
     */
    fun remindShipping(orderNo: String?, logisticsOrderId: Int?) {
        val params = HashMap<String, String?>()
        params["orderNo"] = orderNo
        // A null id stays a null map value because of the safe call, and is never turned into the
        // text "null".
        params["logisticsOrderId"] = logisticsOrderId?.toString()
        params["sessionId"] = MySharedPreferences.getSessionId()
        ApiClient.instance.remindShipping(params).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    "催发货成功".toast()
                }

                override fun onError(ex: ApiException) {
                }

            })
    }


    fun logisticsConfirm(logisticsOrderId: Int?) {
        val params = HashMap<String, String?>()
        params["logisticsOrderId"] = logisticsOrderId?.toString()
        params["sessionId"] = MySharedPreferences.getSessionId()
        ApiClient.instance.logisticsConfirm(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    // Posts the response's data, which may itself be null even on success.
                    logisticsConfirmResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }

            })
    }

    fun orderAddressUpdate(orderNumber: String, address: AddressItem?) {
        val params = HashMap<String, String?>()
        params["orderNo"] = orderNumber
        // The address id is null when no address is given, and the request is still sent.
        params["userAddressId"] = address?.userAddressId
        ApiClient.instance.orderAddressUpdate(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // Both outcomes post the address that was submitted, not server data, so
                    // success and failure carry the same object on different events.
                    updateAddressResult.postValue(address)
                }

                override fun onError(ex: ApiException) {
                    updateAddressErrorResult.postValue(address)
                }
            })
    }

    /**
     *  0:查询所有订单
    1:待付款订单
    2:待发货
    3:出库中
    4:待收货
    5:已签收
     */
    fun merchantSummaryAll(page: Int, orderStatus: Int, keyword: String? = null) {

        val params = BoxOrderParams()

        // Uses numbering shifted from the order searches. Tabs 1 to 3 become server status 2 to 4,
        // tab 4 stays 4 with prizeStatus 1, and tab 5 stays 5. Tab 0, or any other number, sends
        // no status.
        if (orderStatus == 0) {
        } else if (orderStatus == 1 || orderStatus == 2 || orderStatus == 3) {
            params.orderStatus = orderStatus + 1
        } else if (orderStatus == 4) {
            params.orderStatus = orderStatus
            params.prizeStatus = 1
        } else if (orderStatus == 5) {
            params.orderStatus = orderStatus
        }

        // The keyword is set only when it is non-empty; otherwise searchName keeps whatever
        // default BoxOrderParams gives it.
        if (!keyword.isNullOrEmpty()) {
            params.searchName = keyword
        }
        params.currentPage = page
        params.limit = 10
        params.sessionId = MySharedPreferences.getSessionId()
        // No sort, order type or cursor is set here, so paging depends only on currentPage.
        ApiClient.instance.merchantSummaryAll(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<BoxOrder>?>>() {
                override fun onSuccess(t: BaseResp<PageResponse<BoxOrder>?>) {
                    onBoxOrderListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    onBoxOrderListResult.postValue(null)
                }

            })
    }

    fun merchantSummaryDetail(page: Int, goodsId: String, prizeStatus: Int) {
        val params = BoxOrderParams()
        params.goodsId = goodsId
        params.currentPage = page
        params.limit = 10
        // A prizeStatus of 0 means no prize filter; any other value is sent unchanged.
        if (prizeStatus != 0) {
            params.prizeStatus = prizeStatus
        }
        params.sessionId = MySharedPreferences.getSessionId()
        ApiClient.instance.merchantSummaryDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<BoxOrder>?>>() {
                override fun onSuccess(t: BaseResp<PageResponse<BoxOrder>?>) {
                    onBoxOrderListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    onBoxOrderListResult.postValue(null)
                }

            })
    }
}
