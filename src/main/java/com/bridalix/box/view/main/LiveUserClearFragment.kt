/*
 * Wires the quit button on the leave-live-room page to `clearPage()` on the activity-scoped
 * `LiveViewModel`, so the hosting activity and its other fragments see the same call.
 */
package com.bridalix.box.view.main

import androidx.fragment.app.activityViewModels
import com.bridalix.box.R
import com.bridalix.box.databinding.FragmentLiveUserClearBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.viewmodel.LiveViewModel
import com.bridalix.box.widget.expanend.clickDelay

/**
 * 离开直播间页面
 */
@Suppress("UNUSED_PARAMETER")
class LiveUserClearFragment() : BaseFragment<FragmentLiveUserClearBinding>() {

    /**
     * Scoped to the host activity rather than this fragment, so `clearPage()` acts on the shared
     * live-room state.
     */
    private val viewModel: LiveViewModel by activityViewModels()

    override fun initContentView(): Int = R.layout.fragment_live_user_clear

    override fun initView() {
        clickDelay(binding.tvQuitClear) {
            viewModel.clearPage()
        }
    }

    override fun initData() {

    }

    override fun lazyInit() {
    }

    companion object {
        const val TYPE_FINISH = "finish"
        const val TYPE_QUIT_CLEAR = "quit_clear"
    }
}
