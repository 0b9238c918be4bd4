/*
 * Runs the account-deletion screen: the user enters a phone number, picks a country code, requests
 * a verification code and confirms deletion. The phone and code fields update their error hints on
 * each edit and call checkToChange, which enables the log-off button only for an 11-character
 * phone number and a 6-character code. The LoginViewModel does the requests. Its onGetCodeResult
 * starts a 60-second countdown that locks the resend button. Its onLogOffResult logs the user out
 * locally and opens MainActivity.
 */
package com.bridalix.box.view.setting

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityLogOffVerifyBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.utils.ValidateCodeBusinessContentType
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.viewmodel.LoginViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.SelectLocationCodeDialog

class LogOffVerifyActivity : BaseActivity<ActivityLogOffVerifyBinding>() {

    /**
     * Holds the whole seconds left in the countdown, set by onTick and reset to 0 by onFinish.
     */
    var currentTime = 0L//当前时间
    /**
     * totalTime and oneTime must stay declared above countDownTimer, because that property reads
     * them while it is initialized; if they came later, it would see 0.
     */
    var totalTime = (60 * 1000).toLong()  //60秒
    var oneTime = 1000.toLong() //   一秒

    var phoneNumber = ""
    /**
     * Sent with the code request; it is replaced by whatever SelectLocationCodeDialog hands back.
     */
    var countryCode = "+86"

    override fun initContentView(): Int {
        return R.layout.activity_log_off_verify
    }

    override fun initData() {
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun initObserver() {
        // Only a true result shows the sent toast and starts the countdown, so a failed request
        // leaves the button usable.
        binding.viewModel?.onGetCodeResult?.observe(this, Observer {
            if (it) {
                MyToast(this, getString(R.string.verify_code_already_send))
                countDownTimer.start()
            }
        })

        // Runs on any emitted value, without checking it. The local session is cleared before
        // MainActivity starts, and this activity is not finished here.
        binding.viewModel?.onLogOffResult?.observe(this, Observer {
            ToastUtil.showCustomToast(this, getString(R.string.logoff_success))
            UserInfoManager.getInstance().logout()
            startActivity(Intent(this, MainActivity::class.java))
        })
    }

    override fun initView() {
        setStatusColor(R.color.transparent)

        // Sets the initial disabled look of the log-off button before any text is typed.
        checkToChange()
    }

    override fun initListener() {
        binding.tvVerificationCode.setOnClickListener {
            setCode()
        }

        binding.tvCountryCode.setOnClickListener {
            SelectLocationCodeDialog(this).apply {
                setOnItemPick {
                    binding.tvCountryCode.text = it
                    countryCode = it
                }
                show()
            }
        }

        // The button can only be clicked once checkToChange has enabled it.
        binding.tvLogOff.setOnClickListener {
            SDialog(
                this, R.string.ready_to_log_off,
                true, getString(R.string.log_off_unuse),
                object : SDialog.SDialog2Listener {
                    override fun onClick(isUse: Boolean, picPath: View?) {
                        // The delete request goes out only when the dialog reports isUse as false;
                        // the code is sent exactly as typed.
                        if (!isUse) {
                            var verifyCode = binding.edtCode.text.toString()
                            binding.viewModel?.deleteUser(verifyCode)
                        }
                    }
                }, 2
            ).show()
        }

        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length == 0) {
                    binding.tvPhoneError.visibility = View.GONE
                    binding.linePhone.setBackgroundColor(Color.parseColor("#979797"))
                } else {
                    val phoneNum = p0.toString()

                    // The error is hidden while the text is not 11 characters long, so it appears
                    // only for 11-character text that isPhone3 rejects.
                    if (FunctionUtils.isPhone3(phoneNum) || phoneNum.length != 11) {
                        binding.tvPhoneError.visibility = View.GONE
                        binding.linePhone.setBackgroundColor(Color.parseColor("#979797"))
                    } else {
                        binding.tvPhoneError.visibility = View.VISIBLE
                        binding.linePhone.setBackgroundColor(resources.getColor(R.color.txt_error))
                    }
                }

                checkToChange()
            }
        })

        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length == 0) {
                    binding.tvVerifyError.visibility = View.GONE
                    binding.lineCode.setBackgroundColor(Color.parseColor("#979797"))
                } else {
                    val phoneNum = p0.toString()

                    // Any non-empty code shorter than 6 characters is marked as an error; 6 or
                    // more clears it.
                    if (phoneNum.length < 6) {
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
    }

    /**
     * The number is stored in phoneNumber at request time, so later edits to the field don't
     * change it. An empty field stops here with a toast and sends no request.
     */
    fun setCode() {
        phoneNumber = binding.edtPhone.text.toString()

        if (phoneNumber.isEmpty()) {
            MyToast(this, getString(R.string.input_phone_number))
            return
        }

        binding.viewModel?.getVerifyCode(
            phoneNumber,
            ValidateCodeBusinessContentType.deleteAcct, countryCode
        )
    }

    fun checkToChange() {
        //是否可以注销
        var phoneNum = binding.edtPhone.text.toString()
        var verifyCode = binding.edtCode.text.toString()

        // Both lengths must match exactly. For example, a 12-digit phone or a 7-character code
        // leaves the button disabled even though no error hint shows for them.
        if (phoneNum.isNotEmpty() && verifyCode.isNotEmpty() && phoneNum.length == 11 && verifyCode.length == 6) {
            binding.tvLogOff.background = ShapeUtils.commonShape(this, Color.BLACK, 6f)
            binding.tvLogOff.setTextColor(Color.WHITE)
            binding.tvLogOff.isEnabled = true
        } else {
            binding.tvLogOff.background =
                ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 5f)
            binding.tvLogOff.setTextColor(Color.parseColor("#ACAEB1"))
            binding.tvLogOff.isEnabled = false
        }
    }

    /**
     * Counts 60000 ms in 1000 ms steps and keeps tvVerificationCode disabled until onFinish
     * enables it again.
     */
    private val countDownTimer = object : CountDownTimer(totalTime, oneTime) {
        override fun onFinish() {
            currentTime = 0
            binding.tvVerificationCode.text = getString(R.string.get_verify_code)
            binding.tvVerificationCode.setTextColor(Color.BLACK)
            binding.tvVerificationCode.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so 45300 ms left displays as 45.
            currentTime = millisUntilFinished / 1000
            binding.tvVerificationCode.text =
                getString(R.string.resend) + "(" + currentTime + ")"
            binding.tvVerificationCode.setTextColor(Color.parseColor("#66000000"))
            binding.tvVerificationCode.isEnabled = false
        }
    }

    override fun onDestroy() {
        // Cancelling first stops ticks from touching the binding after the activity is gone.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
