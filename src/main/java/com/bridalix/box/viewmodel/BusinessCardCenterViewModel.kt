/*
 * Sends the business-card center's network requests and publishes each reply to an observable
 * event field. Each public method builds a parameter map or request object, often adding the
 * session id from MySharedPreferences. It passes that to an ApiClient endpoint, converted by
 * BeanToMapConverter or as is, and subscribes with an ApiCallback. On success it posts the
 * response data, its records list, or an empty-string marker with postValue, which can publish
 * from whatever thread the callback runs on. Callers observe the fields and then trigger the
 * methods; only getGoodsList, createProduct and batchCopy react to failures, so every other failed
 * call posts nothing.
 */
package com.bridalix.box.viewmodel

import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.BoxConfig
import com.bridalix.box.bean.Category
import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.bean.CheckRecommendBean
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.bean.CorpCommend
import com.bridalix.box.bean.FreeQuotaBean
import com.bridalix.box.bean.Goods
import com.bridalix.box.bean.Material
import com.bridalix.box.bean.Menu
import com.bridalix.box.bean.SerialGroup
import com.bridalix.box.bean.SerialTag
import com.bridalix.box.bean.SerialTemplate
import com.bridalix.box.bean.Series
import com.bridalix.box.bean.ShipmentReminderBean
import com.bridalix.box.bean.SpecDto
import com.bridalix.box.request.BatchCopyRequest
import com.bridalix.box.request.BatchRecycleParam
import com.bridalix.box.request.BatchRequest
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.request.GroupCategoryParams
import com.bridalix.box.request.Item
import com.bridalix.box.request.PageResponse
import com.bridalix.box.request.SearchCorpParams
import com.bridalix.box.request.SelectRecommendParam
import com.bridalix.box.request.SurpriseParams
import com.bridalix.box.request.TemplateParams
import com.bridalix.box.response.AddressResponse
import com.bridalix.box.response.BlockTypeResponse
import com.bridalix.box.response.CategoryGroupResponse
import com.bridalix.box.response.CorpCommendResponse
import com.bridalix.box.response.GoodsResponse
import com.bridalix.box.response.MaterialPriceResponse
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.response.QueryStatusResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.DictionaryConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.widget.expanend.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

/**
 * The class keeps no fields other than these events. onGetCategoryGroupResult is fed by both
 * getCategoryGroupList and getSearchCardList, and onSaveTemplateResult by both templateSave and
 * queryCorpCount, so an observer of either field cannot tell which request produced a value.
 */
class BusinessCardCenterViewModel : BaseViewModel() {
    /**
     * Receives the menu list from getMenusBySession; the value can be null when the response
     * carries no data, since data is nullable on BaseResp.
     */
    val onMenuGetResult = SingleLiveEvent<List<Menu>>()
    /**
     * Receives the combined dictionary reply for the five item keys requested together in
     * getBatchByItemDefine.
     */
    val onBlockTypeResult = SingleLiveEvent<BlockTypeResponse>()

    /**
     * Holds only the records of the first page of up to 100 items from getGoodsList, not the
     * paging wrapper.
     */
    val onGetGoodsListResult = SingleLiveEvent<List<Goods>>()
    /**
     * Its value is always an empty string; only the emission itself matters, marking that
     * getGoodsList failed.
     */
    val onGetGoodsError = SingleLiveEvent<String>()
    /**
     * Filled by getCategoryList with the category list for one block type.
     */
    val onGetCategoryResult = SingleLiveEvent<List<Category>>()
    /**
     * Written by getCategoryGroupList and by getSearchCardList, which hit the same endpoint with
     * different filters, so the last reply to arrive wins.
     */
    val onGetCategoryGroupResult = SingleLiveEvent<CategoryGroupResponse>()
    /**
     * Receives one page of up to 10 results from searchOriginal, including the paging fields.
     */
    val onSearchOriginalResult = SingleLiveEvent<CategoryGroupResponse>()

