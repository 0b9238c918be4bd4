/*
 * Exercises the app's sign-in and account flows under Robolectric against a backend reset before
 * each test. The flows are one-key login with a preset SIM number, SMS code, password, WeChat with
 * phone binding, password set, change and reset, restoring a cancelled account, and ApiCallback's
 * session rules. Tests tap the real views through AppRobot and read SMS codes from the backend
 * state, as a user would read a text. They check both what the app keeps (MySharedPreferences,
 * UserInfoManager) and what the backend records, chiefly which user the app's session id maps to.
 * The helpers chain: loginPage opens the login screen from the Mine tab, sms requests and returns
 * a new code, and smsLogin fills and submits the form.
 */
package com.bridalix.box.jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bridalix.box.R
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.weChatAnswer
import com.bridalix.box.support.AppRobot.MERCHANT_MOBILE
import com.bridalix.box.support.AppRobot.USER_MOBILE
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.support.AppRobot.state
import com.bridalix.box.support.AppRobot.waitFor
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.login.BindPhoneActivity
import com.bridalix.box.view.login.ChangePswActivity
import com.bridalix.box.view.login.LoginPswActivity
import com.bridalix.box.view.login.LoginVerifyActivity
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.setting.AccountSettingActivity
import com.bridalix.box.view.setting.LogOffPhoneActivity
import com.bridalix.box.view.setting.SettingActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Signing in by one-key, SMS code, password and WeChat; passwords; restoring a cancelled account. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        AppRobot.freshBackend()
    }

    /**
     * Starts the app unless an activity is given. Tapping Mine while logged out is expected to
     * open LoginVerifyActivity.
     */
    private fun loginPage(main: Activity = AppRobot.startApp()): LoginVerifyActivity {
        click(main.findViewById(R.id.ll_mine))
        return AppRobot.next(main, LoginVerifyActivity::class.java)
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    /** Taps the "get code" button and reads the new SMS, as the user does. */
    private fun sms(a: Activity, mobile: String, button: Int = R.id.tv_verification_code): String {
        // The code held before the tap is kept so the wait ends only when a different code
        // arrives. An older code for the same number is never taken for the new one.
        val before = state.lastSmsCode(mobile)
        click(a.findViewById(button))
        waitFor("SMS to $mobile") { state.lastSmsCode(mobile) != before }
        return state.lastSmsCode(mobile)!!
    }

    /** SMS login on an open login page; returns the MainActivity it opens. */
    private fun smsLogin(login: LoginVerifyActivity, mobile: String): MainActivity {
        type(login, R.id.edt_phone, mobile)
        type(login, R.id.edt_code, sms(login, mobile))
        // The agreement box is tapped only when isAgree is false, so a page already agreed is left
        // as it is.
        if (!login.isAgree) click(login.findViewById(R.id.iv_select))
        click(login.findViewById(R.id.tv_login))
        return AppRobot.next(login, MainActivity::class.java)
    }

    /** The mobile of the user the backend binds to the app's session. */
    private fun sessionMobile(): String? =
        state.sessions[MySharedPreferences.getSessionId()]?.let { state.userById(it)?.get("mobile") as String? }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    @Test
    fun oneKeyLoginBindsTheDeviceNumberThenLogsIn() {
        // Presets the number the one-key helper reports, so tapping Mine logs in and lands on
        // MainActivity without the login page.
        PhoneNumberAuthHelper.simNumber = USER_MOBILE
        val main = AppRobot.startApp()
        click(main.findViewById(R.id.ll_mine))
        val home = AppRobot.next(main, MainActivity::class.java)
        assertTrue(MySharedPreferences.loginStatus)
        assertEquals(USER_MOBILE, sessionMobile())
        // Exactly one third-party account with channelType 6 must exist, and it must belong to the
        // plain user.
        val account = state.thirdAccounts.single { it["channelType"] == 6 }
        assertEquals(state.userByMobile(USER_MOBILE)!!["userId"], account["userId"])
        // Once bound, the number logs in straight away.
        UserInfoManager.getInstance().logout()
        click(home.findViewById(R.id.ll_mine))
        AppRobot.next(home, MainActivity::class.java)
        assertEquals(USER_MOBILE, sessionMobile())
        assertEquals(1, state.thirdAccounts.size)
    }

    @Test
    fun smsLoginKeepsSessionAndUser() {
        val main = AppRobot.startLoggedIn()
        assertTrue(MySharedPreferences.loginStatus)
        assertEquals(USER_MOBILE, sessionMobile())
        // User info loads asynchronously after login, so it is awaited before tabs are checked.
        waitFor("user info") { UserInfoManager.getInstance().user?.mobile == USER_MOBILE }
        click(main.findViewById(R.id.ll_attention))
        assertTrue(main.shopWindowFragment!!.isVisible)
        click(main.findViewById(R.id.ll_mine))
        assertTrue(main.mineFragment!!.isVisible)
        // After a logout the number typed is offered again on the login page.
        UserInfoManager.getInstance().logout()
        // The number typed at the earlier login is prefilled on the new login page.
        assertEquals(USER_MOBILE, loginPage(main).findViewById<EditText>(R.id.edt_phone).text.toString())
    }

    @Test
    fun smsLoginRefusesEmptyPhoneUnsentCodeAndWrongCode() {
        val login = loginPage()
        // Opens the country code picker and completes it untouched; the code stays +86.
        click(login.findViewById(R.id.tv_code))
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_complete))
        assertEquals("+86", login.countryCode)
        // Asking for a code with no phone typed is refused with the input_phone_number toast.
        click(login.findViewById(R.id.tv_verification_code))
        assertEquals(login.getString(R.string.input_phone_number), toast())
        type(login, R.id.edt_phone, USER_MOBILE)
        // A code typed without one being requested is refused before any login call.
        type(login, R.id.edt_code, "123456")
        click(login.findViewById(R.id.tv_login))
        assertEquals("请获取验证码后进行登录", toast())
        val code = sms(login, USER_MOBILE)
        // Picks a code sure to differ from the real one: if the real code is 111111 it types
        // 222222, otherwise 111111.
        type(login, R.id.edt_code, if (code == "111111") "222222" else "111111")
        click(login.findViewById(R.id.iv_select))
        click(login.findViewById(R.id.tv_login))
        waitFor("refusal") { toast() == "验证码错误或已过期" }
        // A refused login leaves no login status and no session bound to a user.
        assertFalse(MySharedPreferences.loginStatus)
        assertNull(sessionMobile())
    }

    @Test
    fun forgottenPasswordIsResetThenUsedToLogIn() {
        // Switches from the SMS login page to the password login page.
        val pswLogin = loginPage().let { click(it.findViewById(R.id.tv_change_psw)); AppRobot.next(it, LoginPswActivity::class.java) }
        click(pswLogin.findViewById(R.id.tv_forger_psw))
        val reset = AppRobot.next(pswLogin, ChangePswActivity::class.java)
        assertEquals(reset.getString(R.string.forget_psw), reset.findViewById<TextView>(R.id.tv_title).text)
        type(reset, R.id.edt_phone, USER_MOBILE)
        type(reset, R.id.edt_code, sms(reset, USER_MOBILE))
        type(reset, R.id.edt_psw, "abc12345")
        type(reset, R.id.edt_psw_again, "abc12345")
        click(reset.findViewById(R.id.tv_complete))
        waitFor("reset") { reset.isFinishing }
        // The backend stores the new password for the user.
        assertEquals("abc12345", state.userByMobile(USER_MOBILE)!!["password"])
        // The old password no longer works; the new one logs in.
        type(pswLogin, R.id.edt_phone, USER_MOBILE)
        // 123456 is the old password; the reset makes it fail.
        type(pswLogin, R.id.edt_psw, "123456")
        click(pswLogin.findViewById(R.id.iv_select))
        click(pswLogin.findViewById(R.id.tv_login))
        waitFor("refusal") { toast() == "账号或密码错误" }
        type(pswLogin, R.id.edt_psw, "abc12345")
        click(pswLogin.findViewById(R.id.tv_login))
        AppRobot.next(pswLogin, MainActivity::class.java)
        assertEquals(USER_MOBILE, sessionMobile())
    }

    @Test
    fun passwordIsSetThenChangedFromAccountSettings() {
        // A number used only by this test, signed in through SMS.
        val mobile = "13900000006"
        val main = smsLogin(loginPage(), mobile)
        waitFor("user info") { UserInfoManager.getInstance().user?.mobile == mobile }
        click(main.findViewById(R.id.ll_mine))
        // Clicks the settings icon in the Mine fragment's view directly with performClick.
        main.mineFragment!!.view!!.findViewById<View>(R.id.iv_set).performClick()
        val setting = AppRobot.next(main, SettingActivity::class.java)
        click(setting.findViewById(R.id.view_account_safe))
        val account = AppRobot.next(setting, AccountSettingActivity::class.java)
        // Opens the password page from account settings, checks its title, and saves the password
        // through an SMS code. No phone is typed, so the page must already know the number.
        fun changePassword(title: Int, password: String): ChangePswActivity {
            click(account.findViewById(R.id.view_change_psw))
            val page = AppRobot.next(account, ChangePswActivity::class.java)
            assertEquals(page.getString(title), page.findViewById<TextView>(R.id.tv_title).text)
            type(page, R.id.edt_code, sms(page, mobile))
            type(page, R.id.edt_psw, password)
            type(page, R.id.edt_psw_again, password)
            click(page.findViewById(R.id.tv_complete))
            waitFor("password saved") { page.isFinishing }
            assertEquals(password, state.userByMobile(mobile)!!["password"])
            return page
        }
        // The first pass uses the set-password title. Once the refreshed user's isPwdUpdate
        // reaches 1, the same entry shows the change-password title.
        changePassword(R.string.set_password, "abc12345")
        // The account page learns that a password exists and now offers to change it.
        waitFor("user refreshed") { UserInfoManager.getInstance().user?.isPwdUpdate == 1 }
        changePassword(R.string.change_password, "xyz98765")
        // Changing an existing password ends with the password_change_login toast.
        assertEquals(main.getString(R.string.password_change_login), toast())
    }

    @Test
    fun weChatLoginBindsAPhoneThenLogsIn() {
        val app = RuntimeEnvironment.getApplication()
        // Registers a WeChat package with the shadow package manager, so the app treats WeChat as
        // installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        val login = loginPage()
        click(login.findViewById(R.id.iv_select))
        click(login.findViewById(R.id.iv_vx))
        // WeChat gets the auth request and answers the app's entry activity with a code and the same state.
        var req: Intent? = null
        // Takes intents off the app's started queue until one targets the WeChat package.
        waitFor("auth request to WeChat") {
            req = shadowOf(app).nextStartedActivity
            req?.component?.packageName == "com.tencent.mm"
        }
        // The app's auth request carries state "login_wechat". weChatAnswer returns a code with
        // that state, and the entry activity finishes.
        val state0 = req!!.getStringExtra("_wxapi_sendauth_req_state")
        assertEquals("login_wechat", state0)
        val wx = weChatAnswer("wx-code-1", state0!!)
        assertTrue(wx.isFinishing)
        // An unbound WeChat login leads to phone binding. After binding, the session belongs to
        // the new number and the user's wxStatus is 1.
        val bind = AppRobot.next(login, BindPhoneActivity::class.java)
        val mobile = "13900000005"
        type(bind, R.id.edt_phone, mobile)
        type(bind, R.id.edt_code, sms(bind, mobile))
        click(bind.findViewById(R.id.tv_bind))
        AppRobot.next(bind, MainActivity::class.java)
        assertEquals(mobile, sessionMobile())
        assertEquals(1, state.userByMobile(mobile)!!["wxStatus"])
    }

    @Test
    fun cancelledAccountIsRestoredThenLogsIn() {
        // Marks the plain user cancelled before an SMS login, so the login answers with a restore
        // prompt.
        state.userByMobile(USER_MOBILE)!!["deleted"] = true
        val login = loginPage()
        type(login, R.id.edt_phone, USER_MOBILE)
        type(login, R.id.edt_code, sms(login, USER_MOBILE))
        click(login.findViewById(R.id.iv_select))
        click(login.findViewById(R.id.tv_login))
        waitFor("restore prompt") { AppRobot.latestDialog()?.isShowing == true }
        val dialog = AppRobot.latestDialog()!!
        assertTrue(AppRobot.texts(dialog.window!!.decorView).contains("该账号已注销，是否恢复账号？"))
        // btnL is the restore button. Restoring takes a fresh SMS code, clears deleted, and
        // returns to the login page for a normal SMS login.
        click(dialog.findViewById<TextView>(R.id.btnL).also { assertEquals("恢复账号", it.text) })
        val restore = AppRobot.next(login, LogOffPhoneActivity::class.java)
        assertEquals("验证并恢复账号", restore.findViewById<TextView>(R.id.tv_log_off).text)
        type(restore, R.id.edt_code, sms(restore, USER_MOBILE))
        click(restore.findViewById(R.id.tv_log_off))
        val again = AppRobot.next(restore, LoginVerifyActivity::class.java)
        assertEquals(false, state.userByMobile(USER_MOBILE)!!["deleted"])
        smsLogin(again, USER_MOBILE)
        assertEquals(USER_MOBILE, sessionMobile())
    }

    @Test
    fun oneKeyLoginOfACancelledAccountOffersRestore() {
        // The first one-key login succeeds. The account is then marked cancelled and logged out,
        // so the second one-key login shows the restore prompt.
        PhoneNumberAuthHelper.simNumber = USER_MOBILE
        val main = AppRobot.startApp()
        click(main.findViewById(R.id.ll_mine))
        val home = AppRobot.next(main, MainActivity::class.java)
        state.userByMobile(USER_MOBILE)!!["deleted"] = true
        UserInfoManager.getInstance().logout()
        click(home.findViewById(R.id.ll_mine))
        waitFor("restore prompt") { AppRobot.latestDialog()?.isShowing == true }
        click(AppRobot.latestDialog()!!.findViewById<TextView>(R.id.btnL).also { assertEquals("恢复账号", it.text) })
        val restore = AppRobot.next(home, LogOffPhoneActivity::class.java)
        // The restore page shows the bound number masked.
        assertEquals("当前绑定手机号 138****0002", restore.findViewById<TextView>(R.id.tv_bind_phone).text)
    }

    /** ApiCallback's session rules: 200–249 log out and open login, 1202 toasts each field, 12001 goes to the caller only. */
    @Test
    fun apiCallbackSessionAndFieldRules() {
        val main = AppRobot.startLoggedIn()
        val codes = ArrayList<Int>()
        // Subscribes on the io scheduler and records 1 for success or the error's statuCode. The
        // helper waits for a new entry, then settles 300 ms so toasts and activity starts have
        // landed.
        fun <T> call(o: io.reactivex.Observable<BaseResp<T>>) {
            val n = codes.size
            o.subscribeOn(Schedulers.io()).subscribe(object : ApiCallback<BaseResp<T>>() {
                override fun onSuccess(t: BaseResp<T>) { codes.add(1) }
                override fun onError(ex: ApiException) { codes.add(ex.statuCode) }
            })
            waitFor("answer") { codes.size > n }
            AppRobot.settle(300)
        }
        val api = ApiClient.getInstance()
        // Adding an address with no consignee fails with 1202 and toasts that field's message.
        call(api.addUserAddress(BeanToMapConverter.convert(hashMapOf("mobile" to USER_MOBILE))))
        assertEquals(1202, codes.last())
        assertEquals("请填写收货人", toast())

        // Clears toasts so the following assertNull sees only toasts from later calls.
        ShadowToast.reset()
        // Logging in as a cancelled merchant gives 12001 with no toast. The already logged-in
        // session is left untouched.
        state.userByMobile(MERCHANT_MOBILE)!!["deleted"] = true
        call(api.regLogin(hashMapOf("identificationNumber" to MERCHANT_MOBILE, "loginType" to "ACCOUNT", "loginPassword" to "123456")))
        assertEquals(12001, codes.last())
        assertNull(toast())
        assertTrue(MySharedPreferences.loginStatus)

        // Clearing every backend session makes the session call fail with 201. That logs the app
        // out, drops the user, and opens the login page without a toast.
        state.sessions.clear()
        call(api.getUserDataBySession(BeanToMapConverter.convert(hashMapOf<String, String>())))
        assertEquals(201, codes.last())
        assertFalse(MySharedPreferences.loginStatus)
        assertNull(UserInfoManager.getInstance().user)
        AppRobot.next(main, LoginVerifyActivity::class.java)
        assertNull(toast())
    }
}
