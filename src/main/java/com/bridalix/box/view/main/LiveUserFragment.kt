/*
 * Runs the viewer side of a live room: it shows chat from a Tencent IM group, plays a join
 * animation, shows the viewer count and program header, and opens the share, store, card and
 * report dialogs. initView reads the LiveAllBean argument, sets up insets and the message list,
 * and registers the IM listeners. initData and initListener request data from the activity-scoped
 * LiveViewModel and observe the results into fields that the IM callbacks read later. isBottom and
 * count are shared by the scroll listener, the IM callback and the send callback, and they decide
 * between auto-scrolling and the unread counter.
 */
package com.bridalix.box.view.main

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.bridalix.box.R
import com.bridalix.box.bean.LiveAllBean
import com.bridalix.box.bean.LiveDetailBean
import com.bridalix.box.bean.ProgramInfoBean
import com.bridalix.box.bean.RoomUserJoinModel
import com.bridalix.box.bean.UserHeartbeatBean
import com.bridalix.box.bean.UserLoginRoomTokenBean
import com.bridalix.box.bean.im.SCIMEventData
import com.bridalix.box.bean.im.TextMsgBean
import com.bridalix.box.bean.mall.ShareBean
import com.bridalix.box.databinding.FragmentLiveUserBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.view.main.adapter.LiveMsgAdapter
import com.bridalix.box.view.mall.LiveFinishActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.viewmodel.LiveViewModel
import com.bridalix.box.widget.LiveStoreDialogFragment
import com.bridalix.box.widget.dialog.LiveCardDialogFragment
import com.bridalix.box.widget.dialog.LiveMoreDialog
import com.bridalix.box.widget.dialog.QingxiDialog
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.ShareDialogFragment
import com.bridalix.box.widget.dialog.base.DialogUtils
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible

