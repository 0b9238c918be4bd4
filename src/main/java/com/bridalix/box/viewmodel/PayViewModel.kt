package com.bridalix.box.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import com.bridalix.box.R
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.mall.CreateOrderBean
import com.bridalix.box.bean.mall.FindPayQuotaBean
import com.bridalix.box.bean.mall.MallRequestBean
import com.bridalix.box.request.CreateOrderParams
import com.bridalix.box.response.CreateOrderResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.widget.dialog.SDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

/**
 * Behind the pay dialogs: creates the order of each kind, asks the server for the pay parameters
 * of an order and channel, and checks whether it was paid. Amounts and quotas are server amounts
 * (millionths of a yuan) in text.
 */
class PayViewModel : BaseViewModel() {
    val onCreateOrderResult = SingleLiveEvent<CreateOrderResponse>()
    val createOrderResultError = SingleLiveEvent<ApiException>()
    val findPayQuotaResult = SingleLiveEvent<List<FindPayQuotaBean>>()
    val createOrderParamsResult = SingleLiveEvent<CreateOrderBean>()
    val findPayResult = SingleLiveEvent<Boolean>()
    val findPayResultError = SingleLiveEvent<ApiException>()

    /**
     * The pay channels open to this user, each with its single-payment limit.
     */
    fun findPayQuota() {
        val map = HashMap<String, String>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        ApiClient.getInstance().findPayQuota(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<MutableList<FindPayQuotaBean>>>() {
                override fun onSuccess(t: BaseResp<MutableList<FindPayQuotaBean>>) {
                    findPayQuotaResult.postValue(t.data ?: emptyList())
                }

                override fun onError(ex: ApiException) {
                    findPayQuotaResult.postValue(emptyList())
                }
            })
    }

    fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Compares two amounts given as numeric text: negative, zero or positive as a is less than,
     * equal to or greater than b. Text that is no number counts as 0.
     */
    fun compareNumberStrings(a: String, b: String): Int {
        val x = a.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
        val y = b.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
        return x.compareTo(y)
    }

    /**
     * A gift-mall order.
     */
    fun createOrder(specificationId: Int?, buyCount: Int?, userAddressId: String?, payAmount: String?) {
        subscribeCreate(ApiClient.getInstance().mallCreate(MallRequestBean().apply {
            sessionId = MySharedPreferences.getSessionId()
            this.specificationId = specificationId ?: 0
            this.buyCount = buyCount ?: 0
            this.userAddressId = userAddressId ?: ""
            this.payAmount = payAmount ?: ""
        }))
    }

    fun materialOrderCreate(params: CreateOrderParams) {
        subscribeCreate(ApiClient.getInstance().materialOrderCreate(params))
    }

    fun fortuneOrderCreate(params: CreateOrderParams) {
        subscribeCreate(ApiClient.getInstance().fortuneOrderCreate(params))
    }

    fun noneFortuneOrderCreate(params: CreateOrderParams) {
        subscribeCreate(ApiClient.getInstance().noneFortuneOrderCreate(params))
    }

    fun remainRandomOrderCreate(params: CreateOrderParams) {
        subscribeCreate(ApiClient.getInstance().remainRandomOrderCreate(params))
    }

    private fun subscribeCreate(request: Observable<BaseResp<CreateOrderResponse>>) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<CreateOrderResponse>>() {
                override fun onSuccess(t: BaseResp<CreateOrderResponse>) {
                    onCreateOrderResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    createOrderResultError.postValue(ex)
                }
            })
    }

    /**
     * The parameters the pay app needs for this order on the chosen channel (payType).
     */
    fun createOrderParams(orderNo: String?, payType: String?) {
        val map = HashMap<String, String?>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        map["orderNo"] = orderNo
        map["payType"] = payType
        ApiClient.getInstance().createOrder(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<CreateOrderBean>>() {
                override fun onSuccess(t: BaseResp<CreateOrderBean>) {
                    createOrderParamsResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    createOrderResultError.postValue(ex)
                }
            })
    }

    /**
     * Whether the order has been paid.
     */
    fun findPayResult(orderNo: String?) {
        val map = HashMap<String, String?>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        map["orderNo"] = orderNo
        ApiClient.getInstance().findPayResult(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Boolean>>() {
                override fun onSuccess(t: BaseResp<Boolean>) {
                    findPayResult.postValue(t.data == true)
                }

                override fun onError(ex: ApiException) {
                    findPayResultError.postValue(ex)
                }
            })
    }

    /**
     * Asks before leaving an order unpaid; callback gets true when the user confirms.
     */
    fun showCloseDialog(context: Context, callback: (Boolean) -> Unit) {
        SDialog(
            context, false, R.string.mall_order_pay_close_tips, R.string.mall_order_pay_close_tips,
            R.string.cancel, R.string.confirm
        ) { isLeft, _ ->
            callback.invoke(!isLeft)
        }.show()
    }
}