    //搜索原始卡队品牌联动球员
    val onGetSeriesResult = SingleLiveEvent<List<Series>>()

    //搜索原始卡队品牌联动球员
    val onGetSeriesDetailResult = SingleLiveEvent<Series>()

    //搜索联动卡队品牌联动球员
    val onGetSeriesNameResult = SingleLiveEvent<List<Series>>()

    //获取OssToken
    val onGetTokenResult = SingleLiveEvent<OssTokenResponse>()
    /**
     * Carries an empty string on success of createProduct; the created item itself is not passed
     * on.
     */
    val onCreateProductResult = SingleLiveEvent<String>()
    /**
     * Carries an empty string when createProduct fails, emitted after the error message has
     * already been shown as a toast.
     */
    val onCreateProductErrorResult = SingleLiveEvent<String>()

    /**
     * Receives only the records list from searchCardMineList, dropping the paging totals.
     */
    val onSerialGroupResult = SingleLiveEvent<List<SerialGroup>>()

    //获取主题模版
    val onSerialTemplateResult = SingleLiveEvent<PageResponse<SerialTemplate>>()

    //获取主题标签
    val onSerialTagResult = SingleLiveEvent<List<SerialTag>>()

    //确认保存主题
    val onSaveTemplateResult = SingleLiveEvent<String>()

    //获取种类的数量
    val onQueryStatusResult = SingleLiveEvent<QueryStatusResponse>()

    //批量复制
    val onBatchCopyResult = SingleLiveEvent<Any>()

    //发布上架 - 选择模版 - 素材订单
    val onGetMaterialList = SingleLiveEvent<List<Material>>()

    /**
     * Fed by searchCorpPager, whose filters come entirely from the caller's SearchCorpParams.
     */
    val onQueryGoodsResult = SingleLiveEvent<PageResponse<CreateProductParams>>()

    //查询推荐组
    val onQueryRecommendResult = SingleLiveEvent<PageResponse<CorpCommend>>()

    //查询推荐组商品
    val onQueryRecommendGoodsResult = SingleLiveEvent<CorpCommendResponse>()

    /**
     * Fed by searchSelectRecommendGoods; it has the same type as onQueryGoodsResult but is filled
     * by a different endpoint.
     */
    val onQuerySelectGoodsResult = SingleLiveEvent<PageResponse<CreateProductParams>>()

    //修改推荐组商品
    val onUpdateGoodsResult = SingleLiveEvent<Any>()

    /**
     * Receives the first page of up to 50 collectibles from searchCollectible.
     */
    val onSearchCollectibleResult = SingleLiveEvent<CommonGoods>()

    /**
     * Receives the full detail of one item from searchCorpGoodsDetail, typed with the same class
     * used to create products.
     */
    val onSearchGoodsDetailResult = SingleLiveEvent<CreateProductParams>()

    //商品上架成功
    val onGoodsUpdateListingResult = SingleLiveEvent<String>()

    //用户常用地址
    val onGetAddressResult = SingleLiveEvent<AddressResponse>()

    //素材发布 计算价格
    val onMaterialPriceResult = SingleLiveEvent<MaterialPriceResponse>()

    /**
     * Filled by searchFreeQuota, which sends an empty parameter map.
     */
    val onFreeQuotaResult = SingleLiveEvent<FreeQuotaBean>()

    //查询是否有推荐位
    val onCheckRecommendResult = SingleLiveEvent<List<CheckRecommendBean>>()

    //分批回收
    val onRecycleBatchResult = SingleLiveEvent<Any>()

    //发货提醒
    val shipmentReminderResult = SingleLiveEvent<ShipmentReminderBean>()

    //打开列表
    val onOpenListResult = SingleLiveEvent<List<BoxConfig>>()

    //查询现有小卡
    val onGetCardMineResult = SingleLiveEvent<CategoryGroupResponse>()

