/*
 * Runs the phone-number and verification-code login screen, with a side route through
 * OneKeyLoginHelper.wxLogin and a link to password login. The user picks a country code, types a
 * phone number and asks LoginViewModel for a code. The view model reports back through the
 * onGetCodeResult, onLoginSuccess and onLoginFail observers, and these drive a 60-second resend
 * countdown, navigation to MainActivity, or an error prompt. Both login routes need the isAgree
 * flag, which the checkbox or an agreement dialog sets, and the code login also needs a code to
 * have been sent. The text watchers on the two fields call checkToChange, which enables the login
 * button only for an 11-character number and a 6-character code.
 */
package com.bridalix.box.view.login

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityLoginVerifyBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.OneKeyLoginHelper
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ValidateCodeBusinessContentType
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.setting.EnvironmentActivity
import com.bridalix.box.view.setting.LogOffPhoneActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.viewmodel.LoginViewModel
import com.bridalix.box.widget.WxApi
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.SelectLocationCodeDialog

class LoginVerifyActivity : BaseActivity<ActivityLoginVerifyBinding>() {

    /**
     * Seconds left on the resend countdown, written by the timer; it is 0 before the first tick
     * and after onFinish.
     */
    var currentTime: Long = 0L
    /**
     * Shared by the checkbox toggle and both agreement dialogs; the code login and wxLogin are
     * reached only while it is true.
     */
    var isAgree = false
    /**
     * Becomes true only after the view model reports a successful code send, and nothing shown
     * here resets it.
     */
    var isGetCode = false

    var mEnvironmentIndex = 0

    private var clickCount = 0
    private var lastClickTime: Long = 0

    override fun initContentView(): Int {
        return R.layout.activity_login_verify
    }

    /**
     * These must be declared above countDownTimer, because Kotlin runs property initializers in
     * order and the timer reads them when it is built.
     */
    var totalTime: Long = 60000L
    var oneTime: Long = 1000L

