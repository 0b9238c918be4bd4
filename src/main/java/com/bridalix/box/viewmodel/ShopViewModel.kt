/*
 * Fetches a shop's details, follow state, goods listings, moments and coupons from ApiClient, and
 * sends follow, pin, hide and reorder updates back. Each method builds a request, either a
 * string-keyed map or, for reordering, a MomentSortParams object. It subscribes to the matching
 * ApiClient call and posts the response data to a SingleLiveEvent that a screen observes. The view
 * model keeps no state between calls apart from these events, so methods can be called in any
 * order and repeated for paging. Paged listings ask for 20 items per page and take the page number
 * from the caller.
 */
package com.bridalix.box.viewmodel

import androidx.lifecycle.ViewModel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.bean.FollowShop
import com.bridalix.box.bean.Moment
import com.bridalix.box.bean.ShopDetail
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.request.MomentSortParams
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.utils.UserInfoManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * Each request method posts its result to the SingleLiveEvent declared just above it. Most error
 * callbacks are empty, so a failed call posts nothing and observers of that event are not
 * notified. searchCorpSold posts null on error.
 */
class ShopViewModel : ViewModel() {

    val onGetShopDetailResult = SingleLiveEvent<ShopDetail?>()
    fun queryCorpDetail(shopId: String) {
        // The shop id is sent under the corpInfoId key. The map goes through
        // BeanToMapConverter.convert before the call, unlike the map in followShopStatus, which is
        // passed unchanged.
        val request: MutableMap<String?, String?> = HashMap<String?, String?>()
        request["corpInfoId"] = shopId
        ApiClient.getInstance()
            .queryCorpDetail(BeanToMapConverter.convert(request))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<ShopDetail?>?>() {
                override fun onSuccess(gotResponse: BaseResp<ShopDetail?>) {
                    // The data field is posted as it is, so observers can receive null when the
                    // response carries no detail. postValue hands the value to observers on the
                    // main thread, whatever thread this callback runs on.
                    onGetShopDetailResult.postValue(gotResponse.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * Holds the follow state for one shop. A new value is posted each time followShopStatus
     * succeeds.
     */
    val onGetFollowResult = SingleLiveEvent<FollowShop?>()
    fun followShopStatus(shopId: String) {
        val request: MutableMap<String, String?> = HashMap<String, String?>()
        // The session id is read from MySharedPreferences and put into the map here. The map then
        // goes to ApiClient directly, without BeanToMapConverter.convert.
        request["sessionId"] = MySharedPreferences.getSessionId()
        request["corpInfoId"] = shopId
        ApiClient.getInstance()
            .followShopStatus(request)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<FollowShop?>?>() {
                override fun onSuccess(gotResponse: BaseResp<FollowShop?>) {
                    onGetFollowResult.postValue(gotResponse.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * Acts only as a signal that a follow request succeeded. The response body is discarded.
     */
    val onFollowResult = SingleLiveEvent<Any?>()
    fun followCorp(corpId: String) {
        val request: MutableMap<String?, String?> = HashMap<String?, String?>()
        request["corpInfoId"] = corpId
        ApiClient.getInstance().followCorp(BeanToMapConverter.convert(request))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>?>() {
                override fun onSuccess(gotResponse: BaseResp<Any?>) {
                    // An empty string is posted as a non-null marker, so an observer can rely on
                    // the value being present rather than on the data field.
                    onFollowResult.postValue("")
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * Acts only as a signal that an unfollow request succeeded. Like onFollowResult, it carries an
     * empty string rather than server data.
     */
    val onDelFollowResult = SingleLiveEvent<Any?>()
    fun deleteFollowCorp(corpId: String) {
        val request: MutableMap<String?, String?> = HashMap<String?, String?>()
        request["corpInfoId"] = corpId
        ApiClient.getInstance().deleteFollowCorp(BeanToMapConverter.convert(request))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>?>() {
                override fun onSuccess(gotResponse: BaseResp<Any?>) {
                    onDelFollowResult.postValue("")
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * The declared type is non-null, yet null arrives both on error and when a successful response
     * has no data. Observers should check for null before reading the page.
     */
    val onGetSaleGoodsResult= SingleLiveEvent<PageResponse<CommonGoods>>()
    fun searchCorpSold(corpId: String, currentPage: Int, productType: Int, sortType: String, keyword: String) {
        val request: MutableMap<String?, String?> = HashMap<String?, String?>()
        request["corpInfoId"] = corpId
        request["limit"] = "20"
        // -1 means no product-type filter. Any other value, including 0, is sent as its decimal
        // string.
        if (productType != -1) {
            request["productType"] = "$productType"
        }
        // A non-empty sortType is always sent as sort, and three known values also set order. For
        // example, "amount" gives sort=amount and order=ASC, while "actualUpTime" gives
        // order=DESC. An unknown value such as "name" sends sort=name with no order key.
        if (sortType.isNotEmpty()) {
            when (sortType) {
                "amount" -> {
                    request["order"] = "ASC"
                }

                "residueStockAmount" -> request["order"] = "ASC"

                "actualUpTime" -> request["order"] = "DESC"
            }
            request["sort"] = sortType
        } else {
            // With an empty sortType, only order=DESC is sent and no sort key is added.
            request["order"] = "DESC"
        }
        if (keyword.isNotEmpty()) {
            request["searchName"] = keyword
        }
        // The page number is sent as text, so page 3 becomes "3". The limit of 20 stays fixed on
        // every page.
        request["currentPage"] = currentPage.toString()
        ApiClient.getInstance().searchCorpSold(BeanToMapConverter.convert(request))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonGoods>?>?>() {
                override fun onSuccess(gotResponse: BaseResp<PageResponse<CommonGoods>?>) {
                    onGetSaleGoodsResult.postValue(gotResponse.data)
                }

                override fun onError(ex: ApiException) {
                    onGetSaleGoodsResult.postValue(null)
                }
            })
    }

    /**
     * Unlike onGetSaleGoodsResult, this event receives nothing on error. A failed history request
     * leaves its observers waiting.
     */
    val onGetHistoryGoodsResult= SingleLiveEvent<PageResponse<CommonGoods>>()
    fun searchCorpHistory(
        corpId: String,
        currentPage: Int,
        publicityStatus: Int,
        productType: Int,
        newUpType: Int,
        keyword: String
    ){
        val request: MutableMap<String?, String?> = HashMap<String?, String?>()
        request["corpInfoId"] = corpId
        request["limit"] = "20"
        request["currentPage"] = currentPage.toString()

        // publicityStatus works as a tab selector, not a value passed through. Tab 2 adds
        // publicityStatus=1 and tab 3 adds reportStatus=1. Any other value, such as 1, adds
        // neither filter.
        when (publicityStatus) {
            2 -> request["publicityStatus"] = "1"
            3 -> request["reportStatus"] = "1"
        }
        // Follows the same -1 rule as searchCorpSold.
        if (productType != -1) {
            request["productType"] = "$productType"
        }
        request["currentPage"] = currentPage.toString()
        if (keyword.isNotEmpty()) {
            request["searchName"] = keyword
        }
        // Maps newUpType to a fixed sort and order pair. For example, 2 gives actualUpTime with
        // DESC and 3 gives actualUpTime with ASC. Any other value, such as 0, sends no sort or
        // order keys.
        when (newUpType) {
            1 -> {
                request["sort"] = "soldOutTime"
                request["order"] = "ASC"
            }
            2 -> {
                request["sort"] = "actualUpTime"
                request["order"] = "DESC"
            }
            3 -> {
                request["sort"] = "actualUpTime"
                request["order"] = "ASC"
            }
        }

        ApiClient.getInstance().searchCorpHistory(BeanToMapConverter.convert(request))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonGoods>?>?>() {
                override fun onSuccess(gotResponse: BaseResp<PageResponse<CommonGoods>?>) {
                    onGetHistoryGoodsResult.postValue(gotResponse.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * Receives pages from queryMomentPager only. queryMomentManager posts to its own event even
     * though it calls the same endpoint.
     */
    val onMomentResult= SingleLiveEvent<PageResponse<Moment>>()
    fun queryMomentPager(
        corpId: String? = null,
        keyword: String? = null,
        isHidden: Int? = null,
        isTop: Int? = null,
        page: Int
    ) {
        val request: MutableMap<String?, String?> = HashMap<String?, String?>()
        // Null and empty strings are handled the same way: corpId="" adds no corpId key.
        corpId?.takeIf { it.isNotEmpty() }?.let {
            request["corpId"] = corpId
        }
        keyword?.takeIf { it.isNotEmpty() }?.let {
            request["serialItemName"] = keyword
        }
        // Only null is skipped. isHidden=0 is sent as "0", which is different from leaving the
        // filter out.
        isHidden?.let {
            request["isHidden"] = isHidden.toString()
        }
        isTop?.let {
            // isTop follows the same rule, where null omits the key and 0 sends "0".
            request["isTop"] = isTop.toString()
        }
        request["limit"] = "20"
        request["currentPage"] = page.toString()
        ApiClient.getInstance().queryMomentPager(BeanToMapConverter.convert(request))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<Moment>?>?>() {
                override fun onSuccess(gotResponse: BaseResp<PageResponse<Moment>?>) {
                    onMomentResult.postValue(gotResponse.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * Separate from onMomentResult, so a list filled through queryMomentManager does not notify
     * observers of onMomentResult.
     */
    val onMomentManagerResult= SingleLiveEvent<PageResponse<Moment>>()
    fun queryMomentManager(
        corpId: String? = null,
        keyword: String? = null,
        isHidden: Int? = null,
        isTop: Int? = null,
        page: Int
    ) {
        val request: MutableMap<String?, String?> = HashMap<String?, String?>()
        corpId?.takeIf { it.isNotEmpty() }?.let {
            request["corpId"] = corpId
        }
        keyword?.takeIf { it.isNotEmpty() }?.let {
            request["serialItemName"] = keyword
        }
        isHidden?.let {
            request["isHidden"] = isHidden.toString()
        }
        isTop?.let {
            request["isTop"] = isTop.toString()
        }
        request["limit"] = "20"
        request["currentPage"] = page.toString()
        // Builds the same parameters and calls the same queryMomentPager endpoint as the method
        // above. The only difference is the event that receives the result.
        ApiClient.getInstance().queryMomentPager(BeanToMapConverter.convert(request))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<Moment>?>?>() {
                override fun onSuccess(gotResponse: BaseResp<PageResponse<Moment>?>) {
                    onMomentManagerResult.postValue(gotResponse.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    val onVoucherResult= SingleLiveEvent<PageResponse<VoucherBean>>()
    fun searchCorpCoupon(corpId: String) {
        // When the user is not logged in, the method returns before any request, and
        // onVoucherResult is not posted.
        if(!UserInfoManager.getInstance().isLogin()){
            return
        }
        val request: MutableMap<String?, String?> = HashMap<String?, String?>()
        // Always asks for the first page and at most 3 coupons, using fixed isShowHomepage and
        // platformType values. The caller can change only the shop id.
        request["isShowHomepage"] = "1"
        request["currentPage"] = "1"
        request["limit"] = "3"
        request["platformType"] = "2"
        request["corpId"] = "$corpId"
        ApiClient.getInstance().searchCorpCoupon(BeanToMapConverter.convert(request))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<VoucherBean>?>?>() {
                override fun onSuccess(gotResponse: BaseResp<PageResponse<VoucherBean>?>) {
                    onVoucherResult.postValue(gotResponse.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    val onUpdateIsTopResult= SingleLiveEvent<Any?>()
    /**
     * giftReportId identifies the moment to update. The isTop value is sent as its decimal string.
     */
    fun updateIsTop(giftReportId: String, isTop: Int) {
        val request: MutableMap<String?, String?> = HashMap<String?, String?>()
        request["isTop"] = isTop.toString()
        request["giftReportId"] = giftReportId
        ApiClient.getInstance().updateIsTop(BeanToMapConverter.convert(request))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>?>() {
                override fun onSuccess(gotResponse: BaseResp<Any?>) {
                    // Posts whatever data the server returns, which may be null. Observers should
                    // treat the emission itself as the success signal.
                    onUpdateIsTopResult.postValue(gotResponse.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    val onUpdateIsHiddenResult= SingleLiveEvent<Any?>()
    /**
     * Has the same shape as updateIsTop, with the isHidden value sent under its own key.
     */
    fun updateIsHidden(giftReportId: String, isHidden: Int) {
        val request: MutableMap<String?, String?> = HashMap<String?, String?>()
        request["isHidden"] = isHidden.toString()
        request["giftReportId"] = giftReportId
        ApiClient.getInstance().updateIsHidden(BeanToMapConverter.convert(request))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>?>() {
                override fun onSuccess(gotResponse: BaseResp<Any?>) {
                    // As with updateIsTop, the posted data may be null on success.
                    onUpdateIsHiddenResult.postValue(gotResponse.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    val onUpdateSortResult=SingleLiveEvent<Any?>()
    fun momentSort(list:List<String>){
        // An empty list returns without a request, so onUpdateSortResult is not posted.
        if(list.isEmpty()){
            return
        }

        // The body is a MomentSortParams object rather than a map. The ids are sent in list order
        // together with the session id from MySharedPreferences.
        val request = MomentSortParams()
        request.giftReportIdsSort=list
        request.sessionId=MySharedPreferences.getSessionId()
        // Unlike the other chains here, this one uses observeOn with the main-thread scheduler, so
        // the callbacks run on the main thread. postValue still delivers the result
        // asynchronously.
        ApiClient.getInstance().momentSort(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(baseResp: BaseResp<Any?>) {
                    onUpdateSortResult.postValue(baseResp.data)
                }

                override fun onError(e: ApiException) {

                }
            })
    }
}
