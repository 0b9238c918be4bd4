/*
 * Runs the anchor's side of a live show. It opens a TRTC camera and microphone preview, asks
 * LiveViewModel to start or resume the show, and enters the TRTC room as anchor. After room entry
 * it logs into IM and creates or joins the chat group whose messages and join notices fill the
 * screen. CountdownManager ticks drive the elapsed-time label, the heartbeat requests, LEAVE
 * handling and local recording checks. Network callbacks, pause/resume and the back-press callback
 * decide whether to resume through keepShow or to end through stopShow and stopPush. The flags
 * isLiving and isKeep, together with the counters count, falseCount and leaveCount, carry state
 * between these paths.
 */
package com.bridalix.box.view.main

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.bridalix.box.R
import com.bridalix.box.api.ApiException
import com.bridalix.box.bean.AnchorBean
import com.bridalix.box.bean.AnchorHeartbeatBean
import com.bridalix.box.bean.ChatTokenBean
import com.bridalix.box.bean.LocalLiveBean
import com.bridalix.box.bean.ProgramInfoBean
import com.bridalix.box.bean.RoomUserJoinModel
import com.bridalix.box.bean.StartShowBean
import com.bridalix.box.bean.im.SCIMEventData
import com.bridalix.box.bean.im.TextMsgBean
import com.bridalix.box.bean.mall.ShareBean
import com.bridalix.box.databinding.FragmentLiveAnchorBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.CollectionStore
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.utils.NetworkUtil
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.main.adapter.LiveMsgAdapter
import com.bridalix.box.view.mall.LiveFinishActivity
import com.bridalix.box.viewmodel.LiveViewModel
import com.bridalix.box.widget.dialog.ShareDialogFragment
import com.bridalix.box.widget.dialog.base.DialogUtils
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toTimeString
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import java.io.File
import kotlinx.coroutines.launch
import unnamed.EnvironmentManager

/**
 * 直播间
 */