    /**
     * Disables the resend button for the whole countdown, so a second code request cannot come
     * from this button until onFinish re-enables it.
     */
    private val countDownTimer = object : CountDownTimer(totalTime, oneTime) {
        override fun onTick(millisUntilFinished: Long) {
            // 这里会在每个间隔执行
            currentTime = millisUntilFinished / 1000
            binding.tvVerificationCode.text = getString(R.string.resend) + "(${currentTime})"
            binding.tvVerificationCode.setTextColor(Color.parseColor("#66000000"))
            binding.tvVerificationCode.isEnabled = false
        }

        override fun onFinish() {
            // 这里会在倒计时结束后执行
            currentTime = 0L
            binding.tvVerificationCode.text = getString(R.string.get_verify_code)
            binding.tvVerificationCode.setTextColor(Color.parseColor("#000000"))
            binding.tvVerificationCode.isEnabled = true
        }
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun initObserver() {
        // The timer starts and isGetCode is set only on a true result; a false result leaves the
        // button enabled for another try.
        binding.viewModel?.onGetCodeResult?.observe(this) {
            if (it) {
                MyToast(this, getString(R.string.verify_code_already_send))
                countDownTimer.start()
                isGetCode = true
            }
        }

        binding.viewModel?.onLoginSuccess?.observe(this) {
            if (it) {
                // CLEAR_TOP with NEW_TASK brings an existing MainActivity forward and drops the
                // activities above it; this activity is not finished here.
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        binding.viewModel?.onLoginFail?.observe(this) {
            // Only this one failure code gets a two-button dialog; every other failure is shown as
            // a toast with the server's errorMsg.
            if (it.code == 12001) {
                val dialog =
                    SDialog(this, R.string.prompt, false, it.errorMsg, object : SDialog.SDialog2Listener {
                        override fun onClick(select: Boolean, dialog: View?) {
                            if (select) {
                                // The phone number is read from the field when the button is
                                // clicked, not when the failure arrived.
                                val phoneNumber = binding.edtPhone.text.toString()
                                LogOffPhoneActivity.startActivity(this@LoginVerifyActivity, false, phoneNumber)
                            }
                        }
                    }, SDialog.TYPE_2_BTN)
                dialog.show()
                // The dialog's default button labels are overwritten after show().
                dialog.btnRight.text = "再想想"
                dialog.btnLeft.text = "恢复账号"
            } else {
                MyToast(this, it.errorMsg)
            }

        }
    }

    override fun initData() {

    }

    override fun initView() {
        setStatusColor(R.color.transparent, true)

        // post defers the margin change until the view has been laid out, so its layoutParams can
        // be read; the top margin equals the status bar height because the status bar is made
        // transparent above.
        binding.ivBack.post {
            val statusBarHeight = SUtil.getStatusBarHeight(this)
            val layoutParams = binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = statusBarHeight
            binding.ivBack.layoutParams = layoutParams
        }

        setAgreementRich()
        FunctionUtils.expandViewTouchDelegate(binding.tvChangePsw, 20f)
        FunctionUtils.expandViewTouchDelegate(binding.ivSelect, 20f)

        // Sets the initial disabled look of the login button before the user types anything.
        checkToChange()

    }

    override fun onResume() {
        super.onResume()
        // Restores the number saved by the phone watcher; setText fires that watcher, so
        // checkToChange runs again here.
        binding.edtPhone.setText(MyApplication.instance.lastInputPhone)

        // Moves the cursor to the end of the restored text.
        binding.edtPhone.setSelection(binding.edtPhone.text.length)
    }


    /**
     * jumpToMain starts MainActivity first, then super.onBackPressed performs the default back
     * handling.
     */
    override fun onBackPressed() {
        jumpToMain()
        super.onBackPressed()
    }

    /**
     * Holds the number last sent to getVerifyCode; the login click reads the field directly
     * instead.
     */
    var phoneNumber = ""

    /**
     * Sent with both the code request and the login call; the picker dialog replaces it.
     */
    var countryCode = "+86"

    override fun initListener() {
        binding.ivVx.setOnClickListener {
            // The agreement gate here matches the one in the login click: confirming the dialog
            // sets isAgree, ticks the checkbox and continues straight to wxLogin.
            if (isAgree) {
                OneKeyLoginHelper.wxLogin(this)
            } else {
                val dialog = SDialog(
                    this,
                    R.string.read_agree_agreement,
                    true,
                    "",
                    object : SDialog.SDialog2Listener {
                        override fun onClick(select: Boolean, dialog: View?) {
                            if (select) {
                                isAgree = true
                                binding.ivSelect.setImageResource(R.mipmap.ic_login_select)
                                OneKeyLoginHelper.wxLogin(this@LoginVerifyActivity)
                            }
                        }
                    },
                    SDialog.TYPE_UP_DOWN_BTN)
                dialog.show()
                val rich = getAgreementRichForDialog()
                dialog.setRichContent(rich)
                dialog.setTopBtnContent("同意并继续")
                dialog.setDownBtnContent("不同意")
            }
        }

        //获取并切换验证码
        binding.tvVerificationCode.setOnClickListener {
            setCode()
        }

        binding.ivBack.setOnClickListener {
            jumpToMain()
        }

        // The checks run in order: empty phone, empty code, no code sent yet, agreement not
        // accepted. Each one stops at the first failure with its own toast or dialog.
        binding.tvLogin.setOnClickListener {
            val phone = binding.edtPhone.text.toString()
            val code = binding.edtCode.text.toString()
            if (phone.isEmpty()) {
                MyToast(this, getString(R.string.input_phone_number))
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                MyToast(this, getString(R.string.input_verify_code))
                return@setOnClickListener
            }

            if (!isGetCode) {
                MyToast(this, "请获取验证码后进行登录")
                return@setOnClickListener
            }
            if (!isAgree) {
                val dialog = SDialog(
                    this,
                    R.string.read_agree_agreement,
                    true,
                    "",
                    object : SDialog.SDialog2Listener {
                        override fun onClick(select: Boolean, dialog: View?) {
                            if (select) {
                                isAgree = true
                                binding.ivSelect.setImageResource(R.mipmap.ic_login_select)
                                // The phone and code captured at click time are used, even if the
                                // fields changed while the dialog was open.
                                binding.viewModel?.codeToLogin(this@LoginVerifyActivity, phone, code, countryCode)
                            }
                        }
                    },
                    SDialog.TYPE_UP_DOWN_BTN)
                dialog.show()
                val rich = getAgreementRichForDialog()
                dialog.setRichContent(rich)
                dialog.setTopBtnContent("同意并继续")
                dialog.setDownBtnContent("不同意")
                return@setOnClickListener
            }
            binding.viewModel?.codeToLogin(this, phone, code, countryCode)
        }

        binding.edtPhone.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.tvPhoneError.visibility = View.GONE
                    binding.linePhone.setBackgroundColor(Color.parseColor("#979797"))
                } else {
                    val phone = s.toString()

                    // The error shows only for exactly 11 characters that isPhone3 rejects; any
                    // other length hides it, so a partly typed number gets no error.
                    if (FunctionUtils.isPhone3(phone) || phone.length !=11) {
                        binding.tvPhoneError.visibility = View.GONE
                        binding.linePhone.setBackgroundColor(Color.parseColor("#979797"))
                    } else {
                        binding.tvPhoneError.visibility = View.VISIBLE
                        binding.linePhone.setBackgroundColor(resources.getColor(R.color.txt_error))
                    }
                    // Saved only when the field is non-empty, so clearing the field keeps the
                    // previous number for onResume.
                    MyApplication.instance.lastInputPhone = phone
                }

                checkToChange()
            }
        })

