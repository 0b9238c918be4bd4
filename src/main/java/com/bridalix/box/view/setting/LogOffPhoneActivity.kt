/*
 * Verifies the bound phone number by SMS code, then either deletes or restores the account
 * depending on the logOff extra. Callers go through companion startActivity, which supplies the
 * phone and logOff extras that initData reads. A code request goes to LoginViewModel, and a
 * successful result starts a one-minute countdown that disables the resend button. Submitting
 * needs a non-empty code: delete mode asks for confirmation before deleteUser, while restore mode
 * calls restoreUser straight away. The observers react to each result by showing a toast and
 * calling OneKeyLoginHelper.checkToLogin. In delete mode, the stored user is logged out first.
 */
package com.bridalix.box.view.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityLogOffPhoneBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.OneKeyLoginHelper
import com.bridalix.box.utils.PhoneUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.utils.ValidateCodeBusinessContentType
import com.bridalix.box.viewmodel.LoginViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.toast

class LogOffPhoneActivity : BaseActivity<ActivityLogOffPhoneBinding>() {
    override fun initContentView(): Int {
        return R.layout.activity_log_off_phone
    }

    /**
     * Every later view-model call goes through binding.viewModel with ?., so if it is null, taps
     * and observers silently do nothing.
     */
    override fun initViewModel(): ViewModel? {
        return ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun initView() {
        setStatusColor(R.color.transparent, true)
        binding.tvLogOff.background = ShapeUtils.commonShape(this@LogOffPhoneActivity, Color.parseColor("#2A2D3A"), 6f)
        binding.llContent.background = ShapeUtils.commonShape(this@LogOffPhoneActivity, Color.parseColor("#FFFFFF"), 6f)
    }

    var mPhone = ""
    var isLogOff = false
    override fun initData() {
        // A missing phone extra becomes an empty string, which makes the code button return early.
        mPhone = intent.getStringExtra("phone") ?: ""
        isLogOff = intent.getBooleanExtra("logOff", false)
        binding.tvBindPhone.text = "当前绑定手机号 ${PhoneUtil.hideMiddleFourDigits(mPhone)}"
        binding.tvLogOff.text = if (isLogOff) "验证并注销账号" else "验证并恢复账号"
    }

    override fun initListener() {
        binding.tvVerificationCode.setOnClickListener {
            if (mPhone.isEmpty()) return@setOnClickListener
            // The business type tells the server what the code is for: account deletion when
            // isLogOff is true, account restore otherwise. The country code stays at its "+86"
            // default.
            binding.viewModel?.getVerifyCode(mPhone, if (isLogOff) ValidateCodeBusinessContentType.deleteAcct else ValidateCodeBusinessContentType.restoreAcct, countryCode)
        }
        binding.tvLogOff.setOnClickListener {
            if (binding.edtCode.text.toString().isEmpty()) {
                "请输入验证码".toast()
                return@setOnClickListener
            }
            if (isLogOff) {
                // The code is read again when the user confirms, not when they tap, so any edits
                // made while the dialog is open are still used.
                SDialog(this, R.string.ready_to_log_off, true, getString(R.string.log_off_unuse), object : SDialog.SDialog2Listener {
                    override fun onClick(isCancel: Boolean, view: View?) {
                        if (!isCancel) {
                            val code = binding.edtCode.text.toString()
                            binding.viewModel?.deleteUser(code)
                        }
                    }
                }, 2).show()
            } else {
                val code = binding.edtCode.text.toString()
                binding.viewModel?.restoreUser(mPhone, code)
            }

        }
    }

    var isGetCode = false
    var currentTime = 0L
    var phoneNumber = ""
    var countryCode = "+86"
    // 总倒计时时间（毫秒）
    var totalTime = 1 * 60 * 1000L
    // 计时间隔（毫秒）
    var oneTime = 1 * 1000L
    // 创建倒计时器
    private val countDownTimer = object : CountDownTimer(totalTime, oneTime) {
        override fun onTick(millisUntilFinished: Long) {
            // 每次计时间隔触发，更新剩余时间文本
            currentTime = millisUntilFinished / 1000
            binding.tvVerificationCode.text = "${getString(R.string.resend)}(${currentTime})"
            binding.tvVerificationCode.setTextColor(Color.parseColor("#66000000"))
            // Keeping the button disabled during the countdown blocks repeated code requests.
            binding.tvVerificationCode.isEnabled = false
        }

        override fun onFinish() {
            // 计时结束，恢复获取验证码按钮
            currentTime = 0
            binding.tvVerificationCode.text = getString(R.string.get_verify_code)
            binding.tvVerificationCode.setTextColor(Color.parseColor("#000000"))
            binding.tvVerificationCode.isEnabled = true
        }
    }

    override fun onDestroy() {
        // Cancelling first stops ticks from writing to binding after the activity is gone.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun initObserver() {
        binding.viewModel?.onGetCodeResult?.observe(this@LogOffPhoneActivity) {
            // The countdown starts only when the request reports success. A false result leaves
            // the button enabled so the user can retry.
            if (it) {
                MyToast(this@LogOffPhoneActivity, getString(R.string.verify_code_already_send))
                countDownTimer.start()
                isGetCode = true
            }
        }
        binding.viewModel?.onRestoreUserResult?.observe(this@LogOffPhoneActivity) {
            "您的账号已恢复".toast()
            OneKeyLoginHelper.checkToLogin(this@LogOffPhoneActivity)
        }
        binding.viewModel?.onLogOffResult?.observe(this@LogOffPhoneActivity) {
            "您的账号已注销".toast()
            // The local user data is cleared before checkToLogin runs.
            UserInfoManager.getInstance().logout()
            OneKeyLoginHelper.checkToLogin(this@LogOffPhoneActivity)
        }
    }

    companion object {
        /**
         * The extra keys here must match the ones initData reads.
         */
        fun startActivity(context: Context, logOff: Boolean, phone: String) {
            val intent = Intent(context, LogOffPhoneActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("logOff", logOff)
            context.startActivity(intent)
        }
    }
}
