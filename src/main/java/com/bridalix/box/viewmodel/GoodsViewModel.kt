/*
 * Wraps the app's network calls for goods detail, prize picking, order pricing and creation,
 * vouchers, sharing, user info and questionnaires in one ViewModel. Each public method builds a
 * request, usually a string map run through BeanToMapConverter or a request object passed straight
 * in, and subscribes to the matching ApiClient call on the io scheduler. On success it posts the
 * response data, or an empty-string marker, to one SingleLiveEvent field that a screen observes;
 * liveDetail hands its result to a caller lambda instead. Most failures are dropped without
 * posting anything, the three price methods forward the ApiException, and fortuneLock and
 * checkPayable show a toast. The class holds no state besides these event fields, and the only
 * chained calls are getQuestionnaire triggering saveQuestion.
 */
package com.bridalix.box.viewmodel

import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.MyApplication
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.ActiveConfig
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.bean.GoodsRules
import com.bridalix.box.bean.LiveDetailBean
import com.bridalix.box.bean.PickCategoryBean
import com.bridalix.box.bean.QuestionBean
import com.bridalix.box.bean.QuestionConfigBean
import com.bridalix.box.bean.Specification
import com.bridalix.box.bean.SurpriseEntity
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.bean.mall.ShareBean
import com.bridalix.box.bean.mall.TestOrder
import com.bridalix.box.request.CreateOrderParams
import com.bridalix.box.request.EmptyParams
import com.bridalix.box.request.GoodsRulesParams
import com.bridalix.box.request.OrderConfirmRequest
import com.bridalix.box.request.PageResponse
import com.bridalix.box.request.RemainRandomRequest
import com.bridalix.box.request.SurpriseParams
import com.bridalix.box.request.UnLockRequest
import com.bridalix.box.response.AddressResponse
import com.bridalix.box.response.CreateOrderResponse
import com.bridalix.box.response.OrderPriceResponse
import com.bridalix.box.response.UserInfoResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.PhoneUtil
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.widget.expanend.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

/**
 * Screen state holder whose fields are one-shot events; several methods share a field
 * (onOrderPriceResult, onCreateOrderResult, onVoucherResult), so an observer of such a field
 * cannot tell which request produced a given value.
 */
class GoodsViewModel : ViewModel() {
    /**
     * Receives the goods detail from getGoodsDetail, which may be null when the response carries
     * no data.
     */
    val onGetGoodsResult = SingleLiveEvent<GoodsDetail>()

    // 关注成功, 做ui处理
    val onFollowResult = SingleLiveEvent<Any>()
    /**
     * Posted with an empty string once unfollowing succeeds; the value itself carries nothing.
     */
    val onDelFollowResult = SingleLiveEvent<Any>()

    //获取选品页活动
    val onGetActiveListResult = SingleLiveEvent<List<ActiveConfig>>()

    //获取选品页规则
    val onGetGoodsRulesResult = SingleLiveEvent<GoodsRules>()

    //惊喜值
    val onSurpriseResult = SingleLiveEvent<List<SurpriseEntity>>()

    //获取库存列表
    val onQueryPickStockResult = SingleLiveEvent<List<Specification>>()

    //创建订单
    val onCreateOrderResult = SingleLiveEvent<CreateOrderResponse>()

    //创建假的创建订单
    val onCreateTestOrderResult = SingleLiveEvent<String>()

    //获取抽赏品类数量
    val onQueryPickCategory = SingleLiveEvent<ArrayList<PickCategoryBean>>()

    //获取分类列表信息
    val onPickCategory = SingleLiveEvent<ArrayList<Specification>>()

    //获取收货地址
    val onGetAddressResult = SingleLiveEvent<AddressResponse>()

    //获取订单金额信息
    val onOrderPriceResult = SingleLiveEvent<OrderPriceResponse>()
    /**
     * Fed by merchantPrice, fortunePrice and remainRandomPrice on failure, so the observer gets
     * the ApiException instead of a price.
     */
    val onOrderPriceError = SingleLiveEvent<ApiException>()

    //锁定赏品
    val onFortuneLock = SingleLiveEvent<Any>()

    // 解锁赏品
    val onFortuneUnLock = SingleLiveEvent<Any>()

