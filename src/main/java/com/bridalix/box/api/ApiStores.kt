/*
 * Declares the Retrofit service for the app's backend: each abstract method binds one endpoint
 * path to a request shape and a typed response, and Retrofit builds the implementation at runtime.
 * Every method returns an RxJava 2 Observable, so the Retrofit instance must have a matching call
 * adapter, and no request is sent until a caller subscribes. Most calls POST a JSON-style body (a
 * string map or a typed parameter object) and read back BaseResp around the payload, often a
 * PageResponse for paged lists. One call is form-encoded and one GET returns a bare Long. The
 * interface holds no state and imposes no call order between its methods.
 */
package com.bridalix.box.api

import com.bridalix.box.bean.ActiveConfig
import com.bridalix.box.bean.AnchorHeartbeatBean
import com.bridalix.box.bean.BoxConfig
import com.bridalix.box.bean.BoxOrder
import com.bridalix.box.bean.BoxOrderDetail
import com.bridalix.box.bean.CardReportEntity
import com.bridalix.box.bean.Category
import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.bean.ChatTokenBean
import com.bridalix.box.bean.CheckRecommendBean
import com.bridalix.box.bean.CheckStartShowBean
import com.bridalix.box.bean.CommonCardCorp
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.bean.CommonProblemListBean
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.bean.CorpCommend
import com.bridalix.box.bean.CorpPagerBean
import com.bridalix.box.bean.CorpRubSearchDetailBean
import com.bridalix.box.bean.DraftResBean
import com.bridalix.box.bean.FilterShopBean
import com.bridalix.box.bean.FollowShop
import com.bridalix.box.bean.FreeQuotaBean
import com.bridalix.box.bean.GiftReport
import com.bridalix.box.bean.GiftReportPageBean
import com.bridalix.box.bean.GoodsCategory
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.bean.GoodsRules
import com.bridalix.box.bean.HotRecommendBean
import com.bridalix.box.bean.KeepProgramBeanItem
import com.bridalix.box.bean.LiveAllBean
import com.bridalix.box.bean.LiveDetailBean
import com.bridalix.box.bean.MarketBanner
import com.bridalix.box.bean.Material
import com.bridalix.box.bean.Menu
import com.bridalix.box.bean.MessageCount
import com.bridalix.box.bean.Moment
import com.bridalix.box.bean.NoticeMsg
import com.bridalix.box.bean.PickCategoryBean
import com.bridalix.box.bean.PlayerReport
import com.bridalix.box.bean.ProductPic
import com.bridalix.box.bean.ProgramInfoBean
import com.bridalix.box.bean.PublicityReportBean
import com.bridalix.box.bean.QueryGiftNameBean
import com.bridalix.box.bean.QueryLocalRecordConfigBean
import com.bridalix.box.bean.QuestionBean
import com.bridalix.box.bean.QuestionConfigBean
import com.bridalix.box.bean.ReportQueryTitleBean
import com.bridalix.box.bean.SearchNormBean
import com.bridalix.box.bean.SendChatRoomTextMessageBean
import com.bridalix.box.bean.SerialGroup
import com.bridalix.box.bean.SerialTag
import com.bridalix.box.bean.SerialTemplate
import com.bridalix.box.bean.Series
import com.bridalix.box.bean.ShipmentReminderBean
import com.bridalix.box.bean.ShopDetail
import com.bridalix.box.bean.Specification
import com.bridalix.box.bean.StartShowBean
import com.bridalix.box.bean.SurpriseEntity
import com.bridalix.box.bean.SyncReport
import com.bridalix.box.bean.UserHeartbeatBean
import com.bridalix.box.bean.UserLoginRoomTokenBean
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.bean.WorkOrderCreateBean
import com.bridalix.box.bean.WorkOrderMsgListBean
import com.bridalix.box.bean.WorkOrderPageBean
import com.bridalix.box.bean.mall.CouponCenterBean
import com.bridalix.box.bean.mall.CreateOrderBean
import com.bridalix.box.bean.mall.FindPayQuotaBean
import com.bridalix.box.bean.mall.GiftListBean
import com.bridalix.box.bean.mall.LogisticsBean
import com.bridalix.box.bean.mall.LogisticsGiftCorpsBean
import com.bridalix.box.bean.mall.LogisticsGiftDetailBean
import com.bridalix.box.bean.mall.MallOrderDetailResponse
import com.bridalix.box.bean.mall.MallOrderListBean
import com.bridalix.box.bean.mall.MallPrice
import com.bridalix.box.bean.mall.MallRequestBean
import com.bridalix.box.bean.mall.OrderMaterialBean
import com.bridalix.box.bean.mall.OrderMaterialDetailBean
import com.bridalix.box.bean.mall.OrderStatusCountBean
import com.bridalix.box.bean.mall.SearchGiftBean
import com.bridalix.box.bean.mall.ShareBean
import com.bridalix.box.bean.mall.TestOrder
import com.bridalix.box.bean.parameter.SearchLiveParameter
import com.bridalix.box.request.BatchCopyRequest
import com.bridalix.box.request.BatchRecycleParam
import com.bridalix.box.request.BatchRequest
import com.bridalix.box.request.BoxOrderParams
import com.bridalix.box.request.CreateOrderParams
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.request.FaceVerifyParams
import com.bridalix.box.request.FileParams
import com.bridalix.box.request.GoodsRulesParams
import com.bridalix.box.request.GroupCategoryParams
import com.bridalix.box.request.MarketParams
import com.bridalix.box.request.MomentSortParams
import com.bridalix.box.request.OrderConfirmRequest
import com.bridalix.box.request.PageResponse
import com.bridalix.box.request.RemainRandomRequest
import com.bridalix.box.request.RemovePicRequest
import com.bridalix.box.request.ReplaceCardParam
import com.bridalix.box.request.SearchCorpParams
import com.bridalix.box.request.SelectRecommendParam
import com.bridalix.box.request.SingleExecuteParams
import com.bridalix.box.request.SurpriseParams
import com.bridalix.box.request.SyncReportParams
import com.bridalix.box.request.TemplateParams
import com.bridalix.box.request.UnLockRequest
import com.bridalix.box.response.AddressResponse
import com.bridalix.box.response.AuditResponse
import com.bridalix.box.response.AuthCheckResponse
import com.bridalix.box.response.AuthResponse
import com.bridalix.box.response.BlockTypeResponse
import com.bridalix.box.response.CardListResponse
import com.bridalix.box.response.CategoryGroupResponse
import com.bridalix.box.response.CorpCommendResponse
import com.bridalix.box.response.CreateOrderResponse
import com.bridalix.box.response.CustomResponse
import com.bridalix.box.response.FaceVerifyResponse
import com.bridalix.box.response.FortuneCardListResponse
import com.bridalix.box.response.GoodsResponse
import com.bridalix.box.response.LoginResponse
import com.bridalix.box.response.MaterialPriceResponse
import com.bridalix.box.response.OrderPriceResponse
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.response.PickTeamSupportResponse
import com.bridalix.box.response.PlayBackResponse
import com.bridalix.box.response.PreAuthResponse
import com.bridalix.box.response.PreViewReportResponse
import com.bridalix.box.response.PreviewCreateParams
import com.bridalix.box.response.QueryStatusResponse
import com.bridalix.box.response.UpdateResponse
import com.bridalix.box.response.UserConfigResponse
import com.bridalix.box.response.UserInfoResponse
import com.bridalix.box.response.mall.MallGoodsDetailResponse

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries. Several methods share one path but differ in body
 * or response type. That lets the same endpoint be read into different models, but only if the
 * returned JSON fits the model the caller picked.
 */
