/*
 * Shows the signed-in user's account state (masked mobile, face-auth status, Wx binding and
 * password label) and sends each row tap to its own screen or action. initData fills the rows once
 * from UserInfoManager. An UPDATE_USER_INFO observer repeats the fill whenever that event fires,
 * and both paths store the record in mUser. The handlers in initListener read mUser when tapped,
 * so they follow the latest refresh.
 */
package com.bridalix.box.view.setting

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityAccountSettingBinding
import com.bridalix.box.response.UserInfoResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.OneKeyLoginHelper
import com.bridalix.box.utils.PhoneUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.login.ChangePswActivity
import com.bridalix.box.viewmodel.AccountSettingViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible

class AccountSettingActivity : BaseActivity<ActivityAccountSettingBinding>() {

    override fun initContentView(): Int = R.layout.activity_account_setting

    override fun initViewModel(): ViewModel? {
        return ViewModelProviders.of(this).get(AccountSettingViewModel::class.java)
    }

    /**
     * Null until a user is read or when UserInfoManager has none; the tap handlers then take the
     * mode-2 password path and the bind path.
     */
    private var mUser: UserInfoResponse? = null

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llAccount.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)
        binding.viewLogOff.rightText?.setTextColor(Color.parseColor("#8C000000"))
        binding.viewInformation.rightText?.setTextColor(Color.parseColor("#8C000000"))
        binding.viewVxBind.rightText?.setTextColor(Color.parseColor("#8C000000"))

        // Observed with this activity as lifecycle owner. The event payload is ignored and the
        // user is read again from UserInfoManager.
        LiveEventBus.get<Any>(EventConstant.UPDATE_USER_INFO).observe(this) {
            mUser = UserInfoManager.instance.getUser()
            mUser?.let { user ->
                if (user.mobile.isNotEmpty()) {
                    binding.viewBind.rightText?.text = PhoneUtil.hideMiddleFourDigits(user.mobile)
                }

                // faceAuthStatus 0 means uncertified: the row shows its right icon and stays
                // enabled. Any other value hides the icon and disables the row.
                if (user.faceAuthStatus == 0) {
                    binding.viewAuth.rightText?.setTextColor(Color.parseColor("#FF4D4F"))
                    binding.viewAuth.rightText?.text = getString(R.string.not_certified)
                    binding.viewAuth.iconRight?.visible()
                    binding.viewAuth.isEnabled = true
                } else {
                    binding.viewAuth.rightText?.setTextColor(Color.parseColor("#8c000000"))
                    binding.viewAuth.rightText?.text = getString(R.string.certified)
                    binding.viewAuth.iconRight?.gone()
                    binding.viewAuth.isEnabled = false
                }

                // wxStatus 1 picks the first label. The same test in initListener chooses between
                // the unbind dialog and binding.
                binding.viewVxBind.rightText?.text = if (user.wxStatus == 1) {
                    "解除绑定"
                } else {
                    "去绑定"
                }

                // isPwdUpdate 1 picks change_password and anything else picks set_password. The
                // tap handler uses the same test to choose mode 1 or 2.
                binding.viewChangePsw.rightText?.text = getString(if (user.isPwdUpdate == 1) {
                    R.string.change_password
                } else {
                    R.string.set_password
                })

            }
        }
        
    }

    override fun initData() {
        // Runs once at setup, so the rows are filled even if no UPDATE_USER_INFO event ever
        // arrives.
        mUser = UserInfoManager.instance.getUser()
        mUser?.let { user ->
            if (user.mobile.isNotEmpty()){
                // Only a non-empty mobile replaces the row text; an empty one leaves the text the
                // row already has.
                binding.viewBind.rightText?.text = PhoneUtil.hideMiddleFourDigits(user.mobile)
            }

            if (user.faceAuthStatus == 0) {
                binding.viewAuth.rightText?.setTextColor(Color.parseColor("#8c000000"))
                binding.viewAuth.rightText?.text = getString(R.string.not_certified)
                binding.viewAuth.iconRight?.visible()
                binding.viewAuth.isEnabled = true
            } else {
                binding.viewAuth.rightText?.setTextColor(Color.parseColor("#D9000000"))
                binding.viewAuth.rightText?.text = getString(R.string.certified)
                binding.viewAuth.iconRight?.gone()
                binding.viewAuth.isEnabled = false
            }

            binding.viewVxBind.rightText?.text = if (user.wxStatus == 1) {
                "解除绑定"
            } else {
                "去绑定"
            }

            // The password row colour follows the same isPwdUpdate test: alpha 0xD9 black when it
            // is 1, the lighter alpha 0x8c black otherwise.
            binding.viewChangePsw.rightText?.setTextColor(if (user.isPwdUpdate == 1) {
                Color.parseColor("#D9000000")
            } else {
                Color.parseColor("#8c000000")
            })
            binding.viewChangePsw.rightText?.text = getString(if (user.isPwdUpdate == 1) {
                R.string.change_password
            } else {
                R.string.set_password
            })
        }
    }

    override fun initListener() {
        binding.viewInformation.setOnClickListener {
            this.startActivity(Intent(this, EditInformationActivity::class.java))
        }

        binding.viewChangePsw.setOnClickListener {
            // Mode 1 is used only when a user is loaded and isPwdUpdate is 1. A null mUser or any
            // other value opens ChangePswActivity in mode 2.
            if (mUser!=null && mUser?.isPwdUpdate == 1){
                ChangePswActivity.startAct(this, 1)
            }else{
                ChangePswActivity.startAct(this, 2)
            }
        }

        binding.viewAuth.setOnClickListener {
            this.startActivity(Intent(this, AuthActivity::class.java))
        }

        binding.viewLogOff.setOnClickListener {
            this.startActivity(Intent(this, LogOffAccountActivity::class.java))
        }

        binding.viewVxBind.clickDelay {
            // With wxStatus 1 the user must confirm in SDialog, and toUnBindWx runs only when
            // isRight is true. Otherwise wxBinding starts binding directly from this activity.
            if (mUser!=null && mUser?.wxStatus == 1){
                SDialog(this, "提醒", "是否解除绑定微信？", R.string.complete, R.string.cancel, false) { isRight, _ ->
                    if (isRight) {
                        OneKeyLoginHelper.toUnBindWx()
                    }

                }.show()
            }else{
                OneKeyLoginHelper.wxBinding(this)
            }
        }
    }

}
