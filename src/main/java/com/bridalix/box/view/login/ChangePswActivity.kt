/*
 * Runs one screen for changing, setting or resetting a password using a phone number, an SMS
 * verification code and a password typed twice. startAct passes the mode as the "modify" extra,
 * and initData reads it to pick the title and to prefill the phone from the stored user. Each
 * field's TextWatcher updates its own error hint and underline colour, then calls checkToChange,
 * which decides whether the complete button is enabled. Requesting a code goes through
 * LoginViewModel, and a true onGetCodeResult starts the 60-second countdown on the code button. A
 * true set or modify result cancels that countdown and finishes the screen.
 */
package com.bridalix.box.view.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityChangePswBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.utils.ValidateCodeBusinessContentType
import com.bridalix.box.viewmodel.LoginViewModel
import com.bridalix.box.widget.dialog.SelectLocationCodeDialog
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible

class ChangePswActivity  : BaseActivity<ActivityChangePswBinding>() {
    /**
     * totalTime and oneTime are read only once, when countDownTimer is built just below, so
     * changing them later does not change the countdown.
     */
    var totalTime = 60000L
    var oneTime = 1000L
    /**
     * Holds the remaining whole seconds of the countdown, e.g. 45300 ms left gives 45.
     */
    var currentTime = 0L
    var phoneNumber = ""
    /**
     * Starts as "+86" and is replaced by the value picked in SelectLocationCodeDialog; it is sent
     * only with the verification-code request in setCode.
     */
    var countryCode = "+86"

    /**
     * onTick receives the milliseconds left, and integer division turns them into seconds for the
     * label, e.g. 30999 ms shows "(30)". The button stays disabled for the whole countdown, so
     * another code cannot be requested until onFinish re-enables it.
     */
    private val countDownTimer = object : CountDownTimer(totalTime,oneTime) {
        override fun onTick(p0: Long) {
            currentTime = p0 /1000
            binding.tvVerificationCode.text = getString(R.string.resend) + "("+ currentTime + ")"
            binding.tvVerificationCode.setTextColor(Color.parseColor("#66000000"))
            binding.tvVerificationCode.isEnabled = false
        }

        // Restores the original label, colour and enabled state so the user can request a new
        // code.
        override fun onFinish() {
            currentTime = 0L
            binding.tvVerificationCode.text = getString(R.string.get_verify_code)
            binding.tvVerificationCode.setTextColor(Color.BLACK)
            binding.tvVerificationCode.isEnabled = true
        }
    }
    /**
     * 1为已有密码进行修改
     * 2为没有密码设置密码
     * 0为忘记密码重置密码
     */
    var modifyMode = 0

    /**
     * Set by togglePasswordEditTextVisibility: true when the matching field is masked, false when
     * its text is shown.
     */
    var isHidePsw = false
    var isHidePswAgain = false
    companion object{
        /**
         * The value stored under "modify" is read back in initData with a default of 0, so a
         * launch without it is treated as the forgotten-password flow.
         */
        fun startAct(context: Context,modify : Int){
            val intent = Intent(context, ChangePswActivity::class.java)
            intent.putExtra("modify",modify)
            context.startActivity(intent)
        }
    }
    override fun initContentView(): Int {
        return R.layout.activity_change_psw
    }

