/*
 * Shows a local-recording switch above a two-page pager, and keeps the switch, its status label,
 * the first page's fragment and a stored flag in agreement. Loading happens in a chain. initData
 * asks the view model for config, and the config observer stores the dialog texts and flags. Only
 * then does it request the recording status, whose observer either forces the stored flag off or
 * restores the switch from it. A user toggle either applies at once or waits for a confirm dialog,
 * depending on those config flags.
 */
package com.bridalix.box.view.opencard

import android.graphics.Color
import android.view.Gravity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.bridalix.box.R
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.OpenCardViewModel
import com.bridalix.box.widget.dialog.BroadcastDialog
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dip2px
import com.bridalix.box.widget.expanend.expandTouchArea
import com.bridalix.box.widget.expanend.visibleOrGone
import com.bridalix.box.databinding.ActivityStartBroadcastBinding

/**
 * 开启本地录制
 *
 */
class StartBroadcastActivity : BaseActivity<ActivityStartBroadcastBinding>() {
    var mBroadcastFragment: BroadCastFragment? = null
    var mAlreadyBroadcastFragment: AlreadyBroadcastFragment? = null
    /**
     * Set only from config, where the value "1" means true. Until config arrives, both flags stay
     * false, so toggles apply without a confirm dialog.
     */
    private var isCancelDialog: Boolean = false
    private var isConfirmDialog: Boolean = false
    /**
     * Snooze window in milliseconds: 1296000000 / 86400000 = 15 days, matching the left button
     * label in showTipsDialog.
     */
    private val maxTime = 1296000000L
    private var confirmContent = ""
    private var cancelContent = ""
    private var introduction = ""
    private var remind_notice = ""
    override fun initContentView(): Int = R.layout.activity_start_broadcast
    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llParent.background =
            ShapeUtils.commonShape(this, Color.WHITE, 6F)
        val mFragmentAdapter = MyFragmentPagerAdapter(supportFragmentManager)
        mBroadcastFragment = BroadCastFragment()
        mAlreadyBroadcastFragment = AlreadyBroadcastFragment()
        mFragmentAdapter.addFragment(mBroadcastFragment!!)
        mFragmentAdapter.addFragment(mAlreadyBroadcastFragment!!)
        binding.viewPager.adapter = mFragmentAdapter
        // With only two pages, a limit of 1 keeps both fragments alive while either page is shown.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Page 0 has its fragment's onResume called directly, while page 1 reloads its list
            // through refreshData.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mBroadcastFragment?.onResume()
                } else {
                    mAlreadyBroadcastFragment?.refreshData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        val title = arrayOf(
            getString(R.string.publicly_available),
            getString(R.string.publicly_announced),
        )
        // The title order must match the order in which the fragments were added to the adapter.
        binding.slidingTabLayout.setViewPager(binding.viewPager, title)
    }

    override fun initData() {
        binding.viewModel?.queryLocalRecordConfig()
        binding.switchBtn.setOnClickListener {
            // isChecked already holds the new state when this runs. A dialog appears only when
            // switching on with isConfirmDialog set, or switching off with isCancelDialog set.
            if ((binding.switchBtn.isChecked && isConfirmDialog) || (!binding.switchBtn.isChecked && isCancelDialog)) {
                SDialog(this).apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    setStrTitle(if (binding.switchBtn.isChecked) "启用本地录制" else "关闭本地录制")
                    setStrContent(if (binding.switchBtn.isChecked) confirmContent else cancelContent)
                    setBtnLeftStr("取消")
                    setBtnRightStr("确定")
                    setListener2 { isLeft, _ ->
                        if (!isLeft) {
                            // On confirm, the same three updates are applied as in the no-dialog
                            // branch: the fragment, the stored flag and the label.
                            mBroadcastFragment?.setLocalChecked(binding.switchBtn.isChecked)
                            SPUtils.getInstance()
                                .put(CommonConstant.SPKey.LOCAL_LIVE_STATUS, binding.switchBtn.isChecked)
                            setStatus(binding.switchBtn.isChecked)
                        } else {
                            // On cancel, the toggle is undone. Setting isChecked in code does not
                            // fire this click listener again.
                            binding.switchBtn.isChecked = !binding.switchBtn.isChecked
                        }
                    }
                    show()
                    setContentGravity(Gravity.LEFT)
                }
            } else {
                // The no-dialog path applies the new state to the fragment, the label and SPUtils
                // straight away.
                mBroadcastFragment?.setLocalChecked(binding.switchBtn.isChecked)
                setStatus(binding.switchBtn.isChecked)
                SPUtils.getInstance().put(CommonConstant.SPKey.LOCAL_LIVE_STATUS, binding.switchBtn.isChecked)
            }
        }
    }

    private fun setStatus(check: Boolean) {
        if (check) {
            binding.tvLocalStaus.text = "（已开启）"
            binding.tvLocalStaus.setTextColor(Color.parseColor("#E55CC44B"))
        } else {
            binding.tvLocalStaus.text = "（已关闭）"
            binding.tvLocalStaus.setTextColor(Color.parseColor("#E5C2C2C2"))
        }
    }

    override fun initListener() {
        binding.ivTips.clickDelay {
            BroadcastDialog(this, introduction).show()
        }
        binding.ivTips.expandTouchArea(dip2px(15F))
    }

    override fun initObserver() {
        // Unknown paramIds and LOCAL_RECORD_CONTROL are ignored. A later entry with the same
        // paramId overwrites an earlier one.
        binding.viewModel?.queryLocalRecordConfigResult?.observe(this, Observer {
            for (item in it) {
                when (item.paramId) {
                    "LOCAL_RECORD_REMIND_NOTICE" -> remind_notice = item.paramValue

                    "LOCAL_RECORD_ENABLE_CONTENT" -> confirmContent = item.paramValue

                    "LOCAL_RECORD_DISABLE_CONTENT" -> cancelContent = item.paramValue

                    "LOCAL_RECORD_DISABLE_CONTENT_STATUS" -> {
                        isCancelDialog = item.paramValue == "1"
                    }
                    "LOCAL_RECORD_ENABLE_CONTENT_STATUS" -> {
                        isConfirmDialog = item.paramValue == "1"
                    }
                    "LOCAL_RECORD_FUNCTION_INTRODUCTION" -> {
                        introduction = item.paramValue
                    }
                    "LOCAL_RECORD_CONTROL" -> {

                    }
                }
            }
            // The status query is chained here so that the dialog texts and flags are set before
            // any remind or confirm dialog can appear.
            binding.viewModel?.queryLocalRecordStatus()
        })
        binding.viewModel?.queryLocalRecordStatusResult?.observe(this, { check ->
            if (!check) {
                // When the status is false, only the stored flag is reset. The switch and label
                // are left as they are, and the section is hidden below.
                SPUtils.getInstance().put(CommonConstant.SPKey.LOCAL_LIVE_STATUS, false)
            } else {
                // The switch reflects the locally stored choice, defaulting to off, rather than a
                // value from the server.
                val isOpen = SPUtils.getInstance().getBoolean(CommonConstant.SPKey.LOCAL_LIVE_STATUS, false)
                binding.switchBtn.isChecked = isOpen
                setStatus(isOpen)
                mBroadcastFragment?.setLocalChecked(isOpen)
                showRemindTips(isOpen)
            }
            binding.clLocal.visibleOrGone(check)
        })
    }

    /**
     * Only prompts when recording is off, and compares against server time rather than device
     * time. For example, a stored time of 1,000,000,000 and a server time of 2,400,000,000 differ
     * by 1,400,000,000, which exceeds maxTime, so the dialog shows. A missing or zero stored time
     * always shows it.
     */
    private fun showRemindTips(check: Boolean) {
        if (!check)
            binding.viewModel?.serverTime {
                val current = SPUtils.getInstance().getLong(CommonConstant.SPKey.LOCAL_Time, 0)
                if (current > 0) {
                    if (it - current > maxTime) showTipsDialog()
                } else {
                    showTipsDialog()
                }
            }
    }

    private fun showTipsDialog() {
        SDialog(this).apply {
            setStrTitle("直播本地录制")
            setStrContent(remind_notice)
            setBtnLeftStr("暂不提醒(15天)")
            setBtnRightStr("立即启用")
            setListener2 { isLeft, _ ->
                if (isLeft) binding.viewModel?.serverTime {
                    SPUtils.getInstance().put(CommonConstant.SPKey.LOCAL_Time, it)
                } else {
                    // performClick toggles the switch on and then runs the click listener from
                    // initData, so the enable confirm dialog may still appear.
                    binding.switchBtn.performClick()
                }
            }
            show()
            setContentTextStyle(10F, Gravity.START)
        }
    }

    override fun initViewModel(): ViewModel =
        ViewModelProviders.of(this).get(OpenCardViewModel::class.java)
}
