/*
 * Runs a two-step check of a name and an 18-character ID number. The view model checks the typed
 * data first. A ZIMFacade face scan follows, and its outcome is polled until the server reports
 * it. Button taps call AuthViewModel, and the LiveData observers in initObserver start each next
 * step: auth result, face-verify flow id, SDK scan, then repeated status checks. The cached user
 * in mUser is updated in place as steps pass, and it decides which of three page states
 * setPageStatus shows. A progress dialog opens on submit and is dismissed at each end or failure
 * point.
 */
package com.bridalix.box.view.setting

import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityAuthBinding
import com.bridalix.box.request.FaceVerifyParams
import com.bridalix.box.request.MetaInfo
import com.bridalix.box.response.UserInfoResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.PhoneUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.main.KefuServiceActivity
import com.bridalix.box.viewmodel.AuthViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.toast

class AuthActivity : BaseActivity<ActivityAuthBinding>() {

    /**
     * True while the input form (state 0) is shown and false on the failure page (state 2). The
     * start button uses it to choose between the typed fields and the stored realName and idCard.
     */
    var isEdit = true
    private var mUser: UserInfoResponse? = null
    /**
     * Counts status polls that did not pass for the current face flow. It is reset to 0 when
     * polling gives up or when a check returns an error.
     */
    var checkCount = 0

