/*
 * Builds string query maps for the publicity report screens, sends each through ApiClient on the
 * io scheduler, and hands the data field of each BaseResp to a SingleLiveEvent on the main thread.
 * The ViewModel keeps no paging or filter state, so callers pass the page number, goodsId and
 * filters on every call. Two methods share the gift publicity pager endpoint but feed different
 * events, so onReportQueryResult and onReportDetailResult never receive each other's pages. A
 * failed request sets nothing.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.PlayerReport
import com.bridalix.box.bean.PublicityReportBean
import com.bridalix.box.bean.ReportQueryTitleBean
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class PublicityReportViewModel : BaseViewModel() {

    val onReportQueryTitleResult = SingleLiveEvent<ReportQueryTitleBean>()
    val onReportQueryResult = SingleLiveEvent<PageResponse<PublicityReportBean>>()
    val onPlayerReportQueryResult = SingleLiveEvent<PageResponse<PlayerReport>>()
    /**
     * Fed by queryUserPager, which hits the same endpoint as queryGiftPublicityPager but is kept
     * separate so a per-user detail list does not reach the main table observer.
     */
    val onReportDetailResult = SingleLiveEvent<PageResponse<PublicityReportBean>>()

    fun reportQueryTitle(goodsId: String) {
        val params = HashMap<String, String>()
        params["goodsId"] = goodsId
        val instance = ApiClient.getInstance()
        instance.reportQueryTitle(BeanToMapConverter.convert(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<ReportQueryTitleBean>>() {
                    override fun onSuccess(t: BaseResp<ReportQueryTitleBean>) {
                        // The value is assigned directly rather than posted because
                        // observeOn(mainThread) already runs this callback on the main thread.
                        onReportQueryTitleResult.value = t.data
                    }

                    override fun onError(ex: ApiException) {
                    }
                })
    }

    /**
     * 公示表
     */
    fun queryGiftPublicityPager(goodsId: String, pageNum: Int, orderType: Int, giftBusinessName: String? = null) {
        val params = HashMap<String, String>()
        params["goodsId"] = goodsId
        // Pages are fixed at 20 rows, and currentPage is the caller's number as text; for example,
        // 3 becomes "3".
        params["currentPage"] = pageNum.toString()
        params["limit"] = "20"
        params["sort"] = "order_gift_id"
        // Only 0 selects ascending order; any other value, such as 1 or -1, gives "DESC".
        params["order"] = if (orderType == 0) "ASC" else "DESC"
        // A null name leaves out the filter entirely, while an empty string is still sent as an
        // empty giftBusinessName value.
        if (giftBusinessName != null) {
            params["giftBusinessName"] = giftBusinessName
        }

        val instance = ApiClient.getInstance()
        instance.queryGiftPublicityPager(BeanToMapConverter.convert(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<PublicityReportBean>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<PublicityReportBean>>) {
                        onReportQueryResult.value = t.data
                    }

                    override fun onError(ex: ApiException) {
                    }
                })
    }

    /**
     * 查询个人公示表
     */
    fun queryGiftPublicityUserGroupPager(goodsId: String, pageNum: Int, giftBusinessName: String? = null) {
        // Unlike the main table query, this one sends no sort or order keys, so row order is left
        // to the server.
        val params = HashMap<String, String>()
        params["goodsId"] = goodsId
        params["currentPage"] = pageNum.toString()
        params["limit"] = "20"
        if (giftBusinessName != null) {
            params["giftBusinessName"] = giftBusinessName
        }

        val instance = ApiClient.getInstance()
        instance.queryGiftPublicityUserGroupPager(BeanToMapConverter.convert(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<PlayerReport>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<PlayerReport>>) {
                        onPlayerReportQueryResult.value = t.data
                    }

                    override fun onError(ex: ApiException) {
                    }
                })
    }

    fun queryUserPager(goodsId: String, word: String, pageNum: Int, userId: String) {

        val params = HashMap<String, String>()
        params["goodsId"] = goodsId
        params["currentPage"] = pageNum.toString()
        params["limit"] = "20"
        // userId narrows the same gift publicity query to one user, and the order is fixed to
        // ascending by order_gift_id.
        params["userId"] = userId
        params["sort"] = "order_gift_id"
        params["order"] = "ASC"
        // Here an empty search word drops the filter, whereas queryGiftPublicityPager drops it
        // only for null.
        if (word.isNotEmpty()) {
            params["giftBusinessName"] = word
        }
        val instance = ApiClient.getInstance()
        instance.queryGiftPublicityPager(BeanToMapConverter.convert(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<PublicityReportBean>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<PublicityReportBean>>) {
                        onReportDetailResult.value = t.data
                    }

                    override fun onError(ex: ApiException) {
                    }
                })
    }

}
