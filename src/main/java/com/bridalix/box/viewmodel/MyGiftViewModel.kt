/*
 * Requests one page of the user's gift list, ten per page sorted by createTime descending, with
 * optional filters, and posts the page to giftListResult. The class is open, so subclasses inherit
 * this request and its event. A failed request posts nothing.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.mall.GiftListBean
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

open class MyGiftViewModel : BaseViewModel() {
    val giftListResult = SingleLiveEvent<PageResponse<GiftListBean>>()

    fun giftList(
        currentPage: Int?,
        orderNo: String?,
        onlyLimitEdition: Int?,
        giftBusinessName: String?,
        giftPrizeStatus: String?,
        goodsId: String?,
    ) {
        val map: MutableMap<String, String?> = HashMap<String, String?>()
        // A null currentPage becomes the text "null" through toString. orderNo, giftBusinessName,
        // giftPrizeStatus and goodsId are stored as given, including null values.
        map["currentPage"] = currentPage.toString()
        map["orderNo"] = orderNo
        map["limit"] = "10"
        map["sort"] = "createTime"
        map["order"] = "DESC"
        map["giftBusinessName"] = giftBusinessName
        map["giftPrizeStatus"] = giftPrizeStatus
        map["goodsId"] = goodsId
        // onlyLimitEdition is added only when it equals 1, so passing 0 or null leaves the key out
        // instead of sending "0".
        if (onlyLimitEdition != null && onlyLimitEdition == 1) {
            map["onlyLimitEdition"] = "1"
        }
        map["sessionId"] = MySharedPreferences.getSessionId()
        ApiClient.getInstance().giftList(map)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<GiftListBean>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<GiftListBean>>) {
                    // The whole PageResponse is posted, and missing data reaches observers as
                    // null.
                    giftListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }
}
