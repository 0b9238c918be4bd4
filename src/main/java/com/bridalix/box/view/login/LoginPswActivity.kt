/*
 * Runs a phone-and-password sign-in screen. Two text watchers check the phone and password fields
 * as they change, and each one calls checkToChange, which enables the login button only for an
 * 11-character phone and a password of at least six characters. Both tapping login and tapping the
 * ivVx icon first need the isAgree flag; if it is unset, a dialog asks for consent and, on
 * confirmation, sets the flag and carries on with the same action. The password login goes to
 * LoginViewModel.pswToLogin with the selected countryCode, and initObserver reacts to its
 * onLoginSuccess and onLoginFail results. The last typed phone is kept in MyApplication and
 * restored in onResume.
 */
package com.bridalix.box.view.login

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityLoginPswBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.OneKeyLoginHelper
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.setting.LogOffPhoneActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.viewmodel.LoginViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.SelectLocationCodeDialog

class LoginPswActivity : BaseActivity<ActivityLoginPswBinding>() {

    /**
     * Consent to the agreements. It starts false on each new instance, is toggled by ivSelect, and
     * becomes true when the user confirms either consent dialog. It gates both the ivVx login and
     * the password login.
     */
    var isAgree: Boolean = false
    /**
     * Tracks whether the password is masked; only togglePasswordEditTextVisibility updates it,
     * together with the eye icon.
     */
    var isHide: Boolean = true

