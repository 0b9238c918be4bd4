package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.NoticeMsg
import com.bridalix.box.request.PageResponse
import com.bridalix.box.response.UserConfigResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The user's station messages, one message group per list, and the notification settings.
 */
class NoticeViewModel : BaseViewModel() {
    val onNoticeResult = SingleLiveEvent<PageResponse<NoticeMsg>>()
    val onUserConfigResult = SingleLiveEvent<UserConfigResponse>()

    /**
     * One page (10 messages) of a message group.
     */
    fun queryMallStationMessageRecord(messageGroup: Int, page: Int) {
        val map = HashMap<String, String>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        map["messageGroup"] = messageGroup.toString()
        map["currentPage"] = page.toString()
        map["limit"] = "10"
        ApiClient.getInstance().queryMallStationMessageRecord(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<NoticeMsg>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<NoticeMsg>>) {
                    onNoticeResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {}
            })
    }

    fun queryUserConfig() {
        val map = HashMap<String, String>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        ApiClient.getInstance().queryUserConfig(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<UserConfigResponse>>() {
                override fun onSuccess(t: BaseResp<UserConfigResponse>) {
                    onUserConfigResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {}
            })
    }
}