    /**
     * Asks for a storage upload token for one file. pictureType, name and resType go into the
     * request, and showFlag is always sent as "0".
     */
    fun getOssToken(pictureType: String, name: String,resType:String) {
        val signMap = HashMap<String, String>()
        signMap["objectStorageBusinessType"] = pictureType
        signMap["filename"] = name
        signMap["resType"] = resType
        signMap["showFlag"] = "0"
        // The HashMap is run through BeanToMapConverter before the call, the same path most
        // methods here use; searchUserAddress and checkRecommend pass their maps directly instead.
        ApiClient.instance.ossCorpToken(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<OssTokenResponse>>() {
                    override fun onSuccess(t: BaseResp<OssTokenResponse>) {
                        // The requested pictureType is written onto the reply before posting, so a
                        // listener that has several token requests in flight can match each token
                        // to the kind of picture it was asked for. If data is null, nothing is
                        // written and null is posted.
                        t.data?.pictureType = pictureType
                        onGetTokenResult.postValue(t.data)
                    }

                    // A failed token request posts nothing, so a caller waiting on
                    // onGetTokenResult gets no event.
                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Loads the menus with a fixed platformType and no other parameter, and posts the raw list.
     */
    fun getMenusBySession() {
        val signMap = HashMap<String, String>()
        signMap["platformType"] = "7"
        ApiClient.instance.getMenusBySession(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<List<Menu>>>() {
                    override fun onSuccess(t: BaseResp<List<Menu>>) {
                        onMenuGetResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }
    /**
     * Fetches several dictionaries in one call: five Items are built, each pairing a dictionary
     * key with language "ZH", and sent together with the current session id.
     */
    fun getBatchByItemDefine() {
        val request = BatchRequest()
        val identifiers = ArrayList<Item>()

        // Each Item carries its own lang, so changing the language means changing all five blocks.
        val blockArray = Item().apply {
            this.itemKey = DictionaryConstant.XK_BLOCK_TYPE
            this.lang = "ZH"
        }
        val pickTypeArray = Item().apply {
            this.itemKey = DictionaryConstant.XK_PICK_TEAM_TYPE
            this.lang = "ZH"
        }
        val nPickTypeArray = Item().apply {
            this.itemKey = DictionaryConstant.XK_NON_PICK_TEAM
            this.lang = "ZH"
        }
        val teamArray = Item().apply {
            this.itemKey = DictionaryConstant.XK_PICK_TEAM
            this.lang = "ZH"
        }
        val seriesNameArray = Item().apply {
            this.itemKey = DictionaryConstant.XK_SERIES_NAME
            this.lang = "ZH"
        }
        // The identifiers are added in a fixed order; the reply is read as one BlockTypeResponse,
        // so adding a key here needs a matching field in that response type.
        identifiers.add(blockArray)
        identifiers.add(pickTypeArray)
        identifiers.add(nPickTypeArray)
        identifiers.add(teamArray)
        identifiers.add(seriesNameArray)

        // The session id is read at call time, so a call made before login sends whatever
        // MySharedPreferences holds then.
        request.sessionId = MySharedPreferences.getSessionId()
        request.identifiers = identifiers

        ApiClient.instance.getBatchByItemDefine(request)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<BlockTypeResponse>>() {
                    override fun onSuccess(t: BaseResp<BlockTypeResponse>) {
                        onBlockTypeResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Requests the collect list for one block type, capped at 100 entries with no page parameter,
     * so entries beyond the first 100 are never fetched.
     */
    fun getGoodsList(blockType: String) {
        val signMap = HashMap<String, String>()
        signMap["limit"] = "100"
        signMap["blockType"] = blockType
        ApiClient.instance.getCollectList(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<GoodsResponse>>() {
                    override fun onSuccess(t: BaseResp<GoodsResponse>) {
                        // Only the records list is posted; if data is null, the safe call posts
                        // null instead of throwing.
                        onGetGoodsListResult.postValue(t.data?.records)
                    }

                    override fun onError(ex: ApiException) {
                        // This failure path posts an empty string to the separate error event
                        // instead of leaving the caller waiting.
                        onGetGoodsError.postValue("")
                    }

                })
    }

    /**
     * blockType arrives as an Int and is sent as its decimal string, for example 3 becomes "3",
     * together with a fixed groupType of "1".
     */
    fun getCategoryList(blockType: Int) {
        val signMap = HashMap<String, String>()
        signMap["groupType"] = "1"
        signMap["blockType"] = blockType.toString()
        ApiClient.instance.getCategoryList(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<List<Category>>>() {
                    override fun onSuccess(t: BaseResp<List<Category>>) {
                        onGetCategoryResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Loads category groups under one serial group category with limit 1000, status 0 and
     * groupType 1.
     */
    fun getCategoryGroupList(blockType: Int, serialGroupCategoryIds: String) {
        val params = GroupCategoryParams()
        params.groupType = 1
        params.blockType = blockType.toString()
        params.limit = 1000
        params.status = 0
        params.sessionId = MySharedPreferences.getSessionId()
        // The single id is wrapped in a one-element list because the params field is a list. For
        // example, "88" becomes ["88"]; an empty string is still sent as [""].
        val mutableListOf = mutableListOf<String>()
        mutableListOf.add(serialGroupCategoryIds)
        params.serialGroupCategoryIds = mutableListOf
        ApiClient.instance.getCategoryGroupList(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<CategoryGroupResponse>>() {
                    override fun onSuccess(t: BaseResp<CategoryGroupResponse>) {
                        onGetCategoryGroupResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Pages through originals inside one serial group, 10 per page. For example, page 2, keyword
     * "" and isLimit true send limit=10, onlyLimitEdition=1, currentPage=2 and serialGroupId, with
     * no keyword key at all.
     */
    fun searchOriginal(
            page: Int,
            serialGroupId: String,
            keyword: String,
            isLimit: Boolean,
    ) {
        val signMap = HashMap<String, String>()
        signMap["limit"] = "10"
        // An empty keyword is left out of the map rather than sent as an empty value.
        if (keyword.length > 0)
            signMap["keyword"] = keyword
        // When isLimit is false, the onlyLimitEdition key is omitted entirely, not sent as "0".
        if (isLimit)
            signMap["onlyLimitEdition"] = "1"
        signMap["currentPage"] = page.toString()
        signMap["serialGroupId"] = serialGroupId
        ApiClient.instance.searchOriginal(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<CategoryGroupResponse>>() {
                    override fun onSuccess(t: BaseResp<CategoryGroupResponse>) {
                        onSearchOriginalResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Looks up the series for one category inside a serial group with bizType "5", but keeps just
     * one result.
     */
    fun searchOriginalTeam(
            seriesCategoryId: String,
            serialGroupId: String,
    ) {
        val signMap = HashMap<String, String>()
        signMap["seriesCategoryId"] = seriesCategoryId
        signMap["serialGroupId"] = serialGroupId
        signMap["bizType"] = "5"
        ApiClient.instance.searchOriginalTeam(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<List<Series>>>() {
                    override fun onSuccess(t: BaseResp<List<Series>>) {
                        // firstOrNull posts the first series, or null when the list is empty or
                        // data is null; any further series in the reply are discarded.
                        onGetSeriesDetailResult.postValue(t.data?.firstOrNull())
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Loads the full series tree with bizType "5" and posts the list unchanged.
     */
    fun getSeriesTree() {
        val signMap = HashMap<String, String>()
        signMap["bizType"] = "5"
        ApiClient.instance.getSeriesTree(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<List<Series>>>() {
                    override fun onSuccess(t: BaseResp<List<Series>>) {
                        onGetSeriesResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Same parameters as getSeriesTree but a different endpoint, and it posts to a separate event
     * so the two lists never overwrite each other.
     */
    fun getSeriesTreeName() {
        val signMap = HashMap<String, String>()
        signMap["bizType"] = "5"
        ApiClient.instance.getSeriesTreeName(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<List<Series>>>() {
                    override fun onSuccess(t: BaseResp<List<Series>>) {
                        onGetSeriesNameResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Submits a new product from the caller's filled CreateProductParams. Success and failure go
     * to two separate events, each carrying only an empty string.
     */
    fun createProduct(params: CreateProductParams) {
        ApiClient.instance.createProduct(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<Any>>() {
                    override fun onSuccess(t: BaseResp<Any>) {
                        onCreateProductResult.postValue("")
                    }

                    override fun onError(ex: ApiException) {
                        // toString on the message yields "null" when the exception has no message,
                        // so the toast always shows some text.
                        toast(ex.message.toString())
                        onCreateProductErrorResult.postValue("")
                    }

                })
    }

    /**
     * Lists the user's own card groups with groupType "2", unlike the category queries above,
     * which send 1. The list is limited to 100 with status "0", and only the records are posted.
     */
    fun searchCardMineList(blockType: String) {
        val signMap = HashMap<String, String>()
        signMap["limit"] = "100"
        signMap["groupType"] = "2"
        signMap["blockType"] = blockType
        signMap["status"] = "0"
        ApiClient.instance.searchCardMineList(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<SerialGroup>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<SerialGroup>>) {
                        onSerialGroupResult.postValue(t.data?.records)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Loads up to 100 templates for a serial group.
     */
    fun searchSpecialDetail(serialGroupId: String) {
        // An empty id returns before any request, so no event fires and the caller keeps its
        // previous data.
        if (serialGroupId.isEmpty()) {
            return
        }
        val signMap = HashMap<String, String>()
        signMap["serialGroupId"] = serialGroupId
        signMap["limit"] = "100"
        ApiClient.instance.searchSpecialDetail(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<SerialTemplate>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<SerialTemplate>>) {
                        onSerialTemplateResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Loads the first page of up to 100 serial tags for a serial group, optionally tied to a goods
     * id.
     */
    fun searchSpecial(serialGroupId: String, goodsId: String?, isShow: String) {
        // The map allows null values because goodsId is nullable; goodsId is put into the map even
        // when it is null, and how a null is sent is left to BeanToMapConverter.
        val signMap = HashMap<String, String?>()
        signMap["currentPage"] = "1"
        signMap["limit"] = "100"
        // isShow is added only when non-empty, so passing "" means no show filter is applied.
        if (isShow.length > 0)
            signMap["isShow"] = isShow
        signMap["goodsId"] = goodsId
        signMap["serialGroupId"] = serialGroupId
        ApiClient.instance.searchSpecial(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<SerialTag>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<SerialTag>>) {
                        onSerialTagResult.postValue(t.data?.records)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Saves a template; success posts an empty string to onSaveTemplateResult, and failure posts
     * nothing.
     */
    fun templateSave(params: TemplateParams) {
        ApiClient.instance.templateSave(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<Any>>() {
                    override fun onSuccess(t: BaseResp<Any>) {
                        onSaveTemplateResult.postValue("")
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Fetches the status counts for one product type and posts the reply unchanged.
     */
    fun queryStatusCount(productType: String) {
        val signMap = HashMap<String, String>()
        signMap["productType"] = productType
        ApiClient.instance.queryStatusCount(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<QueryStatusResponse>>() {
                    override fun onSuccess(t: BaseResp<QueryStatusResponse>) {
                        onQueryStatusResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Sends an empty parameter map to the corp count endpoint.
     */
    fun queryCorpCount() {
        val signMap = HashMap<String, String>()
        ApiClient.instance.queryCorpCount(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<Any>>() {
                    override fun onSuccess(t: BaseResp<Any>) {
                        // Success is reported on onSaveTemplateResult with an empty string, the
                        // same event templateSave uses, so the count in the reply is never passed
                        // on.
                        onSaveTemplateResult.postValue("")
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Puts one item on sale by sending listingStatus "1" for its goods id.
     */
    fun updateListing(goodsId: String) {
        // An empty id skips the request, and no event is posted.
        if (goodsId.isEmpty()) {
            return
        }
        val signMap = HashMap<String, String>()
        signMap["goodsId"] = goodsId
        signMap["listingStatus"] = "1"
        ApiClient.instance.updateListing(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<Any>>() {
                    override fun onSuccess(t: BaseResp<Any>) {
                        // The goods id itself is posted back, so a list screen can find which row
                        // changed without holding extra state.
                        onGoodsUpdateListingResult.postValue(goodsId)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Copies goods in bulk as described by the caller's request. Success posts an empty string;
     * failure only shows a toast and posts no event.
     */
    fun batchCopy(request: BatchCopyRequest) {
        ApiClient.instance.batchCopy(request)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<Any>>() {
                    override fun onSuccess(t: BaseResp<Any>) {
                        onBatchCopyResult.postValue("")
                    }

                    override fun onError(ex: ApiException) {
                        toast(ex.message.toString())
                    }

                })
    }

    /**
     * Passes the caller's search params through unchanged and posts the whole page, paging fields
     * included.
     */
    fun searchCorpPager(params: SearchCorpParams) {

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
     * Pages through materials 10 at a time, newest first by createTime, with listingStatus and
     * showStatus both fixed to "1".
     */
    fun searchMaterialList(currentPage: Int) {
        val signMap = HashMap<String, String>()
        signMap["limit"] = "10"
        signMap["currentPage"] = currentPage.toString()
        signMap["order"] = "DESC"
        signMap["sort"] = "createTime"
        signMap["listingStatus"] = "1"
        signMap["showStatus"] = "1"
        ApiClient.instance.searchMaterialList(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<Material>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<Material>>) {
                        // Only the records list is posted, so the caller must track the current
                        // page itself to know when to stop paging.
                        onGetMaterialList.postValue(t.data?.records)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Requests the free quota with an empty map and posts the reply.
     */
    fun searchFreeQuota() {
        val signMap = HashMap<String, String>()
        ApiClient.instance.searchFreeQuota(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<FreeQuotaBean>>() {
                    override fun onSuccess(t: BaseResp<FreeQuotaBean>) {
                        onFreeQuotaResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Searches card groups by name through the same endpoint as getCategoryGroupList. Here
     * blockType is already a String and no serialGroupCategoryIds are set.
     */
    fun getSearchCardList(blockType: String, keyWord: String) {
        val params = GroupCategoryParams()
        params.groupType = 1
        params.blockType = blockType
        // The keyword goes into the name field as given, including an empty string.
        params.name = keyWord
        params.limit = 1000
        params.status = 0
        params.sessionId = MySharedPreferences.getSessionId()
        ApiClient.instance.getCategoryGroupList(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<CategoryGroupResponse>>() {
                    override fun onSuccess(t: BaseResp<CategoryGroupResponse>) {
                        // This posts to onGetCategoryGroupResult as well, so a search reply
                        // replaces any group list already shown by the same observer.
                        onGetCategoryGroupResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Pages through recommendation groups, 10 per page. All four Int arguments are sent as decimal
     * strings, for example page 1 becomes "1".
     */
    fun searchCorpRecommend(
            page: Int,
            blockType: Int,
            corpRecommendType: Int,
            groupType: Int) {
        val signMap = HashMap<String, String>()
        signMap["currentPage"] = page.toString()
        signMap["blockType"] = blockType.toString()
        signMap["corpRecommendType"] = corpRecommendType.toString()
        signMap["groupType"] = groupType.toString()
        signMap["limit"] = "10"
        ApiClient.instance.searchCorpRecommend(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<CorpCommend>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<CorpCommend>>) {
                        onQueryRecommendResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Loads the goods of one recommendation group, sent as corpRecommendId, and posts the reply
     * unchanged.
     */
    fun searchCorpRecommendGoods(recommendId: String) {
        val signMap = HashMap<String, String>()
        signMap["corpRecommendId"] = recommendId
        ApiClient.instance.searchCorpRecommendGoods(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<CorpCommendResponse>>() {
                    override fun onSuccess(t: BaseResp<CorpCommendResponse>) {
                        onQueryRecommendGoodsResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Searches goods that can be added to a recommendation group. It fixes the sort to goodsId
     * descending, listingStatus 1 and auditStatus 2, and filters by productType and goods name.
     */
    fun searchSelectRecommendGoods(
            page: Int,
            keyword: String,
            blockType: Int,
            productType: Int,
            notInGoodsId: String,
    ) {
        val param = SelectRecommendParam()
        param.sessionId = MySharedPreferences.getSessionId()
        param.currentPage = page
        param.order = "DESC"
        param.sort = "goodsId"
        param.listingStatus = 1
        param.auditStatus = 2
        param.productType = productType
        param.goodsName = keyword

        //已添加的id筛选掉
        if (notInGoodsId.isNotEmpty())
            // The ids are split on commas with no trimming, for example "12,34" becomes
            // ["12","34"]. The non-empty check matters because splitting "" would give [""], an
            // exclusion list holding one empty id.
            param.notInGoodsIdList = notInGoodsId.split(",")

        ApiClient.instance.searchSelectCorpPager(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<CreateProductParams>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<CreateProductParams>>) {
                        onQuerySelectGoodsResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Replaces or sets the goods of a recommendation group. selectId is sent as one goodsIds
     * string, so the caller must pass it already joined.
     */
    fun updateRecommendGoods(selectId: String, corpRecommendId: String) {
        val signMap = HashMap<String, String>()
        signMap["corpRecommendId"] = corpRecommendId
        signMap["goodsIds"] = selectId
        ApiClient.instance.updateRecommendGoods(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<Any>>() {
                    override fun onSuccess(t: BaseResp<Any>) {
                        onUpdateGoodsResult.postValue("")
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Fetches only the first page of up to 50 collectibles for a block type.
     */
    fun searchCollectible(blockType: Int) {
        val signMap = HashMap<String, String>()
        signMap["blockType"] = blockType.toString()
        signMap["currentPage"] = "1"
        signMap["limit"] = "50"
        ApiClient.instance.searchCollectible(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<CommonGoods>>() {
                    override fun onSuccess(t: BaseResp<CommonGoods>) {
                        onSearchCollectibleResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Fetches one item's detail by goods id. observeOn moves the callback to the main thread, and
     * postValue still works from there.
     */
    fun searchCorpGoodsDetail(goodsId: String) {
        val signMap = HashMap<String, String>()
        signMap["goodsId"] = goodsId
        ApiClient.instance.searchCorpGoodsDetail(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<CreateProductParams>>() {
                    override fun onSuccess(t: BaseResp<CreateProductParams>) {
                        onSearchGoodsDetailResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Loads up to 100 saved addresses. The map is sent without BeanToMapConverter.
     */
    fun searchUserAddress() {
        val requestBody: MutableMap<String, String> = HashMap()
        val sessionId: String = MySharedPreferences.getSessionId()
        // sessionId is added only when non-empty, so a logged-out call sends just the limit.
        if (sessionId.isNotEmpty()) {
            requestBody["sessionId"] = sessionId
        }
        requestBody["limit"] = "100"
        ApiClient.instance.searchUserAddress(requestBody).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<AddressResponse>>() {
                    override fun onSuccess(t: BaseResp<AddressResponse>) {
                        onGetAddressResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Asks the server to price a set of specifications and posts the price reply.
     */
    fun goodsPrice(specList: ArrayList<SpecDto>) {
        val params = SurpriseParams()
        params.sessionId = MySharedPreferences.getSessionId()
        // Each SpecDto adds its specificationId to the request list, in the order given. An empty
        // list still sends a request with no ids.
        for (dto in specList) {
            params.specificationIdList.add(dto.specificationId)
        }
        ApiClient.instance.materialPrice(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<MaterialPriceResponse>>() {
                    override fun onSuccess(t: BaseResp<MaterialPriceResponse>) {
                        onMaterialPriceResult.postValue(t.data)
                    }

                    // A pricing failure posts nothing, so onMaterialPriceResult keeps its last
                    // value.
                    override fun onError(ex: ApiException) {

                    }

                })
    }

    /**
     * Checks the recommendation slots for a block type. The session id is always added, even when
     * empty, and the map is sent without conversion.
     */
    fun checkRecommend(blockType: Int) {
        val signMap = HashMap<String, String>()
        signMap["sessionId"] = MySharedPreferences.getSessionId()
        signMap["blockType"] = blockType.toString()
        ApiClient.instance.checkRecommend(signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<List<CheckRecommendBean>>>() {
                    override fun onSuccess(t: BaseResp<List<CheckRecommendBean>>) {
                        onCheckRecommendResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Recycles items in batches using the caller's param object; success posts an empty string.
     */
    fun recycleBatch(param: BatchRecycleParam) {
        ApiClient.instance.recycleBatch(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<Any>>() {
                    override fun onSuccess(t: BaseResp<Any>) {
                        onRecycleBatchResult.postValue("")
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Fetches the shipment reminder for the current session and posts the reminder object.
     */
    fun shipmentReminder() {
        val signMap = HashMap<String, String>()
        signMap["sessionId"] = MySharedPreferences.getSessionId()
        ApiClient.instance.shipmentReminder(signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<ShipmentReminderBean>>() {
                    override fun onSuccess(t: BaseResp<ShipmentReminderBean>) {
                        shipmentReminderResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Loads the open box configuration list with an empty map. The reply type allows a null list,
     * which is posted as is.
     */
    fun queryListOpen() {
        val signMap = HashMap<String, String>()
        ApiClient.instance.queryListOpen(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<List<BoxConfig>?>>() {
                    override fun onSuccess(t: BaseResp<List<BoxConfig>?>) {
                        onOpenListResult.postValue(t.data)
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }

    /**
     * Pages through the serial tags tied to a goods id, 10 per page, with isShow fixed to "1". The
     * tags are reshaped into a CategoryGroupResponse so views built for card groups can show them.
     */
    fun searchSpecialByGoodsId(
            serialGroupId: String,
            keyWord: String,
            currentPage: Int,
            goodsId: String?,) {
        val signMap = HashMap<String, String?>()
        signMap["currentPage"] = currentPage.toString()
        signMap["serialGroupId"] = serialGroupId
        signMap["goodsId"] = goodsId
        signMap["isShow"] = "1"
        signMap["limit"] = "10"
        // The keyword is sent as serialName only when non-empty; otherwise the whole page is
        // returned unfiltered.
        if (keyWord.isNotEmpty())
            signMap["serialName"] = keyWord

        ApiClient.instance.searchSpecialByGoodsId(BeanToMapConverter.convert(signMap))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiCallback<BaseResp<PageResponse<SerialTag>>>() {
                    override fun onSuccess(t: BaseResp<PageResponse<SerialTag>>) {
                        // Each tag becomes a new CategoryGroup that carries only its name, put in
                        // memberCnName, and its serialItemId. All other CategoryGroup fields stay
                        // at their defaults.
                        val cardMine = CategoryGroupResponse()
                        val list = mutableListOf<CategoryGroup>()
                        t.data?.let {
                            for (serialTemplate in it.records) {
                                val categoryGroup = CategoryGroup()
                                categoryGroup.memberCnName = serialTemplate.serialName
                                categoryGroup.serialItemId = serialTemplate.serialItemId
                                list.add(categoryGroup)
                            }
                            // limit, totalCount and offset are copied from the tag page, so paging
                            // based on these values works the same as for a real card group list.
                            cardMine.records = list
                            cardMine.limit = it.limit
                            cardMine.totalCount = it.totalCount
                            cardMine.offset = it.offset
                            // Posting happens inside the let block, so a reply with null data
                            // posts nothing and leaves onGetCardMineResult unchanged.
                            onGetCardMineResult.postValue(cardMine)
                        }
                    }

                    override fun onError(ex: ApiException) {
                    }

                })
    }
}