    override fun initContentView() = R.layout.activity_login_psw

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this)[LoginViewModel::class.java]
    }

    override fun initView() {
        setStatusColor(R.color.transparent, true)
        // Posted so it runs after the view is laid out. The status bar is made transparent above,
        // so the back button is pushed down by the status bar height.
        binding.ivBack.post {
            val statubar = SUtil.getStatusBarHeight(this)
            val layoutParams = binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = statubar
            binding.ivBack.layoutParams = layoutParams
        }
        setAgreementRich()
        FunctionUtils.expandViewTouchDelegate(binding.tvChangeVerify, 20f)
        FunctionUtils.expandViewTouchDelegate(binding.ivSelect, 20f)
        // Gives the login button its initial disabled look, since both fields start empty.
        checkToChange()

    }

    override fun onResume() {
        super.onResume()
        // Setting the text fires the phone TextWatcher registered in initListener, which re-runs
        // validation and checkToChange; the selection call then puts the cursor at the end.
        binding.edtPhone.setText(MyApplication.instance.lastInputPhone)
        binding.edtPhone.setSelection(binding.edtPhone.text.length)
    }

    /**
     * Dial prefix sent with the password login; it is replaced by the value picked in
     * SelectLocationCodeDialog.
     */
    var countryCode: String = "+86"


    override fun initData() {

    }

    override fun initObserver() {
        binding.viewModel?.let {
            // Only a true value opens MainActivity; this activity is not finished here.
            it.onLoginSuccess?.observe(this, {
                if (it) {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                }
            })
        }
        binding.viewModel?.let { it ->
            it.onLoginFail?.observe(this, Observer {
                // Error code 12001 gets a two-button dialog instead of a toast; any other code
                // just shows errorMsg.
                if (it.code == 12001) {
                    val sDialog =  SDialog(
                        this, R.string.prompt, false,
                        it.errorMsg,
                        object : SDialog.SDialog2Listener {
                            override fun onClick(l: Boolean, view: View?) {
                                // When the listener reports true, the phone currently in the field
                                // is handed to LogOffPhoneActivity with logOff = false.
                                if (l) {
                                    val s = binding.edtPhone.text.toString()
                                    LogOffPhoneActivity.startActivity(this@LoginPswActivity,
                                        logOff = false,
                                        phone = s
                                    )
                                }
                            }
                        }, SDialog.TYPE_2_BTN
                    )
                    sDialog.show()
                    // The button labels are assigned after show(), replacing whatever text the
                    // dialog had before.
                    sDialog.btnRight.text = "再想想"
                    sDialog.btnLeft.text = "恢复账号"
                } else {
                    MyToast(this, it.errorMsg)
                }
            })
        }

    }

    override fun initListener() {
        binding.ivVx.setOnClickListener {
            // Without consent, a dialog with the agreement text is shown. Only a confirming click
            // sets isAgree, ticks ivSelect and goes on to wxLogin; declining leaves everything
            // unchanged.
            if (!isAgree) {
                SDialog(
                    this, R.string.read_agree_agreement, true, "",
                    object : SDialog.SDialog2Listener {
                        override fun onClick(sign: Boolean, view: View?) {
                            if (sign) {
                                isAgree = true
                                binding.ivSelect.setImageResource(R.mipmap.ic_login_select)
                                OneKeyLoginHelper.wxLogin(this@LoginPswActivity)
                            }
                        }
                    }, SDialog.TYPE_UP_DOWN_BTN
                ).apply {
                    show()
                    setRichContent(getAgreementRichForDialog())
                    setTopBtnContent("同意并继续")
                    setDownBtnContent("不同意")
                }
            } else {
                OneKeyLoginHelper.wxLogin(this)
            }
        }
        binding.tvLogin.setOnClickListener {
            val phone = binding.edtPhone.text.toString()
            val psw = binding.edtPsw.text.toString()
            // An empty field shows a toast and stops here. The check stays even though
            // checkToChange already disables the button when the input is too short.
            if (phone.isEmpty()) {
                MyToast(this, getString(R.string.input_phone_number))
                return@setOnClickListener
            }
            if (psw.isEmpty()) {
                MyToast(this, getString(R.string.input_psw))
                return@setOnClickListener
            }
            // Same consent gate as ivVx. The phone and psw values are captured at tap time, so the
            // login after confirmation uses them even if the fields change while the dialog is
            // open.
            if (!isAgree) {
                SDialog(this, R.string.read_agree_agreement, true, "",
                    object : SDialog.SDialog2Listener {
                        override fun onClick(sign: Boolean, view: View?) {
                            if (sign) {
                                isAgree = true
                                binding.ivSelect.setImageResource(R.mipmap.ic_login_select)
                                binding.viewModel?.pswToLogin(this@LoginPswActivity, phone, psw, countryCode)
                            }
                        }
                    }, SDialog.TYPE_UP_DOWN_BTN
                ).apply {
                    show()
                    setRichContent(getAgreementRichForDialog())
                    setTopBtnContent("同意并继续")
                    setDownBtnContent("不同意")
                }
                return@setOnClickListener
            }
            binding.viewModel?.pswToLogin(this, phone, psw, countryCode)
        }

        binding.edtPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty input clears the error and restores the grey underline but does not
                // overwrite lastInputPhone, so clearing the field keeps the previous number for
                // onResume.
                if (s.toString().isEmpty()) {
                    binding.tvPhoneError.visibility = View.GONE
                    binding.linePhone.setBackgroundColor(Color.parseColor("#979797"))
                } else {
                    val checkPhone = s.toString()
                    if (!FunctionUtils.isPhone3(checkPhone)) {
                        // The error appears only once 11 characters are typed and isPhone3 rejects
                        // them. A shorter invalid entry stays neutral; for example, 10 characters
                        // never show the error.
                        if(checkPhone.length == 11) {
                            binding.tvPhoneError.visibility = View.VISIBLE
                            binding.linePhone.setBackgroundColor(resources.getColor(R.color.txt_error))
                        } else {
                            binding.tvPhoneError.visibility = View.GONE
                            binding.linePhone.setBackgroundColor(Color.parseColor("#979797"))
                        }
                    } else {
                        binding.tvPhoneError.visibility = View.GONE
                        binding.linePhone.setBackgroundColor(Color.parseColor("#979797"))
                    }
                    // Saved on every non-empty change so onResume can refill the field when the
                    // user comes back to this screen.
                    MyApplication.instance.lastInputPhone = checkPhone
                }
                checkToChange()
            }

        })
        binding.edtPsw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.tvPswError.visibility = View.GONE
                    binding.lineCode.setBackgroundColor(Color.parseColor("#979797"))
                } else if (s.toString().length < 6) {
                    binding.tvPswError.visibility = View.VISIBLE
                    binding.lineCode.setBackgroundColor(resources.getColor(R.color.txt_error))
                } else {
                    binding.tvPswError.visibility = View.GONE
                    binding.lineCode.setBackgroundColor(Color.parseColor("#979797"))
                }
                checkToChange()
            }
        })

        // Plain toggle of the consent flag and its checkbox image; no dialog is shown here.
        binding.ivSelect.setOnClickListener {
            if(isAgree) {
                isAgree = false
                binding.ivSelect.setImageResource(R.mipmap.ic_login_unselect)
            } else {
                isAgree = true
                binding.ivSelect.setImageResource(R.mipmap.ic_login_select)
            }
        }

        binding.tvChangeVerify.setOnClickListener {
            finish()
        }
        binding.tvForgerPsw.setOnClickListener {
            ChangePswActivity.startAct(this, 0)
        }
        
        binding.ivPswHide.setOnClickListener {
            togglePasswordEditTextVisibility(editText = binding.edtPsw)
        }
        binding.tvCode.setOnClickListener {
            // The picked code becomes both the label and the countryCode used by the next login.
            SelectLocationCodeDialog(this).run {
                setOnItemPick {
                    binding.tvCode.text = it
                    countryCode = it
                }
                show()
            }
        }





    }

    /**
     * Builds the link text for tvAgreement; each link opens MyWebViewActivity with its own H5 key.
     */
    fun setAgreementRich() {
        val spanAgreement = SpannableString(binding.tvAgreement.text.toString())
        val clickableAgreement = object : ClickableSpan() {
            override fun onClick(view: View) {
                MyWebViewActivity.start(this@LoginPswActivity, "", CommonConstant.H5Key.userAgreement)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }
        }
        val clickableSecret = object : ClickableSpan() {
            override fun onClick(view: View) {
                MyWebViewActivity.start(this@LoginPswActivity, "", CommonConstant.H5Key.secretAgreement)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }
        }
        val clickableNothing = object : ClickableSpan() {
            override fun onClick(view: View) {

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }
        }

        // Offsets are character indexes into tvAgreement's current text, with the end exclusive,
        // so 7–13 and 13–19 are two adjacent six-character links. They must match the layout
        // string; a text shorter than 19 characters makes setSpan throw.
        spanAgreement.setSpan(clickableAgreement, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanAgreement.setSpan(clickableSecret, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvAgreement.text = spanAgreement
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    fun togglePasswordEditTextVisibility(editText: EditText) {
        // The cursor position is saved here and restored after the input type changes, so the
        // caret returns to where it was.
        val selectionStart = Selection.getSelectionStart(editText.getText())

        // Any other input type on this field switches it to the masked one, so the field starts
        // masked.
        editText.setInputType(
            if (editText.getInputType() == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        )

        // Re-reads the new input type to pick the icon: masked shows psw_hide, and visible shows
        // psw_show.
        if (editText.getInputType() == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            isHide = true
            binding.ivPswHide.setImageResource(R.mipmap.psw_hide)
        } else {
            isHide = false
            binding.ivPswHide.setImageResource(R.mipmap.psw_show)
        }
        editText.setSelection(selectionStart)
    }

    /**
     * Builds the consent text shown inside both SDialogs. The spans at 27–33 and 33–39 color two
     * six-character ranges of read_agreement3 blue, so these offsets depend on that string
     * resource.
     */
    fun getAgreementRichForDialog(): SpannableString {
        val spanAgreement = SpannableString(getString(R.string.read_agreement3))
        val clickableAgreement = object : ClickableSpan() {
            override fun onClick(view: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }
        }
        val clickableSecret = object : ClickableSpan() {
            override fun onClick(view: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }
        }
        val clickableNothing = object : ClickableSpan() {
            override fun onClick(view: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }
        }

        spanAgreement.setSpan(clickableAgreement, 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanAgreement.setSpan(clickableSecret, 33, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanAgreement
    }

    /**
     * Called from initView and from both text watchers. The enabled style is black with white text
     * and corner value 6f; the disabled style is grey with 5f. For example, an 11-character phone
     * with a 5-character password keeps the button disabled, and typing a sixth character enables
     * it.
     */
    fun checkToChange() {
        val phone = binding.edtPhone.text.toString()
        val psw = binding.edtPsw.text.toString()
        if (phone.isNotEmpty() && psw.isNotEmpty() && phone.length == 11 && psw.length >= 6) {
            binding.tvLogin.background = ShapeUtils.commonShape(this, Color.BLACK, 6f)
            binding.tvLogin.setTextColor(Color.WHITE)
            binding.tvLogin.isEnabled = true
        } else {
            binding.tvLogin.background =ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"),5f)
            binding.tvLogin.setTextColor(Color.parseColor("#ACAEB1"))
            binding.tvLogin.isEnabled = false
        }
    }

}