interface ApiStores {

    /**
     * The companion is a nested object, not an abstract method, so Retrofit never turns it into a
     * request. Its members are reached as ApiStores.KEY without building a service instance.
     */
    companion object {
        /**
         * A const val is inlined into each place that reads it at compile time, so callers only
         * pick up a changed value once they are recompiled.
         */
        const val KEY = "C7M8y"
    }

    ////acct///
    @POST("/acct/user/thirdAuth")
    fun authLogin(@Body params: Map<String, String>): Observable<BaseResp<LoginResponse>>

    @FormUrlEncoded
    @POST("/acct/user/sendAuthCode")
    fun LoginWithValid(@FieldMap params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * Returns the same LoginResponse payload type as authLogin, so code handling the result of one
     * login path can also handle the other.
     */
    @POST("/acct/user/regLogin")
    fun regLogin(@Body params: Map<String, String>): Observable<BaseResp<LoginResponse>>

    /**
     * The path carries no user id. Whatever the server needs to pick the user must travel in the
     * body map or in headers set on the HTTP client.
     */
    @POST("/acct/user/query/getUserDataBySession")
    fun getUserDataBySession(@Body params: Map<String, String>): Observable<BaseResp<UserInfoResponse>>

    /**
     * The payload is typed Any, so callers can only rely on the BaseResp envelope and must judge
     * success from it, not from typed data. The same holds for every Any-typed call below.
     */
    @POST("/acct/user/logout")
    fun logout(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * Works in tandem with restoreUser below, which posts to its own path. Both return only the
     * untyped envelope.
     */
    @POST("/acct/user/deleteUser")
    fun deleteUser(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * Sends the same kind of string map as deleteUser and returns the same untyped envelope, so
     * the two calls can share request-building code.
     */
    @POST("/acct/user/restoreUser")
    fun restoreUser(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 修改密码
     */
    @POST("/acct/user/data/modifyPasswordByUser")
    fun modifyPasswordByUser(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 忘记密码修改
     */
    @POST("/acct/user/data/modifyPasswordByForget")
    fun modifyPasswordByForget(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 添加用户信息
     */
    @POST("/acct/user/device/addUserInfo")
    fun addUserInfo(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 添加用户设备
     */
    @POST("/acct/user/device/addUserDevice")
    fun addUserDevice(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 更新基本信息
     */
    @POST("/acct/user/data/edit")
    fun updateInformation(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 用户更换手机号码
     */
    @POST("/acct/user/data/modifyMobileByUser")
    fun modifyMobileByUser(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 检索用户配置
     */
    @POST("/acct/user/query/queryUserConfig")
    fun queryUserConfig(@Body params: Map<String, String>): Observable<BaseResp<UserConfigResponse>>

    /**
     * 更新用户配置
     */
    @POST("/acct/user/data/updateUserConfig")
    fun updateUserConfig(@Body params: Map<String, String>): Observable<BaseResp<Any>>


    /**
     * 第三方认证绑定
     */
    @POST("/acct/user/thirdAuthBindaccount")
    fun thirdAuthBindAccount(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 第三方认证解绑
     */
    @POST("/acct/user/thirdAuthUnbundle")
    fun thirdAuthUnbundle(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 第三方账号绑定
     */
    @POST("/acct/user/thirdBindaccount")
    fun thirdBindAccount(@Body params: Map<String, String>): Observable<BaseResp<Any>>


    /*acct收货地址*/
    /**
     * 添加用户收货地址
     */
    @POST("/acct/user/data/addUserAddress")
    fun addUserAddress(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 查询用户下的收获地址列表
     */
    @POST("/acct/user/query/searchUserAddress")
    fun searchUserAddress(@Body params: Map<String, String?>): Observable<BaseResp<AddressResponse>>

    /**
     * 删除用户收货地址
     */
    @POST("/acct/user/data/deleteUserAddress")
    fun deleteUserAddress(@Body params: Map<String, String>): Observable<BaseResp<Any>>


    /**
     * 更新用户收货地址
     */
    @POST("/acct/user/data/updateUserAddress")
    fun updateUserAddress(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 更新默认用的收货地址
     */

    @POST("/acct/user/data/updateDefaultUserAddress")
    fun updateDefaultUserAddress(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 获取user机构关注品牌
     */

    @POST("/acct/user/follow/corp/query/user/corpsAll")
    fun searchFollowCorp(@Body params: Map<String, String>): Observable<BaseResp<List<CommonShop>>>

    /**
     * user机构关注品牌接口
     */
    @POST("/acct/user/follow/corp/add")
    fun followCorp(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 获取user机构关注品牌状态
     */
    @POST("/acct/user/follow/corp/query/user/followStatus")
    fun followShopStatus(@Body params: Map<String, String?>): Observable<BaseResp<FollowShop>>

    /**
     * 删除机构关注品牌
     */
    @POST("/acct/user/follow/corp/delete")
    fun deleteFollowCorp(@Body params: Map<String, String>): Observable<BaseResp<Any>>


    /**
     * Sits under the /tp prefix, like faceVerify and findAuthNotifyByParams, rather than /acct. It
     * still resolves against the same base URL host.
     */
    @POST("/tp/auth/base/auth")
    fun baseAuth(@Body params: Map<String, String>): Observable<BaseResp<AuthResponse>>

    /**
     * 查询用户端展示的菜单能力数据
     */
    @POST("/auth/user/role/query/getMenusBySession")
    fun getMenusBySession(@Body params: Map<String, String>): Observable<BaseResp<MutableList<Menu>>>

    /**
     * The payload is a MutableList, so callers may edit the received list in place. An empty list
     * is a successful result, distinct from an error emitted by the Observable.
     */
    @POST("/tp/query/pay/findPayQuota")
    fun findPayQuota(@Body params: Map<String, String>): Observable<BaseResp<MutableList<FindPayQuotaBean>>>

    ///config///

    /**
     * 查询用户端的功能模块开关数据
     */
    @POST("/config/module/control/query/list/open")
    fun queryListOpen(@Body params: Map<String, String>): Observable<BaseResp<MutableList<BoxConfig>>>

    /**
     * 查询推荐分页列表
     */
    @POST("/config/recommend/query/searchByUser")
    fun searchByUser(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<MarketBanner>>>

    /**
     * 查询机构的配置信息
     */
    @POST("/config/dict/query/corp/config/localRecord")
    fun queryLocalRecordConfig(@Body params: Map<String, String?>): Observable<BaseResp<MutableList<QueryLocalRecordConfigBean>>>

    /**
     * 获取文件的上传凭证
     */
    @POST("/config/os/applyToken")
    fun ossApplyToken(@Body params: Map<String, String>): Observable<BaseResp<OssTokenResponse>>

    /**
     * app端批量保存图片
     */
    @POST("/config/res/save/corp")
    fun ossCorpToken(@Body params: Map<String, String>): Observable<BaseResp<OssTokenResponse>>

    /**
     * 查询审核详情
     */
    @POST("/config/version/query/audit/detail")
    fun queryAuditDetail(@Body params: Map<String, String>): Observable<BaseResp<AuditResponse>>

    /**
     * 查询配置内容
     */
    @POST("/config/version/query/config/detail")
    fun queryConfigDetail(@Body params: Map<String, String>): Observable<BaseResp<UpdateResponse>>

    /**
     * This is the only GET and the only call not wrapped in BaseResp, and it sends no parameters.
     * The converter has to parse the raw body straight into a Long. A body that is an envelope or
     * non-numeric text makes the Observable emit an error instead of a value.
     */
    @GET("/config/server/time")
    fun serverTime(): Observable<Long>


    ////tp机构认证相关///

    /**
     * 查询认证结果
     */
    @POST("/tp/query/auth/findAuthNotifyByParams")
    fun findAuthNotifyByParams(@Body params: Map<String, String>): Observable<BaseResp<AuthCheckResponse>>

    /**
     * 人脸识别
     */
    @POST("/tp/auth/face/verify")
    fun faceVerify(@Body params: FaceVerifyParams): Observable<BaseResp<FaceVerifyResponse>>

    /**
     * 清除人脸认证
     */
    @POST("/tp/auth/face/verify/clear")
    fun verifyClear(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 分享业务配置
     */
    @POST("/tp/share/create/business/config")
    fun shareBusiness(@Body params: Map<String, String?>): Observable<BaseResp<ShareBean>>


    //品牌搜索
    @POST("/goods/ewd/query/merchant/search")
    fun searchCardCorp(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CommonShop>>>


    //商品搜索
    @POST("/search/app/index/pager")
    fun searchGoods(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CommonGoods>>>


    /**
     * Takes a typed SearchLiveParameter, the same body type as liveAll. One parameter object can
     * therefore drive either list, and both yield PageResponse<LiveAllBean>.
     */
    @POST("/search/app/live")
    fun myLive(@Body params: SearchLiveParameter): Observable<BaseResp<PageResponse<LiveAllBean>>>

    //live直播列表
    @POST("/search/app/live/all")
    fun liveAll(@Body params: SearchLiveParameter): Observable<BaseResp<PageResponse<LiveAllBean>>>

    /**
     * The map's values are nullable. Whether a null value is left out or written as null depends
     * on the converter configured on the Retrofit instance, so callers should not assume the
     * server sees that key. This applies to every String? map in this interface.
     */
    @POST("/search/app/live/detail")
    fun liveDetail(@Body params: Map<String, String?>): Observable<BaseResp<LiveDetailBean>>

    /**
     * 查询回放
     */
    @POST("/goods/query/playback")
    fun getReplayData(@Body params: Map<String, String>): Observable<BaseResp<PlayBackResponse>>

    /**
     * The body is Map<String, String>, so paging numbers must be turned into strings before
     * sending. For example, page 2 of size 20 goes as "2" and "20". The result is a
     * PageResponse<CorpCommend>.
     */
    @POST("/corp/query/search/pager/recommend")
    fun searchCorpRecommend(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CorpCommend>>>

    /**
     * 查询机构详情
     */
    @POST("/corp/query/detail")
    fun queryCorpDetail(@Body params: Map<String, String>): Observable<BaseResp<ShopDetail>>

    /**
     * 机构推荐商品
     */
    @POST("/corp/recommend/query/search/goods")
    fun searchCorpRecommendGoods(@Body params: Map<String, String>): Observable<BaseResp<CorpCommendResponse>>

    /**
     * 更新机构推荐商品
     */
    @POST("/corp/recommend/updateRecommendGoods")
    fun updateRecommendGoods(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 是否可以发布直播判断
     */
    @POST("/cms/query/program/show/checkStartShow")
    fun checkStartShow(@Body params: Map<String, String>): Observable<BaseResp<CheckStartShowBean>>

    /**
     * 开始直播
     */
    @POST("/cms/program/show/goods/startShow")
    fun startShow(@Body params: Map<String, String>): Observable<BaseResp<StartShowBean>>


    //云播的心跳接口
    @POST("/cms/program/show/heartbeat")
    fun anchorHeartbeat(@Body params: Map<String, String?>): Observable<BaseResp<AnchorHeartbeatBean>>

    /**
     * 保持直播
     */
    @POST("/cms/program/show/goods/keepShow")
    fun keepShow(@Body params: Map<String, String?>): Observable<BaseResp<StartShowBean>>


    /**
     * 停止直播
     */
    @POST("/cms/program/show/goods/stopShow")
    fun stopShow(@Body params: Map<String, String?>): Observable<BaseResp<Any>>


    //用户帮助列表
    @POST("/cms/workOrder/user/commonProblemList")
    fun commonProblemList(@Body params: Map<String, String>): Observable<BaseResp<MutableList<CommonProblemListBean>>>

    //查询用户工单列表
    @POST("/cms/workOrder/user/page")
    fun workOrderPage(@Body params: Map<String, String?>): Observable<BaseResp<PageResponse<WorkOrderPageBean>>>

    //创建用户工单
    @POST("/cms/workOrder/user/create")
    fun workOrderCreate(@Body params: WorkOrderCreateBean): Observable<BaseResp<Any>>

    //查询用户工单消息列表
    @POST("/cms/workOrder/msgList")
    fun workOrderMsgList(@Body params: Map<String, String>): Observable<BaseResp<MutableList<WorkOrderMsgListBean>>>

    //用户发送工单消息
    @POST("/cms/workOrder/user/send")
    fun workOrderSend(@Body params: Map<String, String?>): Observable<BaseResp<Any>>

    //工单消息已读
    @POST("/cms/workOrder/messageRead")
    fun workOrderMessageRead(@Body params: Map<String, String>): Observable<BaseResp<Any>>


    //清除未读
    @POST("/message/record/clear/unread")
    fun clearUnread(@Body params: Map<String, String>): Observable<BaseResp<Any>>


    /**
     * 搜索已售商品
     */
    @POST("/search/app/corp/sold")
    fun searchCorpSold(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CommonGoods>>>

    /**
     * 搜索历史浏览
     */
    @POST("/search/app/corp/history")
    fun searchCorpHistory(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CommonGoods>>>

    /**
     * 搜索关注商品
     */
    @POST("/search/app/corp/follow")
    fun searchFollowGoods(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CommonGoods>>>

    //热门品牌搜索

    /**
     * 查询热门品牌
     */

    @POST("/search/app/index/corp/hot")
    fun searchHotCorp(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CommonShop>>>

    /**
     * 综合搜索（品牌or好货）
     */

    @POST("/search/app/index/colligate")
    fun searchcolligate(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CommonCardCorp>>>

    /**
     * 首页机构搜索
     */
    @POST("/search/app/index/corp")
    fun searchCorpList(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CommonCardCorp>>>

    //查询品牌私域池状态

    @POST("/corp/query/corpRubStatus")
    fun queryCorpRubStatus(@Body param: Map<String, String?>): Observable<BaseResp<CommonShop>>

    //修改归属品牌私域池
    @POST("/corp/rubStatus/update")
    fun updateCorpRubStatus(@Body param:Map<String, String?>?): Observable<BaseResp<Any>>

    //合成置换卡更新
    @POST("/order/merchant/app/corpRub/update")
    fun corpRubUpdate(@Body param:Map<String, String?>): Observable<BaseResp<Any>>


    /**
     * Returns paged CommonGoods from the index tree, the same item type used by the other goods
     * searches. One list adapter can therefore render results from any of them.
     */
    @POST("/search/app/index/top")
    fun searchIndexTop(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CommonGoods>>>

    /**
     * 首页推荐
     */
    @POST("/search/app/index/recommend")
    fun searchIndexRecommend(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CommonCardCorp>>>


    //app上机构商城好货
    @POST("/search/app/mall/top")
    fun appMallGoods(@Body params: MarketParams): Observable<BaseResp<PageResponse<CommonGoods>>>


    //app上综合商城
    @POST("/search/app/mall/pager")
    fun searchMallGoods(@Body params: MarketParams): Observable<BaseResp<PageResponse<CommonGoods>>>

    //获取好货品牌数据
    @POST("/search/app/index/corp/good")
    fun searchGoodCorp(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CommonShop>>>

    /**
     * Deletes through a POST, with the target identified only by the body map. Like the other gift
     * report calls, the result is the untyped envelope.
     */
    @POST("/goods/gift/report/delete")
    fun deleteReport(@Body params: Map<String, String>): Observable<BaseResp<Any>>



    /**
     * Despite the search segment in its path, the payload is a single FreeQuotaBean, not a page or
     * list.
     */
    @POST("/corp/query/search/free/quota")
    fun searchFreeQuota(@Body params: Map<String, String>): Observable<BaseResp<FreeQuotaBean>>

    /**
     * The path reads search/recommend while the method is named checkRecommend. The payload is a
     * plain MutableList<CheckRecommendBean> with no paging wrapper.
     */
    @POST("/corp/query/search/recommend")
    fun checkRecommend(@Body params: Map<String, String>): Observable<BaseResp<MutableList<CheckRecommendBean>>>



    /**
     * Sends a typed BatchCopyRequest, so the batch shape is fixed by that class rather than by
     * loose map keys. The result is the untyped envelope.
     */
    @POST("/goods/merchant-product/copy/batch")
    fun batchCopy(@Body params: BatchCopyRequest): Observable<BaseResp<Any>>

    /**
     * 创建支付订单
     */
    @POST("/order/pay/app/create")
    fun createOrder(@Body params: Map<String, String>): Observable<BaseResp<CreateOrderBean>>

    /**
     * 创建测试订单
     */
    @POST("/order/pay/app/create/test")
    fun createTestOrder(@Body params: Map<String, String>): Observable<BaseResp<TestOrder>>

    /**
     * 关闭正在支付的订单
     */
    @POST("/order/pay/app/close/paid")
    fun closePaidOrder(@Body params: Map<String, String?>): Observable<BaseResp<Any>>

    /**
     * 关闭盲盒订单
     */
    @POST("/order/pay/app/close")
    fun closeBoxOrder(@Body params: Map<String, String?>): Observable<BaseResp<Any>>


    /**
     * 创建材料订单
     */

    @POST("/order/material/app/create")
    fun materialOrderCreate(@Body params: CreateOrderParams): Observable<BaseResp<CreateOrderResponse>>

    /**
     * 创建尾货盲盒订单
     */
    @POST("/order/merchant/app/remain/random/create")
    fun remainRandomOrderCreate(@Body params: CreateOrderParams): Observable<BaseResp<CreateOrderResponse>>


    /**
     * 创建运势卡订单
     */
    @POST("/order/merchant/app/none/fortune/create")
    fun noneFortuneOrderCreate(@Body params: CreateOrderParams): Observable<BaseResp<CreateOrderResponse>>

    /**
     * 创建魂灵盲盒订单
     */
    @POST("/order/merchant/app/fortune/create")
    fun fortuneOrderCreate(@Body params: CreateOrderParams): Observable<BaseResp<CreateOrderResponse>>


    /**
     * 创建（道具/运费）订单
     */
    @POST("/order/mall/app/create")
    fun mallCreate(@Body params: MallRequestBean): Observable<BaseResp<CreateOrderResponse>>

    /**
     * 创建魂灵盲盒订单
     */
    @POST("/order/merchant/app/fortune/create")
    fun createFortuneOrder(@Body params: CreateOrderParams): Observable<BaseResp<CreateOrderResponse>>

    /**
     * 创建运势卡订单
     */
    @POST("/order/merchant/app/none/fortune/create")
    fun createNoneFortuneOrder(@Body params: CreateOrderParams): Observable<BaseResp<CreateOrderResponse>>


    /**
     * 创建商品
     */
    @POST("/goods/merchant-product/create")
    fun createProduct(@Body params: CreateProductParams): Observable<BaseResp<Any>>


    /**
     * 机构申请分页查询
     */
    @POST("/corp/account/query/search/corp/yee/apply/pager")
    fun corpPager(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CorpPagerBean>>>

    /**
     * 查询机构申请
     */
    @POST("/corp/apply/query/session")
    fun applyCorpQuery(@Body params: Map<String, String>): Observable<BaseResp<CustomResponse>>

    /**
     * 创建机构申请
     */
    @POST("/corp/apply/create")
    fun applyCreate(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    ///order///
    @POST("/search/app/order/status/count")
    fun orderStatusCount(@Body params: Map<String, String>): Observable<BaseResp<OrderStatusCountBean>>

    /**
     * 订单检索
     */
    @POST("/search/app/order/merchant/summary/all")
    fun merchantSummaryAll(@Body params: BoxOrderParams): Observable<BaseResp<PageResponse<BoxOrder>>>

    /**
     * BoxOrderParams drives four order searches: summary all, summary detail, merchant all and
     * merchant. All four return PageResponse<BoxOrder>, so one parameter object and one adapter
     * serve them and only the path differs.
     */
    @POST("/search/app/order/merchant/summary/detail")
    fun merchantSummaryDetail(@Body params: BoxOrderParams): Observable<BaseResp<PageResponse<BoxOrder>>>

    /**
     * Uses the same body and response types as searchBoxOrderList below but posts to the
     * merchant/all path instead of merchant.
     */
    @POST("/search/app/order/merchant/all")
    fun searchAggregateBoxOrderList(@Body params: BoxOrderParams): Observable<BaseResp<PageResponse<BoxOrder>>>

    /**
     * 盲盒/魂灵盲盒的订单表
     */
    @POST("/search/app/order/merchant")
    fun searchBoxOrderList(@Body params: BoxOrderParams): Observable<BaseResp<PageResponse<BoxOrder>>>

    /**
     * 订单地址更新
     */
    @POST("/order/app/address/update")
    fun orderAddressUpdate(@Body params: Map<String, String>): Observable<BaseResp<Any>>


    /**
     * 获取商品详情
     */
    @POST("/search/app/merchantGoodsId")
    fun getGoodsDetail(@Body params: Map<String, String>): Observable<BaseResp<GoodsDetail>>

    /**
     * Reads mall goods under /search/app/mall, while getGoodsDetail reads merchant goods into
     * GoodsDetail. The two detail calls have different response models and cannot share a parser.
     */
    @POST("/search/app/mall/mallId")
    fun getMallGoodsDetail(@Body params: Map<String, String?>): Observable<BaseResp<MallGoodsDetailResponse>>

    /**
     * 机构保存图片
     */
    @POST("/config/res/saveByCorp")
    fun saveByCorp(@Body params: Map<String, String>): Observable<BaseResp<Any>>


    /**
     * Returns a QueryStatusResponse of per-status counts for the corp's products, built from a
     * string-map query.
     */
    @POST("/goods/merchant-product/query/status/corp/count")
    fun queryStatusCount(@Body params: Map<String, String>): Observable<BaseResp<QueryStatusResponse>>

    /**
     * Reads a product back into CreateProductParams, the same type that createProduct sends. A
     * fetched product can be edited and posted again without mapping between models.
     */
    @POST("/goods/merchant-product/query/corp/detail")
    fun searchCorpGoodsDetail(@Body params: Map<String, String>): Observable<BaseResp<CreateProductParams>>

    /**
     * Posts to the color/fortune/detail path and reads FortuneCardListResponse. colorDetail below
     * reads CardListResponse from color/detail, so the two results need different handling.
     */
    @POST("/order/merchant/app/query/color/fortune/detail")
    fun colorFortuneDetail(@Body params: Map<String, String>): Observable<BaseResp<FortuneCardListResponse>>

    /**
     * The non-fortune sibling of colorFortuneDetail. It takes the same kind of string map and
     * returns CardListResponse.
     */
    @POST("/order/merchant/app/query/color/detail")
    fun colorDetail(@Body params: Map<String, String>): Observable<BaseResp<CardListResponse>>

    /**
     * The map allows null values, so an absent optional field can be passed straight through. See
     * liveDetail for how nulls reach the server.
     */
    @POST("/order/logistics/confirm")
    fun logisticsConfirm(@Body params: Map<String, String?>): Observable<BaseResp<Any>>

    /**
     * Posts to the logistics address path, which is separate from orderAddressUpdate's
     * /order/app/address/update. Callers must pick the path that matches the record being changed.
     */
    @POST("/order/app/logistics/address/update")
    fun orderGiftAddressUpdate(@Body params: Map<String, String>): Observable<BaseResp<Any>>


    /**
     * OrderConfirmRequest is accepted by merchantPrice, fortunePrice and fortuneLock. A request
     * built for pricing can be passed on to lock without conversion.
     */
    @POST("/order/merchant/app/price")
    fun merchantPrice(@Body params: OrderConfirmRequest): Observable<BaseResp<OrderPriceResponse>>

    /**
     * Takes RemainRandomRequest but returns the same OrderPriceResponse as merchantPrice, so price
     * display code can be shared across both.
     */
    @POST("/order/merchant/app/remain/random/price")
    fun remainRandomPrice(@Body params: RemainRandomRequest): Observable<BaseResp<OrderPriceResponse>>

    /**
     * Uses the same request and response types as merchantPrice. Only the fortune path segment
     * differs.
     */
    @POST("/order/merchant/app/fortune/price")
    fun fortunePrice(@Body params: OrderConfirmRequest): Observable<BaseResp<OrderPriceResponse>>

    /**
     * Unlock takes UnLockRequest, not the OrderConfirmRequest used by fortuneLock. The lock
     * request object cannot be passed back here unchanged.
     */
    @POST("/order/merchant/app/fortune/unlock")
    fun fortuneUnLock(@Body params: UnLockRequest): Observable<BaseResp<Any>>

    /**
     * Sends SurpriseParams, the same body type as queryFortune. It returns MaterialPriceResponse
     * rather than the OrderPriceResponse used by the merchant price calls.
     */
    @POST("/order/material/app/price")
    fun materialPrice(@Body params: SurpriseParams): Observable<BaseResp<MaterialPriceResponse>>

    /**
     * Reads a single BoxOrderDetail, whereas the order searches above return paged BoxOrder
     * summaries.
     */
    @POST("/order/merchant/app/query/detail")
    fun getBoxOrderDetail(@Body params: Map<String, String>): Observable<BaseResp<BoxOrderDetail>>

    /**
     * Detail for a material order. The list counterpart is orderMaterial, which lives under
     * /search/app/order rather than /order/material.
     */
    @POST("/order/material/app/query/detail")
    fun orderMaterialDetail(@Body params: Map<String, String?>): Observable<BaseResp<OrderMaterialDetailBean>>

    /**
     * Returns PageResponse<OrderMaterialBean>, which is paged, unlike the single
     * OrderMaterialDetailBean from orderMaterialDetail.
     */
    @POST("/search/app/order/material")
    fun orderMaterial(@Body params: Map<String, String?>): Observable<BaseResp<PageResponse<OrderMaterialBean>>>

    /**
     * Reads one mall order into MallOrderDetailResponse. The paged list of mall orders comes from
     * searchMallOrder.
     */
    @POST("/order/mall/app/query/detail")
    fun mallDetail(@Body params: Map<String, String?>): Observable<BaseResp<MallOrderDetailResponse>>

    /**
     * Prices from a string map, while mallCreate takes a MallRequestBean. Price and create use
     * different request shapes, so values have to be copied across.
     */
    @POST("/order/mall/app/price")
    fun mallPrice(@Body params: Map<String, String?>): Observable<BaseResp<MallPrice>>

    /**
     * Shares OrderConfirmRequest with the price calls, but only the untyped envelope comes back.
     * No updated price is returned from locking.
     */
    @POST("/order/merchant/app/fortune/lock")
    fun fortuneLock(@Body params: OrderConfirmRequest): Observable<BaseResp<Any>>

    ///search main

    @POST("/search/app/index/corp/hotRecommend")
    fun hotRecommend(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<HotRecommendBean>>>

    /**
     * 预授权
     */
    @POST("/acct/user/preAuth")
    fun preAuth(@Body params: Map<String, String>): Observable<BaseResp<PreAuthResponse>>

    /**
     * 推荐商品
     */
    @POST("/search/app/index/goods/recommend")
    fun recommendGoods(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<CommonGoods>>>

    //动态直播
    @POST("/cms/query/program/show/getKeepProgramShow")
    fun getKeepProgramShow(@Body params: Map<String, String>): Observable<BaseResp<MutableList<KeepProgramBeanItem>>>

    /**
     * The map allows null values, so a missing program field can be sent without a check; see
     * liveDetail for how nulls are written.
     */
    @POST("/cms/query/program/show/getProgramInfo")
    fun getProgramInfo(@Body params: Map<String, String?>): Observable<BaseResp<ProgramInfoBean>>

    /**
     * 创建发行设置规则
     */
    @POST("/goods/gift/report/multi/create")
    fun createMulti(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 进入直播间
     */
    @POST("/cms/program/user/enterProgram")
    fun userEnterProgram(@Body params: Map<String, String?>): Observable<BaseResp<Any>>

    /**
     * 用户登录直播间
     */
    @POST("/cms/program/user/loginRoom")
    fun userLoginRoom(@Body params: Map<String, String?>): Observable<BaseResp<UserLoginRoomTokenBean>>

    /**
     * 查询聊天室token
     */
    @POST("/cms/program/user/query/chatToken")
    fun queryChatToken(@Body params: Map<String, String?>): Observable<BaseResp<ChatTokenBean>>

    /**
     * 发送聊天室文本消息
     */
    @POST("/cms/program/user/sendChatRoomTextMessage")
    fun sendChatRoomTextMessage(@Body params: Map<String, String?>): Observable<BaseResp<SendChatRoomTextMessageBean>>

    /**
     * 用户心跳
     */
    @POST("/cms/program/user/heartbeat")
    fun userHeartbeat(@Body params: Map<String, String?>): Observable<BaseResp<UserHeartbeatBean>>

    /**
     * 离开直播间
     */
    @POST("/cms/program/user/leaveProgram")
    fun userLeaveProgram(@Body params: Map<String, String?>): Observable<BaseResp<Any>>

    /**
     * 开始录制
     */
    @POST("/cms/program/show/recorder/start")
    fun startRecord(@Body params: Map<String, String?>): Observable<BaseResp<Any>>

    /**
     * 本地视频上传更新
     */
    @POST("/cms/program/show/localVideo/update")
    fun videoUploadUpdate(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * 搜索置换卡池商品
     */
    @POST("/goods/merchant-product/app/query/corpRub/search")
    fun queryCorpRubSearch(@Body param: ReplaceCardParam): Observable<BaseResp<PageResponse<CommonGoods>>>

    /**
     * 预览替换卡结果
     */
    @POST("/order/merchant/app/query/corpRub/search")
    fun queryCorpRubSearchDetail(@Body params: Map<String, String?>): Observable<BaseResp<PageResponse<CorpRubSearchDetailBean>>>

    /**
     * Sends a typed FileParams under /config/os, the same prefix as ossApplyToken. The result is
     * the untyped envelope.
     */
    @POST("/config/os/uploadConfirm")
    fun uploadConfirm(@Body params: FileParams): Observable<BaseResp<Any>>


    //查询系列分组
    @POST("/goods/serial/group/query/search")
    fun getCategoryGroupList(@Body params: GroupCategoryParams): Observable<BaseResp<CategoryGroupResponse>>

    /**
     * Posts to the same path as getCategoryGroupList. Here the body is a string map and the
     * payload is read as PageResponse<SerialGroup> instead of CategoryGroupResponse. If the JSON
     * does not fit the chosen model, conversion fails and the Observable emits an error.
     */
    @POST("/goods/serial/group/query/search")
    fun searchCardMineList(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<SerialGroup>>>

    /**
     * Returns a plain MutableList<Category> from the group-category path, with no paging wrapper.
     */
    @POST("/goods/serial/group-category/query/search")
    fun getCategoryList(@Body params: Map<String, String>): Observable<BaseResp<MutableList<Category>>>

    //根据字典项批量查询

    @POST("/config/dict/item/query/value/getBatchByItemDefine")
    fun getBatchByItemDefine(@Body params: BatchRequest): Observable<BaseResp<BlockTypeResponse>>


    //获取原始套系

    @POST("/goods/serial/item/query/searchOriginal")
    fun searchOriginal(@Body params: Map<String, String>): Observable<BaseResp<CategoryGroupResponse>>


    //获取原始队伍
    @POST("/goods/serial/item/query/searchOriginalTeam")
    fun searchOriginalTeam(@Body params: Map<String, String>): Observable<BaseResp<MutableList<Series>>>

    //检查是否支持选队
    @POST("/goods/serial/item/query/checkPickTeamSupport")
    fun checkPickTeamSupport(@Body params: Map<String, String>): Observable<BaseResp<Boolean>>


    //获取特殊属性项
    @POST("/goods/serial/item/query/searchSpecial")
    fun searchSpecial(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<SerialTag>>>

    //根据商品id获取属性项
    @POST("/goods/serial/item/query/searchSpecialByGoodsId")
    fun searchSpecialByGoodsId(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<SerialTag>>>

    //获取模板列表
    @POST("/goods/serial/template/query/getList")
    fun searchSpecialDetail(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<SerialTemplate>>>

    /**
     * Returns MutableList<CategoryGroup>. reportQueryFortuneBoxList below returns the same type
     * from a fortuneBox path, so both lists can use one renderer.
     */
    @POST("/goods/gift/report/query/list")
    fun reportQueryList(@Body params: Map<String, String?>): Observable<BaseResp<MutableList<CategoryGroup>>>

    /**
     * The map allows null values. See liveDetail for how nulls are written.
     */
    @POST("/goods/gift/report/query/fortuneBox/list")
    fun reportQueryFortuneBoxList(@Body params: Map<String, String?>): Observable<BaseResp<MutableList<CategoryGroup>>>

    /**
     * The path targets publicity detail on merchant products, and the payload is read as
     * ReportQueryTitleBean.
     */
    @POST("/goods/merchant-product/app/query/publicity/detail")
    fun reportQueryTitle(@Body params: Map<String, String>): Observable<BaseResp<ReportQueryTitleBean>>

    /**
     * The map allows null values. The payload is a single QueryGiftNameBean rather than a list.
     */
    @POST("/goods/merchant-product/app/query/giftName")
    fun queryGiftName(@Body params: Map<String, String?>): Observable<BaseResp<QueryGiftNameBean>>

    /**
     * Returns a MutableList<GoodsCategory> with no paging, queried from the parent category search
     * path.
     */
    @POST("/goods/product-category/app/query/search/parent")
    fun querySearchParent(@Body params: Map<String, String>): Observable<BaseResp<MutableList<GoodsCategory>>>


    /**
     * 机构材料分页检索
     */
    @POST("/goods/ewd/query/materials/search/pager")
    fun searchMaterialList(
        @Body params: Map<String, String>
    ): Observable<BaseResp<PageResponse<Material>>>

    /**
     * 更新公示信息
     */
    @POST("/goods/merchant-product/update/publicity")
    fun updatePublicity(
        @Body params: Map<String, String>
    ): Observable<BaseResp<Any>>

    /**
     * 更新上架状态
     */
    @POST("/goods/merchant-product/update/listing")
    fun updateListing(
        @Body params: Map<String, String>
    ): Observable<BaseResp<Any>>

    /**
     * 保存草稿
     */
    @POST("/config/draft/create")
    fun createDraft(
        @Body params: Map<String, String?>
    ): Observable<BaseResp<Any>>

    /**
     * 查询草稿
     */
    @POST("/config/draft/query/search")
    fun queryDraft(
        @Body params: Map<String, String?>
    ): Observable<BaseResp<DraftResBean>>

    /**
     * 查询商品规则
     */
    @POST("/goods/merchant-product/app/query/goodsRule")
    fun goodsDetailRules(@Body params: GoodsRulesParams): Observable<BaseResp<GoodsRules>>

    /**
     * 查询商品活动详情
     */
    @POST("/goods/merchant-product/app/query/promotion/detail")
    fun searchAll(@Body params: Map<String, String>): Observable<BaseResp<MutableList<ActiveConfig>>>


    @POST("/goods/gift/report/pre/create")
    fun preCreate(@Body params: PreviewCreateParams): Observable<BaseResp<Any>>

    /**
     * Takes a nullable-valued map and returns the untyped envelope. See liveDetail for how nulls
     * are written.
     */
    @POST("/order/app/remind/shipping/update")
    fun remindShipping(@Body param: Map<String, String?>): Observable<BaseResp<Any>>

    /**
     * Returns one ShipmentReminderBean for the pop-up window path, not a list.
     */
    @POST("/order/query/popUpWindows/shipmentReminder")
    fun shipmentReminder(@Body params: Map<String, String>): Observable<BaseResp<ShipmentReminderBean>>




    /**
     * Posts to multi/execute, a separate path from createMulti's multi/create. Both send string
     * maps and get the untyped envelope back.
     */
    @POST("/goods/gift/report/multi/execute")
    fun multiRelease(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * The payload is Any, so whether the order is payable has to be read from the BaseResp
     * envelope rather than a typed flag.
     */
    @POST("/order/query/payable")
    fun checkPayable(@Body params: Map<String, String?>): Observable<BaseResp<Any>>



    /**
     * Sends a typed BatchRecycleParam to the recycle/batch path, the batch counterpart of the
     * single-item calls.
     */
    @POST("/goods/merchant-product/recycle/batch")
    fun recycleBatch(@Body params: BatchRecycleParam): Observable<BaseResp<Any>>



    /**
     * Paged NoticeMsg records. queryMallStationMsgUnreadCount below returns the counts for the
     * same message area.
     */
    @POST("/message/record/query/queryMallStationMessageRecord")
    fun queryMallStationMessageRecord(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<NoticeMsg>>>

    /**
     * Sends a JSON-style body under /message. LoginWithValid, by contrast, sends form fields to
     * /acct/user/sendAuthCode, so the two cannot share one request builder.
     */
    @POST("/message/validate/sendValidateCode")
    fun sendValidateCode(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * Returns a MutableList<MessageCount> rather than one number. Callers sum or pick entries as
     * needed.
     */
    @POST("/message/record/query/queryMallStationMsgUnreadCount")
    fun queryMallStationMsgUnreadCount(@Body params: Map<String, String>): Observable<BaseResp<MutableList<MessageCount>>>

    /**
     * Paged LogisticsGiftCorpsBean from the /order/ewd query tree. The map allows null values.
     */
    @POST("/order/ewd/query/logistics/gift/corps")
    fun queryLogisticsGiftCorps(@Body param: Map<String, String?>): Observable<BaseResp<PageResponse<LogisticsGiftCorpsBean>>>

    /**
     * Reads one LogisticsGiftDetailBean under /search/app. searchGift below returns the paged list
     * from the same logistics/gift tree.
     */
    @POST("/search/app/logistics/gift/detail")
    fun queryLogisticsGiftDetail(@Body param: Map<String, String?>): Observable<BaseResp<LogisticsGiftDetailBean>>

    /**
     * Paged SearchGiftBean results. The map allows null values; see liveDetail for how nulls are
     * written.
     */
    @POST("/search/app/logistics/gift")
    fun searchGift(@Body param: Map<String, String?>): Observable<BaseResp<PageResponse<SearchGiftBean>>>

    /**
     * Reads a single LogisticsBean from the /order/ewd query tree, separate from the gift
     * logistics paths above.
     */
    @POST("/order/ewd/query/logistics/app/detail")
    fun queryLogisticsDetail(@Body param: Map<String, String?>): Observable<BaseResp<LogisticsBean>>


    /**
     * Returns PageResponse<MallOrderListBean>. Each row's detail comes from mallDetail.
     */
    @POST("/search/app/order/mall")
    fun searchMallOrder(@Body params: Map<String, String?>): Observable<BaseResp<PageResponse<MallOrderListBean>>>

    /**
     * The count comes back as Any, so its shape is left to whatever the converter produces from
     * the JSON.
     */
    @POST("/goods/merchant-product/query/corp/count")
    fun queryCorpCount(@Body params: Map<String, String>): Observable<BaseResp<Any>>


    /**
     * Paged VoucherBean list. searchCorpCoupon, searchUsable, searchReceived and
     * searchRankingCoupon return the same item type, so one voucher adapter fits all of them.
     */
    @POST("/promotion/coupon/query/app/searchGoodsCoupon")
    fun searchGoodsCoupon(@Body params: Map<String, String?>): Observable<BaseResp<PageResponse<VoucherBean>>>

    /**
     * Same response type as searchGoodsCoupon, under the corp coupon path. The map allows null
     * values.
     */
    @POST("/promotion/coupon/query/app/searchCorpCoupon")
    fun searchCorpCoupon(@Body params: Map<String, String?>): Observable<BaseResp<PageResponse<VoucherBean>>>

    /**
     * Returns CouponCenterBean pages, a different item type from the VoucherBean lists around it.
     */
    @POST("/promotion/coupon/query/app/searchCouponCenter")
    fun searchCouponCenter(@Body params: Map<String, String?>): Observable<BaseResp<PageResponse<CouponCenterBean>>>

    /**
     * Posts to /promotion/coupon/app/receive, while exchangeReceive posts to app/exchange. Both
     * return only the untyped envelope.
     */
    @POST("/promotion/coupon/app/receive")
    fun couponReceive(@Body params: Map<String, String?>): Observable<BaseResp<Any>>

    /**
     * Takes a non-null string map, unlike the nullable maps of the searches above, so every value
     * must be set before the call.
     */
    @POST("/promotion/coupon/query/app/searchUsable")
    fun searchUsable(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<VoucherBean>>>

    /**
     * Paged VoucherBean results from the received-coupon path. The body map takes only non-null
     * values.
     */
    @POST("/promotion/coupon/query/app/searchReceived")
    fun searchReceived(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<VoucherBean>>>

    /**
     * Paged VoucherBean results under the corp ranking path.
     */
    @POST("/promotion/coupon/query/app/corp/searchRankingCoupon")
    fun searchRankingCoupon(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<VoucherBean>>>

    /**
     * Returns paged FilterShopBean rather than vouchers, from the coupon query tree.
     */
    @POST("/promotion/coupon/query/app/searchCorps")
    fun searchCorps(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<FilterShopBean>>>

    /**
     * Returns a single VoucherBean instead of a page, matched by the code sent in the body.
     */
    @POST("/promotion/coupon/query/app/searchCouponByCode")
    fun searchCouponByCode(@Body params: Map<String, String>): Observable<BaseResp<VoucherBean>>

    /**
     * The map allows null values, and the result is the untyped envelope.
     */
    @POST("/promotion/coupon/app/exchange")
    fun exchangeReceive(@Body params: Map<String, String?>): Observable<BaseResp<Any>>

    /**
     * The payload is a Boolean flag inside BaseResp rather than a status object, so a pay-status
     * check yields only yes or no.
     */
    @POST("/order/merchant/app/query/pay/status")
    fun findPayResult(@Body params: Map<String, String>): Observable<BaseResp<Boolean>>

    //礼品公示分页检索
    @POST("/order/merchant/app/query/gift/publicity/pager")
    fun queryGiftPublicityPager(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<PublicityReportBean>>>

    /**
     * 按用户分组的礼品公示分页检索
     */
    @POST("/order/merchant/app/query/gift/publicity/user/group/pager")
    fun queryGiftPublicityUserGroupPager(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<PlayerReport>>>

    /**
     * Paged GiftListBean from the gift search pager. The map allows null values.
     */
    @POST("/order/merchant/app/query/gift/search/pager")
    fun giftList(@Body params: Map<String, String?>): Observable<BaseResp<PageResponse<GiftListBean>>>

    /**
     * Works in tandem with unlockReport below. Both send a string map and get the untyped
     * envelope.
     */
    @POST("/goods/gift/report/lock")
    fun lockReport(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * The unlock counterpart of lockReport, posting to its own path with the same types.
     */
    @POST("/goods/gift/report/unlock")
    fun unlockReport(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * Returns the series category tree as a top-level MutableList<Series>. getSeriesTreeName below
     * posts to this same path with the same types.
     */
    @POST("/goods/query/series/category/tree")
    fun getSeriesTree(@Body params: Map<String, String>): Observable<BaseResp<MutableList<Series>>>

    /**
     * Sends the same request and reads the same MutableList<Series> as getSeriesTree.
     */
    @POST("/goods/query/series/category/tree")
    fun getSeriesTreeName(@Body params: Map<String, String>): Observable<BaseResp<MutableList<Series>>>

    /**
     * Shares SingleExecuteParams with updateReport below, so one parameter object can go to either
     * the execute path or the update path.
     */
    @POST("/goods/gift/report/single/execute")
    fun singleExecute(@Body params: SingleExecuteParams): Observable<BaseResp<Any>>

    /**
     * Same body type as singleExecute but posted to report/update. The result is the untyped
     * envelope.
     */
    @POST("/goods/gift/report/update")
    fun updateReport(@Body params: SingleExecuteParams): Observable<BaseResp<Any>>

    /**
     * The payload is a Boolean flag. updateLocalRecordStatus below writes through a separate path.
     */
    @POST("/corp/query/status/localRecord")
    fun queryLocalRecordStatus(@Body params: Map<String, String?>): Observable<BaseResp<Boolean>>

    /**
     * The update side of queryLocalRecordStatus. It sends a nullable-valued map and returns the
     * untyped envelope.
     */
    @POST("/corp/update/status/localRecord")
    fun updateLocalRecordStatus(@Body params: Map<String, String?>): Observable<BaseResp<Any>>

    /**
     * Posts a string map to the moment updateIsHidden path. updateIsTop below posts the same kind
     * of map to its own path.
     */
    @POST("/goods/gift/report/moment/updateIsHidden")
    fun updateIsHidden(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * The same request and response types as updateIsHidden, posted to the updateIsTop path.
     */
    @POST("/goods/gift/report/moment/updateIsTop")
    fun updateIsTop(@Body params: Map<String, String>): Observable<BaseResp<Any>>

    /**
     * Paged Moment records from the corp query tree. Their order can be changed through
     * momentSort.
     */
    @POST("/corp/query/moment/pager")
    fun queryMomentPager(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<Moment>>>

    // 盲盒碎片
    @POST("/order/merchant/app/query/fortune/stock")
    fun queryFortune(@Body params: SurpriseParams): Observable<BaseResp<MutableList<SurpriseEntity>>>

    //app提货库存查询
    @POST("/goods/merchant-product/app/query/pick/stock")
    fun queryPickStock(@Body param: MutableMap<String, String>): Observable<BaseResp<MutableList<Specification>>>

    //提货分类查询
    @POST("/goods/merchant-product/app/query/pick/category")
    fun queryPickCategory(@Body param: Map<String, String>): Observable<BaseResp<ArrayList<PickCategoryBean>>>

    /**
     * Posts to the same path as searchCollectible but reads GoodsResponse. searchCollectible reads
     * a single CommonGoods, so the server's JSON has to fit whichever model is chosen.
     */
    @POST("/goods/ewd/query/collectibleCard/search/show/pager")
    fun getCollectList(@Body params: Map<String, String>): Observable<BaseResp<GoodsResponse>>

    /**
     * Same path and string map as getCollectList, but the payload is parsed as one CommonGoods.
     */
    @POST("/goods/ewd/query/collectibleCard/search/show/pager")
    fun searchCollectible(@Body params: Map<String, String>): Observable<BaseResp<CommonGoods>>

    //获取商品规格
    @POST("/goods/merchant-product/app/query/pick/stock")
    fun pickStock(@Body param: MutableMap<String, String>): Observable<BaseResp<ArrayList<Specification>>>

    // 获取通知
    @POST("/goods/gift/report/query/search/notify/pager")
    fun queryReportDialog(@Body param: MutableMap<String, String>): Observable<BaseResp<MutableList<CardReportEntity>>>

    /**
     * Takes a MutableMap, though a read-only Map would serve the same call. The payload is a
     * MutableList<PreViewReportResponse>.
     */
    @POST("/goods/gift/report/query/pre/query")
    fun queryPreViewReport(@Body param: MutableMap<String, String>): Observable<BaseResp<MutableList<PreViewReportResponse>>>

    /**
     * Sends a typed SyncReportParams and gets back a read-only List<SyncReport>, unlike the
     * MutableList payloads elsewhere.
     */
    @POST("/goods/gift/report/query/sync")
    fun syncReport(@Body param: SyncReportParams): Observable<BaseResp<List<SyncReport>>>

    /**
     * Sends a typed MomentSortParams and returns the untyped envelope.
     */
    @POST("/goods/gift/report/moment/sort")
    fun momentSort(@Body params: MomentSortParams): Observable<BaseResp<Any>>

    /**
     * Paged GiftReport. searchReport below returns the same item type as a plain ArrayList without
     * paging.
     */
    @POST("/goods/gift/report/query/search/pager")
    fun searchGiftReport(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<GiftReport>>>

    /**
     * Paged GiftReportPageBean from the user pager path. The map allows null values.
     */
    @POST("/goods/gift/report/query/search/user/pager")
    fun giftReportPage(@Body params: Map<String, String?>): Observable<BaseResp<PageResponse<GiftReportPageBean>>>

    /**
     * Returns ArrayList<GiftReport> directly, with no PageResponse wrapper, so there is no page
     * metadata to drive further loads.
     */
    @POST("/goods/gift/report/query/search/update/pager")
    fun searchReport(@Body params: Map<String, String>): Observable<BaseResp<ArrayList<GiftReport>>>


    /**
     * Returns one SearchNormBean from the dictionary query tree.
     */
    @POST("/config/dict/query/searchNorm/app")
    fun searchNorm(@Body params: Map<String, String>): Observable<BaseResp<SearchNormBean>>

    //商品卡池搜索
    @POST("/goods/ewd/corp/query/merchant/search/pager")
    fun searchCorpPager(@Body params: SearchCorpParams): Observable<BaseResp<PageResponse<CreateProductParams>>>

    //选择推荐
    @POST("/goods/ewd/corp/query/merchant/search/pager")
    fun searchSelectCorpPager(@Body params: SelectRecommendParam): Observable<BaseResp<PageResponse<CreateProductParams>>>

    /**
     * Paged ProductPic from the /config/res tree. removePic below takes a typed RemovePicRequest.
     */
    @POST("/config/res/query/searchPic")
    fun searchPic(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<ProductPic>>>

    /**
     * Sends a typed RemovePicRequest rather than a map and returns the untyped envelope.
     */
    @POST("/config/res/removePic")
    fun removePic(@Body params: RemovePicRequest): Observable<BaseResp<Any>>

    /**
     * Sends a typed TemplateParams to the template save path. The result is the untyped envelope.
     */
    @POST("/goods/serial/template/save")
    fun templateSave(@Body params: TemplateParams): Observable<BaseResp<Any>>

    /**
     * Sends a typed QuestionConfigBean to saveDetails, while saveQuestion below sends a string map
     * to save.
     */
    @POST("/acct/questionnaire/manager/saveDetails")
    fun saveQuestionnaire(@Body params: QuestionConfigBean): Observable<BaseResp<Any>>

    /**
     * Returns a String payload inside BaseResp rather than Any, so the caller receives a value
     * from the save.
     */
    @POST("/acct/questionnaire/manager/save")
    fun saveQuestion(@Body params: Map<String, String>): Observable<BaseResp<String>>

    /**
     * Paged QuestionBean from the questionnaire config query.
     */
    @POST("/acct/questionnaire/query/search/config")
    fun questionnaire(@Body params: Map<String, String>): Observable<BaseResp<PageResponse<QuestionBean>>>


}