class LiveAnchorFragment : BaseFragment<FragmentLiveAnchorBinding>(),
    CountdownManager.CountdownListener {

    companion object {
        /**
         * Stores the bean as a Serializable under "anchorBean", the key initView reads back. A
         * null bean is stored too, and later calls then receive null programId and goodsId values.
         */
        fun newInstance(mAnchorBean: AnchorBean?): LiveAnchorFragment {
            val fragment = LiveAnchorFragment()
            val bundle = Bundle()
            bundle.putSerializable("anchorBean", mAnchorBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Latest heartbeat result from the observer in initListener. The message listener uses its
     * anchorUserId to spot the anchor's own messages, and onCountdownTick reads its
     * programShowStatusEnum for LEAVE.
     */
    private var anchorHeartbeatBean: AnchorHeartbeatBean? = null
    /**
     * Registered in onViewCreated. myFinish disables and removes it before finishing the activity.
     */
    private var blockBack: OnBackPressedCallback? = null
    /**
     * Unread messages that arrived while the list was scrolled up. It is reset to 0 when the list
     * reaches the bottom or refreshSelectLast runs.
     */
    private var count = 0
    /**
     * Consecutive heartbeats with recorderStatus false. Any other value, including null, resets it
     * to 0.
     */
    private var falseCount = 0
    /**
     * Set true after a successful room entry or keepShow success. It gates back-press blocking,
     * sharing, which branch exitRoom takes, stopping media in onPause, and resuming when the
     * network returns.
     */
    private var isLiving = false
    /**
     * LEAVE heartbeats seen since the last keepShow result. Only keepShow's callback and onError
     * reset it.
     */
    private var leaveCount = 0
    /**
     * Local recording file path. It is set on room entry only when mAnchorBean.isLocal is true,
     * and onCountdownTick checks it every fifth tick.
     */
    private var localFilePath: String? = null
    private var mAnchorBean: AnchorBean? = null
    private lateinit var mCloud: TRTCCloud
    /**
     * Result of startShow or keepShow. It supplies the TRTC room parameters and the ids used for
     * heartbeat, sharing, stopping and the IM group.
     */
    private var mStartShowBean: StartShowBean? = null
    /**
     * Retry dialog shown on network loss. onAvailable dismisses it when the network returns.
     */
    private var netWorkdialog: Dialog? = null
    private var programInfoBean: ProgramInfoBean? = null
    /**
     * Elapsed seconds shown in tvTime. startKeepLive resets it from showTime, and each tick
     * increments it by one.
     */
    private var recordTime: Long = 0
    /**
     * Cached share info. Only the first share click requests it from the server.
     */
    var shareBean: ShareBean? = null
    private val viewModel: LiveViewModel by activityViewModels()
    /**
     * True while the message list is at its bottom. New messages then scroll into view instead of
     * raising the unread counter.
     */
    private var isBottom = true
    /**
     * Three consecutive recorderStatus false heartbeats make the heartbeat observer stop ticks and
     * show the exit dialog.
     */
    private var falseCountMax = 3
    /**
     * The first LEAVE status only raises leaveCount from 0 to 1. Any later LEAVE check calls
     * startKeepLive, because leaveCount is not reset until keepShow answers.
     */
    private var maxLeaveCount = 1

    /**
     * TRTC event handler, added in initView and removed in onDestroyView. Any SDK error shows the
     * exit dialog, whose confirm button runs stopLive.
     */
    private val cloudListener = object : TRTCCloudListener() {
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            LogUtils.i(TAG, "Error Code: $errCode, Error Message: $errMsg, extraInfo: $extraInfo")
            exitDialog("请求失败,您当前网络异常波动")
        }

        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            // The loading dialog shown by the start or keep flow closes 500 ms after any entry
            // result, success or failure.
            binding.root.postDelayed({ dismissDialog() }, 500)
            // A positive result is a successful entry. Zero or a negative value shows the network
            // exit dialog.
            if (result > 0) {
                LogUtils.i(TAG, "进房成功！")
                isLiving = true
                // For local shows, the view model creates the file path. It is also copied onto
                // mAnchorBean so that saveLocalLiveBean and LiveFinishActivity receive it, and
                // both audio and video are recorded.
                if (mAnchorBean?.isLocal == true) {
                    val param = TRTCCloudDef.TRTCLocalRecordingParams()
                    localFilePath = viewModel.createRecordFilePath(requireContext())
                        .also { mAnchorBean?.localFilePath = it }
                    param.filePath = localFilePath
                    param.recordType = TRTCCloudDef.TRTC_RECORD_TYPE_BOTH
                    mCloud.startLocalRecording(param)
                    saveLocalLiveBean()
                }
                // A fresh show with a programId first starts server recording, then starts ticks
                // and IM. A resumed show (isKeep) or a missing programId goes straight to IM;
                // startKeepLive starts the ticks in the resumed case.
                if (mAnchorBean?.isKeep != true && mStartShowBean?.programId != null) {
                    viewModel.startRecord(
                        mStartShowBean?.programId,
                        mStartShowBean?.programDoneCode
                    ) { success ->
                        LogUtils.i(TAG, "startRecord fragment=${this.hashCode()}")
                        // Ticks are registered before the success check, so they start whichever
                        // way startRecord answers.
                        CountdownManager.register(this@LiveAnchorFragment)
                        CountdownManager.start()
                        if (success) {
                            viewModel.queryChatToken(
                                mAnchorBean?.programId,
                                mAnchorBean?.programDoneCode
                            ) {
                                initIM(it)
                            }
                            // Switches the screen from the not-started state to the recording
                            // state. onResume applies the same set for kept shows.
                            binding.clRecord.visible()
                            binding.clRetry.visible()
                            binding.tvHintNoStart.gone()
                            binding.tvStartLive.gone()
                        } else {
                            exitDialog("录制状态异常，请联系客服重新开播")
                        }
                    }
                } else {
                    viewModel.queryChatToken(
                        mAnchorBean?.programId,
                        mAnchorBean?.programDoneCode
                    ) { chatTokenBean ->
                        initIM(chatTokenBean)
                    }
                }
            } else {
                LogUtils.i(TAG, "进房失败！result:$result")
                exitDialog("请求失败,您当前网络异常波动")
            }
        }

        override fun onExitRoom(reason: Int) {
            // Exit reasons are only logged. No flag or UI changes here.
            when (reason) {
                0 -> LogUtils.d(
                    TAG,
                    "Exit current room by calling the 'exitRoom' api of sdk ..."
                )

                1 -> LogUtils.d(
                    TAG,
                    "Kicked out of the current room by server through the restful api..."
                )

                2 -> LogUtils.d(
                    TAG,
                    "Current room is dissolved by server through the restful api..."
                )
            }
        }

        override fun onUserAudioAvailable(userId: String, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            LogUtils.i(TAG, "onUserAudioAvailable userId=$userId, available=$available")
        }
    }

    /**
     * Persists the current show as a LocalLiveBean under "key_live_anchor". programId comes from
     * mStartShowBean, roomId from programDoneCode and the file path from mAnchorBean. The launch
     * runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
     */
    private fun saveLocalLiveBean() {
        lifecycleScope.launch {
            val storeCollection = LocalLiveBean().apply {
                this.programId = mStartShowBean?.programId
                this.roomId = mAnchorBean?.programDoneCode
                this.goodsId = mAnchorBean?.goodsId
                this.goodsName = mAnchorBean?.goodsName
                this.goodsDescribe = mAnchorBean?.goodsDescribe
                this.addr = mAnchorBean?.addr
                this.localFilePath = mAnchorBean?.localFilePath
            }
            CollectionStore.add(requireContext(), "key_live_anchor", storeCollection)
        }

    }

    /**
     * Handles REST custom notifications, whose bytes are decoded as UTF-8 JSON into SCIMEventData.
     * Only code "4" acts: it plays a join animation in clJoin built from the user and level
     * fields.
     */
    private val groupListener = object : V2TIMGroupListener() {

        override fun onReceiveRESTCustomData(groupID: String?, data: ByteArray?) {
            val message = data?.toString(Charsets.UTF_8)
            LogUtils.i(TAG, "收到 REST 自定义系统通知: $message")
            // 1. 解析JSON字符串到自定义消息体类
            val bean = GsonUtils.fromJson(message, SCIMEventData::class.java)
            when (bean?.code) {
                "1" -> {
                }

                "2" -> {
                }

                "3" -> {

                }

                "4" -> {//进入直播间
                    binding.clJoin.addAnim(RoomUserJoinModel().apply {
                        this.userId = bean.user?.userId
                        this.userName = bean.user?.name
                        this.userHead = bean.user?.head
                        this.levelValue = bean.contextMap?.levelValue
                        this.levelType = bean.contextMap?.levelType
                        this.levelName = bean.contextMap?.levelName
                        this.levelPic = bean.contextMap?.levelPic
                    })
                }
            }
        }
    }

    private val advancedMsgListener = object : V2TIMAdvancedMsgListener() {

        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            // Only text elements are handled. Their text is JSON for TextMsgBean, and any parse or
            // UI exception is caught and logged, so the message is dropped.
            if (msg != null && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                try {
                    val textElem = msg.textElem
                    textElem?.let {
                        LogUtils.i(TAG, "收到群消息: ${textElem.text}")
                        // 1. 解析JSON字符串到自定义消息体类
                        val bean = GsonUtils.fromJson(textElem.text, TextMsgBean::class.java)
                        //主播发言
                        if (bean.contextMap?.userId == anchorHeartbeatBean?.anchorUserId) {
                            bean.user?.name = programInfoBean?.describe?.programName
                            bean.user?.head = programInfoBean?.describe?.appPicId
                        }
                        liveMsgAdapter.add(bean)
                    }
                    // At the bottom, the list jumps to the new last item. Otherwise the counter
                    // grows; for example, the 100th unread message shows "99+条新消息" instead of a
                    // number.
                    if (isBottom) {
                        refreshSelectLast()
                    } else {
                        count += 1
                        if (count > 99) {
                            binding.tvCount.text = "99+条新消息"
                        } else {
                            binding.tvCount.visible()
                            binding.tvCount.text = "${count}条新消息"
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.e(TAG, "解析群消息失败: ${e.message}")
                }
            }
        }
    }
    /**
     * Shared by the message list, the IM message listener and the program-info header.
     */
    private val liveMsgAdapter by lazy { LiveMsgAdapter() }
    override fun initContentView(): Int = R.layout.fragment_live_anchor

    /**
     * Reads the anchor bean, lays out edge to edge, binds the list, then takes the shared TRTC
     * instance and sets encoder, render and focus options. Preview and audio start here, before
     * any room entry, so the camera shows before the start button is pressed.
     */
    override fun initView() {
        mAnchorBean = arguments?.getSerializable("anchorBean") as AnchorBean?
        fitWindow()

        binding.rvMsg.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = liveMsgAdapter
        }
        // 创建rtcCloud实例
        mCloud = TRTCCloud.sharedInstance(requireActivity().applicationContext)
        mCloud.addListener(cloudListener)

        val encParams = TRTCCloudDef.TRTCVideoEncParam().apply {
            videoResolution = 114
            videoBitrate = 3000
            videoFps = 20
            videoResolutionMode = 1
        }
        mCloud.setVideoEncoderParam(encParams)

        // 设置画面的显示模式
        val renderParams = TRTCCloudDef.TRTCRenderParams().apply {
            fillMode = 0
            mirrorType = 0
        }
        mCloud.setLocalRenderParams(renderParams)

        val deviceManager = mCloud.deviceManager
        // 设置相机当前的活动状态,开启自动对焦
        if (deviceManager.isAutoFocusEnabled) {
            deviceManager.enableCameraAutoFocus(true)
        }
        mCloud.startLocalPreview(false, binding.txcvvAnchor)
        mCloud.startLocalAudio(2)
    }

    /**
     * Makes the window draw edge to edge and pads the root bottom by the larger of the keyboard
     * and system-bar insets. For example, a 900 px keyboard over a 48 px navigation bar gives 900;
     * with the keyboard hidden it gives 48.
     */
    private fun fitWindow() {
        val window = requireActivity().window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // 底部留出键盘与系统栏中较高者的高度
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, 0, 0, maxOf(imeInsets.bottom, barInsets.bottom))
                insets
            }
        }
    }

    /**
     * Both requests report through observers set in initListener: getProgramInfoResult and
     * queryGiftNameResult.
     */
    override fun initData() {
        getInfo()
        viewModel.queryGiftName(mAnchorBean?.goodsId)
    }

    private fun getInfo() {
        viewModel.getProgramInfo(mAnchorBean?.programId)
    }

    /**
     * Builds TRTC anchor parameters from the start-show result, and roomId falls back to 0 when
     * programDoneCode is null. toInt throws NumberFormatException if TXC_SDKAPPID is not numeric.
     * The entry result arrives in cloudListener.onEnterRoom.
     */
    private fun enterRoom() {
        val param = TRTCCloudDef.TRTCParams().apply {
            sdkAppId = EnvironmentManager.getInstance().TXC_SDKAPPID.toInt()
            userId = mStartShowBean?.channelUserId
            userSig = mStartShowBean?.anchorUserToken
            roomId = mStartShowBean?.programDoneCode ?: 0
            streamId = mStartShowBean?.streamId
            role = TRTCCloudDef.TRTCRoleAnchor
        }
        mCloud.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
    }

    override fun initListener() {
        // Debounced for 3000 ms. The loading dialog stays until onStartShowResult or
        // onShowErrorResult closes it.
        binding.tvStartLive.clickDelay(3000) {
            showDialog()
            viewModel.startShow(
                mAnchorBean?.programId,
                resolutionEnum = "R_1080",
                goodsId = mAnchorBean?.goodsId?.toString()
            )
        }

        // programDoneCode is copied onto mAnchorBean because queryChatToken, keepShow and
        // sendMessage read it from there. startPush then enters the room.
        viewModel.onStartShowResult.observe(viewLifecycleOwner) {
            mStartShowBean = it
            mAnchorBean?.programDoneCode = it?.programDoneCode
            dismissDialog()
            startPush()
        }
        // Preview and audio stop for every error code. The listed codes fall through to the exit
        // dialog, which finishes the activity. 3521 resumes through startKeepLive, and any other
        // code only closes the loading dialog, leaving the preview stopped.
        viewModel.onShowErrorResult.observe(viewLifecycleOwner) {
            mCloud.stopLocalPreview()
            mCloud.stopLocalAudio()
            when (it.statuCode) {
                3520, 3522, 3525, 3528, 3530 -> {
                }

                3521 -> {
                    startKeepLive()
                    dismissDialog()
                    return@observe
                }

                else -> {
                    dismissDialog()
                    return@observe
                }
            }
            // Skipped when the fragment is detached, because requireActivity would throw.
            if (activity != null) {
                viewModel.showExitDialog(requireActivity(), "直播间异常,请退出后重试") {
                    CountdownManager.unregister(this)
                    myFinish()
                }
            }
            dismissDialog()
        }
        // Both the off and close buttons go through exitRoom, which asks for confirmation while
        // live.
        binding.tvOff.clickDelay {
            exitRoom()
        }
        binding.ivClose.clickDelay {
            exitRoom()
        }

        // Confirming the retry dialog (not cancelling) calls retry, which restarts local preview
        // and audio only and does not re-enter the room.
        binding.tvRetry.clickDelay {
            viewModel.showRetryDialog(
                requireActivity(), "直播出现问题？", "可尝试使用重连功能解决", which = { isCancelResource ->
                    if (!isCancelResource) {
                        retry()
                    }
                }
            )
        }
        binding.ivRetryClose.clickDelay {
            binding.ivRetry.gone()
            binding.tvRetryHint.gone()
        }

        // Only a true value opens the retry dialog; false is ignored.
        viewModel.liveOnError.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.showRetryDialog(
                    requireActivity(), "直播出现问题？",
                    "可尝试使用重连功能解决", which = { isCancelResource ->
                        if (!isCancelResource) {
                            retry()
                        }
                    }
                )
            }
        }
        // Sharing needs a live show. The first click requests share info and shows the dialog from
        // onShareResult, and later clicks reuse shareBean.
        binding.ivShare.setOnClickListener {
            if (!isLiving) {
                toast("请先开启直播")
                return@setOnClickListener
            }
            if (shareBean == null) {
                showDialog()
                viewModel.shareBusiness(
                    shareBusinessId = mStartShowBean?.programId.toString(),
                    businessExtField = mStartShowBean?.programDoneCode.toString(),
                    goodsId = mStartShowBean?.goodsId?.toString()
                )
            } else {
                DialogUtils.showDialogFragment(ShareDialogFragment(shareBean))
            }
        }
        viewModel.onShareResult.observe(viewLifecycleOwner) {
            dismissDialog()
            this.shareBean = it
            DialogUtils.showDialogFragment(ShareDialogFragment(it))
        }
        // Each heartbeat counts consecutive recorder failures, updates the viewer count and checks
        // the session's enterDoneCode. For example, three false recorderStatus values in a row
        // reach falseCountMax and open the exit dialog, and a negative or null viewsNum shows 0.
        viewModel.anchorHeartbeat.observe(viewLifecycleOwner) {
            anchorHeartbeatBean = it
            if (anchorHeartbeatBean?.recorderStatus == false) {
                falseCount += 1
                if (falseCount >= falseCountMax) {
                    CountdownManager.unregister(this)
                    exitDialog("录制状态异常，请联系客服重新开播")
                }
            } else {
                falseCount = 0
            }
            binding.tvPeopleNum.text = "${
                if (anchorHeartbeatBean?.viewsNum ?: 0 >= 0) anchorHeartbeatBean?.viewsNum ?: 0
                else 0
            }人观看"

            // A heartbeat whose enterDoneCode differs from the one given by startShow or keepShow
            // shows a dialog saying the merchant is already live, then finishes the activity.
            if (anchorHeartbeatBean?.enterDoneCode != mStartShowBean?.enterDoneCode) {
                viewModel.showExitDialog(requireActivity(), "检测到商家正在直播，无法开播") {
                    myFinish()
                }
            }

        }
        // Only the IME send action is handled. Trimmed non-empty text is sent and the field
        // cleared, and other actions return false so default handling runs.
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val content = binding.etInput.text.toString().trim()
                if (content.isNotEmpty()) {
                    binding.etInput.setText("")
                    sendMessage(content)
                }
                true // 消费事件，阻止默认行为
            } else false
        }
        // 监听列表滚动
        binding.rvMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // canScrollVertically(1) false means the list cannot scroll further down, so it is at
            // the bottom. The unread counter hides and resets.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (!recyclerView.canScrollVertically(1)) {
                    // 已滑动到底部
                    binding.tvCount.gone()
                    isBottom = true
                    count = 0
                } else {
                    isBottom = false
                }
            }
        })
        // Jumps to the last item and hides the counter, but count itself is only reset by the
        // scroll listener or refreshSelectLast.
        binding.tvCount.setOnClickListener {
            isBottom = true
            binding.rvMsg.scrollToPosition(liveMsgAdapter.itemCount - 1) // 瞬间滚动到底部
            binding.tvCount.visibility = View.GONE
        }

        // Toggles between front and back camera by passing the opposite of isFrontCamera.
        binding.ivCamera.setOnClickListener {
            val deviceManager = mCloud.deviceManager
            val isFrontCamera = deviceManager.isFrontCamera
            if (isFrontCamera) {
                deviceManager.switchCamera(false)
            } else {
                deviceManager.switchCamera(true)
            }
        }
        // Fills the header avatar and name, then adds the public notice to the list as a HEAD-type
        // item.
        viewModel.getProgramInfoResult.observe(viewLifecycleOwner) {
            programInfoBean = it
            programInfoBean?.let {
                ImageLoadUtil.loadCircleImg(
                    requireActivity(),
                    it.describe.appPicId,
                    binding.ivHead
                )
                binding.tvName.text = it.describe.programName
                liveMsgAdapter.add(TextMsgBean().apply {
                    msgType = LiveMsgAdapter.HEAD
                    content = it.notice.pubNotice
                })
            }
        }
        // onAvailable dismisses the loss dialog and, if live, resumes through startKeepLive.
        // onFluctuate shows the loading dialog. onLost stops ticks and offers exit (finish) or
        // retry (startKeepLive). UI work is posted to the root view.
        NetworkUtil.registerNetworkCallback(
            requireContext(),
            object : NetworkUtil.NetworkListener {
                override fun onAvailable() {
                    binding.root.post {
                        netWorkdialog?.dismiss()
                        if (isLiving) {
                            startKeepLive()
                        }
                    }
                }

                override fun onFluctuate() {
                    binding.root.post {
                        showDialog()
                    }
                }

                override fun onLost() {
                    dismissDialog()
                    CountdownManager.unregister(this@LiveAnchorFragment)
                    binding.root.post {
                        netWorkdialog = viewModel.showRetryDialog(
                            requireActivity(),
                            "提示？",
                            "与服务器连接失败,请尝试重连,如失败请退出后重新开播",
                            R.string.exit,
                            R.string.record_retry,
                            which = { isCancelResource ->
                                CountdownManager.unregister(this@LiveAnchorFragment)
                                if (!isCancelResource) {
                                    startKeepLive()
                                } else {
                                    myFinish()
                                }
                            }
                        )
                    }

                }
            })

        // Shows the gift name from queryGiftName, which initData requests.
        viewModel.queryGiftNameResult.observe(this) {
            binding.tvGiftName.setContentText(it.giftName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.i(TAG, "onViewCreated fragment=${this.hashCode()}")
        // 屏蔽返回按键
        blockBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 直播中屏蔽返回
                if (!isLiving) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed even
        // if myFinish never runs.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, blockBack!!)
        viewModel.startTouch(view, requireActivity())
    }

    /**
     * Shows a dialog only while attached. Its confirm action runs stopLive, ending the show on the
     * server before leaving.
     */
    private fun exitDialog(content: String) {
        if (activity != null) {
            viewModel.showExitDialog(requireActivity(), content) {
                stopLive()
            }
        }
    }

    /**
     * Removes the back callback, then finishes the host activity.
     */
    private fun myFinish() {
        blockBack?.isEnabled = false
        blockBack?.remove()
        blockBack = null
        requireActivity().finish()
    }

    /**
     * Before going live, it leaves at once through stopPush. While live, it asks for confirmation,
     * and only a non-cancel answer runs stopLive; with isShowDialog false it stops without asking.
     */
    private fun exitRoom(isShowDialog: Boolean = true) {
        if (!isLiving) {
            stopPush()
        } else if (isShowDialog) {
            viewModel.showRecordDialog(requireActivity()) { isCancelResource ->
                if (!isCancelResource) {
                    stopLive()
                }
            }
        } else {
            stopLive()
        }
    }

    /**
     * Resumes the show through keepShow using the current enterDoneCode. On success it replaces
     * mStartShowBean, re-enters the room, derives recordTime from showTime and restarts ticks,
     * unless recorderStatus is false, which opens the exit dialog. Both outcomes reset leaveCount.
     */
    private fun startKeepLive() {
        showDialog()
        viewModel.keepShow(
            mAnchorBean?.programId,
            mAnchorBean?.programDoneCode,
            mAnchorBean?.goodsId?.toString(),
            mStartShowBean?.enterDoneCode,
            callback = {
                leaveCount = 0
                dismissDialog()
                mStartShowBean = it
                if (it?.recorderStatus == false) {
                    exitDialog("录制状态异常，请联系客服重新开播")
                } else {
                    isLiving = true
                    startPush()
                    // recordTime becomes the seconds diffSeconds computes from showTime, and ticks
                    // count on from there.
                    recordTime = viewModel.diffSeconds(mStartShowBean?.showTime ?: "")
                    CountdownManager.register(this@LiveAnchorFragment)
                    CountdownManager.start()
                }
            },
            onError = {
                leaveCount = 0
                dismissDialog()
                mCloud.stopLocalPreview()
                mCloud.stopLocalAudio()
                when (it.statuCode) {
                    // Codes 0 and 108 show an exit dialog that finishes the activity without
                    // exiting the TRTC room or IM.
                    0, 108 -> {
                        activity?.let { activity ->
                            viewModel.showExitDialog(activity, "直播间异常,请退出后重试") {
                                myFinish()
                            }
                        }
                    }

                    // Same handling as 0 and 108: an exit dialog that finishes the activity.
                    3528, 3533 -> {
                        activity?.let { activity ->
                            viewModel.showExitDialog(activity, "直播间异常,请退出后重试") {
                                myFinish()
                            }
                        }
                    }

                    // The show has ended on the server, so confirming runs stopPush, which leaves
                    // the room and IM.
                    3522, 3525 -> {
                        activity?.let { activity ->
                            viewModel.showExitDialog(activity, "直播已结束") {
                                stopPush()
                            }
                        }
                    }

                    else -> {
                        // Any other code leaves the room, IM and activity at once with no dialog.
                        stopPush()
                    }
                }
            }
        )
    }

    /**
     * setSelfInfo and group creation are both issued only after login succeeds.
     */
    private fun initIM(chatTokenBean: ChatTokenBean?) {
        // 1. 登录IM
        V2TIMManager.getInstance().login(
            chatTokenBean?.channelUserId, chatTokenBean?.chatToken, object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtils.i(TAG, "IM 登录成功")
                    val userInfo = V2TIMUserFullInfo()
                    userInfo.nickname = UserInfoManager.getInstance().user?.nickname
                    userInfo.faceUrl = UserInfoManager.getInstance().user?.picId
                    V2TIMManager.getInstance().setSelfInfo(userInfo, object : V2TIMCallback {
                        override fun onSuccess() {
                            LogUtils.i(TAG, "用户资料更新成功")
                        }

                        override fun onError(code: Int, desc: String?) {
                            LogUtils.e(TAG, "更新失败: $code $desc")
                        }
                    })
                    // The IM group id is the programId as text, or "" when it is null. stopPush
                    // uses the same value from mStartShowBean when it quits the group.
                    val chatRoomId =
                        mAnchorBean?.programId?.toString() ?: ""
                    createOrJoinGroup(chatRoomId)
                }

                override fun onError(code: Int, desc: String) {
                    LogUtils.e(TAG, "IM 登录失败 code=$code, desc=$desc")
                }
            })
    }

    private fun createOrJoinGroup(groupId: String) {
        // Always tries to create first; createGroup's error path falls back to joining.
        createGroup(groupId)
    }

    /**
     * Creates an AVChatRoom group. Either the create success or the join fallback ends in
     * listenGroupMsg.
     */
    private fun createGroup(groupId: String) {
        V2TIMManager.getInstance().createGroup(
            V2TIMManager.GROUP_TYPE_AVCHATROOM,
            groupId,
            "直播间标题",
            object : V2TIMValueCallback<String> { // 实现 V2TIMValueCallback 接口
                override fun onSuccess(groupId: String) {
                    LogUtils.i(TAG, "群创建成功，groupId=$groupId")
                    listenGroupMsg()
                }

                override fun onError(code: Int, desc: String) {
                    // Any creation error, whatever its code, leads to a join attempt with the same
                    // id.
                    joinGroup(groupId)
                    LogUtils.e(TAG, "群创建失败 code=$code, desc=$desc groupId=$groupId")

                }
            }
        )
    }

    private fun joinGroup(groupId: String) {
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback { // 传入空消息
            override fun onSuccess() {
                LogUtils.i(TAG, "成功进入群 groupId=$groupId")
                listenGroupMsg()
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.e(TAG, "进入群失败 code=$code, desc=$desc")
            }
        })
    }

    /**
     * Installs the group and message listeners that fill the chat list; onDestroyView removes
     * both.
     */
    private fun listenGroupMsg() {
        V2TIMManager.getInstance()
            .setGroupListener(groupListener)
        // 4. 监听群消息
        V2TIMManager.getMessageManager()
            .addAdvancedMsgListener(advancedMsgListener)
    }

    /**
     * Clears the unread state before jumping to the newest message.
     */
    private fun refreshSelectLast() {
        count = 0
        binding.tvCount.gone()
        LogUtils.i(TAG, ":refreshSelectLast 滑动到底")
        binding.rvMsg.scrollToPosition(liveMsgAdapter.itemCount - 1) // 瞬间滚动到底部
    }


    /**
     * Sends through the view model's chat-room API rather than an IM send. On success isBottom is
     * set, so the next incoming message scrolls the list down.
     */
    private fun sendMessage(content: String) {
        viewModel.sendChatRoomTextMessage(
            mAnchorBean?.programId,
            mAnchorBean?.programDoneCode,
            content,
            isQuick = false
        ) {
            LogUtils.i(TAG, "消息发送成功: $content")
            isBottom = true

        }
    }

    private fun quitIM(groupId: String) {
        // Dismiss, quit and logout are issued back to back without waiting for each other's
        // callbacks, and every failure is only logged.
        V2TIMManager.getInstance().dismissGroup(groupId, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.i(TAG, "成功解散群 groupId=$groupId")
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.e(TAG, "解散群失败 code=$code, desc=$desc")
            }
        })
        V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.i(TAG, "成功退出群 groupId=$groupId")
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.e(TAG, "退出群失败 code=$code, desc=$desc")
            }
        })
        V2TIMManager.getInstance().logout(null)

    }

    /**
     * Restarts local capture only, without touching the TRTC room. The loading dialog closes after
     * 1000 ms.
     */
    private fun retry() {
        showDialog()
        mCloud.stopLocalPreview()
        mCloud.stopLocalAudio()
        mCloud.startLocalPreview(false, binding.txcvvAnchor)
        mCloud.startLocalAudio(2)
        binding.root.postDelayed({ dismissDialog() }, 1000)
    }

    /**
     * On success, recording is stopped and LiveFinishActivity is started before stopPush finishes
     * this activity. On error, only 3525 ends the push. Any other error closes the loading dialog
     * and leaves the screen as it is.
     */
    private fun stopLive() {
        showDialog()
        viewModel.stopShow(
            mStartShowBean?.programId,
            mStartShowBean?.programDoneCode,
            mStartShowBean?.goodsId?.toString(),
            callback = {
                dismissDialog()
                mCloud.stopLocalRecording()
                mAnchorBean?.isAnchor = true
                LiveFinishActivity.start(requireContext(), programInfoBean?.programId, mAnchorBean)
                stopPush()
            },
            onEorror = {
                onStopShowError(it)
            }
        )
    }

    /**
     * 3525 still leaves the room and IM through stopPush. Any other code closes the loading dialog
     * and keeps the show running.
     */
    private fun onStopShowError(it: ApiException) {
        when (it.statuCode) {
            3525 -> stopPush()
            else -> dismissDialog()
        }
    }

    /**
     * Enters the room and restarts capture. Room-entry results and the recording/IM setup follow
     * in cloudListener.onEnterRoom.
     */
    private fun startPush() {
        enterRoom()
        mCloud.startLocalPreview(false, binding.txcvvAnchor)
        mCloud.startLocalAudio(2)
    }

    /**
     * Leaves the TRTC room and the IM group, stops this fragment's ticks and finishes the
     * activity, in that order.
     */
    private fun stopPush() {
        mCloud.exitRoom()
        val groupId = mStartShowBean?.programId?.toString() ?: ""
        quitIM(groupId)
        CountdownManager.unregister(this)
        myFinish()
    }

    /**
     * CountdownManager calls this each second. The label and both checks use recordTime, not
     * currentTime. For example, at recordTime 10 both the heartbeat and the file check run, at 15
     * only the file check runs, and recordTime then becomes 16.
     */
    override fun onCountdownTick(currentTime: Long) {
        binding.tvTime.text = toTimeString(recordTime)
        if (recordTime % 2 == 0L) {//2秒调用一次心跳
            viewModel.anchorHeartbeat(
                mStartShowBean?.programId,
                mStartShowBean?.programDoneCode
            )
            LogUtils.i("anchorHeartbeatBean:${anchorHeartbeatBean?.programShowStatusEnum}")
            // Uses the heartbeat stored by the observer. With maxLeaveCount 1, the first LEAVE
            // only counts, and later ones call startKeepLive.
            if (anchorHeartbeatBean?.programShowStatusEnum == "LEAVE") {
                if (leaveCount >= maxLeaveCount) {
                    startKeepLive()
                }
                leaveCount += 1
                LogUtils.i("leaveCount:$leaveCount")
            }
        }
        //检查文件是否正常录制
        if (recordTime % 5 == 0L && localFilePath != null && mAnchorBean?.isLocal == true) {
            // If the view model reports the recording file as not loaded, local recording stops.
            // localFilePath stays set, so the check repeats every fifth tick.
            val isFileLoad = viewModel.checkAndCleanForRecord(
                requireContext(),
                viewModel.createRecordFileDir(requireContext()),
                File(localFilePath)
            )
            if (!isFileLoad) {
                mCloud.stopLocalRecording()
            }

        }
        recordTime++
    }

    /**
     * Stops capture, detaches TRTC, IM and network listeners, and stops the countdown. The TRTC
     * room and IM login are left to stopPush.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mCloud.stopLocalPreview()
        mCloud.stopLocalAudio()
        mCloud.removeListener(cloudListener)
        V2TIMManager.getInstance()
            .removeGroupListener(groupListener)
        V2TIMManager.getMessageManager()
            .removeAdvancedMsgListener(advancedMsgListener)
        NetworkUtil.unregisterNetworkCallback()
        CountdownManager.unregister(this)
        CountdownManager.stop()
        LogUtils.i(TAG, "onDestroy")
    }

    override fun lazyInit() {

    }

    /**
     * While live, it marks the bean as kept and stops capture so onResume resumes through
     * keepShow. Ticks are unregistered whether or not the show is live.
     */
    override fun onPause() {
        super.onPause()
        if (isLiving) {
            mAnchorBean?.isKeep = true
            mCloud.stopLocalPreview()
            mCloud.stopLocalAudio()
        }
        CountdownManager.unregister(this)
    }

    /**
     * A kept show, marked by onPause or passed in with isKeep set, restores the recording UI and
     * resumes through startKeepLive.
     */
    override fun onResume() {
        super.onResume()

        if (mAnchorBean?.isKeep == true) {
            binding.clRecord.visible()
            binding.clRetry.visible()
            binding.tvHintNoStart.gone()
            binding.tvStartLive.gone()
            startKeepLive()
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