    // 优惠券
    val onVoucherResult = SingleLiveEvent<PageResponse<VoucherBean>>()

    /**
     * Filled only by searchUsable; the store coupon queries post to onVoucherResult instead, so
     * the two lists never overwrite each other.
     */
    val onUseAbleVoucherResult = SingleLiveEvent<PageResponse<VoucherBean>>()

    // 分享返回
    val onShareResult = SingleLiveEvent<ShareBean>()

    /**
     * Receives an empty-string marker when checkPayable succeeds; failures never reach it.
     */
    val onCheckPayResult = SingleLiveEvent<Any>()

    // 获取用户信息
    val onGetUerInfoResult = SingleLiveEvent<UserInfoResponse?>()

    //获取问卷
    val onGetQuestionnaireResult = SingleLiveEvent<PageResponse<QuestionBean>>()

    // 提交问卷结果
    val onSaveQuestionnaireResult = SingleLiveEvent<Any>()

    /**
     * Carries the raw string returned by the saveQuestion request, possibly null.
     */
    val onSaveQuestionResult = SingleLiveEvent<String?>()

    /**
     * 查询商品详情
     */
    fun getGoodsDetail(goodsId: String) {
        // The map holds goodsId as its only entry and is converted by BeanToMapConverter before
        // sending.
        val param = HashMap<String, String>()
        param["goodsId"] = goodsId
        ApiClient.instance.getGoodsDetail(BeanToMapConverter.convert(param))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<GoodsDetail?>>() {
                override fun onSuccess(t: BaseResp<GoodsDetail?>) {
                    // observeOn above puts this on the main thread; t.data may be null and is
                    // posted as it is.
                    onGetGoodsResult.postValue(t.data)
                }

                // Failures are dropped, so the observer receives nothing at all for a failed
                // detail request.
                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 关注商家
     */
    fun followCorp(corpId: String) {
        val params = HashMap<String, String>()
        params["corpInfoId"] = corpId
        ApiClient.instance.followCorp(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // The empty string only signals success; the response body is ignored.
                    onFollowResult.postValue("")
                }

                // A failed follow posts nothing, so the observer cannot tell a failure from a
                // pending request.
                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 取消关注商家
     */
    fun deleteFollowCorp(corpId: String) {
        val params = HashMap<String, String>()
        params["corpInfoId"] = corpId
        ApiClient.instance.deleteFollowCorp(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onDelFollowResult.postValue("")
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 赏品锁定
     */
    fun fortuneLock(params: OrderConfirmRequest) {
        // The OrderConfirmRequest goes to the API as it is, without map conversion.
        ApiClient.instance.fortuneLock(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onFortuneLock.postValue("")
                }

                override fun onError(ex: ApiException) {
                    // Unlike most methods here, a lock failure shows the server's message as a
                    // toast and posts no event.
                    ex.message.toast()
                }
            })
    }

    /**
     * 赏品解锁
     */
    fun fortuneUnLock(params: UnLockRequest) {
        ApiClient.instance.fortuneUnLock(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    onFortuneUnLock.postValue("")
                }

                // Unlock failures stay silent, with neither toast nor event.
                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 获取全部活动
     */
    fun searchAll(goodsId: String) {
        val param = HashMap<String, String>()
        param["goodsId"] = goodsId
        ApiClient.instance.searchAll(BeanToMapConverter.convert(param))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<ActiveConfig>?>>() {
                override fun onSuccess(t: BaseResp<List<ActiveConfig>?>) {
                    onGetActiveListResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 查询商品详情展示的规则
     */
    fun goodsDetailRules() {
        val params = GoodsRulesParams()
        // sessionId is copied in only when the stored one is non-empty; otherwise the params keep
        // whatever GoodsRulesParams holds by default.
        if (MySharedPreferences.sessionId.isNotEmpty()) params.sessionId =
            MySharedPreferences.sessionId
        ApiClient.instance.goodsDetailRules(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<GoodsRules?>>() {
                override fun onSuccess(t: BaseResp<GoodsRules?>) {
                    onGetGoodsRulesResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 查询惊喜值
     */
    fun queryFortune(params: SurpriseParams) {
        // Same rule as goodsDetailRules, but applied to the caller's object, so the caller's
        // SurpriseParams is changed in place before sending.
        if (MySharedPreferences.sessionId.isNotEmpty()) params.sessionId =
            MySharedPreferences.sessionId
        ApiClient.instance.queryFortune(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<SurpriseEntity>?>>() {
                override fun onSuccess(t: BaseResp<List<SurpriseEntity>?>) {
                    onSurpriseResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 查询选品库存列表
     */
    fun queryPickStock(goodsId: String, parentId: String) {
        val param = HashMap<String, String>()
        param["goodsId"] = goodsId
        // Both keys are always sent, even when the caller passes empty strings.
        param["parentId"] = parentId
        ApiClient.instance.queryPickStock(BeanToMapConverter.convert(param))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<List<Specification>?>>() {
                override fun onSuccess(t: BaseResp<List<Specification>?>) {
                    onQueryPickStockResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }


    /**
     * 创建订单（已经拥有）
     */
    fun createFortuneOrder(params: CreateOrderParams) {
        // Both order methods post to onCreateOrderResult, so one observer handles either kind of
        // order.
        ApiClient.instance.createFortuneOrder(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<CreateOrderResponse>>() {
                override fun onSuccess(t: BaseResp<CreateOrderResponse>) {
                    onCreateOrderResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Counterpart of createFortuneOrder that calls the createNoneFortuneOrder endpoint with the
     * same params type; success lands in the same event.
     */
    fun createNoneFortuneOrder(params: CreateOrderParams) {
        ApiClient.instance.createNoneFortuneOrder(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<CreateOrderResponse>>() {
                override fun onSuccess(t: BaseResp<CreateOrderResponse>) {
                    onCreateOrderResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 创建无关店铺假订单
     */
    fun createTestOrder(orderNo: String?) {
        val paramMap = HashMap<String, String>()
        // Appending an empty string means a null orderNo goes out as the text "null" rather than
        // throwing.
        paramMap["orderNo"] = orderNo + ""
        // payType is fixed at "2", and the stored sessionId is sent even when it is empty.
        paramMap["payType"] = "2"
        paramMap["sessionId"] = MySharedPreferences.sessionId
        ApiClient.instance.createTestOrder(BeanToMapConverter.convert(paramMap))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<TestOrder?>>() {
                override fun onSuccess(t: BaseResp<TestOrder?>) {
                    // Only an empty string is posted; the TestOrder body is not passed on.
                    onCreateTestOrderResult.postValue("")
                }

                override fun onError(ex: ApiException) {
                }
            })
    }


    /**
     * 查询抽赏品类数量
     */
    fun queryPickCategory(goodsId: String?) {
        val param = HashMap<String, String>()
        // A null or empty goodsId leaves the key out entirely, so the request may go out with an
        // empty map.
        if (!goodsId.isNullOrEmpty()) {
            param["goodsId"] = goodsId
        }
        ApiClient.instance.queryPickCategory(BeanToMapConverter.convert(param))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<ArrayList<PickCategoryBean>?>>() {
                override fun onSuccess(t: BaseResp<ArrayList<PickCategoryBean>?>) {
                    onQueryPickCategory.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 获取分类列表配置,包含理论赏品和已有的赏品
     */
    fun pickStock(goodsId: String) {
        val param = HashMap<String, String>()
        param["goodsId"] = goodsId
        // The result goes to onPickCategory, not onQueryPickCategory, even though the two names
        // are close.
        ApiClient.instance.pickStock(BeanToMapConverter.convert(param))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<ArrayList<Specification>?>>() {
                override fun onSuccess(t: BaseResp<ArrayList<Specification>?>) {
                    onPickCategory.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }


    /**
     * 获取地址
     */
    fun searchUserAddress() {
        val param = HashMap<String, String>()

        // Only a limit of 100 is sent, with no page parameter, so this is a single request for the
        // address list.
        param["limit"] = "100"
        ApiClient.instance.searchUserAddress(BeanToMapConverter.convert(param))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<AddressResponse?>>() {
                override fun onSuccess(t: BaseResp<AddressResponse?>) {
                    onGetAddressResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }


    /**
     * 获取订单金额(创建抽赏订单)
     */
    fun merchantPrice(params: OrderConfirmRequest, needCheckVoucher: Boolean? = null) {
        // needCheckVoucher is not sent to the server; it is only attached to the response
        // afterwards.
        ApiClient.instance.merchantPrice(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<OrderPriceResponse?>>() {
                override fun onSuccess(t: BaseResp<OrderPriceResponse?>) {
                    // Stamping the caller's flag onto the response lets the shared
                    // onOrderPriceResult observer read it back with the price it belongs to; when
                    // data is null nothing is stamped and null is posted.
                    t.data?.needCheckVoucher = needCheckVoucher
                    onOrderPriceResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    // Errors are forwarded rather than dropped, so the screen can react to a
                    // failed price request.
                    onOrderPriceError.postValue(ex)
                }
            })
    }

    /**
     * 获取订单金额(创建抽赏订单)
     */
    fun fortunePrice(params: OrderConfirmRequest, needCheckVoucher: Boolean? = null, specList: List<Specification>? = null) {
        // Same flow as merchantPrice, against the fortunePrice endpoint, with the same shared
        // success and error events.
        ApiClient.instance.fortunePrice(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<OrderPriceResponse?>>() {
                override fun onSuccess(t: BaseResp<OrderPriceResponse?>) {
                    t.data?.needCheckVoucher = needCheckVoucher
                    onOrderPriceResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    onOrderPriceError.postValue(ex)
                }
            })
    }

    /**
     * 获取订单金额(创建抽赏订单)
     */
    fun remainRandomPrice(params: RemainRandomRequest, needCheckVoucher: Boolean? = null) {
        // Same flow as merchantPrice, with a RemainRandomRequest body, posting to the same events.
        ApiClient.instance.remainRandomPrice(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<OrderPriceResponse?>>() {
                override fun onSuccess(t: BaseResp<OrderPriceResponse?>) {
                    t.data?.needCheckVoucher = needCheckVoucher
                    onOrderPriceResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    onOrderPriceError.postValue(ex)
                }
            })
    }


    /**
     * 返回可用优惠券列表
     */
    fun searchUsable(goodsId: String, amount: String, corpId: String, currentPage: Int, isLimit: Boolean = false) {
        // Worked example: searchUsable("g1", "99.00", "c1", 2) sends goodsId g1, amount 99.00,
        // currentPage 2, limit 10 and corpId c1, with no upperLimitFlag.
        val param = HashMap<String, String>()
        param["goodsId"] = goodsId
        param["amount"] = amount
        param["currentPage"] = currentPage.toString()
        param["limit"] = "10"
        param["corpId"] = corpId
        // upperLimitFlag is added only when isLimit is true; otherwise the key is absent, not "0".
        if (isLimit) param["upperLimitFlag"] = "1"
        ApiClient.instance.searchUsable(BeanToMapConverter.convert(param))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<VoucherBean>?>>() {
                override fun onSuccess(t: BaseResp<PageResponse<VoucherBean>?>) {
                    onUseAbleVoucherResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 查询店铺优惠券
     */
    fun searchGoodsCoupon(goodsId: String) {
        // Logged-out users get no request and no event from this overload.
        if (!UserInfoManager.instance.isLogin()) {
            return
        }
        val param = HashMap<String, String>()
        // Always asks for page 1 with three coupons; the paged overload below asks for ten per
        // page.
        param["currentPage"] = "1"
        param["limit"] = "3"
        param["platformType"] = "2"
        param["goodsId"] = goodsId
        ApiClient.instance.searchGoodsCoupon(BeanToMapConverter.convert(param))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<VoucherBean>?>>() {
                override fun onSuccess(t: BaseResp<PageResponse<VoucherBean>?>) {
                    onVoucherResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 查询店铺优惠券
     */
    fun searchGoodsCoupon(goodsId: String, currentPage: Int) {
        // No login check here, unlike the one-argument overload; both post to onVoucherResult.
        val param = HashMap<String, String>()
        param["currentPage"] = currentPage.toString()
        param["limit"] = "10"
        param["platformType"] = "2"
        param["goodsId"] = goodsId
        ApiClient.instance.searchGoodsCoupon(BeanToMapConverter.convert(param))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<VoucherBean>?>>() {
                override fun onSuccess(t: BaseResp<PageResponse<VoucherBean>?>) {
                    onVoucherResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }


    /**
     * 分享
     */
    fun shareBusiness(shareBusinessId: String?, businessExtField: String?) {
        if (!UserInfoManager.instance.isLogin()) {
            return
        }
        // Values may be null, and this map is passed to the API without BeanToMapConverter.
        val param = HashMap<String, String?>()
        param["sessionId"] = MySharedPreferences.sessionId
        param["shareBusinessId"] = shareBusinessId
        param["businessExtField"] = businessExtField
        // Logged-out callers never reach this request because of the early return above.
        ApiClient.instance.shareBusiness(param)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<ShareBean?>>() {
                override fun onSuccess(t: BaseResp<ShareBean?>) {
                    onShareResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 根据id获取直播信息
     */
    fun liveDetail(goodsId: String?, callback: (LiveDetailBean?) -> Unit) {
        // The map allows a null goodsId and is passed to the API without conversion.
        val param = HashMap<String, String?>()
        param["goodsId"] = goodsId
        param["sessionId"] = MySharedPreferences.sessionId
        ApiClient.instance.liveDetail(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<LiveDetailBean>>() {
                override fun onSuccess(t: BaseResp<LiveDetailBean>) {
                    // The result goes to the caller's lambda, not to an event field, and runs on
                    // the main thread via observeOn; t.data may be null.
                    callback.invoke(t.data)
                }

                // On failure the callback is never invoked, so the caller gets no answer at all.
                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * 校验支付权限
     */
    fun checkPayable(goodsId: String?, corpId: String?) {
        val param = HashMap<String, String?>()
        param["goodsId"] = goodsId
        param["corpId"] = corpId
        // The stored sessionId is sent as it is, even when empty.
        param["sessionId"] = MySharedPreferences.sessionId
        ApiClient.instance.checkPayable(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    onCheckPayResult.postValue("")
                }

                override fun onError(ex: ApiException) {
                    // A failure shows the message as a toast; onCheckPayResult only fires on
                    // success.
                    ex.message.toast()
                }
            })
    }

    /**
     * 获取用户信息
     */
    fun getUserInformation() {
        // Skips the request entirely when the stored login status is false.
        if (!MySharedPreferences.loginStatus) {
            return
        }
        // Sends only what BeanToMapConverter makes of an EmptyParams object.
        ApiClient.instance.getUserDataBySession(BeanToMapConverter.convert(EmptyParams()))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<UserInfoResponse?>>() {
                override fun onSuccess(t: BaseResp<UserInfoResponse?>) {
                    // Null data ends here: no user update, no broadcast, and no event.
                    t.data?.let {
                        // The user is stored before the UPDATE_USER_INFO broadcast, so listeners
                        // of that event read the new user from UserInfoManager.
                        UserInfoManager.instance.setUser(it)
                        LiveEventBus.get<String>(EventConstant.UPDATE_USER_INFO).post("")
                        onGetUerInfoResult.postValue(t.data)
                    }
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Fetches up to 99 questions as one page with the stored sessionId, then triggers
     * saveQuestion.
     */
    fun getQuestionnaire() {
        val params = HashMap<String, String>()
        params["sessionId"] = MySharedPreferences.sessionId
        params["currentPage"] = "1"
        params["limit"] = "99"
        ApiClient.instance.questionnaire(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<QuestionBean>?>>() {
                override fun onSuccess(t: BaseResp<PageResponse<QuestionBean>?>) {
                    onGetQuestionnaireResult.postValue(t.data)
                    // saveQuestion runs only after a successful fetch, so a failed fetch skips it
                    // too.
                    saveQuestion()
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 刷新是否从未填写过问卷
     */
    fun saveQuestion() {
        val map = HashMap<String, String>()
        // Sends the current app version and the phone brand; the returned string goes to
        // onSaveQuestionResult.
        map["clientVersion"] = FunctionUtils.getCurrentVersion(MyApplication.instance)
        map["device"] = PhoneUtil.getPhoneBrand()
        ApiClient.instance.saveQuestion(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<String?>>() {
                override fun onSuccess(t: BaseResp<String?>) {
                    onSaveQuestionResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 提交问卷
     */
    fun saveQuestionnaire(config: QuestionConfigBean) {
        // The QuestionConfigBean is sent as the body; success posts t.data, which may be null.
        ApiClient.instance.saveQuestionnaire(config)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    onSaveQuestionnaireResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

}
