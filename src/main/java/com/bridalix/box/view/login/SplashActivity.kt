/*
 * Runs the launch screen: after a one-second pause it either shows a privacy-consent dialog or
 * goes straight on to the main screen, depending on a stored consent flag. Accepting the dialog
 * stores the flag, so later launches skip it, while declining closes the activity. The IM SDK and
 * one-key login are initialised only on the way to the main screen, so neither starts before
 * consent is given. The dialog text carries two clickable agreement links that open web pages. A
 * separate method maps the build's channel name to a numeric code and queries audit details to
 * store an update mode in shared preferences.
 */
package com.bridalix.box.view.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.databinding.ActivitySplashBinding
import com.bridalix.box.response.AuditResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.OneKeyLoginHelper
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.widget.dialog.SDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.EnvironmentManager

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun initContentView(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        setStatusColor(R.color.transparent, true)
        val privacy = MySharedPreferences.getPrivacy()
        // The coroutine is bound to the activity's lifecycle, so if the activity is destroyed
        // within the one-second delay, neither the dialog nor the navigation runs.
        lifecycleScope.launch {
            delay(1000)
            if (!privacy) {
                showPromptDialog()
            } else {
                toJumpMain()
            }
        }
    }

    /**
     * Initialises IM and one-key login first, then opens MainActivity and finishes the splash
     * screen, so back from the main screen does not return here.
     */
    fun toJumpMain() {
        initIM()
        initPhone()
        val intent = Intent(this@SplashActivity, MainActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the
            // activities above it removed and gets the intent through onNewIntent, instead of a
            // second instance being created.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finish()
    }

    /**
     * The channel comes from a string resource, so each build can carry its own value.
     */
    fun getChannelName(context: Context) = context.getString(R.string.CHANNEL_NAME)

    fun showPromptDialog() {
        val dialog = SDialog(
            this, R.string.t_splash_title, true, "",
            object : SDialog.SDialog2Listener {
                override fun onClick(isOk: Boolean, v: View) {
                    if (isOk) {
                        // Storing consent before navigating means the next launch takes the
                        // getPrivacy() true branch and skips this dialog.
                        MySharedPreferences.putPrivacy()
                        toJumpMain()
                    } else {
                        finish()
                    }
                }
            },
            SDialog.TYPE_UP_DOWN_BTN
        )
        dialog.show()
        // Together with the next line, this stops back presses and taps outside from dismissing
        // the dialog, so the user must pick one of the two buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // The rich text and both button labels are applied after show(); the top button is the
        // accept path and the bottom one is the exit path.
        val rich = getAgreementRichForDialog()
        dialog.setRichContent(rich)
        dialog.setTopBtnContent("同意并继续")
        dialog.setDownBtnContent("不同意并退出App")
    }

    private fun initPhone() {
        OneKeyLoginHelper.init(MyApplication.getInstance())
    }

    override fun initData() {
    }

    /**
     * 初始化IM
     */
    private fun initIM() {
        val config = V2TIMSDKConfig()
        config.logLevel = 4
        // The listener is registered before initSDK so that connect success or failure callbacks
        // raised during initialisation are logged.
        V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
            override fun onConnectSuccess() {
                super.onConnectSuccess()
                LogUtil.i("IM初始化成功", "IM")
            }

            override fun onConnectFailed(code: Int, desc: String?) {
                super.onConnectFailed(code, desc)
                LogUtil.i("IM初始化失败code=$code desc=$desc", "IM")
            }
        })
        V2TIMManager.getInstance()
            .initSDK(this, EnvironmentManager.getInstance().TXC_IM_SDKAPPID.toInt(), config)
    }

    /**
     * Builds the consent text with two adjacent clickable ranges, indices 23 to 28 for the user
     * agreement and 29 to 34 for the privacy agreement; both offsets must match the wording of
     * t_splash_content, and a string shorter than 35 characters makes setSpan throw.
     */
    fun getAgreementRichForDialog(): SpannableString {
        val content = getString(R.string.t_splash_content)
        val userSpanStart = 23
        val userSpanEnd = 29
        val secretSpanStart = 29
        val secretSpanEnd = 35
        val spannableString = SpannableString(content)
        val userAgreementClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyWebViewActivity.start(this@SplashActivity, "", CommonConstant.H5Key.userAgreement, false)
            }

            // Draws the link in a fixed colour with no background, so it does not show a
            // highlight.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
                ds.bgColor = Color.TRANSPARENT
            }
        }
        val secretAgreementClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyWebViewActivity.start(this@SplashActivity, "", CommonConstant.H5Key.secretAgreement, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
                ds.bgColor = Color.TRANSPARENT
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

    fun queryAuditDetail() {
        // Each known channel name maps to its own code; any name not listed falls back to 6, the
        // same code as "bridalix".
        val updateChannelType = when (getChannelName(this)) {
            "honor" -> 12  // 荣耀  honor
            "huawei" -> 7  // 华为 huawei
            "xiaomi" -> 9  // 小米  xiaomi
            "oppo" -> 10  // oppo  oppo
            "vivo" -> 11  // vivo  vivo
            "meizu" -> 13  // 魅族  meizu
            "baidu" -> 14  // 百度  baidu
            "360" -> 15  // 360移动助手  360
            "pp" -> 17  // pp助手  pp
            "samsung" -> 16  // 三星应用商店  samsung
            "tencent" -> 8  // 腾讯应用宝  tencent
            "bridalix" -> 6  // 官方渠道  bridalix
            else -> 6
        }
        val params = HashMap<String, String>()
        params["deviceType"] = "1"
        params["updateChannelType"] = updateChannelType.toString()
        params["boundId"] = getPackageName()
        ApiClient.getInstance().queryAuditDetail(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<AuditResponse?>>() {
                public override fun onSuccess(t: BaseResp<AuditResponse?>) {
                    // When the response has no data, the update mode stored earlier is left
                    // unchanged.
                    t.data?.let { data ->
                        val currentVersion = FunctionUtils.getCurrentVersion(this@SplashActivity)
                        val latestVersion = data.auditVersionNo
                        // The update mode is 1 only when shouldUpdate returns true and auditStatus
                        // is 1; every other successful response stores 0.
                        if (shouldUpdate(currentVersion, latestVersion) && data.auditStatus == 1) {
                            MySharedPreferences.putUpdateMode(1)
                        } else {
                            MySharedPreferences.putUpdateMode(0)
                        }
                    }
                }

                // Both error handlers are empty, so a failed request keeps whatever update mode is
                // already stored.
                public override fun onError(ex: ApiException) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * 进行版本比较以决定是否需要更新。
     * @param currentVersionName 当前版本名称
     * @param latestVersionName 最新版本名称
     * @return 是否需要更新
     */
    fun shouldUpdate(currentVersionName: String, latestVersionName: String): Boolean {
        val result = latestVersionName.compareTo(currentVersionName, ignoreCase = false)
        return result == 0
    }
}