class LiveUserFragment : BaseFragment<FragmentLiveUserBinding>() {
    companion object {
        const val TAG = "LiveUserFragment"
        /**
         * Stores the bean under "item", which initView reads back. A null bean is allowed, and
         * later code then falls back to null or empty values.
         */
        fun newInstance(mLiveAllBean: LiveAllBean?): LiveUserFragment {
            val fragment = LiveUserFragment()
            val bundle = Bundle()
            bundle.putSerializable("item", mLiveAllBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mLiveAllBean: LiveAllBean? = null
    private var programInfoBean: ProgramInfoBean? = null
    /**
     * This is null until onShareResult posts a value, and the share dialog receives whatever it
     * holds at click time.
     */
    var shareBean: ShareBean? = null
    /**
     * Set by the heartbeat observer. It supplies anchorUserId, which lets anchor chat messages be
     * shown with the program's name and picture.
     */
    private var userHeartbeatBean: UserHeartbeatBean? = null
    /**
     * Its programDoneCode identifies this broadcast session when an end-of-live event arrives.
     */
    private var userLoginRoomTokenBean: UserLoginRoomTokenBean? = null

    /**
     * True while the chat list is scrolled to its end. New messages then scroll the list instead
     * of increasing the unread counter.
     */
    private var isBottom = true
    /**
     * Counts messages that arrived while the user was scrolled up. It is reset to zero by
     * refreshSelectLast and when the scroll listener finds the list at its end.
     */
    private var count = 0
    /**
     * Because it is activity-scoped, this fragment shares one LiveViewModel instance with its host
     * activity.
     */
    private val viewModel: LiveViewModel by activityViewModels()
    private val liveMsgAdapter: LiveMsgAdapter by lazy { LiveMsgAdapter() }

    override fun initContentView(): Int {
        return R.layout.fragment_live_user
    }

    override fun initView() {
        // The nullable cast yields null when the argument is absent.
        mLiveAllBean = arguments?.getSerializable("item") as LiveAllBean?
        fitWindow()
        binding.run {
            rvMsg.layoutManager = LinearLayoutManager(requireContext())
            rvMsg.adapter = liveMsgAdapter
            tvGiftName.setContentText(mLiveAllBean?.goodsName ?: "")
            // Paired with the removals in onDestroy.
            listenGroupMsg()
        }
    }

    private fun fitWindow() {
        val window = requireActivity().window
        window?.apply {
            // Because decor fitting is turned off, content draws under the system bars and the
            // keyboard, and the insets listener below supplies the bottom padding.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // 1. 再次确保能处理 WindowInsets（双重保险）
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // 2. 监听键盘高度变化，动态调整 paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                // 获取键盘可见性和高度
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // 原理：如果键盘显示，将 padding 设置为键盘高度；否则为系统导航栏高度
                val bottomPadding = maxOf(imeInsets.bottom, systemBarsInsets.bottom)
                // With the keyboard at 800px and the navigation bar at 48px the padding is 800.
                // With the keyboard hidden, ime bottom is 0 and the padding is 48.
                view.setPadding(0, 0, 0, bottomPadding)

                insets // 必须返回处理后的 insets
            }
        }
    }

    private fun getInfo() {
        // The result arrives through getProgramInfoResult, which is observed in initListener.
        viewModel.getProgramInfo(mLiveAllBean?.programId)
    }

    private val groupListener = object : V2TIMGroupListener() {
        override fun onReceiveRESTCustomData(groupID: String?, data: ByteArray?) {
            // The REST payload is read as UTF-8 JSON and mapped to SCIMEventData.
            val customDataStr = data?.toString(Charsets.UTF_8)
            LogUtils.i(TAG, "收到 REST 自定义系统通知: $customDataStr")
            val scimEventData = GsonUtils.fromJson(customDataStr, SCIMEventData::class.java)
            // Only codes "2" (end of live) and "4" (user joined) act. Codes "1" and "3", unknown
            // codes and a null code do nothing.
            when (scimEventData?.code) {
                "1" -> {

                }

                "2" -> {
                    // Only an end event for this session's programDoneCode closes the room.
                    // Kotlin's == also counts two nulls as equal.
                    if (userLoginRoomTokenBean?.programDoneCode == scimEventData.contextMap?.programDoneCode) {
                        LiveFinishActivity.start(
                            requireContext(),
                            mLiveAllBean?.programId
                        )
                        // Clears the view model's finish state before the host activity is
                        // finished, once LiveFinishActivity has been started.
                        viewModel.clearFinish()
                        requireActivity().finish()
                    }
                }

                "3" -> {

                }

                "4" -> {
                    // The join banner is built from the event's user and contextMap, and any of
                    // those fields may be null.
                    binding.clJoin.addAnim(RoomUserJoinModel().apply {
                        userId = scimEventData.user?.userId
                        userName = scimEventData.user?.name
                        userHead = scimEventData.user?.head
                        levelValue = scimEventData.contextMap?.levelValue
                        levelType = scimEventData.contextMap?.levelType
                        levelName = scimEventData.contextMap?.levelName
                        levelPic = scimEventData.contextMap?.levelPic
                    })
                }
            }
        }
    }

    private val advancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            LogUtils.i(TAG, "收到群文本消息: $msg")
            // A text message body is parsed as JSON into TextMsgBean. If parsing throws, the
            // exception is caught and the message is dropped.
            if (msg?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                msg.textElem?.let {
                    try {
                        val item = GsonUtils.fromJson(
                            it.text, TextMsgBean::class.java
                        )
                        // The anchor's messages are shown with the program name and picture.
                        // Before the first heartbeat, anchorUserId is null, and then only items
                        // with a null userId match.
                        if (item.contextMap?.userId == userHeartbeatBean?.anchorUserId) {
                            item.user?.name = programInfoBean?.describe?.programName
                            item.user?.head = programInfoBean?.describe?.appPicId
                        }
                        liveMsgAdapter.add(item)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (msg?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                msg.customElem?.apply {
                    LogUtils.i(TAG, "收到自定义消息: $this")
                }
            }
            // This runs for every new message, including custom and other non-text ones, so the
            // unread counter can grow without a row being added.
            refreshCount()
        }
    }

    private fun listenGroupMsg() {
        V2TIMManager.getInstance().setGroupListener(groupListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
    }

    /**
     * Example: with count at 0, a message shows "1条新消息". When count is 99, the pre-increment makes
     * it 100, and "99+条新消息" is shown. That branch does not call visible() and relies on the
     * earlier branch having shown the view.
     */
    private fun refreshCount() {
        if (isBottom) {
            refreshSelectLast()
        } else {
            if (++count > 99) {
                binding.tvCount.text = "99+条新消息"
            } else {
                binding.tvCount.visible()
                binding.tvCount.text = "$count" + "条新消息"
            }
        }
    }

    private fun refreshSelectLast() {
        count = 0
        binding.tvCount.gone()
        LogUtils.i(TAG, ":refreshSelectLast 滑动到底")
        binding.rvMsg.scrollToPosition(liveMsgAdapter.itemCount - 1)
    }

    private fun sendMessage(msg: String, isQuick: Boolean) {
        // The callback runs only on success. The input keeps its text if sending fails, and
        // text typed since the send is kept too.
        viewModel.sendChatRoomTextMessage(mLiveAllBean?.programId, mLiveAllBean?.programDoneCode, msg, isQuick) {
            LogUtils.i(TAG, "消息发送成功: $msg")
            // The input is cleared only if its trimmed text still equals the sent message.
            if (binding.etInput.text.toString().trim() == msg) binding.etInput.setText("")
            // Sending counts as being at the bottom, so the next incoming message scrolls to the
            // end instead of being counted.
            isBottom = true
        }
    }

    override fun initData() {
        getInfo()
        // Because programId and programDoneCode are converted with a plain toString, a missing
        // value is sent as the text "null". A missing goodsId stays null.
        viewModel.shareBusiness(
            mLiveAllBean?.programId.toString(),
            mLiveAllBean?.programDoneCode.toString(),
            mLiveAllBean?.goodsId?.toString()
        )
    }

    override fun initListener() {
        viewModel.userLoginRoomResult.observe(this) {
            userLoginRoomTokenBean = it
        }
        binding.ivMore.clickDelay {
            LiveMoreDialog(requireContext()).apply {
                listener = {
                    when(it) {
                        LiveMoreDialog.TYPE_CLEAR-> { viewModel.clearWidow() }
                        // If onShareResult has not fired yet, the dialog is given a null
                        // shareBean.
                        LiveMoreDialog.TYPE_SHARE-> { DialogUtils.showDialogFragment(ShareDialogFragment(shareBean)) }
                        LiveMoreDialog.TYPE_QINGXI-> {
                            QingxiDialog(requireContext()).apply {
                                listener = { level ->
                                    viewModel.setQingxi(level)
                                }
                            }.show()
                        }
                        LiveMoreDialog.TYPE_REPORT-> {
                            // The toast appears only when the listener receives false as its first
                            // argument.
                            SDialog(context, R.string.report_live, true, "", SDialog.SDialog2Listener { z, _ ->
                                if (!z)
                                    toast("举报成功")
                            }, SDialog.TYPE_2_BTN).show()
                        }
                    }
                }
            }.show()
        }
        viewModel.onShareResult.observe(this) {
            shareBean = it
        }
        binding.ivMyCard.clickDelay {
            // A card message is sent as a quick message, and the dialog is dismissed right after
            // the send is started, without waiting for the result.
            val dialog = LiveCardDialogFragment(mLiveAllBean?.goodsId,"LIVE")
            dialog.sendClickListener = { msg->
                sendMessage(msg, true)
                dialog.dismiss()
            }
            DialogUtils.showDialogFragment(dialog)
        }
        binding.ivStore.clickDelay {
            DialogUtils.showDialogFragment(
                LiveStoreDialogFragment(LiveDetailBean().apply {
                    corpInfoName = mLiveAllBean?.corpInfoName
                    corpLogo = mLiveAllBean?.corpLogo
                    corpInfoId = mLiveAllBean?.corpInfoId
                    liveReplayUrl = mLiveAllBean?.liveReplayUrl
                })
            )
        }
        // Only the IME send action is handled. An input that is blank after trimming is consumed
        // without sending, and other actions return false so the default handling runs.
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val msgStr = binding.etInput.text.toString().trim()
                if (msgStr.isNotEmpty()) {
                    sendMessage(msgStr, false)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        binding.tvCount.setOnClickListener {
            // Tapping the counter jumps to the newest message and resumes auto-scroll.
            isBottom = true
            binding.rvMsg.scrollToPosition(liveMsgAdapter.itemCount - 1)
            binding.tvCount.visibility = View.GONE
        }
        binding.rvMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This is checked on every scroll-state change. When no content is left below,
                // auto-scroll resumes and the counter is cleared.
                if (recyclerView.canScrollVertically(1)) {
                    isBottom = false
                } else {
                    binding.tvCount.visibility = View.GONE
                    isBottom = true
                    count = 0
                }
            }
        })
        viewModel.userHeartbeatEvent.observe(this) {
            this.userHeartbeatBean = it
            // A missing or negative viewsNum shows as 0, so -3 gives "0人观看".
            val peopleNum = (it?.viewsNum ?: 0).let { item ->
                if (item >= 0) item else 0
            }
            binding.tvPeopleNum.text = "$peopleNum" + "人观看"
        }
        binding.ivHead.clickDelay {
            // A missing corpInfoId is passed as an empty string.
            ShopDetailActivity.startActivity(requireContext(), mLiveAllBean?.corpInfoId?.toString() ?: "")
        }
        viewModel.getProgramInfoResult.observe(viewLifecycleOwner) {
            programInfoBean = it
            it?.apply {
                ImageLoadUtil.loadCircleImg(requireActivity(), describe.appPicId, binding.ivHead)
                binding.tvName.text = describe.programName
                // msgType HEAD adds the public notice to the chat list. A new entry is added each
                // time program info is posted.
                liveMsgAdapter.add(TextMsgBean().apply {
                    msgType = LiveMsgAdapter.HEAD
                    content = notice.pubNotice
                })
            }
        }
    }

    override fun lazyInit() {
    }

    /**
     * Unregisters the SDK listeners added in listenGroupMsg so that IM callbacks stop reaching
     * this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
    }
}
