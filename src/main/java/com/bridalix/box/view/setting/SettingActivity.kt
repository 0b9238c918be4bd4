/*
 * Hosts the settings hub. initView styles the sections and fills the cache-size and version
 * labels, and initListener wires each row to another screen, a confirmation dialog or the floating
 * badge service. Logout is a round trip: the dialog calls viewModel.logout(), and the
 * onLogoutResult observer clears the user, offers login and closes this screen. The badge flag in
 * MySharedPreferences is shared by the switch listener and onResume, which keep FloatingService
 * running while the flag is on and overlay permission is granted.
 */
package com.bridalix.box.view.setting

import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivitySettingBinding
import com.bridalix.box.response.UserInfoResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CacheSizeUtil
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.GlideCacheUtil
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.OneKeyLoginHelper
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.utils.VideoFileCacheManager
import com.bridalix.box.viewmodel.SettingViewModel
import com.bridalix.box.widget.FloatingService
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.visibleOrGone

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * clickCount and lastClickTime carry the hidden-entry tap sequence from one handleSecretClick
     * call to the next.
     */
    private var clickCount = 0
    private var lastClickTime: Long = 0
    private val doubleClickInterval = 500L // 连续点击的间隔时间（毫秒）
    var mEnvironmentIndex = 0
    private var userInfo: UserInfoResponse? = null

    override fun initContentView(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.apply {
            llAbout.background = ShapeUtils.commonShape(this@SettingActivity, Color.WHITE, 5f)
            llGeneral.background = ShapeUtils.commonShape(this@SettingActivity, Color.WHITE, 5f)
            llAccount.background = ShapeUtils.commonShape(this@SettingActivity, Color.WHITE, 5f)
            tvExit.background = ShapeUtils.commonShape(this@SettingActivity, Color.BLACK, 5f)
            llPrivacy.background = ShapeUtils.commonShape(this@SettingActivity, Color.WHITE, 5f)
            // The cache size is computed once here. After a clear, only the CLEAR_MOMERY observer
            // in initData refreshes it.
            viewMemory.setRightTxt(getString(R.string.current_memory) + CacheSizeUtil.getTotalCacheSize(this@SettingActivity))
            viewAppVersion.setRightTxt(getString(R.string.current_version) + "：" + AppUtils.getAppVersionName())
            badge.visibleOrGone(false)

            // The stored badge flag seeds the switch, and because the switch is read with a safe
            // call, nothing is set when it is null.
            val showBadge = MySharedPreferences.getShowBadge()

            badge.switchBtn?.isChecked = showBadge
        }

    }

    override fun initData() {
        // The cache-size label is recomputed when the CLEAR_MOMERY event arrives, because the
        // clear dialog itself does not update it.
        LiveEventBus.get<Any>(EventConstant.CLEAR_MOMERY).observe(this) {
            ToastUtil.showCustomToast(this, getString(R.string.clear_memory_success))
            binding.viewMemory.setRightTxt(getString(R.string.current_memory) + CacheSizeUtil.getTotalCacheSize(this))
        }
    }

    override fun initObserver() {
        // viewModel is read with a safe call, so if it is null no logout result is observed. When
        // a result arrives, local user data is cleared before login is offered and this screen
        // finishes.
        binding.viewModel?.onLogoutResult?.observe(this) {
            UserInfoManager.instance.logout()
            OneKeyLoginHelper.checkToLogin(this@SettingActivity)
            finish()
        }

    }

    private fun handleSecretClick() {
        // Taps more than 2000 ms apart restart the count, and the fourth tap in a run opens
        // EnvironmentActivity and resets the count to zero. For example, taps at 0, 1500, 3000 and
        // 4000 ms give counts 1 to 4 and open it, while a 2500 ms gap before the last tap makes
        // that tap count 1 again.
        val now = System.currentTimeMillis()
        if (now - lastClickTime > 2000L) {
            clickCount = 0
        }
        lastClickTime = now
        clickCount++
        if (clickCount >= 4) {
            clickCount = 0
            // 打开隐藏的设置页面
            EnvironmentActivity.start(this)
        }
    }

    override fun initListener() {
        binding.headView.setOnClickListener { }
        binding.viewAccountSafe.setOnClickListener {
            startActivity(Intent(this, AccountSettingActivity::class.java))
        }
        binding.viewAddressManage.setOnClickListener {
            startActivity(Intent(this, AddressListActivity::class.java))
        }

        binding.viewRecommendManage.clickDelay {
            startActivity(Intent(this, RecommendManageActivity::class.java))
        }
        binding.viewMemory.setOnClickListener {
            // Only the right-hand button (isLeft false) clears the Glide image cache and the video
            // file cache; the left one triggers nothing here.
            SDialog(this, R.string.clear_memory, true, getString(R.string.current_memory) + CacheSizeUtil.getTotalCacheSize(this), object : SDialog.SDialog2Listener {
                override fun onClick(isLeft: Boolean, dialog: View) {
                    if (!isLeft) {
                        GlideCacheUtil.getInstance().clearImageAllCache(this@SettingActivity)
                        VideoFileCacheManager.clearCache(this@SettingActivity)
                    }
                }
            }, 2).show()
        }
        binding.tvExit.setOnClickListener {
            SDialog(this, R.string.t_message_title, true, getString(R.string.ready_to_log_out), object : SDialog.SDialog2Listener {
                override fun onClick(isLeft: Boolean, dialog: View) {
                    // The left button cancels, and the right one calls logout, whose result is
                    // handled in initObserver.
                    if (isLeft) {
                        return
                    }
                    binding.viewModel?.logout()
                }
            }, 2).show()
        }
        binding.viewAttention.setOnClickListener {
            startActivity(Intent(this, NoticeActivity::class.java))
        }
        binding.viewPlatformAgreement.setOnClickListener {
            startActivity(Intent(this, PlatformAgreementActivity::class.java))

        }
        // Turning the switch on stores true before the permission check. If the user is sent to
        // the overlay settings, onResume therefore starts FloatingService once they come back with
        // permission granted. Turning it off stores false and stops the service.
        binding.badge.switchBtn?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                MySharedPreferences.putShowBadge(true)
                if (Settings.canDrawOverlays(this)) {
                    startService(Intent(this, FloatingService::class.java))
                } else {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    startActivity(intent)
                }
            } else {
                MySharedPreferences.putShowBadge(false)
                stopService(Intent(this, FloatingService::class.java))

            }
        }

        binding.viewAppVersion.clickDelay {
            AboutActivity.start(this)
        }

        binding.viewPersonalInfo.clickDelay {
            MyWebViewActivity.start(this, "", CommonConstant.H5Key.userInfoAgreement)
        }
        binding.viewThirdPartyInfo.clickDelay {
            MyWebViewActivity.start(this, "", CommonConstant.H5Key.shareAgreement)
        }


    }

    override fun initViewModel(): ViewModel? {
        return ViewModelProviders.of(this).get(SettingViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // When the flag is off, nothing happens. When it is on, the service starts if overlays are
        // allowed. Otherwise the overlay permission screen opens again on every resume until
        // permission is granted or the flag is cleared.
        if (!MySharedPreferences.getShowBadge()) {
            return
        }
        if (Settings.canDrawOverlays(this)) {
            startService(Intent(this, FloatingService::class.java))
            MySharedPreferences.putShowBadge(true)
        } else {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            startActivity(intent)
        }
    }
}
