/*
 * Routes each RxJava result or failure of an API call to two subclass hooks: onSuccess for a
 * BaseResp whose code equals AppConfig.SUCCESS_CODE, and onError with an ApiException for every
 * error. Business error codes come in through onNext, while HTTP, parsing, network and other
 * exceptions are mapped in onError to a status code and an AppConfig message. Every error then
 * passes through onError2, which first notifies the subclass and only afterwards decides whether
 * to show a toast, skipping codes 200..249, codes in filterCodeList and one localized message.
 */
package com.bridalix.box.api

import android.net.ParseException
import android.nfc.FormatException
import android.util.Log
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.utils.AppConfig
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.widget.expanend.toast
import io.reactivex.Observer
import io.reactivex.annotations.NonNull
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.net.SocketTimeoutException
import org.json.JSONException
import retrofit2.HttpException

abstract class ApiCallback<M> : Observer<M> {
    private val BAD_REQUEST = -1
    private val UNRESPONSIVE = 4
    private val SAME_REQUEST =  10
    private val OTHER_REQUEST =  1202

    /**
     * Error codes whose message onError2 never toasts, though the subclass still receives them;
     * only contains is used, so the repeated 3525 has no effect.
     */
    private val filterCodeList =
        mutableListOf(11, 10, 1202, 12001, 3525,
            3522, 3528, 3521, 3520, 3525, 3531, 3538,
            15001, 15002, 15003, 15004, 15005, 15006, 15007, 15008, 15009, 15010,
            15011, 15012, 15013, 15014, 15015, 15016, 15017, 15018, 15019, 15020,
            13009, 15023, 15024, 15025)

    override fun onSubscribe(@NonNull d: Disposable) {}
    /**
     * A value that is not a BaseResp reaches neither hook. A failing response is broadcast on the
     * LiveEventBus channel "ApiCallback" before the subclass sees it, and a null message becomes
     * the text "null" through toString.
     */
    override fun onNext(@NonNull t: M & Any) {
        // 处理状态码错误
        if (t is BaseResp<*>) {
            if (t.code==AppConfig.SUCCESS_CODE) {
                onSuccess(t)
            } else {
                LiveEventBus.get("ApiCallback", BaseResp::class.java).post(t)
                onError2(ApiException(statuCode = t.code, message = t.message.toString(), skey = t.skey))
            }
        }
    }
    override fun onError(@NonNull e: Throwable) {
        e.printStackTrace()
        e.cause
        val ex: ApiException?
        // 处理Http错误码
        if (e is HttpException) {
            // HTTP statuses that match no branch are reported to the subscriber as an unknown error.
            when(e.code()) {
                BAD_REQUEST->{ex = ApiException(statuCode = BAD_REQUEST, message = AppConfig.BAD_REQUEST)}
                UNRESPONSIVE->{ex = ApiException(statuCode = UNRESPONSIVE, message = AppConfig.UNRESPONSIVE)}
                SAME_REQUEST->{ex = ApiException(statuCode = SAME_REQUEST, message = AppConfig.SAME_REQUEST)}
                in 200..249-> {
                    ex = ApiException(statuCode = e.code(), message = AppConfig.ERROR_SESSION)
                }
                OTHER_REQUEST-> {
                    var body = ""
                    // The error text is the last value the map yields when iterated; an empty map
                    // leaves the message empty.
                    val map = BeanToMapConverter.convert(e.message, false)
                    for (value in map.values) {
                        // values 是一个 Collection<String> 类型的视图
                        body = value
                    }
                    ex = ApiException(statuCode = e.code(), message = body)
                }
                else->{ex = ApiException(statuCode = e.code(), message = AppConfig.UNKNOW_ERROR)}
            }
            // 状态码错误，具体对应的错误内容
            ex?.let { it.statuCode=e.code() }
            // Every branch above assigns ex, so onError2 receives a non-null exception here.
            onError2(ex)
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is FormatException
        ) {
            e.message?.let { Log.d("ContentValues", it) }
            // Parse failures, like the network cases below, use status 0, which is not in
            // filterCodeList, so their message is toasted unless it equals the no-registration
            // string.
            onError2(ApiException(statuCode = 0, message = AppConfig.PARSE_ERROR))

        } else if (e is IOException) {
            //网络出错
            if(e is SocketTimeoutException){
                onError2(ApiException(statuCode = 0, message = AppConfig.REQUEST_TIMEOUT))
            }else{
                onError2(ApiException(statuCode = 0, message = AppConfig.BAD_NET_WORK))
                // Non-timeout network failures show this fixed toast in addition to any toast from
                // onError2.
                toast("请求失败,请重试")
            }
        } else {
            //未知错误
            e.printStackTrace()
            LogUtil.e("最终的错误 ： " + e.message)
            onError2(ApiException(statuCode = 0, message = AppConfig.UNKNOW_ERROR))
        }
    }
    override fun onComplete() {}
    /**
     * 服务器返回的数据解析正常
     *
     * @param t 服务器返回的数据
     */
    protected abstract fun onSuccess(t: M & Any)
    /**
     * 服务器返回的数据解析错误
     *
     * @param ex 服务器返回的错误信息
     */
    protected abstract fun onError(ex: ApiException)

    /**
     * Calls the subclass's onError before any filtering, so subscribers see every error; the
     * checks after it only decide whether a toast appears. Example: code 3525 reaches onError but
     * shows no toast, while code 5 with message "x" shows "x".
     */
    private fun onError2(ex: ApiException?) {
        ex?.let {
            onError(ex)

            if (ex.statuCode in 200..249) {
                return
            }
            if (!filterCodeList.contains(ex.statuCode)) {
                val no_registration_application_found = MyApplication.instance.applicationContext.getString(
                    R.string.no_registration_application_found)
                if (no_registration_application_found == ex.message){
                    return
                }
                // ToastUtil posts a toast from another thread to the main thread.
                ToastUtil.showCustomToast(ex.message)
            }
        }
    }
}
