/*
 * Binds a phone number to an account in one of two modes, chosen by the is_login extra. In login
 * mode it binds a third-party account through thirdBindAccount and then logs in. Otherwise it
 * changes the current user's mobile through modifyMobileByUser. Two text watchers validate the
 * inputs and call checkToChange, which enables the bind button. ViewModel results, observed in
 * initObserver, drive the code-resend countdown and the navigation that follows. In login mode,
 * leaving early logs the user out and restarts MainActivity.
 */
package com.bridalix.box.view.login

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityBindPhoneBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.viewmodel.BindPhoneViewModel
import com.bridalix.box.widget.dialog.SelectLocationCodeDialog
import com.bridalix.box.widget.expanend.toast

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {
    //true-由登录页面跳转
    var isLogin = false
    /**
     * These are read once, when countDownTimer is constructed, because that property is
     * initialized after them. Changing them later does not alter the running countdown.
     */
    var totalTime: Long = 60000L
    var oneTime: Long = 1000L
    var currentTime = 0L
    var phoneNumber: String = ""
    var countryCode: String = "+86"
    var bindAccountId = ""
    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(BindPhoneViewModel::class.java)
    }

    override fun initContentView() = R.layout.activity_bind_phone

    override fun initView() {
        //沉浸式状态栏
        setStatusColor(R.color.transparent, true)
        // Posted so the layout params exist. The back icon is pushed down by the status-bar height
        // because the status bar was made transparent.
        binding.ivBack.post {
            val statusBarHeight = SUtil.getStatusBarHeight(this)
            val params = binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarHeight
            binding.ivBack.layoutParams = params
        }
        // Called once at start so the bind button begins disabled with empty fields.
        checkToChange()
        binding.tvSkip.setBackground(
            ShapeUtils.commonShape(
                this,
                Color.parseColor("#FFFFFF"),
                5f,
                1f,
                Color.parseColor("#000000")
            )
        )
        binding.tvTitle.text = getString(R.string.bind_phone)
        binding.tvNote.text = getString(R.string.bind_phone_tip)
        binding.tvSkip.visibility = View.GONE
    }

    override fun initData() {
        // Without the extra, the screen defaults to the change-mobile flow. bindAccountId then
        // stays empty and is used only in login mode.
        isLogin = intent.getBooleanExtra("is_login", false)
        bindAccountId = intent.getStringExtra("bindAccountId") ?: ""
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            if (isLogin) {
                toast("点击了返回")
                jumpToMain()
            } else {
                finish()
            }
        }

        //获取验证码
        binding.tvVerificationCode.setOnClickListener {
            //获取验证码
            setCode()
        }

        //选择国家区号
        binding.tvCode.setOnClickListener {
            val dialog = SelectLocationCodeDialog(this)
            dialog.setOnItemPick {
                binding.tvCode.text = it
                countryCode = it
            }
            dialog.show()
        }
        //立即绑定
        binding.tvBind.setOnClickListener {
            val phone = binding.edtPhone.text.toString()
            val smsCodeEx = binding.edtCode.text.toString()
            if (smsCodeEx.isNotEmpty()) {
                // The button click checks only that the code is non-empty. The length rules come
                // from checkToChange keeping the button disabled otherwise.
                if (isLogin) {
                    binding.viewModel?.thirdBindAccount(
                        bindAccountId,
                        phone,
                        countryCode,
                        smsCodeEx
                    )
                } else {
                    val mobile = binding.edtPhone.text.toString()
                    binding.viewModel?.modifyMobileByUser(mobile, smsCodeEx, countryCode)
                }
            } else {
                toast("请输入验证码")
            }

        }
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.tvPhoneError.visibility = View.GONE
                    binding.linePhone.setBackgroundColor(Color.parseColor("#979797"))
                    checkToChange()
                } else {
                    // The error appears only at exactly 11 characters that fail isPhone3. For
                    // example, 10 digits show no error, yet checkToChange still keeps the button
                    // disabled.
                    if (!FunctionUtils.isPhone3(s.toString()) && s.toString().length == 11) {
                        binding.tvPhoneError.visibility = View.VISIBLE
                        binding.linePhone.setBackgroundColor(resources.getColor(R.color.txt_error))
                    } else {
                        binding.tvPhoneError.visibility = View.GONE
                        binding.linePhone.setBackgroundColor(Color.parseColor("#979797"))
                    }
                    checkToChange()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


        })
        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.tvVerifyError.visibility = View.GONE
                    binding.lineCode.setBackgroundColor(Color.parseColor("#979797"))
                    checkToChange()
                } else {
                    // Any code shorter than 6 characters shows the error, so 3 digits flag an
                    // error. An empty field hides it.
                    if (s.toString().length < 6) {
                        binding.tvVerifyError.visibility = View.VISIBLE
                        binding.lineCode.setBackgroundColor(resources.getColor(R.color.txt_error))
                    } else {
                        binding.tvVerifyError.visibility = View.GONE
                        binding.lineCode.setBackgroundColor(Color.parseColor("#979797"))
                    }
                    checkToChange()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


        })
    }

    override fun initObserver() {
        binding.viewModel?.onGetCodeResult?.observe(this) {
            if (it) {
                ToastUtil.showCustomToast(this, getString(R.string.verify_code_already_send))
                // The countdown starts only on a true result, so a failed request leaves the
                // resend view enabled.
                countDownTimer.start()
            }
        }
        // This handles the result of the change-mobile request. In login mode it opens
        // MainActivity normally; otherwise it posts UPDATE_USER with an empty payload so listeners
        // refresh the user.
        binding.viewModel?.onChangeResult?.observe(this) {
            if (it) {
                if (isLogin) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    ToastUtil.showCustomToast(this, getString(R.string.exchange_success))
                    LiveEventBus.get<String>(EventConstant.UPDATE_USER).post("")
                    finish()
                }

            }
        }
        // This reacts to every emission without checking the value. In login mode it continues to
        // toLogin with the same bindAccountId, whose result arrives in onLoginResult.
        binding.viewModel?.onBindResult?.observe(this) {
            if (isLogin) {
                binding.viewModel?.toLogin(this, bindAccountId)
            } else {
                ToastUtil.showCustomToast(this, getString(R.string.exchange_success))
                LiveEventBus.get<String>(EventConstant.UPDATE_USER).post("")
                finish()

            }
        }
        binding.viewModel?.onLoginResult?.observe(this) {
            val intent = Intent(this, MainActivity::class.java)
            // Combining CLEAR_TASK with NEW_TASK empties the existing task, so Back cannot return
            // to the login or bind screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }

    }

    /**
     * 获取验证码
     */
    fun setCode() {
        phoneNumber = binding.edtPhone.text.toString()
        // An empty number prompts the user and sends no request. Format is not checked here, so a
        // partial number still reaches getVerifyCode.
        if (phoneNumber.isEmpty()) {
            MyToast(this, getString(R.string.input_phone_number))
            return
        }

        binding.viewModel?.getVerifyCode(phoneNumber, countryCode)
    }

    fun checkToChange() {
        val phoneNumber = binding.edtPhone.text.toString()
        val smsCode = binding.edtCode.text.toString()
        // Both lengths must match exactly. With 11 phone characters and 6 code characters the
        // button turns black and enabled; 11 and 5, for example, leave it grey and disabled.
        if (phoneNumber.isNotEmpty() && phoneNumber.length == 11 && smsCode.isNotEmpty() && smsCode.length == 6) {
            //变色
            binding.tvBind.setBackground(
                ShapeUtils.commonShape(
                    this,
                    Color.parseColor("#000000"),
                    5f
                )
            )
            binding.tvBind.setTextColor(Color.WHITE)
            binding.tvBind.isEnabled = true
        } else {
            binding.tvBind.setBackground(
                ShapeUtils.commonShape(
                    this,
                    Color.parseColor("#E3E5E8"),
                    5f
                )
            )
            binding.tvBind.setTextColor(Color.parseColor("#ACAEB1"))
            binding.tvBind.isEnabled = false
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms steps, disabling the get-code view until onFinish restores
     * it.
     */
    private val countDownTimer: CountDownTimer =
        object : CountDownTimer(totalTime, oneTime) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates the remaining time, so 59,800 ms shows 59.
                currentTime = millisUntilFinished / 1000
                binding.tvVerificationCode.text =
                    getString(R.string.resend) + "(" + currentTime + ")"
                binding.tvVerificationCode.setTextColor(Color.parseColor("#66000000"))
                binding.tvVerificationCode.isEnabled = false
            }

            override fun onFinish() {
                currentTime = 0
                binding.tvVerificationCode.text = getString(R.string.get_verify_code)
                binding.tvVerificationCode.setTextColor(Color.BLACK)
                binding.tvVerificationCode.isEnabled = true
            }
        }


    /**
     * In login mode jumpToMain has already logged out, started MainActivity and called finish
     * before the default back handling runs.
     */
    override fun onBackPressed() {
        if (isLogin) {
            toast("点击了返回")
            jumpToMain()
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        // Cancelled so onTick or onFinish cannot update the binding after the activity is gone.
        countDownTimer.cancel()
        super.onDestroy()
    }

    fun jumpToMain() {
        // The user is logged out first, so leaving the bind step in login mode never keeps a
        // half-bound session.
        UserInfoManager.getInstance().logout()
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

}
