/*
 * Plays a live stream for a viewer and keeps them in the live room until the stream ends. initView
 * builds the player and a two-page pager, and initData asks the shared LiveViewModel to log into
 * the room. Its result starts playback from the returned stream id, fetches a chat token to sign
 * into the IM SDK and join the program's group, and starts the CountdownManager ticks. Each tick
 * sends heartbeats and reads the last heartbeat's show status to hide or show a leave countdown.
 * The lifecycle callbacks stop and restart the player, and onDestroy leaves the program and the
 * group and unregisters the listeners.
 */
package com.bridalix.box.view.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.bridalix.box.R
import com.bridalix.box.bean.ChatTokenBean
import com.bridalix.box.bean.LiveAllBean
import com.bridalix.box.bean.UserHeartbeatBean
import com.bridalix.box.bean.UserLoginRoomTokenBean
import com.bridalix.box.databinding.FragmentLiveUserPageBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.mall.LiveFinishActivity
import com.bridalix.box.viewmodel.LiveViewModel
import com.bridalix.box.widget.dialog.QingxiDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible

/**
 * Acts as the CountdownManager listener, so onCountdownTick drives heartbeats and the leave
 * countdown once the room login has succeeded.
 */
class LiveUserPageFragment : BaseFragment<FragmentLiveUserPageBinding>(),
    CountdownManager.CountdownListener {


    /**
     * Set true while the status is "LEAVE" so the next "START" tick restarts the player once, then
     * cleared.
     */
    private var isLive = false
    /**
     * Read from the "item" argument written by newInstance; a null value flows on as null program
     * ids in every view model and IM call.
     */
    private var mLiveAllBean: LiveAllBean? = null
    /**
     * Set only in startWatch, so every other method that touches it relies on initView having run
     * first.
     */
    private lateinit var mLivePlayer: V2TXLivePlayer
    /**
     * Counts ticks since the countdown started; its parity decides which ticks send a heartbeat.
     */
    private var recordTime = 0L
    /**
     * Holds the latest heartbeat reply; onCountdownTick reads its status and last heartbeat time.
     */
    private var userHeartbeatBean: UserHeartbeatBean? = null
    private var userLoginRoomTokenBean: UserLoginRoomTokenBean? = null
    /**
     * Built once in initView and served by ViewPagerAdapter by position, so page order is the
     * order of insertion.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val viewModel: LiveViewModel by activityViewModels()
    /**
     * Replaced on each initIM call and removed in onDestroy, so at most one listener from this
     * fragment stays registered.
     */
    private var groupListener: V2TIMGroupListener? = null


    private val baseLiveUrlNew = "http://play.example/live/"
    private val autoUrl = "webrtc://play.example/live/"
    /**
     * Suffixes appended to the stream id to pick a quality variant; the automatic choice uses the
     * bare stream id.
     */
    private val sdUrl = "_fadaptive"
    private val hdUrl = "_sdadaptive"
    private val fhdUrl = "_hdadaptive"
    /**
     * Stays empty until the room login result arrives, which keeps onResume from starting playback
     * before then.
     */
    private var playUrl: String = ""

    override fun initContentView(): Int {
        return R.layout.fragment_live_user_page
    }

    /**
     * The player must exist before the pager and observers are set up, so startWatch runs before
     * any page is created.
     */
    override fun initView() {
        mLiveAllBean = arguments?.getSerializable("item") as LiveAllBean?
        val liveUserClearFragment = LiveUserClearFragment()
        startWatch()
        fragments.add(liveUserClearFragment)
        fragments.add(LiveUserFragment.newInstance(mLiveAllBean))
        binding.vpUser.adapter = ViewPagerAdapter(requireActivity())
        // Page 0 is the clear fragment and page 1 the user fragment, so the viewer starts on page
        // 1; offscreenPageLimit 2 keeps both pages alive.
        binding.vpUser.currentItem = 1
        binding.vpUser.offscreenPageLimit = 2
    }

    /**
     * Creates the player, binds it to the render view and installs an observer that only logs
     * events, except that a resolution change also closes the loading dialog.
     */
    private fun startWatch() {
        // 创建播放器
        mLivePlayer = V2TXLivePlayerImpl(requireContext())

        // 设置渲染视图
        mLivePlayer.setRenderView(binding.txcvvUser)

        // 设置播放填充模式
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)

        // 设置旋转角度
        mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)

        // 设置观察者，监听播放事件
        mLivePlayer.setObserver(object : V2TXLivePlayerObserver() {

            override fun onError(
                player: V2TXLivePlayer?,
                code: Int,
                msg: String?,
                extraInfo: Bundle?
            ) {
                LogUtil.e("播放错误: code=$code, msg=$msg", TAG)
            }

            override fun onWarning(
                player: V2TXLivePlayer?,
                code: Int,
                msg: String?,
                extraInfo: Bundle?
            ) {
                LogUtil.w("播放警告: code=$code, msg=$msg", TAG)
            }

            override fun onVideoPlaying(
                player: V2TXLivePlayer?,
                firstPlay: Boolean,
                extraInfo: Bundle?
            ) {
                LogUtil.d("视频播放中，firstPlay=$firstPlay", TAG)
            }

            override fun onConnected(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                LogUtil.d("已连接服务器", TAG)
            }

            override fun onStatisticsUpdate(
                player: V2TXLivePlayer?,
                statistics: V2TXLiveDef.V2TXLivePlayerStatistics?
            ) {
                statistics?.let {
                    val fps = it.fps
                    val videoBitrate = it.videoBitrate
                    val audioBitrate = it.audioBitrate

                    LogUtils.d(TAG, "拉流统计: fps=$fps, video=${videoBitrate}kbps, audio=${audioBitrate}kbps")

                    // Zero frame rate together with zero video bitrate is only logged as a
                    // possible stall; no restart follows from it.
                    if (fps == 0 && videoBitrate == 0) {
                        LogUtils.d(TAG, "可能断流或卡住")
                    }
                }
            }

            override fun onVideoResolutionChanged(
                player: V2TXLivePlayer?,
                width: Int,
                height: Int
            ) {
                // Closes the dialog opened by showDialog in switchStream and onResume, so it stays
                // up until the stream reports a resolution.
                dismissDialog()

                LogUtil.d("分辨率变化: ${width}x${height}", TAG)
            }
        })

    }

    /**
     * A room login result starts playback, requests the chat token that initIM needs, and only
     * then registers for countdown ticks.
     */
    override fun initListener() {
        viewModel.userLoginRoomResult.observe(this) {
            userLoginRoomTokenBean = it
            // 流信息
            playUrl = autoUrl + userLoginRoomTokenBean?.streamId
            // The play address is the automatic-quality variant: the prefix plus the bare stream
            // id.
            mLivePlayer.startLivePlay(playUrl)
            // 获取聊天凭证后登录 IM
            viewModel.queryChatToken(
                mLiveAllBean?.programId, userLoginRoomTokenBean?.programDoneCode
            ) {
                initIM(it)
            }
            // Ticks start only after a successful room login, so heartbeats always carry the
            // program done code from that result.
            CountdownManager.register(this)
            CountdownManager.start()
        }
        // "quit_clear" returns to the user page and "finish" closes the activity; other values are
        // ignored.
        viewModel.onClearType.observe(this) {
            when (it) {
                "quit_clear" -> {
                    binding.vpUser.currentItem = 1
                }

                "finish" -> {
                    requireActivity().finish()
                }
            }

        }

        binding.ivClose.clickDelay {
            requireActivity().finish()
        }

        // Any value on this event moves the pager to the clear page, the reverse of "quit_clear".
        viewModel.onUserClearType.observe(this) {
            binding.vpUser.currentItem = 0
        }

        // Each quality choice builds a new address from the current stream id plus its suffix and
        // hands it to switchStream.
        viewModel.qingxiEvent.observe(this) {
            when (it) {
                QingxiDialog.TYPE_AUTO -> {
                    switchStream(autoUrl + userLoginRoomTokenBean?.streamId)
                }

                QingxiDialog.TYPE_STANDARD -> {
                    switchStream(autoUrl + userLoginRoomTokenBean?.streamId + sdUrl)
                }

                QingxiDialog.TYPE_HIGH -> {
                    switchStream(autoUrl + userLoginRoomTokenBean?.streamId + hdUrl)
                }

                QingxiDialog.TYPE_ULTRA -> {
                    switchStream(autoUrl + userLoginRoomTokenBean?.streamId + fhdUrl)
                }
            }
        }
    }

    override fun initData() {
        viewModel.userLoginRoom(mLiveAllBean?.programId)
    }

    override fun lazyInit() {
    }

    /**
     * Stores the url first so onResume later resumes the chosen quality, then stops and restarts
     * the player on it.
     */
    private fun switchStream(url: String) {
        showDialog()
        playUrl = url
        // 先停止当前播放
        mLivePlayer.stopPlay()

        // 开始播放新地址
        val code = mLivePlayer.startLivePlay(url)

        // 日志
        LogUtil.i("切换清晰度 url=$url, V2TXLiveCode=$code", TAG)
    }

    /**
     * Restarts whatever address was last stored, including a quality picked through switchStream,
     * after onPause stopped it.
     */
    override fun onResume() {
        super.onResume()
        if (playUrl.isNotEmpty()) {
            // 恢复播放
            showDialog()

            val code = mLivePlayer.startLivePlay(playUrl)
            LogUtil.i("playUrl= $playUrl  V2TXLiveCode = $code", TAG)
        }
    }

    /**
     * Stopping here pairs with the restart in onResume, so playback runs only while the fragment
     * is resumed.
     */
    override fun onPause() {
        super.onPause()
        // 暂停直播
        mLivePlayer.stopPlay()
    }

    //im初始化
    private fun initIM(chatTokenBean: ChatTokenBean?) {
        // Signs into the IM SDK with the chat token's channel user id and token; only after a
        // successful login does it set the profile, join the group and report entry to the
        // program.
        val userId = chatTokenBean?.channelUserId
        val userSig = chatTokenBean?.chatToken
        V2TIMManager.getInstance().login(userId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtil.i("imsdk = success", TAG)
                val loginUser = V2TIMManager.getInstance().loginUser
                updateUserInfo()
                // The group id is the program id as a string, the same id that onDestroy passes to
                // quitGroup.
                joinRoom()
                viewModel.userEnterProgram(
                    mLiveAllBean?.programId, userLoginRoomTokenBean?.programDoneCode
                ) {
                    LogUtil.i("进入房间成功", TAG)
                }
            }

            override fun onError(code: Int, desc: String) {
                LogUtil.i("imsdk= failure, code:$code, desc:$desc", TAG)
            }
        })
        // Removing the old listener before making a new one stops repeated calls from stacking
        // listeners; the new one is added whether or not login succeeds.
        groupListener?.let { V2TIMManager.getInstance().removeGroupListener(it) }
        groupListener = object : V2TIMGroupListener() {
            override fun onMemberEnter(groupID: String, memberList: MutableList<V2TIMGroupMemberInfo>) {
                LogUtils.i(TAG, "有人加入群组: $groupID")
            }

            override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
                super.onMemberLeave(groupID, member)
                LogUtils.i(TAG, "有人退出群组: $groupID")
            }
        }
        V2TIMManager.getInstance().addGroupListener(groupListener)

    }

    /**
     * Copies the nickname and picture id of the signed-in app user into the IM profile; failures
     * are only logged.
     */
    private fun updateUserInfo() {
        val userInfo = V2TIMUserFullInfo()
        userInfo.nickname = UserInfoManager.instance.user?.nickname // 设置用户昵称
        userInfo.faceUrl = UserInfoManager.instance.user?.picId // 设置用户头像

        V2TIMManager.getInstance().setSelfInfo(userInfo, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.i(TAG, "用户资料更新成功")
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.e(TAG, "更新失败: $code $desc")
            }
        })
    }

    //加入群组
    private fun joinRoom() {
        // Joins the group whose id is the program id as a string, with a fixed join message; the
        // outcome is only logged.
        V2TIMManager.getInstance().joinGroup(mLiveAllBean?.programId?.toString(),
            "进入直播间",
            object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtil.i("成功加入群 ${mLiveAllBean?.programId}", TAG)
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtil.e("加入群失败: $code $desc", TAG)
                }
            })
    }

    /**
     * Room login errors either route to the finish screen or close the activity; heartbeat errors
     * route to the finish screen or show a message.
     */
    override fun initObserver() {
        viewModel.userLoginRoomError.observe(this) {
            when (it.statuCode) {
                // For these codes the finish screen opens, LIVE_FINISH is posted with the program
                // id (0 when absent), and the view model is told to clear.
                3025, 3522, 3525 -> {
                    LiveFinishActivity.start(requireActivity(), mLiveAllBean?.programId)
                    LiveEventBus.get<Int>(EventConstant.LIVE_FINISH)
                        .post(mLiveAllBean?.programId ?: 0)
                    viewModel.clearFinish()
                }

                // 13006 and any code not listed above close the activity after a toast; they
                // differ only in the message.
                13006 -> {
                    "提示用户不能进入自己直播房间".toast()
                    requireActivity().finish()
                }

                else -> {
                    "进入房间失败".toast()
                    requireActivity().finish()
                }
            }
        }
        viewModel.userHeartbeatResult.observe(this) {
            userHeartbeatBean = it
            // A negative viewer count is clamped before sharing, so a reply with viewsNum -3
            // reaches setUserHeartbeatBean as 0.
            if (userHeartbeatBean != null && userHeartbeatBean?.viewsNum!! < 0) {
                userHeartbeatBean?.viewsNum = 0
            }
            viewModel.setUserHeartbeatBean(it)

        }
        // Codes not listed here are ignored, so later ticks keep sending heartbeats.
        viewModel.userHeartbeatError.observe(this) {
            when (it.statuCode) {
                3522, 3525 -> {
                    LiveFinishActivity.start(requireContext(), mLiveAllBean?.programId)
                    LiveEventBus.get<Int>(EventConstant.LIVE_FINISH)
                        .post(mLiveAllBean?.programId ?: 0)
                    // 清除并跳转
                    viewModel.clearFinish()
                }

                // Shows the message and clears, but does not open the finish screen.
                13004 -> {
                    "进入直播间异常,请稍后重试".toast()
                    viewModel.clearFinish()
                }
            }
        }
    }

    /**
     * Undoes what the room login and initIM set up: leaves the program, quits the group, stops the
     * player and drops both listeners.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 离开房间
        viewModel.userLeaveProgram(
            mLiveAllBean?.programId, userLoginRoomTokenBean?.programDoneCode
        ) {
            LogUtils.i(TAG, "退出房间成功")
        }
        // 退出群组
        V2TIMManager.getInstance().quitGroup(mLiveAllBean?.programId?.toString(), object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.i(TAG, "退出群成功")
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.i(TAG, "退出群失败")
            }
        })
        // 停止直播
        mLivePlayer.stopPlay()
        CountdownManager.unregister(this)
        groupListener?.let { V2TIMManager.getInstance().removeGroupListener(it) }
        groupListener = null
    }

    override fun onCountdownTick(currentTime: Long) {
        // 每两次计时发送一次心跳
        if (recordTime % 2 == 0L) {
            // recordTime starts at 0, so the first tick sends a heartbeat at once; ticks 1, 3, 5
            // skip it.
            viewModel.userHeartbeat(
                mLiveAllBean?.programId, userLoginRoomTokenBean?.programDoneCode
            )
        }
        // The status comes from the last heartbeat reply, so it lags up to two ticks; a null reply
        // or any other status changes nothing.
        when (userHeartbeatBean?.programShowStatusEnum) {
            "START" -> {

                // Restarts the player only when coming back from "LEAVE", since isLive is true
                // only after a "LEAVE" tick.
                if (isLive) {
                    mLivePlayer.stopPlay()
                    mLivePlayer.startLivePlay(playUrl)
                }

                isLive = false
                errorTime = 170
                binding.clLive.gone()
            }

            "LEAVE" -> {
                binding.clLive.visible()
                // Remaining time is 170000 ms minus the time since the last heartbeat; if 50000 ms
                // have passed, 120000 ms remain, giving 120 s and "02:00".
                val currentTime = System.currentTimeMillis()
                val totalCountdownTime = 170000  // 单位毫秒
                val remainingTime =
                    totalCountdownTime - (currentTime - (userHeartbeatBean?.lastHeartbeatTime
                        ?: 0))
                val tmpErrorTime = remainingTime / 1000
                isLive = true
                // A missing last heartbeat time counts as 0, so the elapsed time is the whole
                // clock value and this branch ends the room at once.
                if (tmpErrorTime <= 0) {
                    CountdownManager.unregister(this)
                    LiveFinishActivity.start(requireContext(), mLiveAllBean?.programId)
                    viewModel.clearFinish()

                } else {
                    binding.tvTime.text =
                        String.format("%02d", tmpErrorTime / 60) + ":" + String.format(
                            "%02d", tmpErrorTime % 60
                        )
                }
            }

            else -> {
            }
        }
        recordTime += 1
    }


    /**
     * Hands out the instances already held in fragments rather than building new ones on each
     * call.
     */
    inner class ViewPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object {
        const val TAG = "LiveUserPageFragment"
        /**
         * Stores the bean under "item", the key initView reads it back from.
         */
        fun newInstance(mLiveAllBean: LiveAllBean?): LiveUserPageFragment {
            val fragment = LiveUserPageFragment()
            val args = Bundle()
            args.putSerializable("item", mLiveAllBean)
            fragment.arguments = args
            return fragment
        }
    }

    private var errorTime = 170
}
