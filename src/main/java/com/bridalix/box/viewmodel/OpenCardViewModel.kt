/*
 * Turns screen requests about goods, gift and card reports, card pictures, drafts, upload tokens
 * and local recording settings into ApiClient calls, and hands each outcome back through the
 * SingleLiveEvent fields that screens observe. Most methods build a string map of parameters,
 * often carrying the session id read from MySharedPreferences. They convert it with
 * BeanToMapConverter, subscribe on the io scheduler and post the response data to the matching
 * event. Besides those event fields no state is kept between calls, so methods can be called in
 * any order. checkStartShow and serverTime return results through caller-supplied lambdas instead,
 * and most failures post nothing.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.bean.CheckStartShowBean
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.bean.DraftResBean
import com.bridalix.box.bean.GiftReport
import com.bridalix.box.bean.ProductPic
import com.bridalix.box.bean.QueryLocalRecordConfigBean
import com.bridalix.box.bean.SerialTag
import com.bridalix.box.bean.SyncReport
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.request.PageResponse
import com.bridalix.box.request.RemovePicRequest
import com.bridalix.box.request.SearchCorpParams
import com.bridalix.box.request.SingleExecuteParams
import com.bridalix.box.request.SyncReportParams
import com.bridalix.box.response.CategoryGroupResponse
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.response.PreViewReportResponse
import com.bridalix.box.response.PreviewCreateParams
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

class OpenCardViewModel : BaseViewModel() {

    /**
     * Every event below is filled with postValue from a network callback, which lets a result
     * reach LiveData observers from any thread.
     */
    val onQueryGoodsResult: SingleLiveEvent<PageResponse<CreateProductParams>> = SingleLiveEvent()
    val onQueryReportResult: SingleLiveEvent<PageResponse<GiftReport>> = SingleLiveEvent()
    val onUpdatePublicityResult: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Receives an empty string when updatePublicity fails, so observers only learn that it failed,
     * not why.
     */
    val onUpdatePublicityFailResult: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Fed by both singleCardMineList and searchSpecial, so an observer gets pages from either
     * source in the same CategoryGroupResponse shape and cannot tell which call produced them.
     */
    val onGetCardMineResult: SingleLiveEvent<CategoryGroupResponse> = SingleLiveEvent()
    /**
     * Error twin of onGetCardMineResult, posted with an empty string by both of its feeding
     * methods.
     */
    val onGetCardMineResultError: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Shared by both getOssToken overloads, and only the four-argument one tags the response with
     * its pictureType.
     */
    val onGetTokenResult: SingleLiveEvent<OssTokenResponse> = SingleLiveEvent()
    val onGetImagesResult: SingleLiveEvent<PageResponse<ProductPic>> = SingleLiveEvent()
    /**
     * The Any-typed events here and below receive an empty string on success, and the response
     * body is not passed on.
     */
    val onRemovePicResult: SingleLiveEvent<Any> = SingleLiveEvent()
    val onReleaseResult: SingleLiveEvent<Any> = SingleLiveEvent()
    val onDeleteReportResult: SingleLiveEvent<String> = SingleLiveEvent()
    val onCreateMultiResult: SingleLiveEvent<CreateProductParams> = SingleLiveEvent()
    val onLockResult: SingleLiveEvent<String> = SingleLiveEvent()
    val onUnLockResult: SingleLiveEvent<String> = SingleLiveEvent()
    val onSyncReportResult: SingleLiveEvent<List<SyncReport>> = SingleLiveEvent()
    val onPreviewReportResult: SingleLiveEvent<List<PreViewReportResponse>> = SingleLiveEvent()
    val onMultiRelease: SingleLiveEvent<Any> = SingleLiveEvent()
    val onPreviewCreate: SingleLiveEvent<Any> = SingleLiveEvent()
    val onSaveByCorpResult: SingleLiveEvent<Any> = SingleLiveEvent()
    val onSearchGiftReportResult: SingleLiveEvent<ArrayList<GiftReport>> = SingleLiveEvent()
    val onUpdateReportResult: SingleLiveEvent<String> = SingleLiveEvent()
    val onCreateDraft: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Nullable because the draft query can succeed with no data, and that null is posted as is.
     */
    val onQueryDraftResult: SingleLiveEvent<DraftResBean?> = SingleLiveEvent()
    val reportQueryListResult = SingleLiveEvent<List<CategoryGroup>>()
    val reportQueryFortuneBoxListResult = SingleLiveEvent<List<CategoryGroup>>()
    val queryLocalRecordConfigResult = SingleLiveEvent<List<QueryLocalRecordConfigBean>>()
    val queryLocalRecordStatusResult = SingleLiveEvent<Boolean>()

    /**
     * 获取企业oss token
     */
    fun getOssToken(pictureType: String, name: String, resType: String, showFlag: Int = 1) {
        // All four values are sent as strings, so the default showFlag of 1 becomes "1".
        val params = HashMap<String, String>()
        params["objectStorageBusinessType"] = pictureType
        params["filename"] = name
        params["resType"] = resType
        params["showFlag"] = showFlag.toString()
        // In RxJava only the first subscribeOn takes effect, so the request is subscribed on the
        // io scheduler and the mainThread call after it has no effect. This method adds no
        // observeOn.
        ApiClient.instance.ossCorpToken(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<OssTokenResponse>>() {
                override fun onSuccess(t: BaseResp<OssTokenResponse>) {
                    // The token is tagged with the requested pictureType before posting, so an
                    // observer handling several uploads can match token to upload. If data is
                    // null, the safe call skips the tag and null is posted.
                    t.data?.pictureType = pictureType
                    onGetTokenResult.postValue(t.data)
                }

                // A failed token request posts nothing, so observers simply receive no event.
                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 获取OSS token
     */
    fun getOssToken(fileName: String) {
        // Always asks for the PictureType.profilePhoto business type and sends no resType or
        // showFlag. It calls ossApplyToken rather than ossCorpToken.
        val params = HashMap<String, String>()
        params["objectStorageBusinessType"] = PictureType.profilePhoto
        params["filename"] = fileName
        ApiClient.instance.ossApplyToken(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<OssTokenResponse>>() {
                override fun onSuccess(t: BaseResp<OssTokenResponse>) {
                    // Posted untagged, unlike the other overload, even though both overloads feed
                    // the same event.
                    onGetTokenResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 查询关注的企业
     */
    fun searchFollowCorp() {
        // The map stays empty, so the request goes out with no parameters from this side.
        val params = HashMap<String, String>()
        ApiClient.instance.searchFollowCorp(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<CommonShop>>>() {
                // Both outcomes are discarded, so this call only triggers the request and exposes
                // nothing to observers.
                override fun onSuccess(t: BaseResp<List<CommonShop>>) {}
                override fun onError(ex: ApiException) {}
            })
    }

    /**
     * 获取商品
     */
    fun searchCorpPager(params: SearchCorpParams) {
        // The session id is written into the caller's own params object, so that instance is
        // changed before it is sent.
        params.sessionId = MySharedPreferences.sessionId
        ApiClient.instance.searchCorpPager(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<CreateProductParams>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<CreateProductParams>>) {
                    onQueryGoodsResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 寻款报告
     */
    fun searchGiftReport(goodsId: String, page: Int) {
        val params = HashMap<String, String>()
        // Page size is fixed at 20. For example, page 3 sends limit "20", currentPage "3" and the
        // goods id.
        params["limit"] = 20.toString()
        params["currentPage"] = page.toString()
        params["goodsId"] = goodsId
        ApiClient.instance.searchGiftReport(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<GiftReport>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<GiftReport>>) {
                    onQueryReportResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 开卡报告
     */
    fun searchReport(goodsId: String?) {
        val params = HashMap<String, String>()
        // goodsId is added only when it is neither null nor empty, so both cases send the request
        // without it. deleteReport, lockReport and unlockReport use the same rule.
        if (!goodsId.isNullOrEmpty()) {
            params["goodsId"] = goodsId
        }
        ApiClient.instance.searchReport(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<ArrayList<GiftReport>>>() {
                override fun onSuccess(t: BaseResp<ArrayList<GiftReport>>) {
                    // Posts the whole unpaged list, unlike searchGiftReport, which posts one page.
                    onSearchGiftReportResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 更新公示
     */
    fun updatePublicity(goodsId: String) {
        val params = HashMap<String, String>()
        params["goodsId"] = goodsId
        ApiClient.instance.updatePublicity(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // On success the goodsId is echoed back instead of server data, so the
                    // observer knows which item to refresh.
                    onUpdatePublicityResult.postValue(goodsId)
                }

                override fun onError(ex: ApiException) {
                    // Failure goes to a separate event carrying an empty string.
                    onUpdatePublicityFailResult.postValue("")
                }
            })
    }

    /**
     * 更多品
     */
    fun singleCardMineList(
        serialGroupId: String,
        keyWord: String,
        currentPage: String,
        onlyLimitEdition: Int? = null,
        limit: Int = 10
    ) {
        val params = HashMap<String, String>()
        params["sessionId"] = MySharedPreferences.sessionId
        params["serialGroupId"] = serialGroupId
        params["currentPage"] = currentPage
        // onlyLimitEdition is sent only when given, and keyWord only when non-empty, under the
        // lowercase key keyword. For example, ("g1", "", "2") sends sessionId, serialGroupId "g1",
        // currentPage "2" and limit "10".
        if (onlyLimitEdition != null) params["onlyLimitEdition"] = "$onlyLimitEdition"
        if (keyWord.isNotEmpty()) params["keyword"] = keyWord
        params["limit"] = "$limit"
        // The request goes to the searchOriginal endpoint, and its page arrives on
        // onGetCardMineResult.
        ApiClient.instance.searchOriginal(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<CategoryGroupResponse>>() {
                override fun onSuccess(t: BaseResp<CategoryGroupResponse>) {
                    onGetCardMineResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    // Any failure posts an empty string to the error event, so a screen can stop a
                    // loading state.
                    onGetCardMineResultError.postValue("")
                }
            })
    }

    /**
     * 搜索卡面
     */
    fun searchPic(currentPage: String) {
        val params = HashMap<String, String>()
        params["currentPage"] = currentPage
        // Page size is fixed at 50, and only the page number varies between calls.
        params["limit"] = "50"
        ApiClient.instance.searchPic(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<ProductPic>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<ProductPic>>) {
                    onGetImagesResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 删除卡面
     */
    fun removePic(request: RemovePicRequest) {
        // The request object is sent as given, with no session id added here.
        ApiClient.instance.removePic(request).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // Success is signalled with an empty string. The caller must remember which
                    // picture it asked to remove.
                    onRemovePicResult.postValue("")
                }

                override fun onError(ex: ApiException) {}
            })
    }

    /**
     * 开发品单卡
     */
    fun singleExecute(request: SingleExecuteParams) {
        // Sends the request object unchanged and reports success on onReleaseResult.
        ApiClient.instance.singleExecute(request).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onReleaseResult.postValue("")
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Takes the same SingleExecuteParams as singleExecute but calls the updateReport endpoint and
     * reports on its own event.
     */
    fun updateReport(request: SingleExecuteParams) {
        ApiClient.instance.updateReport(request).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // Posts an empty string on success. A failure is not reported.
                    onUpdateReportResult.postValue("")
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 删除报告
     */
    fun deleteReport(goodsId: String?) {
        val params = HashMap<String, String>()
        // Uses the same optional goodsId rule as searchReport.
        if (!goodsId.isNullOrEmpty()) {
            params["goodsId"] = goodsId
        }
        ApiClient.instance.deleteReport(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // Echoes the goodsId that was asked for, which may be null or empty, so the
                    // observer can drop that report.
                    onDeleteReportResult.postValue(goodsId)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 直接生成
     */
    fun createMulti(params: CreateProductParams) {
        // Only goodsId and the session id are read from the full params object, and the rest of it
        // is not sent.
        val param = HashMap<String, String>()
        param["goodsId"] = params.goodsId.toString()
        param["sessionId"] = MySharedPreferences.sessionId
        ApiClient.instance.createMulti(BeanToMapConverter.convert(param)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // On success the caller's own params object is posted back, so the observer
                    // gets the product it asked to generate.
                    onCreateMultiResult.postValue(params)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 锁定报告
     */
    fun lockReport(goodsId: String?, serialItemId: String, serialItemName: String) {
        val params = HashMap<String, String>()
        if (!goodsId.isNullOrEmpty()) {
            params["goodsId"] = goodsId
        }
        // serialItemId and serialItemName are always sent, and goodsId only when present.
        params["serialItemId"] = serialItemId
        params["serialItemName"] = serialItemName
        ApiClient.instance.lockReport(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // Posts the locked serialItemId so the observer can mark that single item.
                    onLockResult.postValue(serialItemId)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 解锁报告
     */
    fun unlockReport(goodsId: String?, serialItemId: String, serialItemName: String) {
        val params = HashMap<String, String>()
        if (!goodsId.isNullOrEmpty()) {
            // Mirrors lockReport: same parameters and same optional goodsId, but calls the unlock
            // endpoint.
            params["goodsId"] = goodsId
        }
        params["serialItemId"] = serialItemId
        params["serialItemName"] = serialItemName
        ApiClient.instance.unlockReport(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // Echoes the serialItemId, as lockReport does, on the separate onUnLockResult
                    // event.
                    onUnLockResult.postValue(serialItemId)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 寻款报告升级
     */
    fun syncReport(params: SyncReportParams) {
        // Sends the params object as given and posts the returned list of SyncReport on success.
        ApiClient.instance.syncReport(params).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ApiCallback<BaseResp<List<SyncReport>>>() {
                override fun onSuccess(t: BaseResp<List<SyncReport>>) {
                    onSyncReportResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 预览衍生品
     */
    fun queryPreViewReport(goodsId: String) {
        val params = HashMap<String, String>()
        // Asks for preview results of one goods item. The list posted may be null if the response
        // has no data.
        params["goodsId"] = goodsId
        ApiClient.instance.queryPreViewReport(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<PreViewReportResponse>>>() {
                override fun onSuccess(t: BaseResp<List<PreViewReportResponse>>) {
                    onPreviewReportResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 预览发布
     */
    fun multiRelease(goodsId: String) {
        val params = HashMap<String, String>()
        params["goodsId"] = goodsId
        // Success carries no data; observers only get the empty-string signal on onMultiRelease.
        ApiClient.instance.multiRelease(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onMultiRelease.postValue("")
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 预览生成
     */
    fun preCreate(params: PreviewCreateParams) {
        // The params object is sent directly, and success is reported with an empty string.
        ApiClient.instance.preCreate(params).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onPreviewCreate.postValue("")
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 保存印章
     */
    fun saveByCorp(url: String, name: String) {
        val params = HashMap<String, String>()
        // bizType "5" and resType "1" are fixed for this save, and only the address and name come
        // from the caller.
        params["bizType"] = "5"
        params["addr"] = url
        params["name"] = name
        params["resType"] = "1"
        // This call uses observeOn, so its callback runs on the Android main thread, and postValue
        // still delivers the event.
        ApiClient.instance.saveByCorp(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onSaveByCorpResult.postValue("")
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 确认开展活动
     */
    fun checkStartShow(
        programId: String?,
        goodsId: String?,
        callback: (CheckStartShowBean?) -> Unit,
        onError: (ApiException?) -> Unit
    ) {
        // programId and goodsId go into the map even when null. How such entries are sent is
        // decided by BeanToMapConverter.
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        params["programId"] = programId
        params["goodsId"] = goodsId
        // observeOn makes the success callback run on the main thread, so the caller's lambda can
        // touch views directly.
        ApiClient.instance.checkStartShow(BeanToMapConverter.convert(params)).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<CheckStartShowBean>>() {
                override fun onSuccess(t: BaseResp<CheckStartShowBean>) {
                    // The caller's lambda receives the data, which can be null when the response
                    // body has none.
                    callback(t.data)
                }

                override fun onError(ex: ApiException) {
                    onError(ex)
                }
            })
    }

    /**
     * Searches serial tags for a goods item and reshapes them into a CategoryGroupResponse.
     * Screens observing onGetCardMineResult can then show them the same way as singleCardMineList
     * results.
     */
    fun searchSpecial(serialGroupId: String, keyWord: String, currentPage: Int, goodsId: String?) {
        val params = HashMap<String, String?>()
        params["currentPage"] = "$currentPage"
        params["serialGroupId"] = serialGroupId
        params["goodsId"] = goodsId
        // isShow is always "1", and the keyword is sent under serialName only when non-empty.
        params["isShow"] = "1"
        if (keyWord.isNotEmpty()) params["serialName"] = keyWord
        ApiClient.instance.searchSpecialByGoodsId(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<PageResponse<SerialTag>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<SerialTag>>) {
                    val group = CategoryGroupResponse()
                    val categoryGroups = mutableListOf<CategoryGroup>()
                    // When data is null nothing is posted at all, neither a result nor an error.
                    t.data?.let {
                        for (item in it.records) {
                            val modelData = CategoryGroup()
                            // Only the name and item id are copied, and serialName becomes
                            // memberCnName. For example, records [tagA, tagB] become two
                            // CategoryGroup entries in the same order.
                            modelData.memberCnName = item.serialName
                            modelData.serialItemId = item.serialItemId
                            categoryGroups.add(modelData)
                        }
                        group.records = categoryGroups
                        // Paging fields are copied from the source page, so the observer can page
                        // through these results as it does for singleCardMineList.
                        group.limit = it.limit
                        group.totalCount = it.totalCount
                        group.offset = it.offset
                        onGetCardMineResult.postValue(group)
                    }
                }

                override fun onError(ex: ApiException) {
                    onGetCardMineResultError.postValue("")
                }
            })
    }

    /**
     * 保存草稿
     */
    fun createDraft(content: String, businessId: String?) {
        // The map goes straight to ApiClient without BeanToMapConverter, unlike most methods
        // above.
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        params["content"] = content
        // Draft type "2" and businessId identify the draft. queryDraft must send the same pair to
        // read it back.
        params["draftBusinessType"] = "2"
        params["businessId"] = businessId
        ApiClient.instance.createDraft(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // Success is signalled with an empty string. The saved content is not echoed
                    // back.
                    onCreateDraft.postValue("")
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 查询草稿
     */
    fun queryDraft(businessId: String?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        // Uses the same draft type "2" as createDraft, so it looks up the draft saved under that
        // businessId.
        params["draftBusinessType"] = "2"
        params["businessId"] = businessId
        ApiClient.instance.queryDraft(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<DraftResBean>>() {
                override fun onSuccess(t: BaseResp<DraftResBean>) {
                    onQueryDraftResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }


    /**
     * 查询报告列表
     */
    fun reportQueryList(goodsId: String?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        // goodsId is sent even when null, and the map is passed directly to ApiClient.
        params["goodsId"] = goodsId
        ApiClient.instance.reportQueryList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<CategoryGroup>>>() {
                override fun onSuccess(t: BaseResp<List<CategoryGroup>>) {
                    // Posts the list of CategoryGroup entries, which may be null when the response
                    // has no data.
                    reportQueryListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 查询福盒列表
     */
    fun reportQueryFortuneBoxList(goodsId: String?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        // Same parameters as reportQueryList but a different endpoint, and results go to the
        // fortune box event.
        params["goodsId"] = goodsId
        ApiClient.instance.reportQueryFortuneBoxList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<CategoryGroup>>>() {
                override fun onSuccess(t: BaseResp<List<CategoryGroup>>) {
                    reportQueryFortuneBoxListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 查询本地录制配置
     */
    fun queryLocalRecordConfig() {
        val params = HashMap<String, String?>()
        // Only the session id is sent, so the server decides which config entries apply.
        params["sessionId"] = MySharedPreferences.sessionId
        ApiClient.instance.queryLocalRecordConfig(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<QueryLocalRecordConfigBean>>>() {
                override fun onSuccess(t: BaseResp<List<QueryLocalRecordConfigBean>>) {
                    // Posts the config list, which may be null. A failure posts nothing.
                    queryLocalRecordConfigResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 查询本地录制开关
     */
    fun queryLocalRecordStatus() {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        // The Boolean posted may be null when the response carries no data.
        ApiClient.instance.queryLocalRecordStatus(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Boolean>>() {
                override fun onSuccess(t: BaseResp<Boolean>) {
                    queryLocalRecordStatusResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }


    /**
     * 更新本地录制开关
     */
    fun updateLocalRecordStatus(localRecordStatus: Int) {
        val params = HashMap<String, String?>()
        params["sessionId"] = MySharedPreferences.sessionId
        // The status is sent as its decimal string; for example, 1 becomes "1".
        params["localRecordStatus"] = localRecordStatus.toString()
        ApiClient.instance.updateLocalRecordStatus(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>(){
                // Neither outcome is reported, so callers learn the new state only by calling
                // queryLocalRecordStatus again.
                override fun onSuccess(t: BaseResp<Any>) {

                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * 服务器时间
     */
    fun serverTime(callBack: (timestate: Long) -> Unit) {
        // Uses a plain RxJava Observer rather than ApiCallback because the endpoint emits a bare
        // Long, not a BaseResp wrapper.
        ApiClient.instance.serverTime().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Long) {
                    // Invoked on the main thread for each Long the endpoint emits.
                    callBack(t)
                }

                // Errors reach no one, so on failure callBack is never invoked and the caller gets
                // no signal.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
}
