/*
 * Serves customer-service screens by requesting upload tokens, confirming uploads, and creating,
 * listing, reading and replying to work orders through ApiClient. The work-order queries build a
 * string map that starts with the session id from MySharedPreferences and then adds their own
 * arguments. workOrderCreate instead sends its bean unchanged. The token and confirm calls only
 * use subscribeOn, while the work-order calls also use observeOn to switch to the Android main
 * thread. Each result goes to its own SingleLiveEvent field, and nothing in the class depends on
 * call order.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.CommonProblemListBean
import com.bridalix.box.bean.WorkOrderCreateBean
import com.bridalix.box.bean.WorkOrderMsgListBean
import com.bridalix.box.bean.WorkOrderPageBean
import com.bridalix.box.request.FileParams
import com.bridalix.box.request.PageResponse
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * Each request publishes to its own SingleLiveEvent field. Token, page, message-list and send
 * failures post null; other failures post nothing, so an observer waiting on those results gets no
 * signal when a request fails.
 */
class KefuViewModel : BaseViewModel() {
    val onGetTokenResult = SingleLiveEvent<OssTokenResponse>()
    /**
     * Typed Any? because it forwards the raw data of the create response, which may be null.
     */
    val workOrderCreateResult = SingleLiveEvent<Any?>()
    val commonProblemListResult = SingleLiveEvent<List<CommonProblemListBean>>()
    val workOrderPageResult = SingleLiveEvent<PageResponse<WorkOrderPageBean>>()
    /**
     * Nullable so a failed load can post null; a successful response without data also arrives as
     * null.
     */
    val workOrderMsgListResult = SingleLiveEvent<List<WorkOrderMsgListBean>?>()
    val workOrderSendResult = SingleLiveEvent<Any?>()

    /**
     * pictureType is sent as the business type and also tags the returned token, as in the other
     * token requests.
     */
    fun getOssToken(pictureType: String, name: String, resType: String) {
        val queryMap: HashMap<String, String> = HashMap()
        queryMap["objectStorageBusinessType"] = pictureType
        queryMap["filename"] = name
        ApiClient.instance.ossApplyToken(BeanToMapConverter.convert(queryMap)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<OssTokenResponse>>() {
                override fun onError(ex: ApiException) {
                    onGetTokenResult.postValue(null)
                }

                override fun onSuccess(t: BaseResp<OssTokenResponse>) {
                    // The tag is set only when data is present; a null body is posted untagged.
                    t.data?.pictureType = pictureType
                    onGetTokenResult.postValue(t.data)
                }
            })
    }

    /**
     * Neither success nor failure is posted to any field.
     */
    fun uploadConfirm(params: FileParams) {
        ApiClient.instance.uploadConfirm(params).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onError(ex: ApiException) {
                }

                override fun onSuccess(t: BaseResp<Any>) {
                }
            })
    }


    /**
     * 服务端创建工单
     */
    fun workOrderCreate(params: WorkOrderCreateBean) {
        // No session id is added here; the bean is passed to ApiClient as given.
        ApiClient.instance.workOrderCreate(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onError(ex: ApiException) {
                }

                override fun onSuccess(t: BaseResp<Any>) {
                    workOrderCreateResult.postValue(t.data)
                }
            })
    }

    /**
     * 服务端获取常见问题列表
     */
    fun commonProblemList() {
        val map = HashMap<String, String>()
        // The session id is read on each call rather than stored in the view model.
        map["sessionId"] = MySharedPreferences.getSessionId()
        ApiClient.instance.commonProblemList(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<List<CommonProblemListBean>>>() {
                override fun onError(ex: ApiException) {
                }

                override fun onSuccess(t: BaseResp<List<CommonProblemListBean>>) {
                    commonProblemListResult.postValue(t.data)
                }
            })
    }

    /**
     * 服务端获取工单列表
     */
    fun workOrderPage(currentPage: Int, status: String?) {
        val map = HashMap<String, String?>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        // The page number is sent as text, and limit fixes the page size at 20. For example,
        // workOrderPage(2, null) sends currentPage "2", limit "20" and a null status value.
        map["currentPage"] = currentPage.toString()
        map["status"] = status
        map["limit"] = "20"
        ApiClient.instance.workOrderPage(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<PageResponse<WorkOrderPageBean>>>() {
                override fun onError(ex: ApiException) {
                    // Posting null on failure lets the observer stop waiting; a success with no
                    // data looks the same.
                    workOrderPageResult.postValue(null)
                }

                override fun onSuccess(t: BaseResp<PageResponse<WorkOrderPageBean>>) {
                    workOrderPageResult.postValue(t.data)
                }
            })
    }

    /**
     * 服务端获取工单消息列表
     */
    fun workOrderMsgList(workOrderId: Long?) {
        val map = HashMap<String, String>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        // Long?.toString() turns a null id into the text "null" rather than leaving the key out.
        map["workOrderId"] = workOrderId.toString()
        ApiClient.instance.workOrderMsgList(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<List<WorkOrderMsgListBean>>>() {
                override fun onError(ex: ApiException) {
                    workOrderMsgListResult.postValue(null)
                }

                override fun onSuccess(t: BaseResp<List<WorkOrderMsgListBean>>) {
                    workOrderMsgListResult.postValue(t.data)
                }
            })
    }

    /**
     * 服务端标记工单消息已读
     */
    fun workOrderMessageRead(workOrderId: Long?) {
        val map = HashMap<String, String>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        map["workOrderId"] = workOrderId.toString()
        // userType is fixed at "1" for every read mark sent from here.
        map["userType"] = "1"
        // Neither outcome of the read mark is posted.
        ApiClient.instance.workOrderMessageRead(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onError(ex: ApiException) {
                }

                override fun onSuccess(t: BaseResp<Any>) {
                }
            })
    }

    /**
     * 服务端工单消息发送
     */
    fun workOrderSend(workOrderId: Long?, msg: String?, msgType: Int) {
        val map = HashMap<String, String?>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        map["workOrderId"] = workOrderId.toString()
        map["message"] = msg
        // msgType is sent as decimal text, for example 2 becomes "2"; a null msg is stored as a
        // null value.
        map["msgType"] = msgType.toString()
        ApiClient.instance.workOrderSend(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onError(ex: ApiException) {
                    // The observer reloads the list on any result, which also ends the wait.
                    workOrderSendResult.postValue(null)
                }

                override fun onSuccess(t: BaseResp<Any>) {
                    // The raw data may itself be null, so the value alone does not tell a success
                    // from a failure.
                    workOrderSendResult.postValue(t.data)
                }
            })
    }
}
