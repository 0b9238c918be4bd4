/*
 * A ViewModel for the live-streaming screens that wraps the backend calls for listing, starting,
 * keeping, stopping and recording a show, for heartbeats, for joining and leaving a room, and for
 * chat, sharing and replay. Each call builds a string map that carries
 * MySharedPreferences.sessionId and runs through ApiClient on the io scheduler. The answer goes
 * either to one of the SingleLiveEvent fields or to a lambda the caller passed in, and several
 * requests report nothing when they fail. Beside the network work there are dialog helpers, a
 * touch filter whose start point lives in downX/downY, and local recording storage. That storage
 * covers file paths and a quota check that deletes the oldest recordings, while also pruning their
 * entries from a JSON list kept in DataStore.
 */
package com.bridalix.box.viewmodel

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.MotionEvent
import android.view.View

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken
import com.bridalix.box.R
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.AnchorHeartbeatBean
import com.bridalix.box.bean.ChatTokenBean
import com.bridalix.box.bean.LiveAllBean
import com.bridalix.box.bean.LiveDetailBean
import com.bridalix.box.bean.LocalLiveBean
import com.bridalix.box.bean.ProgramInfoBean
import com.bridalix.box.bean.QueryGiftNameBean
import com.bridalix.box.bean.SendChatRoomTextMessageBean
import com.bridalix.box.bean.StartShowBean
import com.bridalix.box.bean.UserHeartbeatBean
import com.bridalix.box.bean.UserLoginRoomTokenBean
import com.bridalix.box.bean.mall.ShareBean
import com.bridalix.box.bean.parameter.SearchLiveParameter
import com.bridalix.box.request.PageResponse
import com.bridalix.box.response.PlayBackResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.CollectionStore
import com.bridalix.box.utils.FileUtil
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.utils.dataStore
import com.bridalix.box.widget.dialog.SDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch

class LiveViewModel : BaseViewModel() {

    /**
     * 直播list
     */
    val liveResult: SingleLiveEvent<PageResponse<LiveAllBean>> = SingleLiveEvent()

    /**
     * 直播list错误
     */
    val liveOnError: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 开播
     */
    val onStartShowResult: SingleLiveEvent<StartShowBean> = SingleLiveEvent()

    /**
     * 开播错误
     */
    val onShowErrorResult: SingleLiveEvent<ApiException> = SingleLiveEvent()

    /**
     * 主播心跳
     */
    val anchorHeartbeat: SingleLiveEvent<AnchorHeartbeatBean> = SingleLiveEvent()

    /**
     * 分享结果
     */
    val onShareResult: SingleLiveEvent<ShareBean> = SingleLiveEvent()

    /**
     * 清理页面
     */
    val onClearType: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Posted only by clearWidow, and always with an empty string. The "finish" and "quit_clear"
     * values travel on onClearType instead.
     */
    val onUserClearType: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * 用户心跳
     */
    val userHeartbeatEvent: SingleLiveEvent<UserHeartbeatBean> = SingleLiveEvent()

    /**
     * 清晰度
     */
    val qingxiEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * 回放地址
     */
    val onGetReplayResult: SingleLiveEvent<PlayBackResponse> = SingleLiveEvent()

    /**
     * 直播详情
     */
    val liveDetailResult: SingleLiveEvent<LiveDetailBean> = SingleLiveEvent()

    /**
     * 查询节目详情
     */
    val getProgramInfoResult: SingleLiveEvent<ProgramInfoBean> = SingleLiveEvent()

    /**
     * 用户加入直播间
     */
    val userLoginRoomResult: SingleLiveEvent<UserLoginRoomTokenBean> = SingleLiveEvent()

    /**
     * 用户加入直播间错误
     */
    val userLoginRoomError: SingleLiveEvent<ApiException> = SingleLiveEvent()

    /**
     * 用户心跳
     */
    val userHeartbeatResult: SingleLiveEvent<UserHeartbeatBean> = SingleLiveEvent()

