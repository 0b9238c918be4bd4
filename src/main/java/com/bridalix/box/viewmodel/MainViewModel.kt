/*
 * Backs the main screen: each public method builds a request map or parameter object, sends it
 * through ApiClient on an RxJava chain with an ApiCallback, and posts the response data into one
 * of the SingleLiveEvent fields that the UI observes. Creating the view model also sets up WxApi
 * and the push SDK through initThirdPlatform. Three list queries first post a page-1 copy read
 * from MySharedPreferences, then post the network page to the same event and store page 1 again,
 * so one call can deliver two values. Only searchIndexTop, searchGoods and queryAuditDetail post
 * anything on failure.
 */
package com.bridalix.box.viewmodel

import android.content.Context

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.BoxConfig
import com.bridalix.box.bean.CardReportEntity
import com.bridalix.box.bean.CommonCardCorp
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.bean.GoodsCategory
import com.bridalix.box.bean.LiveAllBean
import com.bridalix.box.bean.MarketBanner
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.bean.parameter.SearchLiveParameter
import com.bridalix.box.request.EmptyParams
import com.bridalix.box.request.MarketParams
import com.bridalix.box.request.PageResponse
import com.bridalix.box.response.AuditResponse
import com.bridalix.box.response.UserInfoResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.CommonFunc
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.NotificationHelper
import com.bridalix.box.utils.PhoneUtil
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.widget.WxApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

/**
 * Holds no request state between calls; each method reads login status, session id and cache
 * straight from MySharedPreferences when it runs. Screens get results by observing the public
 * events, not from return values.
 */
class MainViewModel : BaseViewModel() {
    /**
     * Shared by searchIndexTop and searchGoods, so an observer cannot tell which call produced a
     * page except by what it requested. The page's isCache flag is true only for the copy
     * searchIndexTop reads from MySharedPreferences.
     */
    val onQueryGoodsResult = SingleLiveEvent<PageResponse<CommonGoods>>()
    /**
     * Receives an empty string on any failure of searchIndexTop or searchGoods. The text carries
     * no detail and only marks that the load ended.
     */
    val onQueryGoodsErrorResult = SingleLiveEvent<String>()
    /**
     * Carries only the records list of the recommendGoods page, with no paging data and no cache
     * flag.
     */
    val onQueryBannerGoodsResult = SingleLiveEvent<List<CommonGoods>>()
    val onMallGoodsResult = SingleLiveEvent<PageResponse<CommonGoods>>()
    /**
     * Written by both searchHotCorp and searchGoodCorp, so whichever response arrives last is the
     * value observers end up holding.
     */
    val onShopListResult = SingleLiveEvent<List<CommonShop>>()
    val onSearchShopListResult = SingleLiveEvent<List<CommonShop>>()
    val onSearchShopGoodsListResult = SingleLiveEvent<PageResponse<CommonGoods>>()
    var onGetCommendResult = SingleLiveEvent<List<CommonCardCorp>>()
    var onGetCategoryResult = SingleLiveEvent<List<GoodsCategory>>()
    var onGetBannerResult = SingleLiveEvent<List<MarketBanner>>()
    val onDelFollowResult = SingleLiveEvent<Any>()
    val searchLiveResult = SingleLiveEvent<PageResponse<LiveAllBean>>()
    val onGetVoucherResult = SingleLiveEvent<VoucherBean>()
    val couponReceiveResult = SingleLiveEvent<BaseResp<Any>>()
    val onCardReportResult = SingleLiveEvent<List<CardReportEntity>>()
    val onOpenListResult = SingleLiveEvent<List<BoxConfig>>()
    /**
     * Typed Any because queryAuditDetail posts either the AuditResponse data on success or the
     * ApiException on failure. Observers must check the runtime type before using it.
     */
    val queryAuditDetailResult = SingleLiveEvent<Any>()

    /**
     * Runs for every new MainViewModel, so the push and WxApi setup repeats each time one is
     * created.
     */
    init {
        initThirdPlatform()
    }