        binding.edtCode.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.tvVerifyError.visibility = View.GONE
                    binding.lineCode.setBackgroundColor(Color.parseColor("#979797"))
                } else {
                    // Codes of 1 to 5 characters show the error and 6 or more hide it;
                    // checkToChange still disables login for 7 or more.
                    if (s.toString().length < 6) {
                        binding.tvVerifyError.visibility = View.VISIBLE
                        binding.lineCode.setBackgroundColor(resources.getColor(R.color.txt_error))
                    } else {
                        binding.tvVerifyError.visibility = View.GONE
                        binding.lineCode.setBackgroundColor(Color.parseColor("#979797"))
                    }
                }
                checkToChange()
            }
        })

        binding.ivSelect.setOnClickListener {
            if (isAgree) {
                isAgree = false
                binding.ivSelect.setImageResource(R.mipmap.ic_login_unselect)
            } else {
                isAgree = true
                binding.ivSelect.setImageResource(R.mipmap.ic_login_select)
            }
        }

        binding.tvChangePsw.setOnClickListener {
            // 密码登录
            startActivity(Intent(this, LoginPswActivity::class.java))
        }

        // The picked value updates both the visible label and countryCode, so later code requests
        // and logins use it.
        binding.tvCode.setOnClickListener {
            val dialog = SelectLocationCodeDialog(this)
            dialog.setOnItemPick {
                binding.tvCode.text = it
                this.countryCode = it
            }
            dialog.show()
        }

        binding.ivLogo.setOnClickListener {
        }
    }

    /**
     * Counts taps that come within 2 seconds of each other. For example, taps at 0, 800, 1500 and
     * 2100 ms reach a count of 4, open EnvironmentActivity and reset the count. A gap of 2500 ms
     * starts the count again at 1.
     */
    private fun handleSecretClick() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > 2000) {
            clickCount = 0
        }
        lastClickTime = currentTime

        clickCount++
        if (clickCount >= 4) {
            clickCount = 0
            EnvironmentActivity.start(this)
        }
    }

    val doubleClickInterval = 500L // 双击间隔，单位毫秒

    /**
     * Checks only that the field is non-empty, not its length; the answer arrives later through
     * onGetCodeResult.
     */
    fun setCode() {
        phoneNumber = binding.edtPhone.text.toString()
        if (phoneNumber.isEmpty()) {
            MyToast(this, getString(R.string.input_phone_number))
            return
        }

        binding.viewModel?.getVerifyCode(phoneNumber, ValidateCodeBusinessContentType.mobileLogin, countryCode)
    }

    // 隐私政策和用户协议
    fun setAgreementRich() {
        // The span ranges are fixed character offsets in the text of tvAgreement: 7 to 13 and 13
        // to 19, with the end excluded. They must be moved if that string changes, and setSpan
        // throws if the text is shorter than 19 characters.
        val rich = SpannableString(binding.tvAgreement.text.toString())
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyWebViewActivity.start(this@LoginVerifyActivity, "", CommonConstant.H5Key.userAgreement)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }
        }
        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyWebViewActivity.start(this@LoginVerifyActivity, "", CommonConstant.H5Key.secretAgreement)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }
        }
        val guideSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }
        }
        rich.setSpan(userAgreementSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rich.setSpan(privacyPolicySpan, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = rich
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds a new spannable for each dialog from the read_agreement3 string. The offsets 27 to 33
     * and 33 to 39 are tied to that string's wording, just as in setAgreementRich.
     */
    fun getAgreementRichForDialog(): SpannableString {
        val rich = SpannableString(getString(R.string.read_agreement3))
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyWebViewActivity.start(this@LoginVerifyActivity, "", CommonConstant.H5Key.userAgreement)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }
        }
        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyWebViewActivity.start(this@LoginVerifyActivity, "", CommonConstant.H5Key.secretAgreement)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }
        }
        val guideSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }
        }

        rich.setSpan(userAgreementSpan, 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rich.setSpan(privacyPolicySpan, 33, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return rich
    }

    /**
     * The button is enabled only when the phone has exactly 11 characters and the code exactly 6.
     * For example, a 10-character number keeps it grey and disabled whatever the code is.
     */
    fun checkToChange() {
        val phone = binding.edtPhone.text.toString()
        val code = binding.edtCode.text.toString()
        if (phone.isEmpty() || code.isEmpty() || phone.length != 11 || code.length != 6) {
            binding.tvLogin.background =
                ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 5f)
            binding.tvLogin.setTextColor(Color.parseColor("#ACAEB1"))
            binding.tvLogin.isEnabled = false
        } else {
            binding.tvLogin.background = ShapeUtils.commonShape(this, Color.BLACK, 6f)
            binding.tvLogin.setTextColor(Color.WHITE)
            binding.tvLogin.isEnabled = true
        }
    }

    override fun onDestroy() {
        // Cancelling before teardown stops later onTick or onFinish calls, which would otherwise
        // write to the binding of a destroyed activity.
        countDownTimer.cancel()
        super.onDestroy()
        WxApi.onUnRegister()
    }

    /**
     * Uses the same flags as the login-success path, so an existing MainActivity is reused instead
     * of stacked.
     */
    fun jumpToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