    /**
     * binding.viewModel is used through safe calls everywhere, so if it is null, code requests,
     * submits and observers are silently skipped.
     */
    override fun initViewModel(): ViewModel {
        return  ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun initListener() {
        binding.tvVerificationCode.setOnClickListener { setCode() }
        // Only emptiness is checked here, in the order phone, code, password. Phone format, code
        // length and password equality are enforced only through checkToChange keeping this button
        // disabled.
        binding.tvComplete.setOnClickListener {
            val phone = binding.edtPhone.text.toString()
            val psw = binding.edtPsw.text.toString()
            val code = binding.edtCode.text.toString()
            val pswAgain = binding.edtPswAgain.text.toString()
            if (phone.isEmpty()){
                MyToast(this,getString(R.string.input_phone_number))
                return@setOnClickListener
            }
            if (code.isEmpty()){
                MyToast(this,getString(R.string.input_verify_code))
                return@setOnClickListener
            }
            if (psw.isEmpty() || pswAgain.isEmpty()){
                MyToast(this,getString(R.string.input_psw))
                return@setOnClickListener
            }

            // Only mode 1 uses modifyPasswordByUser, which is sent the password and code but not
            // the phone; modes 0 and 2 both go through modifyPasswordByForget with the phone.
            if (modifyMode == 1){
                binding.viewModel?.modifyPasswordByUser(psw,code)
            }else{
                binding.viewModel?.modifyPasswordByForget(phone,psw,code)
            }


        }
        binding.edtPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The phone error is shown only when the input is exactly 11 characters and isPhone3
            // rejects it. Shorter or longer input hides it, e.g. 10 digits shows no error even
            // though checkToChange may still keep the button disabled.
            override fun afterTextChanged(p0: Editable?) {
                if(p0.toString().length == 0){
                    binding.tvPhoneError.visibility = View.GONE
                    binding.linePhone.setBackgroundColor(Color.parseColor("#979797"))
                }else{
                    if (FunctionUtils.isPhone3(p0.toString()) || p0.toString().length != 11){
                        binding.tvPhoneError.visibility = View.GONE
                        binding.linePhone.setBackgroundColor(Color.parseColor("#979797"))
                    }else{
                        binding.tvPhoneError.visibility = View.VISIBLE
                        binding.linePhone.setBackgroundColor(resources.getColor(R.color.txt_error))
                    }
                }
                checkToChange()
            }

        })
        binding.edtCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // A non-empty code shorter than 6 characters shows the error, e.g. "1234"; 6 or more
            // characters clears it, matching the length rule in checkToChange.
            override fun afterTextChanged(p0: Editable?) {
                if(p0.toString().isNotEmpty() ){
                    if (p0.toString().length >= 6){
                        binding.tvCodeError.visibility = View.GONE
                        binding.lineCode.setBackgroundColor(Color.parseColor("#979797"))
                    }else{
                        binding.tvCodeError.visibility = View.VISIBLE
                        binding.lineCode.setBackgroundColor(resources.getColor(R.color.txt_error))
                    }
                }else{
                    binding.tvCodeError.visibility = View.GONE
                    binding.lineCode.setBackgroundColor(Color.parseColor("#979797"))
                }
                checkToChange()
            }

        })
        binding.edtPsw.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The hint follows isValidPassword. An empty field clears the error rather than
            // flagging it.
            override fun afterTextChanged(p0: Editable?) {
                if(p0.toString().isNotEmpty() ){
                    if (!isValidPassword(p0.toString())){
                        binding.tvPswError.visibility = View.VISIBLE
                        binding.linePsw.setBackgroundColor(resources.getColor(R.color.txt_error))
                    }else{
                        binding.tvPswError.visibility = View.GONE
                        binding.linePsw.setBackgroundColor(Color.parseColor("#979797"))

                    }
                }else{
                    binding.tvPswError.visibility = View.GONE
                    binding.linePsw.setBackgroundColor(Color.parseColor("#979797"))

                }

                checkToChange()
            }

        })
        binding.edtPswAgain.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The length message is set first, and a mismatch with the first password then
            // overwrites it. For example, "abc" against "abcdefg1" ends up showing the mismatch
            // text. Editing the first password does not re-run this watcher, so this hint
            // refreshes only when this field changes, while checkToChange compares both fields on
            // every edit.
            override fun afterTextChanged(p0: Editable?) {

                if(p0.toString().isNotEmpty() ){
                    gone(binding.tvPswTips)
                    if (p0.toString().length < 6){
                        binding.tvPswAgainError.visibility = View.VISIBLE
                        binding.tvPswAgainError.text =  getString(R.string.input_psw_error)
                        binding.linePswAgain.setBackgroundColor(resources.getColor(R.color.txt_error))

                    }else{
                        binding.tvPswAgainError.visibility = View.GONE
                        binding.linePswAgain.setBackgroundColor(Color.parseColor("#979797"))

                    }
                    val psw =  binding.edtPsw.text.toString()
                    if (psw.length > 0){
                        if (psw !=  p0.toString()){
                            binding.tvPswAgainError.visibility = View.VISIBLE
                            binding.linePswAgain.setBackgroundColor(resources.getColor(R.color.txt_error))
                            binding.tvPswAgainError.text = getString(R.string.twice_wrong_password)
                        }
                    }

                }else{
                    binding.tvPswAgainError.visibility = View.GONE
                    binding.linePswAgain.setBackgroundColor(Color.parseColor("#979797"))
                    visible(binding.tvPswTips)
                }
                checkToChange()
            }

        })

        binding.ivPswHide.setOnClickListener {
            togglePasswordEditTextVisibility(binding.edtPsw)
        }
        binding.ivPswAgainHide.setOnClickListener {
            togglePasswordEditTextVisibility(binding.edtPswAgain)
        }
        // A picked code updates both the label and countryCode, which the next setCode call uses.
        binding.tvCode.setOnClickListener {
            val selectLocationCodeDialog = SelectLocationCodeDialog(this)
            selectLocationCodeDialog.setOnItemPick {
                binding.tvCode.text = it
                countryCode = it
            }
            selectLocationCodeDialog.show()
        }
    }
    /**
     * The pattern needs at least one letter and one digit and 8 to 20 non-whitespace characters.
     * For example, "abc12345" matches, while "abcdefgh" (no digit) and "abc 1234" (a space) do
     * not.
     */
    fun isValidPassword(input: String): Boolean {
        val regex = Regex("^(?=.*[A-Za-z])(?=.*\\d)\\S{8,20}\$")
        return regex.matches(input)
    }
    /**
     * Each observer acts only on true; a false value leaves the screen unchanged and shows
     * nothing.
     */
    override fun initObserver() {
        binding.viewModel?.onGetCodeResult?.observe(this, Observer {
            if (it) {
                MyToast(this, getString(R.string.verify_code_already_send))
                // The timer starts only after the server confirms the code was sent, so a failed
                // request leaves the button usable.
                countDownTimer.start()
            }
        })
        binding.viewModel?.onSetPswResult?.observe(this, Observer {
            if (it) {
                ToastUtil.showCustomToast(this, getString(R.string.password_set_success))
                countDownTimer.cancel()
                // Posts an empty string on UPDATE_USER so that listeners elsewhere can refresh
                // user data before this screen closes.
                LiveEventBus.get<String>(EventConstant.UPDATE_USER).post("")
                finish()
            }
        })
        // Unlike the set-password path, this shows a different message and posts no UPDATE_USER
        // event.
        binding.viewModel?.onModifyPswResult?.observe(this, Observer {
            if (it) {
                MyToast(this, getString(R.string.password_change_login))
                countDownTimer.cancel()
                finish()
            }
        })
    }

    override fun initView() {
        setStatusColor(R.color.transparent,true)
        // Posting to the view defers the change until after layout. The top margin is then set to
        // the status-bar height, so the back button sits below the transparent status bar set just
        // above.
        binding.ivBack.post{
            val statusBarHeight = SUtil.getStatusBarHeight(this)
            val layoutParams = binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = statusBarHeight
            binding.ivBack.layoutParams = layoutParams
        }
        // Run once at start so the complete button begins in its disabled style before any typing.
        checkToChange()
    }

    override fun initData() {
        // The mode selects one of three titles; any other value leaves the layout's default title.
        modifyMode = intent.getIntExtra("modify",0)
        val user = UserInfoManager.getInstance().user
        if (modifyMode == 1){
            binding.tvTitle.text = getString(R.string.change_password)
        }else if (modifyMode == 2){
            binding.tvTitle.text = getString(R.string.set_password)
        }else if (modifyMode == 0){
            binding.tvTitle.text = getString(R.string.forget_psw)
        }
        if (user != null){
            // Setting the stored mobile number fires the phone watcher, which runs checkToChange.
            // The cursor is then placed at the end of the prefilled number.
            binding.edtPhone.setText(user.mobile)
            binding.edtPhone.setSelection(user.mobile.length)
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops any pending onTick or onFinish from touching the
        // binding after the screen is gone.
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Only emptiness of the phone is checked before requesting. The request always uses the
     * resetPassword content type, whatever modifyMode is.
     */
    fun setCode(){

        phoneNumber = binding.edtPhone.text.toString()
        if (phoneNumber.isEmpty()){
            MyToast(this,getString(R.string.input_phone_number))
            return
        }
        binding.viewModel?.getVerifyCode(phoneNumber,ValidateCodeBusinessContentType.resetPassword,countryCode)

    }

    /**
     * Only the exact TEXT|PASSWORD inputType counts as masked, and any other value is switched to
     * masked. The cursor position is read before the switch and put back afterwards, but only for
     * the two known password fields, which also get their eye icon and hide flag updated.
     */
    fun togglePasswordEditTextVisibility(editText: EditText) {
        val cursorPosition = Selection.getSelectionStart(editText.text)
        if (editText.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // 恢复光标位置
        if (editText.id == R.id.edt_psw){
            if (editText.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD){
                isHidePsw = true
                binding.ivPswHide.setImageResource(R.mipmap.psw_hide)
            }else{
                isHidePsw = false
                binding.ivPswHide.setImageResource(R.mipmap.psw_show)
            }
            editText.setSelection(cursorPosition)
        }else if(editText.id == R.id.edt_psw_again){
            if (editText.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD){
                isHidePswAgain = true
                binding.ivPswAgainHide.setImageResource(R.mipmap.psw_hide)
            }else{
                isHidePswAgain = false
                binding.ivPswAgainHide.setImageResource(R.mipmap.psw_show)
            }
            editText.setSelection(cursorPosition)
        }

    }
    fun checkToChange(){
        val phone = binding.edtPhone.text.toString()
        val code = binding.edtCode.text.toString()
        val psw = binding.edtPsw.text.toString()
        val pswAgain = binding.edtPswAgain.text.toString()
        // All four conditions must hold at once. For example, phone passing isPhone3, code
        // "123456", and both passwords "abc12345" enable the button. The password format from
        // isValidPassword is not part of this check, so a short but matching pair still enables
        // it.
        if (phone.length > 0 && code.length > 0 && FunctionUtils.isPhone3(phone) && code.length >= 6 && psw.length > 0 && pswAgain.length > 0 && psw == pswAgain){
            binding.tvComplete.background = ShapeUtils.commonShape(this,Color.BLACK,6f)
            binding.tvComplete.setTextColor(Color.WHITE)
            binding.tvComplete.isEnabled = true
        }else{
            binding.tvComplete.background = ShapeUtils.commonShape(this,Color.parseColor("#E3E5E8"),5f)
            binding.tvComplete.setTextColor(Color.parseColor("#ACAEB1"))
            binding.tvComplete.isEnabled = false
        }
    }
}
