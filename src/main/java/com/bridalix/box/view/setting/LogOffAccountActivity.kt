/*
 * Shows the account-cancellation agreement screen and routes the user to phone verification once
 * they have agreed. The checkbox and the dialog both write the shared isAgree flag. The log-off
 * button reads it: if the user has already agreed, it opens LogOffPhoneActivity in delete mode
 * with the current user's mobile number. Otherwise it first shows a confirmation dialog whose OK
 * button marks agreement and then continues the same way.
 */
package com.bridalix.box.view.setting

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityLogOffAccountBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.buildSpannableString

class LogOffAccountActivity : BaseActivity<ActivityLogOffAccountBinding>() {
    /**
     * Starts false every time the activity is created. The checkbox toggle and the dialog's OK
     * button are the only places that change it.
     */
    var isAgree = false

    override fun initContentView(): Int {
        return R.layout.activity_log_off_account
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llTips.background = ShapeUtils.commonShape(this@LogOffAccountActivity, Color.WHITE, 6f)
        binding.tvLogOff.background = ShapeUtils.commonShape(this@LogOffAccountActivity, Color.parseColor("#2A2D3A"), 6f)
        // Only the bracketed agreement title becomes a tappable link. Tapping it opens the web
        // view with the cancellation-agreement H5 key and an empty title.
        binding.tvAgreement.buildSpannableString {
            addText("本人已阅读并同意")
            addText("《星卡注销协议》") {
                onClick {
                    MyWebViewActivity.start(this@LogOffAccountActivity, "", CommonConstant.H5Key.accountCancelAgreement)
                }
                setColor("#1677FF")
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // Enlarges the small checkbox's tap area by 20f without changing its drawn size.
        FunctionUtils.expandViewTouchDelegate(binding.ivSelect, 20f)
        binding.ivSelect.setOnClickListener { 
            isAgree = !isAgree
            binding.ivSelect.setImageResource(if (isAgree) R.mipmap.icon_selected_square else R.mipmap.icon_select_square)
        }
        binding.tvLogOff.setOnClickListener { 
            // If the box is unchecked, the button does not fail. It shows the dialog, and
            // confirming counts as agreeing.
            if (!isAgree) {
                val dialog = SDialog(this@LogOffAccountActivity, false, "", "确认", object : SDialog.SDialogListener {
                    override fun onOK() {
                        isAgree = true
                        binding.ivSelect.setImageResource(R.mipmap.icon_selected_square)
                        // If no user is logged in, nothing opens, although the checkbox is still
                        // shown as checked.
                        UserInfoManager.getInstance().user?.let {
                            LogOffPhoneActivity.startActivity(this@LogOffAccountActivity, true, it.mobile)
                        }
                    }
                })
                dialog.show()
                // The rich text is applied only after show() has been called on the dialog.
                dialog.setRichContent(getAgreementRichForDialog())
            } else {
                UserInfoManager.getInstance().user?.let {
                    LogOffPhoneActivity.startActivity(this@LogOffAccountActivity, true, it.mobile)
                }
            }
        }
    }

    //弹窗的富文本
    fun getAgreementRichForDialog(): SpannableString {
        val text = "请您仔细阅读并同意以下协议\n\n《星卡注销协议》"
        val ss = SpannableString(text)
        // This ClickableSpan is used only for its colour. Its onClick is empty, so tapping the
        // title inside the dialog does nothing, and the transparent bgColor stops a highlight from
        // appearing.
        val colorSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
                ds.bgColor = Color.TRANSPARENT
            }

            override fun onClick(view: View) {
            }
        }
        val strColor = "《星卡注销协议》"
        // The title is part of the literal text, so indexOf always finds it after the preface. The
        // span runs from that index to index plus its length, and SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // the span from growing onto text inserted at its edges.
        ss.setSpan(colorSpan, ss.indexOf(strColor), ss.indexOf(strColor) + strColor.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }
}