    /**
     * 用户心跳错误
     */
    val userHeartbeatError: SingleLiveEvent<ApiException> = SingleLiveEvent()

    /**
     * 查询直播间名称
     */
    val queryGiftNameResult: SingleLiveEvent<QueryGiftNameBean> = SingleLiveEvent()

    /**
     * 获取直播列表
     * */
    fun searchLive(
        current: Int?, keyword: String?, liveStatus: Int?,
        keysCursor: HashMap<String, String>?
    ) {
        // A null current or liveStatus stays null because of ?.toString(), so no literal text
        // "null" is sent. Sorting by createTime DESC and a page size of "20" are fixed for every
        // search.
        val liveAllParameter = SearchLiveParameter().apply {
            this.sessionId = MySharedPreferences.sessionId
            this.liveStatus = liveStatus?.toString()
            this.currentPage = current?.toString()
            this.searchName = keyword
            this.sort = "createTime"
            this.order = "DESC"
            this.limit = "20"
            this.keysCursor = keysCursor
        }

        // Both this search and myLive deliver pages to the same liveResult, so an observer cannot
        // tell which request produced a page.
        ApiClient.getInstance().liveAll(liveAllParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<LiveAllBean>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<LiveAllBean>>) {
                    liveResult.postValue(t.data)
                }

                // Only the flag true is posted. The ApiException itself is not passed on to
                // observers.
                override fun onError(ex: ApiException) {
                    liveOnError.postValue(true)
                }
            })

    }

    /**
     * 获取我的直播
     * */
    fun myLive(
        current: Int?,
        keyword: String?,
        keysCursor: HashMap<String, String>?
    ) {
        // Unlike searchLive, this sets no liveStatus, sort or order. Only the page, keyword,
        // cursor and the fixed limit of "20" go out.
        val myLiveParameter = SearchLiveParameter().apply {
            this.sessionId = MySharedPreferences.sessionId
            this.currentPage = current?.toString()
            this.limit = "20"
            this.searchName = keyword
            this.keysCursor = keysCursor
        }
        ApiClient.getInstance().myLive(myLiveParameter)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PageResponse<LiveAllBean>>>() {
                override fun onSuccess(t: BaseResp<PageResponse<LiveAllBean>>) {
                    liveResult.postValue(t.data)
                }

                // A failure here posts nothing at all, not even liveOnError.
                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * 开播
     * */
    fun startShow(
        programId: Int?,
        resolutionEnum: String?,
        goodsId: String?
    ) {
        // platformTypeEnum is always "ANDROID_USER", and the resolution comes from the caller.
        val startParams = hashMapOf<String, String?>(
            "programId" to programId?.toString(),
            "resolutionEnum" to resolutionEnum,
            "platformTypeEnum" to "ANDROID_USER",
            "goodsId" to goodsId,
            "sessionId" to MySharedPreferences.sessionId
        )
        // Here the map passes through BeanToMapConverter before sending, whereas most other
        // requests in this class send their hashMap directly.
        ApiClient.getInstance().startShow(BeanToMapConverter.convert(startParams))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<StartShowBean>>() {
                override fun onSuccess(t: BaseResp<StartShowBean>) {
                    onStartShowResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    // onShowErrorResult is shared with anchorHeartbeat failures, so observers
                    // receive start errors and heartbeat errors on one stream.
                    onShowErrorResult.postValue(ex)
                }
            })

    }

    fun startRecord(
        programId: Int?, roomId: Int?, callback: (Boolean) -> Unit
    ) {
        // The trailing comma is legal Kotlin. The map holds only session, program and room.
        val startParams = hashMapOf<String, String?>(
            "sessionId" to MySharedPreferences.sessionId,
            "programId" to programId?.toString(),
            "roomId" to roomId?.toString(),
        )
        ApiClient.getInstance().startRecord(startParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                // The callback receives true on success and false on failure, and the response
                // body is ignored.
                override fun onSuccess(t: BaseResp<Any>) {
                    callback.invoke(true)
                }

                override fun onError(ex: ApiException) {
                    callback.invoke(false)
                }
            })
    }

    fun stopShow(
        programId: Int?,
        roomId: Int?,
        goodsId: String?,
        callback: (Boolean) -> Unit, onEorror: (ApiException) -> Unit
    ) {
        // closeTypeEnum is always "MANUAL". The callback only ever receives true; failures go to
        // onEorror instead.
        val stopParameter = hashMapOf<String, String?>(
            "programId" to programId?.toString(),
            "roomId" to roomId?.toString(),
            "closeTypeEnum" to "MANUAL",
            "goodsId" to goodsId,
            "sessionId" to MySharedPreferences.sessionId
        )
        ApiClient.getInstance().stopShow(stopParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    callback.invoke(true)
                }

                override fun onError(ex: ApiException) {
                    onEorror.invoke(ex)
                }
            })
    }

    /**
     * 查询节目详情
     * */
    fun getProgramInfo(
        programId: Int?
    ) {
        // The caller gets the result through getProgramInfoResult, and a failure produces no
        // event.
        val stopParams = hashMapOf<String, String?>(
            "programId" to programId?.toString(),
            "sessionId" to MySharedPreferences.sessionId
        )
        ApiClient.getInstance().getProgramInfo(stopParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<ProgramInfoBean>>() {
                override fun onSuccess(t: BaseResp<ProgramInfoBean>) {
                    getProgramInfoResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    /**
     * Sends one anchor heartbeat for the given program and room. Success posts to anchorHeartbeat,
     * and some failures surface on onShowErrorResult.
     */
    fun anchorHeartbeat(programId: Int?, roomId: Int?) {
        val stopParams = hashMapOf<String, String?>(
            "programId" to programId?.toString(),
            "roomId" to roomId?.toString(),
            "sessionId" to MySharedPreferences.sessionId
        )
        ApiClient.getInstance().anchorHeartbeat(stopParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<AnchorHeartbeatBean>>() {
                override fun onSuccess(t: BaseResp<AnchorHeartbeatBean>) {
                    anchorHeartbeat.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    // A failure whose statuCode is 0 is dropped. Any other code is overwritten
                    // with 3525 before posting, so observers never see the original code.
                    if (ex.statuCode != 0) {
                        ex.statuCode = 3525
                        onShowErrorResult.postValue(ex)
                    }
                }
            })
    }

    /**
     * 查询直播间名称
     * */
    fun queryGiftName(
        goodsId: Int?
    ) {
        // A null goodsId is sent as a null value. Success posts to queryGiftNameResult and failure
        // posts nothing.
        val queryGiftName = hashMapOf<String, String?>(
            "goodsId" to goodsId?.toString(),
            "sessionId" to MySharedPreferences.sessionId
        )
        ApiClient.getInstance().queryGiftName(queryGiftName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<QueryGiftNameBean>>() {
                override fun onSuccess(t: BaseResp<QueryGiftNameBean>) {
                    queryGiftNameResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }


    /**
     * 录制弹窗
     */
    fun showRecordDialog(context: Context, callback: (Boolean) -> Unit) {
        // The SDialog gets an empty title and a non-cancellable flag (false). Its isCancel answer
        // is forwarded unchanged to the callback.
        val dialogFragment =
            SDialog(context, "", "是否保存录像并上传？", R.string.record_cancel, R.string.record_ok, false) { isCancel, _ ->
                callback.invoke(isCancel)
            }
        dialogFragment.show()

    }

    fun showRetryDialog(
        context: Context,
        title: String,
        msg: String, btnLeftId: Int = R.string.cancel, btnRightId: Int = R.string.record_retry,
        which: (Boolean) -> Unit
    ): Dialog {
        // Unlike showRecordDialog, this passes true for the last flag and lets the caller choose
        // the title and button labels.
        val dialogFragment = SDialog(context, title, msg, btnLeftId, btnRightId, true) { isCancel, _ ->
            which.invoke(isCancel)
        }
        // Taps outside the dialog do not dismiss it, so the user must press one of the buttons.
        dialogFragment.setCanceledOnTouchOutside(false)
        dialogFragment.show()
        // The Dialog is returned so that the caller can dismiss it later, for example when a retry
        // succeeds.
        return dialogFragment
    }

    /**
     * 退出弹窗
     */
    fun showExitDialog(context: Context, content: String, callback: () -> Unit) {
        // The callback runs with no argument, and only through the SDialog lambda with the fixed
        // label "退出房间".
        val dialogFragment =
            SDialog(context, false, content, "退出房间") {
                callback.invoke()
            }
        dialogFragment.show()
    }

    /**
     * The touch start point is shared by every view passed to startTouch, because it is stored on
     * the ViewModel rather than per view.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f

    /**
     * 拦截水平滑动，并在两侧边缘设置系统手势排除区域
     */
    fun startTouch(view: View, context: Context) {
        // ACTION_DOWN only records the start point. ACTION_MOVE measures the offset from it.
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    // Worked example: a down at (100, 200) and a move to (180, 240) gives deltaX
                    // 80 > 50 and deltaY 40 < 100, so the move is consumed as a horizontal swipe.
                    val deltaX = event.x - downX
                    val deltaY = event.y - downY
                    // 判断是否水平滑动（防止误触垂直方向）
                    if (Math.abs(deltaX) > 50 && Math.abs(deltaY) < 100) {
                        // 阻止事件传递
                        return@setOnTouchListener true
                    }
                }
            }
            // Every other event, including a mostly vertical move, returns false, so the view
            // handles it normally.
            false
        }

        // Gesture exclusion rects exist only from Android Q (API 29). On older versions only the
        // touch listener is installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The width and height are valid only after layout. Otherwise the rects are set from
            // the first layout change.
            if (view.isLaidOut && !view.isLayoutRequested) {
                val h = view.height
                val w = view.width
                // The edge width is 32 dp converted to pixels. At density 3.0 that is 96 px,
                // giving full-height strips at x 0–96 and at x w−96 to w.
                val edge = (32 * context.resources.displayMetrics.density).toInt()
                view.setSystemGestureExclusionRects(
                    listOf(
                        Rect(0, 0, edge, h),
                        Rect(w - edge, 0, w, h)
                    )
                )
            } else {
                // This is a one-shot listener. The rects are computed from the size at that first
                // layout and are not recomputed on later size changes by this code.
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself first, so repeated layouts do not keep
                        // resetting the rects.
                        v.removeOnLayoutChangeListener(this)
                        val h = v.height
                        val w = v.width
                        val edge = (32 * context.resources.displayMetrics.density).toInt()
                        v.setSystemGestureExclusionRects(
                            listOf(
                                Rect(0, 0, edge, h),
                                Rect(w - edge, 0, w, h)
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * The caller gets the result through liveDetailResult, and a failure produces no event.
     */
    fun liveDetail(
        goodsId: Int?
    ) {
        val detailParameter = hashMapOf<String, String?>(
            "goodsId" to goodsId?.toString(),
            "sessionId" to MySharedPreferences.sessionId
        )
        ApiClient.getInstance().liveDetail(detailParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<LiveDetailBean>>() {
                override fun onSuccess(t: BaseResp<LiveDetailBean>) {
                    liveDetailResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }


    fun keepShow(
        programId: Int?,
        roomId: Int?,
        goodsId: String?,
        enterDoneCode: Int?,
        callback: (StartShowBean) -> Unit, onError: (ApiException) -> Unit
    ) {
        // Unlike startShow, the resolution is fixed at "R_1080", and roomId and enterDoneCode are
        // sent as well.
        val startParams = hashMapOf<String, String?>(
            "programId" to programId?.toString(),
            "roomId" to roomId?.toString(),
            "resolutionEnum" to "R_1080",
            "platformTypeEnum" to "ANDROID_USER",
            "goodsId" to goodsId,
            "enterDoneCode" to enterDoneCode?.toString(),
            "sessionId" to MySharedPreferences.sessionId
        )
        ApiClient.getInstance().keepShow(startParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<StartShowBean>>() {
                override fun onSuccess(t: BaseResp<StartShowBean>) {
                    // A success response with null data invokes neither callback nor onError, so
                    // the caller hears nothing.
                    t.data?.let { callback.invoke(it) }
                }

                override fun onError(ex: ApiException) {
                    onError.invoke(ex)
                }
            })
    }

    /**
     * Returns the number of whole seconds from targetTime until now. A past time gives a positive
     * value and a future time a negative one.
     */
    fun diffSeconds(targetTime: String): Long {
        // The string is parsed in the device's default time zone, in the form "yyyy-MM-dd
        // HH:mm:ss". SimpleDateFormat.parse throws ParseException on text it cannot parse.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val targetDate = sdf.parse(targetTime) ?: return 0L

        // 获取时间戳（毫秒）并相减转换为秒
        val diffMillis = System.currentTimeMillis() - targetDate.time
        // Integer division truncates toward zero. For example, 90 500 ms gives 90, and −1 999 ms
        // gives −1.
        return diffMillis / 1000
    }

    /**
     * 用户加入直播间
     * */
    fun userLoginRoom(
        programId: Int?
    ) {
        // Success posts the room token to userLoginRoomResult and failure posts to
        // userLoginRoomError. This differs from userEnterProgram, which uses a callback.
        val loginRoomParameter = hashMapOf<String, String?>(
            "programId" to programId?.toString(),
            "sessionId" to MySharedPreferences.sessionId
        )
        ApiClient.getInstance().userLoginRoom(loginRoomParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<UserLoginRoomTokenBean>>() {
                override fun onSuccess(t: BaseResp<UserLoginRoomTokenBean>) {
                    userLoginRoomResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    userLoginRoomError.postValue(ex)
                }
            })

    }


    /**
     * 用户移出直播间
     * */
    fun userLeaveProgram(
        programId: Int?, roomId: Int?, callback: (Boolean) -> Unit
    ) {
        // The callback is invoked only on success and only with true. A failed leave calls nothing
        // back.
        val loginRoomParameter = hashMapOf<String, String?>(
            "programId" to programId?.toString(),
            "roomId" to roomId?.toString(),
            "sessionId" to MySharedPreferences.sessionId
        )
        ApiClient.getInstance().userLeaveProgram(loginRoomParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    callback.invoke(true)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * 用户加入直播间
     * */
    fun userEnterProgram(
        programId: Int?, roomId: Int?, callback: (Boolean) -> Unit
    ) {
        // Like userLeaveProgram, the callback receives true only on success, and a failure gives
        // no signal.
        val loginRoomParameter = hashMapOf<String, String?>(
            "programId" to programId?.toString(),
            "roomId" to roomId?.toString(),
            "sessionId" to MySharedPreferences.sessionId
        )
        ApiClient.getInstance().userEnterProgram(loginRoomParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    callback.invoke(true)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * 用户心跳
     * */
    fun userHeartbeat(
        programId: Int?, roomId: Int?
    ) {
        // The server's reply goes to userHeartbeatResult. That is a different event from
        // userHeartbeatEvent, which only setUserHeartbeatBean fills.
        val loginRoomParameter = hashMapOf<String, String?>(
            "programId" to programId?.toString(),
            "roomId" to roomId?.toString(),
            "sessionId" to MySharedPreferences.sessionId
        )
        ApiClient.getInstance().userHeartbeat(loginRoomParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<UserHeartbeatBean>>() {
                override fun onSuccess(t: BaseResp<UserHeartbeatBean>) {
                    userHeartbeatResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    userHeartbeatError.postValue(ex)
                }
            })

    }

    /**
     * 获取聊天token
     * */
    fun queryChatToken(
        programId: Int?, roomId: Int?, callback: (ChatTokenBean) -> Unit
    ) {
        // A failure is only logged. The callback runs only for a success carrying non-null data.
        val chatTokenBean = hashMapOf<String, String?>(
            "programId" to programId?.toString(),
            "roomId" to roomId?.toString(),
            "sessionId" to MySharedPreferences.sessionId
        )
        ApiClient.getInstance().queryChatToken(chatTokenBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<ChatTokenBean>>() {
                override fun onSuccess(t: BaseResp<ChatTokenBean>) {
                    t.data?.let { callback.invoke(it) }
                }

                override fun onError(ex: ApiException) {
                    LogUtils.e("聊天token失败 " + ex.message)
                }
            })

    }


    /**
     * 发送聊天
     * */
    fun sendChatRoomTextMessage(
        programId: Int?, roomId: Int?, content: String?, isQuick: Boolean?,
        callback: (SendChatRoomTextMessageBean) -> Unit
    ) {
        // isQuick is sent as "true" or "false", or null when it is not given. The callback runs
        // only for non-null data, and a failure is silent.
        val chatTokenBean = hashMapOf<String, String?>(
            "programId" to programId?.toString(),
            "roomId" to roomId?.toString(),
            "content" to content,
            "isQuick" to isQuick?.toString(),
            "sessionId" to MySharedPreferences.sessionId
        )
        ApiClient.getInstance().sendChatRoomTextMessage(chatTokenBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<SendChatRoomTextMessageBean>>() {
                override fun onSuccess(t: BaseResp<SendChatRoomTextMessageBean>) {
                    t.data?.let { callback.invoke(it) }
                }

                override fun onError(ex: ApiException) {

                }
            })

    }

    /**
     * 分享
     * */
    fun shareBusiness(shareBusinessId: String?) {
        // A logged-out user sends no request and receives no onShareResult event.
        if (!UserInfoManager.instance.isLogin()) {
            return
        }
        // shareBusinessType is "3" here, with no extension or related-business fields.
        val liveShareParameter = hashMapOf(
            "sessionId" to MySharedPreferences.sessionId,
            "shareBusinessId" to shareBusinessId,
            "shareBusinessType" to "3",
        )
        ApiClient.getInstance().shareBusiness(liveShareParameter)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<ShareBean>>() {
                override fun onSuccess(t: BaseResp<ShareBean>) {
                    onShareResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {

                }
            })

    }


    /**
     * 分享
     * */
    fun shareBusiness(shareBusinessId: String?, businessExtField: String?, goodsId: String?) {
        // This uses the same login guard as the single-argument overload.
        if (!UserInfoManager.instance.isLogin()) {
            return
        }
        // This overload sends shareBusinessType "2" and passes goodsId under the key
        // relatedBusinessId.
        val liveShareParameter = hashMapOf(
            "sessionId" to MySharedPreferences.sessionId,
            "shareBusinessId" to shareBusinessId,
            "businessExtField" to businessExtField,
            "relatedBusinessId" to goodsId,
            "shareBusinessType" to "2",
        )
        ApiClient.getInstance().shareBusiness(liveShareParameter)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<ShareBean>>() {
                override fun onSuccess(t: BaseResp<ShareBean>) {
                    onShareResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })

    }

    /**
     * 获取直播回放
     * */
    fun getReplayData(goodsId: Int) {
        // Only goodsId is put in the map; BeanToMapConverter adds the stored sessionId.
        val startParams = hashMapOf<String, String?>(
            "goodsId" to goodsId.toString()
        )
        // The map is converted with BeanToMapConverter before the request, as in startShow.
        val map = BeanToMapConverter.convert(startParams)
        ApiClient.getInstance().getReplayData(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<PlayBackResponse>>() {
                override fun onSuccess(t: BaseResp<PlayBackResponse>) {
                    onGetReplayResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                }
            })
    }



    /**
     * 清理页面
     * */
    fun clearFinish() {
        // onClearType carries one of two string values: "finish" from here and "quit_clear" from
        // clearPage.
        onClearType.postValue("finish")
    }

    fun clearPage() {
        onClearType.postValue("quit_clear")
    }

    fun clearWidow() {
        onUserClearType.postValue("")
    }

    /**
     * 用户心跳
     * */
    fun setUserHeartbeatBean(userHeartbeatBean: UserHeartbeatBean?) {
        // A null bean is allowed and is posted as is, so observers must handle null.
        userHeartbeatEvent.postValue(userHeartbeatBean)
    }

    /**
     * Relays the chosen value to observers of qingxiEvent with no validation or range check.
     */
    fun setQingxi(qingxi: Int) {
        qingxiEvent.postValue(qingxi)
    }

    /**
     * 创建录像文件路径
     */
    fun createRecordFilePath(context: Context): String {
        // Calling createRecordFileDir also makes sure the live_records directory exists before the
        // path is built.
        val fileDir = createRecordFileDir(context)
        // The current millisecond time in the name keeps file names distinct across calls, unless
        // two calls land in the same millisecond.
        val fileName = "live_record_${System.currentTimeMillis()}.mp4"
        return File(fileDir, fileName).absolutePath
    }

    /**
     * 创建录像存储目录
     */
    fun createRecordFileDir(context: Context): File {
        // The directory lives under the app-specific external files dir. mkdirs runs only when it
        // is missing, and its result is not checked.
        val fileDir = File(context.getExternalFilesDir(null), "live_records")
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        return fileDir
    }


    /**
     * 10 × 1024³ = 10 737 418 240 bytes, the ceiling for the total size of the recording folder.
     */
    private val MAX_FOLDER_SIZE = 10L * 1024 * 1024 * 1024  // 10GB
    /**
     * 500 × 1024² = 524 288 000 bytes, the free-space floor compared against getFreeSpace().
     */
    private val MIN_FREE_SPACE = 500L * 1024 * 1024         // 500MB

    /**
     * 检查并清理旧录像文件
     * @return 是否可以继续录制
     */
    fun checkAndCleanForRecord(context: Context, recordDir: File, currentFile: File?): Boolean {
        // Returns whether recording may go on. It first trims the folder to under MAX_FOLDER_SIZE,
        // then frees space until MIN_FREE_SPACE is reached. Both loops stop as soon as a deletion
        // returns false.
        var currentFolderSize = getFolderSize(recordDir)
        var freeSpace = getFreeSpace()
        var shouldDelete = true

        // 1. 优先检查文件夹大小限制
        while (currentFolderSize > MAX_FOLDER_SIZE && shouldDelete) {
            // Each pass deletes the oldest file other than currentFile and then re-measures. For
            // example, at 10.3 GB with 0.5 GB files, one deletion brings the folder to 9.8 GB and
            // ends the loop.
            shouldDelete = deleteOldestFileExceptCurrent(context, recordDir, currentFile)
            currentFolderSize = getFolderSize(recordDir) // 重新计算文件夹大小
        }

        // 2. 检查存储空间不足
        while (currentFolderSize <= MAX_FOLDER_SIZE && freeSpace < MIN_FREE_SPACE && shouldDelete) {
            // This second loop runs only once the folder is within the cap. It re-reads both size
            // and free space after each deletion.
            shouldDelete = deleteOldestFileExceptCurrent(context, recordDir, currentFile)
            currentFolderSize = getFolderSize(recordDir)
            freeSpace = getFreeSpace()
        }

        // 3. 特殊情况检查：只剩正在录像的文件
        val remainingFiles = recordDir.listFiles()?.filter { it.isFile } ?: emptyList()
        // This is true only when exactly one plain file remains and it is the one being recorded.
        // An empty folder is not counted here.
        val isOnlyCurrentFile = remainingFiles.size == 1 &&
                remainingFiles[0].absolutePath == currentFile?.absolutePath

        // 4. 最终判断
        return when {
            // With nothing left to delete and free space still below 500 MB, recording is refused.
            isOnlyCurrentFile && freeSpace < MIN_FREE_SPACE -> false
            // With only the current file left, recording continues only while the folder is within
            // 10 GB. In every other case, including an empty folder or a failed delete with other
            // files left, the result is true.
            isOnlyCurrentFile -> currentFolderSize <= MAX_FOLDER_SIZE
            else -> true
        }
    }

    /**
     * 获取文件夹大小
     */
    fun getFolderSize(dir: File): Long {
        // Sums the length of direct children only. A subdirectory adds its own entry length, not
        // its contents, and a missing dir or a null listing gives 0.
        var size = 0L
        if (dir.exists() && dir.isDirectory) {
            dir.listFiles()?.forEach { file ->
                size += file.length()
            }
        }
        return size
    }

    /**
     * 获取可用存储空间
     */
    fun getFreeSpace(): Long {
        // Takes the second element of FileUtil.getExternalStorageInfo() as the free-space figure,
        // in the same unit as MIN_FREE_SPACE.
        return FileUtil.getExternalStorageInfo().second
    }

    /**
     * 删除最老的文件（排除正在录制的文件）
     * @return 是否成功删除了文件
     */
    fun deleteOldestFileExceptCurrent(context: Context, dir: File, currentFile: File?): Boolean {
        // The current file is excluded by absolute path. A null currentFile makes every plain file
        // a candidate.
        val currentPath = currentFile?.absolutePath
        // A null listing (for example, an unreadable dir) returns false at once, so the callers'
        // loops stop.
        val files = dir.listFiles()?.filter {
            it.isFile && it.absolutePath != currentPath
        } ?: return false

        if (files.isEmpty()) return false

        // The oldest file is picked by lastModified. On equal times, minBy keeps the first one in
        // the listing order.
        val oldestFile = files.minBy { it.lastModified() }
        // 同时清理本地存储的录像记录
        viewModelScope.launch {
            // The DataStore cleanup runs in viewModelScope and is not awaited, so the method
            // returns before the stored list is updated.
            val oldBean = LocalLiveBean().apply {
                this.localFilePath = oldestFile.absolutePath
            }
            context.dataStore.edit { preferences ->
                val json = preferences[stringPreferencesKey("key_live_anchor")]
                // A missing key yields an empty list, and so does JSON that fails to parse. Either
                // way the list written back then holds no entries.
                val currentList: List<LocalLiveBean> = if (json == null) {
                    emptyList()
                } else {
                    try {
                        CollectionStore.gson.fromJson<List<LocalLiveBean>>(
                            json, object : TypeToken<List<LocalLiveBean>>() {}.type
                        ) ?: emptyList()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        emptyList()
                    }
                }
                // Entries equal to a bean carrying only this file path are removed. Which entries
                // match depends on LocalLiveBean's equality, and all other entries are written
                // back.
                preferences[stringPreferencesKey("key_live_anchor")] = CollectionStore.gson.toJson(
                    currentList.filter { it != oldBean }
                )
            }
        }
        // The result reflects only the file deletion, not the DataStore update.
        return oldestFile.delete()
    }

    // 文件大小格式化工具
    fun formatFileSize(size: Long): String {
        return when {
            // Zero is shown as MB rather than B, so 0 yields "0.00 MB".
            size == 0L -> "0.00 MB"

            // Thresholds are binary. For example, 1 610 612 736 bytes gives "1.50 GB", and 1 536
            // bytes gives "1.50 KB". String.format uses the default locale, so the decimal
            // separator can vary.
            size >= 1024 * 1024 * 1024 -> String.format("%.2f GB", size / (1024f * 1024f * 1024f))

            size >= 1024 * 1024 -> String.format("%.2f MB", size / (1024f * 1024f))

            // Anything under 1024 falls through to plain bytes, including negative sizes such as
            // "-5 B".
            size >= 1024 -> String.format("%.2f KB", size / 1024f)

            else -> "$size B"
        }
    }
}