    /**
     * Uses MyApplication.instance instead of a passed context, so it can run from the init block
     * before any screen exists. The push SDK gets preInit and initialize first, then the MAC,
     * interval and scene, individuation and emergency push settings.
     * NotificationHelper.initChannel runs last.
     */
    fun initThirdPlatform() {
        WxApi.init()
        //个推
        PushManager.getInstance().preInit(MyApplication.instance)
        PushManager.getInstance().initialize(MyApplication.instance)
        PushManager.getInstance().setMacEnable(MyApplication.instance, false)
        PushManager.getInstance().setMacEnable(MyApplication.instance, false)
        PushManager.getInstance().setMacInterval(MyApplication.instance, 240)
        PushManager.getInstance().setScenePush(MyApplication.instance, false)
        PushManager.getInstance().setIndividuationPush(MyApplication.instance, false)
        PushManager.getInstance().setEmergencyPush(MyApplication.instance, false)
        NotificationHelper.initChannel(MyApplication.instance)
    }

    /**
     * Skips the request when not logged in, because the call looks up user data by session.
     */
    fun getUserInformation() {
        if (!MySharedPreferences.getLoginStatus()) {
            return
        }
        val userInformationParametees = EmptyParams()
        ApiClient.getInstance().getUserDataBySession(BeanToMapConverter.convert(userInformationParametees))
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<UserInfoResponse>>() {
                override fun onSuccess(t: BaseResp<UserInfoResponse>) {
                    // A null data field is ignored, which leaves the stored user unchanged.
                    var user =t.data
                    if(user!=null){
                        UserInfoManager.getInstance().user = user
                        // The posted value is an empty string; listeners are expected to read the
                        // new user back from UserInfoManager rather than from the event.
                        LiveEventBus.get<String>(EventConstant.UPDATE_USER_INFO).post("")
                    }
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * With page 1 and isCache true, the stored page is posted before the request starts, so the
     * screen can draw at once and then be replaced. With productType "A" and blockType "B" the key
     * is CACHE_MAIN_GOODS + "-A-B". Other pages and non-cache calls go straight to the network.
     */
    fun searchIndexTop(page: Int, productType: String, blockType: String, isCache: Boolean) {
        LogUtil.i("11111searchIndexTop:" + System.currentTimeMillis())
        if (page == 1 && isCache) {
            val cacheData = MySharedPreferences.getCache(
                CommonConstant.CACHE_MAIN_GOODS + "-" + productType + "-" + blockType,
                object :
                    TypeToken<PageResponse<CommonGoods>?>() {})
            if (cacheData != null) {
                LogUtil.i("1111122222searchIndexTop:" + System.currentTimeMillis())
                // Marks the copy so the observer can tell it apart from the network page, which
                // gets isCache = false.
                cacheData.isCache = true
                onQueryGoodsResult.postValue(cacheData)
            }
        }
        val map: MutableMap<String, String> = HashMap()
        // This endpoint is asked for 10 items per page, while searchGoods and recommendGoods ask
        // for 20.
        map["limit"] = "10"
        map["currentPage"] = page.toString()
        map["blockType"] = blockType
        map["productType"] = productType
        ApiClient.getInstance().searchIndexTop(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonGoods>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CommonGoods>>) {
                    // The safe call leaves a null data field as null, and that null is still
                    // posted to the observer.
                    t.data?.isCache = false
                    onQueryGoodsResult.postValue(t.data)
                    // Saves only page 1 under the same key the read above uses, so later pages
                    // never overwrite the first-page copy.
                    if (page == 1) {
                        MySharedPreferences.saveCache(
                            CommonConstant.CACHE_MAIN_GOODS + "-" + productType + "-" + blockType,
                            t.data
                        )
                    }
                }

                override fun onError(ex: ApiException) {
                    onQueryGoodsErrorResult.postValue("")
                }

                // Catches failures outside ApiException as well, so the observer always learns
                // that the load ended.
                override fun onError(e: Throwable) {
                    onQueryGoodsErrorResult.postValue("")
                }
            })
    }


    /**
     * Builds an optional set of filters: blockType 0 and sortMode 0 leave their keys out. sortMode
     * 1 sends order ASC and 2 sends DESC. Any other non-zero mode sends sort alone, so sortMode 3
     * with sortType "x" yields sort=x and no order. This method reads no cache, and the isCache
     * parameter is not used.
     */
    fun searchGoods(
        page: Int,
        productType: String,
        blockType: Int,
        sortType: String,
        sortMode: Int,
        isCache: Boolean
    ) {
        val map: MutableMap<String, String> = HashMap()
        map["limit"] = "20"
        map["currentPage"] = page.toString()
        if (blockType != 0) {
            map["blockType"] = blockType.toString()
        }
        map["productType"] = productType
        if (sortMode != 0) {
            if (sortType.isNotEmpty()) {
                map["sort"] = sortType
            }
            when (sortMode) {
                1 -> {
                    map["order"] = "ASC"
                }
                2 -> {
                    map["order"] = "DESC"
                }
            }
        }
        ApiClient.getInstance().searchGoods(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonGoods>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CommonGoods>>) {
                    // Network pages are always flagged as not cached, so observers can treat them
                    // as fresh.
                    t.data?.isCache = false
                    onQueryGoodsResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    onQueryGoodsErrorResult.postValue("")
                }

                override fun onError(e: Throwable) {
                    onQueryGoodsErrorResult.postValue("")
                }
            })
    }


    /**
     * Success posts an empty string, which only signals that the unfollow finished.
     */
    fun deleteFollowCorp(corpId: String) {
        var map: MutableMap<String, String> = HashMap()
        map["corpInfoId"] = corpId
        ApiClient.getInstance().deleteFollowCorp(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onDelFollowResult.postValue("")
                }

                override fun onError(ex: ApiException) {
                }
            })
    }


    /**
     * Works like searchIndexTop but under the CACHE_MAIN_BANNER key and posting only the records
     * list, so the cached and network values look alike to the observer.
     */
    fun recommendGoods(page: Int, productType: String, blockType: String, isCache: Boolean) {
        LogUtil.i("11111recommendGoods:" + System.currentTimeMillis())
        if (page == 1 && isCache) {
            val cacheData =
                MySharedPreferences.getCache(
                    CommonConstant.CACHE_MAIN_BANNER + "-" + productType + "-" + blockType,
                    object :
                        TypeToken<PageResponse<CommonGoods>?>() {})
            if (cacheData != null) {
                LogUtil.i("11111222222recommendGoods:" + System.currentTimeMillis())
                onQueryBannerGoodsResult.postValue(cacheData.records)
            }
        }
        val map: MutableMap<String, String> = HashMap()
        map["limit"] = "20"
        map["currentPage"] = page.toString()
        map["blockType"] = blockType
        map["productType"] = productType
        ApiClient.getInstance().recommendGoods(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonGoods>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CommonGoods>>) {
                    onQueryBannerGoodsResult.postValue(t.data?.records)
                    // Only page 1 is stored, since the key has no page number in it.
                    if (page == 1) {
                        MySharedPreferences.saveCache(
                            CommonConstant.CACHE_MAIN_BANNER + "-" + productType + "-" + blockType,
                            t.data
                        )
                    }
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    fun searchMallGoods(currentPage: Int, categoryId: String) {
        // Sends a MarketParams object instead of a converted map, with the session id set on it
        // directly and a page size of 10.
        val goodsParams = MarketParams()
        goodsParams.sessionId = MySharedPreferences.getSessionId()
        goodsParams.limit = 10
        goodsParams.currentPage = currentPage
        // An empty categoryId leaves goodsCategoryId unset, so the request carries no category
        // filter. Otherwise the single id is wrapped in a one-item list.
        if (categoryId.isNotEmpty()) {
            val categoryIds: ArrayList<String> = ArrayList()
            categoryIds.add(categoryId)
            goodsParams.goodsCategoryId = categoryIds
        }
        ApiClient.getInstance().searchMallGoods(goodsParams)
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonGoods>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CommonGoods>>) {
                    onMallGoodsResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }


    /**
     * Sends empty parameters and posts only the records of the returned page.
     */
    fun searchHotCorp() {
        val corpParams = EmptyParams()
        ApiClient.getInstance().searchHotCorp(BeanToMapConverter.convert(corpParams))
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonShop>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CommonShop>>) {
                    // The safe calls turn a missing response or data field into a null post
                    // instead of a crash.
                    onShopListResult.postValue(t?.data?.records)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    fun searchGoodCorp() {
        val corpParams = EmptyParams()
        ApiClient.getInstance().searchGoodCorp(BeanToMapConverter.convert(corpParams))
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonShop>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CommonShop>>) {
                    onShopListResult.postValue(t?.data?.records)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * This endpoint returns a plain list rather than a page, so the data is posted as it is.
     */
    fun searchFollowCorp() {
        val corpFollowParams = HashMap<String, String>()
        ApiClient.getInstance().searchFollowCorp(BeanToMapConverter.convert(corpFollowParams))
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<CommonShop>>>() {
                override fun onSuccess(t: BaseResp<List<CommonShop>>) {
                    onSearchShopListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Sends only currentPage and no limit, so the server's default page size applies.
     */
    fun searchFollowCorpGoods(page: Int) {
        val corpGoodsParams: MutableMap<String, String> = HashMap()
        corpGoodsParams["currentPage"] = page.toString()
        ApiClient.getInstance().searchFollowGoods(BeanToMapConverter.convert(corpGoodsParams))
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonGoods>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CommonGoods>>) {
                    onSearchShopGoodsListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }


    /**
     * The cache is read when loading page 1 without isRefresh, the reverse flag of the other
     * cached loaders. The key joins CACHE_MAIN_CORP and blockType with no separator: blockType "2"
     * gives CACHE_MAIN_CORP + "2".
     */
    fun searchIndexRecommend(page: Int, blockType: String, isRefresh: Boolean) {
        LogUtil.i("11111searchIndexRecommend:" + System.currentTimeMillis())
        if (page == 1 && !isRefresh) {
            val cacheData =
                MySharedPreferences.getCache(
                    CommonConstant.CACHE_MAIN_CORP + blockType,
                    object : TypeToken<PageResponse<CommonCardCorp>?>() {})
            if (cacheData != null) {
                LogUtil.i("11111222222searchIndexRecommend:" + System.currentTimeMillis())
                onGetCommendResult.postValue(cacheData.records)
            }
        }
        val corpGoodsParams: MutableMap<String, String> = HashMap()
        corpGoodsParams["currentPage"] = page.toString()
        corpGoodsParams["limit"] = "20"
        corpGoodsParams["blockType"] = blockType
        ApiClient.getInstance().searchIndexRecommend(BeanToMapConverter.convert(corpGoodsParams))
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CommonCardCorp>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CommonCardCorp>>) {
                    onGetCommendResult.postValue(t.data?.records)
                    // Stores the whole page but posts only its records; the cached read above also
                    // posts only records.
                    if (page == 1) {
                        MySharedPreferences.saveCache(
                            CommonConstant.CACHE_MAIN_CORP + blockType,
                            t.data
                        )
                    }
                }

                override fun onError(ex: ApiException) {
                }
            })
    }


    /**
     * Passes the map as built without BeanToMapConverter and puts the session id in it by hand.
     */
    fun querySearchParent() {
        val params: MutableMap<String, String> = HashMap()
        params["sessionId"] = MySharedPreferences.getSessionId()
        // The int stored under recommend_manage is sent as text; when nothing is stored it sends
        // "0".
        params["recommendSwitch"] = SPUtils.getInstance().getInt("recommend_manage", 0).toString()
        ApiClient.getInstance().querySearchParent(params)
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<GoodsCategory>>>() {
                override fun onSuccess(t: BaseResp<List<GoodsCategory>>) {
                    onGetCategoryResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Posts the records of the returned page, or null when the data field is missing.
     */
    fun searchByUser(recommendType: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["recommendType"] = recommendType.toString()
        params["showChannel"] = "150"
        ApiClient.getInstance().searchByUser(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<MarketBanner>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<MarketBanner>>) {
                    onGetBannerResult.postValue(t.data?.records)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Registers the push client id for the logged-in session. It runs only when a login exists and
     * CommonConstant holds a non-empty client id, so calling it before the id arrives does
     * nothing.
     */
    fun upCid() {
        if (MySharedPreferences.getLoginStatus() && CommonConstant.getClientId()
                .isNotEmpty()
        ) {
            val params: MutableMap<String, String> = HashMap()
            params["deviceId"] = CommonConstant.getClientId()
            params["sessionId"] = MySharedPreferences.getSessionId()
            params["appVersion"] = AppUtils.getAppVersionName()
            params["platformType"] = "150"
            ApiClient.getInstance().addUserDevice(BeanToMapConverter.convert(params))
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<Any>>() {
                    // Success is only logged with the id sent; nothing is posted to observers.
                    override fun onSuccess(t: BaseResp<Any>) {
                        LogUtil.i(
                            "uploadSuccess -> clientid = " + CommonConstant.getClientId(),
                            "intentSer"
                        )
                    }

                    override fun onError(ex: ApiException) {
                    }
                })
        }
    }

    /**
     * Asks for one record sorted by createTime descending, so the page holds at most the newest
     * live entry.
     */
    fun searchLive() {
        if (!MySharedPreferences.getLoginStatus()) {
            return
        }
        var param = SearchLiveParameter()
        param.sessionId = MySharedPreferences.getSessionId()
        param.currentPage = "1"
        param.sort = "createTime"
        param.order = "DESC"
        param.limit = "1"
        ApiClient.getInstance().liveAll(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<LiveAllBean>?>>() {
                override fun onSuccess(t: BaseResp<PageResponse<LiveAllBean>?>) {
                    searchLiveResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Sends an empty map. It needs a login, and success posts the returned list.
     */
    fun queryReportDialog() {
        if (!MySharedPreferences.getLoginStatus()) {
            return
        }
        val map: HashMap<String, String> = HashMap()
        ApiClient.getInstance().queryReportDialog(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<CardReportEntity>>>() {
                override fun onSuccess(t: BaseResp<List<CardReportEntity>>) {
                    onCardReportResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Reports app version, IP, Android ID and phone brand for the logged-in user. The reply is
     * ignored on both success and failure.
     */
    fun addUserInfo() {
        if (!MySharedPreferences.getLoginStatus()) {
            return
        }
        val map: HashMap<String, String> = HashMap()
        map["appVersion"] = AppUtils.getAppVersionName()
        map["ip"] = CommonFunc.getIP()
        map["device"] = "Android"
        map["deviceNumber"] = PhoneUtil.getAndroidID(MyApplication.instance.applicationContext)
        map["platformInfo"] = PhoneUtil.getPhoneBrand()
        ApiClient.getInstance().addUserInfo(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Unlike most calls here, this one has no login check.
     */
    fun queryListOpen() {
        val map: HashMap<String, String> = HashMap()
        ApiClient.getInstance().queryListOpen(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<BoxConfig>>>() {
                override fun onSuccess(t: BaseResp<List<BoxConfig>>) {
                    onOpenListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Maps the channel name from the string resource to a numeric update channel code. A name that
     * matches no branch keeps the starting value 6. Example: a name that matches no branch sends
     * updateChannelType "6". The package name is sent as boundId.
     */
    fun queryAuditDetail(context: Context) {
        var code = 6
        when (getChannelName(context)) {
            "pp" -> code = 17
            "huawei" -> code = 7
            "oppo" -> code = 10
            "vivo" -> code = 11
            "xiaomi" -> code = 9
            "tencent" -> code = 8
            "360" -> code = 15
            "baidu" -> code = 14
            "honor" -> code = 12
            "meizu" -> code = 13
            "samsung" -> code = 16
            "bridalix" -> code = 6
        }
        val map: MutableMap<String, String> = HashMap()
        map.put("deviceType", "1")
        map.put("updateChannelType", code.toString())
        map.put("boundId", context.packageName)
        ApiClient.getInstance().queryAuditDetail(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<AuditResponse>>() {
                override fun onSuccess(t: BaseResp<AuditResponse>) {
                    queryAuditDetailResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    // Posts the exception itself, so the same event carries both outcomes.
                    queryAuditDetailResult.postValue(ex)

                }

            })
    }

    /**
     * Reads the value packed in the CHANNEL_NAME string resource, so it stays fixed for a given
     * build.
     */
    fun getChannelName(context: Context): String {
        return context.getString(R.string.CHANNEL_NAME)
    }

    fun shouldUpdate(currentVersionName: String, latestVersionName: String): Boolean {
        return 0 == latestVersionName.compareTo(currentVersionName)
    }
}
