/*
 * Shows the third-party login screen: it styles the login button with a white background and a
 * thin black border, obtains a ThirdViewModel from the base activity's view-model hook, and opens
 * LoginVerifyActivity when the phone icon is tapped. It also builds agreement text whose link
 * ranges are coloured through ClickableSpan.
 */
package com.bridalix.box.view.login

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityThirdLoginBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.ThirdViewModel

class ThirdLoginActivity : BaseActivity<ActivityThirdLoginBinding>() {
    var authHelper: PhoneNumberAuthHelper? = null
    var isAgree = false

    override fun initContentView(): Int {
        return R.layout.activity_third_login
    }

    override fun initView() {
        setStatusColor(R.color.transparent, true)

        // The background is a white shape with a 5f corner radius and a 1f black stroke, produced
        // by ShapeUtils.
        binding.llVxLogin.background =
            ShapeUtils.commonShape(this, Color.WHITE, 5f, 1f, Color.BLACK)
    }

    override fun initViewModel(): ViewModel {
        // ViewModelProviders.of(this) keeps the ThirdViewModel across configuration changes for
        // this activity.
        return ViewModelProviders.of(this).get(ThirdViewModel::class.java)
    }

    override fun initListener() {
        binding.ivPhone.setOnClickListener { startActivity(Intent(this, LoginVerifyActivity::class.java)) }
    }

    override fun initData() {
    }

    /**
     * Marks two adjacent six-character ranges of read_agreement3, indices 27 to 32 and 33 to 38;
     * the string must be at least 39 characters long, or setSpan throws.
     */
    fun getAgreementRichForDialog(): SpannableString {
        val content = getString(R.string.read_agreement3)
        val userSpanStart = 27
        val userSpanEnd = 33
        val secretSpanStart = 33
        val secretSpanEnd = 39
        val spannableString = SpannableString(content)
        val userAgreementClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }

            override fun onClick(widget: View) {
            }
        }
        val secretAgreementClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }

            override fun onClick(widget: View) {
            }
        }
        val childAgreementClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }

            override fun onClick(widget: View) {
            }
        }
        spannableString.setSpan(
            userAgreementClickableSpan, userSpanStart, userSpanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            secretAgreementClickableSpan, secretSpanStart, secretSpanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