    override fun initContentView(): Int {
        return R.layout.activity_auth
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(AuthViewModel::class.java)
    }


    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llAuthStatus.background = ShapeUtils.commonShape(this, -0x1, 6f)
        binding.llName.background = ShapeUtils.commonShape(this, -0x1, 6f)
        binding.llIdCard.background = ShapeUtils.commonShape(this, -0x1, 6f)
        binding.layoutAuthInfo.background =
            ShapeUtils.commonShape(this, Color.parseColor("#0D000000"), 6f)
    }


    override fun initData() {
        // Read once here. If it is null, setAuthPage changes nothing and the layout keeps its
        // default look.
        mUser = UserInfoManager.instance.getUser()
        setAuthPage()
    }

    override fun initListener() {
        binding.tvStart.clickDelay(2000) {
            val auth = mUser?.baseAuthStatus
            // In state 1 the button shows the confirm text, so a tap only closes the screen
            // instead of submitting again.
            if (getString(R.string.confirm) == binding.tvStart.text) {
                finish()
                return@clickDelay
            }
            val name: String
            val cardNumber: String
            // On the failure page with basic auth already passed, the stored name and ID are sent
            // again. Otherwise both typed fields are required; for example, an empty name stops
            // here with a toast.
            if (auth != null && auth == 1 && !isEdit) {
                name = mUser?.realName ?: ""
                cardNumber = mUser?.idCard ?: ""
            } else {
                name = binding.editName.text.toString()
                cardNumber = binding.editCardNumber.text.toString()
                if (name.isEmpty()) {
                    MyToast(this, getString(R.string.please_input_name))
                    return@clickDelay
                }
                if (cardNumber.isEmpty()) {
                    MyToast(this, getString(R.string.please_input_id_number))
                    return@clickDelay
                }
            }
            // The dialog stays up across toAuth, faceVerify and the SDK scan until an observer or
            // the SDK callback dismisses it.
            showDialog()
            binding.viewModel?.toAuth(name, cardNumber)
        }
        binding.tvInputInformation.clickDelay(2000) {
            // Returns to the input form, which sets isEdit so the next submit reads the typed
            // fields.
            setPageStatus(0)
        }
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Re-checks the start button's enabled state after every edit of either field.
                checkToChange()
            }
        })
        binding.editCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkToChange()
            }
        })
    }

    override fun initObserver() {
        binding.viewModel?.run {
            onAuthResult.observe(this@AuthActivity) {
                if (it.isSuccess) {
                    // mUser is marked and filled before toFaceVerify because that method reads
                    // realName and idCard from it once baseAuthStatus is 1. Empty fields, as in
                    // the resubmit case, leave the stored values in place.
                    mUser?.baseAuthStatus = 1
                    if (binding.editName.text.isNotEmpty()) {
                        mUser?.realName = binding.editName.text.toString()
                    }
                    if (binding.editCardNumber.text.isNotEmpty()) {
                        mUser?.idCard = binding.editCardNumber.text.toString()
                    }

                    toFaceVerify()
                } else {
                    dismissDialog()
                    toast(getString(R.string.auth_fail))
                }
            }
            onAuthErrorResult.observe(this@AuthActivity) {
                // Only status code 12001 offers the contact dialog, but every error still
                // dismisses the progress dialog.
                if (it.statuCode == 12001) {
                    SDialog(
                        this@AuthActivity,
                        null,
                        it.message,
                        R.string.contact_customer,
                        R.string.cancel,
                        false
                    ) { confirm, _ ->
                        if (confirm) {
                            KefuServiceActivity.start(this@AuthActivity)
                        }
                    }.show()
                }
                dismissDialog()
            }
            onFaceVerifyResult.observe(this@AuthActivity) {
                // The flow id from faceVerify is the key for both the SDK scan and every later
                // status poll.
                toAliAuth(it.authFlowId)
            }
            onFaceVerifyFailResult.observe(this@AuthActivity) {
                dismissDialog()
            }
            onCheckStatusResult.observe(this@AuthActivity) {
                // A passing status ends polling, marks face auth on the cached user and shows the
                // passed page.
                if (it.authStatus == 1) {
                    dismissDialog()
                    mUser?.faceAuthStatus = 1
                    // Tells UPDATE_USER subscribers that user data has changed.
                    LiveEventBus.get<String>(EventConstant.UPDATE_USER).post("")
                    setPageStatus(1)
                } else {
                    // Example: the first check comes from toAliAuth. Results 1 to 5 that do not
                    // pass each schedule another check. The sixth failing result makes checkCount
                    // 6 and shows the failure page, so at least six 500 ms delays pass before
                    // giving up.
                    checkCount++
                    if (checkCount > 5) {
                        checkCount = 0
                        dismissDialog()
                        ToastUtil.showCustomToast(
                            this@AuthActivity,
                            getString(R.string.auth_fail)
                        )
                        setPageStatus(2)
                    } else {
                        checkAuthStatus(it.authFlowId)
                    }
                }
            }
            onCheckErrorResult.observe(this@AuthActivity) {
                checkCount = 0
                dismissDialog()
                ToastUtil.showCustomToast(this@AuthActivity, getString(R.string.auth_fail))
                setPageStatus(2)
            }
        }
    }

    /**
     * Builds the face-verify request. The name and ID come from mUser once basic auth has passed,
     * and from the input fields otherwise. A null mUser also falls back to the fields.
     */
    fun toFaceVerify() {
        val faceVerifyParams = FaceVerifyParams()
        val auth = mUser?.baseAuthStatus
        val name: String
        val cardNumber: String
        if (auth != null && auth == 1) {
            name = mUser?.realName ?: ""
            cardNumber = mUser?.idCard ?: ""
        } else {
            name = binding.editName.text.toString()
            cardNumber = binding.editCardNumber.text.toString()
        }
        // getMetaInfos returns a JSON string. If Gson cannot parse it, the stack trace is printed
        // and the request is still sent without metaInfo.
        val metaInfo = ZIMFacade.getMetaInfos(this)
        // The mobile number comes from the manager's current user, not from mUser; if there is
        // none, mobile stays unset.
        UserInfoManager.instance.getUser()?.let {
            faceVerifyParams.mobile = it.mobile
        }
        faceVerifyParams.businessType = 5
        try {
            val jsonBean = Gson().fromJson(metaInfo, MetaInfo::class.java)
            faceVerifyParams.metaInfo = jsonBean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        faceVerifyParams.name = name
        faceVerifyParams.idCard = cardNumber
        faceVerifyParams.sessionId = MySharedPreferences.sessionId
        binding.viewModel?.faceVerify(faceVerifyParams)
    }

    /**
     * 调起阿里支付宝人脸认证进行识别
     */
    fun toAliAuth(authFlowId: String) {
        val builder = ZIMFacadeBuilder.create(this)
        // The callback dismisses the dialog first. Only code 1000 reopens it and starts polling.
        // Any other code, or a null response, shows the SDK's sub-message, moves to the failure
        // page and calls verifyClear.
        builder.verify(authFlowId, true) { response ->
            dismissDialog()
            if (response != null && 1000 == response.code) {
                showDialog()
                checkAuthStatus(authFlowId)
            } else {
                runOnUiThread { ToastUtil.showCustomToast(this, response?.retMessageSub) }
                setPageStatus(2)
                binding.viewModel?.verifyClear()
            }
            //返回 true 表明处理完成
            true
        }
    }

    /**
     * Picks the starting state from the stored flags. Basic 1 with face 1 gives state 1, basic 1
     * alone gives state 2, and anything else gives state 0.
     */
    fun setAuthPage() {
        mUser?.let {
            if (it.baseAuthStatus == 1) {
                if (it.faceAuthStatus == 1) {
                    setPageStatus(1)
                } else {
                    setPageStatus(2)
                }
            } else {
                setPageStatus(0)
            }
        }
    }

    /**
     * Switches among three layouts: 0 is the input form, 1 is the passed summary with masked name
     * and ID, and 2 is the failure page with a retry button and a link back to input. Any other
     * value changes nothing.
     */
    fun setPageStatus(status: Int) {
        when (status) {
            0 -> {
                binding.llInput.visibility = View.VISIBLE
                binding.llVerifySuccess.visibility = View.GONE
                binding.llVerifyError.visibility = View.GONE
                binding.ivAuthStatus.setImageResource(R.mipmap.ic_not_pass)
                binding.ivAuthRight.setImageResource(R.mipmap.ic_auth_face_gray)
                binding.tvFace.setTextColor(Color.parseColor("#40000000"))
                binding.tvInputInformation.visibility = View.GONE
                binding.tvStart.background =
                    ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 6f)
                binding.tvStart.setTextColor(Color.parseColor("#ACAEB1"))
                // The text is set here, but the background, color and enabled flag are then
                // overridden by checkToChange below.
                binding.tvStart.text = getString(R.string.start_face_auth)
                isEdit = true
                // Called last so the button matches whatever the fields still hold when the form
                // returns.
                checkToChange()
            }

            1 -> {
                binding.llInput.visibility = View.GONE
                binding.ivAuthRight.setImageResource(R.mipmap.ic_auth_face)
                binding.tvFace.setTextColor(Color.parseColor("#1677FF"))
                binding.llVerifySuccess.visibility = View.VISIBLE
                binding.llVerifyError.visibility = View.GONE
                mUser?.let {
                    binding.tvAuthStatus.text = getString(R.string.auth_already)
                    binding.tvName.text = PhoneUtil.desensitize(it.realName)
                    // The name and ID are shown only in masked form from the cached user. If mUser
                    // is null these labels keep their earlier text.
                    binding.tvCertificateNumber.text = PhoneUtil.starValidIdNumber(it.idCard)
                }
                binding.ivAuthStatus.setImageResource(R.mipmap.ic_passed)
                binding.tvStart.background = ShapeUtils.commonShape(this, -0x1000000, 6f)
                binding.tvStart.text = getString(R.string.confirm)
                binding.tvInputInformation.visibility = View.GONE
            }

            2 -> {
                binding.llInput.visibility = View.GONE
                binding.ivAuthRight.setImageResource(R.mipmap.ic_auth_face)
                binding.tvFace.setTextColor(Color.parseColor("#1677FF"))
                binding.llVerifySuccess.visibility = View.GONE
                binding.llVerifyError.visibility = View.VISIBLE
                binding.llVerifyError.background = ShapeUtils.commonShape(this, -0x1, 6f)
                binding.ivAuthStatus.setImageResource(R.mipmap.ic_not_pass)
                binding.tvStart.background = ShapeUtils.commonShape(this, -0x1000000, 6f)
                binding.tvStart.text = getString(R.string.auth_again)
                binding.tvStart.setTextColor(-0x1)
                binding.tvInputInformation.background =
                    ShapeUtils.commonShape(this, -0x1, 6f, 2f, Color.parseColor("#2A2D3A"))
                binding.tvInputInformation.visibility = View.VISIBLE
                // Cleared so the retry button sends the stored data rather than the hidden input
                // fields.
                isEdit = false
            }
        }
    }


    /**
     * Enables the start button only when the name is non-empty and the ID is exactly 18
     * characters. For example, 17 characters keeps it disabled with the grey style.
     */
    fun checkToChange() {
        val name = binding.editName.text.toString()
        val cardNumber = binding.editCardNumber.text.toString()
        if (name.isNotEmpty() && cardNumber.isNotEmpty() && cardNumber.length == 18) {
            binding.tvStart.background = ShapeUtils.commonShape(this, -0x1000000, 6f)
            binding.tvStart.setTextColor(-0x1)
            binding.tvStart.isEnabled = true
        } else {
            binding.tvStart.background =
                ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 5f)
            binding.tvStart.setTextColor(Color.parseColor("#ACAEB1"))
            binding.tvStart.isEnabled = false
        }
    }

    fun checkAuthStatus(authFlowId: String) {
        // Handler() binds to the calling thread's looper. Each call schedules one
        // findAuthNotifyByParams after 500 ms, and its answer returns through onCheckStatusResult
        // or onCheckErrorResult.
        Handler().postDelayed({
            binding.viewModel?.findAuthNotifyByParams(authFlowId)
        }, 500)
    }
}
