/*
 * Robolectric flows through the account settings, run against the backend that AppRobot keeps.
 * Each test starts a fresh backend, opens screens by tapping real views and waits with
 * AppRobot.waitFor for asynchronous results. It then checks both the screen and the backend
 * records of user 10002. Private helpers chain the navigation (settings, account settings, the
 * cancel-account pages), read address rows, type into form rows and step wheel pickers, so the
 * tests state only the user's steps and the expected records.
 */
package com.bridalix.box.jobs

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.int
import backend.text
import com.bridalix.box.R
import com.bridalix.box.response.AddressItem
import com.bridalix.box.support.AppRobot
import com.bridalix.box.support.AppRobot.openSettings
import com.bridalix.box.support.AppRobot.click
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.view.login.LoginVerifyActivity
import com.bridalix.box.view.main.KefuServiceActivity
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.main.MineFragment
import com.bridalix.box.view.setting.AccountSettingActivity
import com.bridalix.box.view.setting.AddAddressActivity
import com.bridalix.box.view.setting.AuthActivity
import com.bridalix.box.view.setting.LogOffAccountActivity
import com.bridalix.box.view.setting.LogOffPhoneActivity
import com.bridalix.box.view.setting.EditInformationActivity
import com.bridalix.box.view.setting.AddressListActivity
import com.bridalix.box.view.setting.SettingActivity
import com.bridalix.box.widget.ItemContentView
import com.bridalix.box.widget.ItemEditView
import com.bridalix.box.widget.dialog.SDialog
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.huantansheng.easyphotos.EasyPhotos
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The account: profile, real-name verification, WeChat binding, cancelling it and addresses, from the Mine tab's gear. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun setUp() {
        // A fresh backend for each test keeps records changed by one test, such as a deleted
        // account or a new address, out of the next.
        AppRobot.freshBackend()
    }

    /**
     * Goes through the settings screen, where the account row lives, and returns the started
     * AccountSettingActivity so each test begins at the same screen.
     */
    private fun openAccount(main: MainActivity): AccountSettingActivity {
        val setting = openSettings(main)
        click(setting.findViewById(R.id.view_account_safe))
        return AppRobot.next(setting, AccountSettingActivity::class.java)
    }

    @Test
    fun editNicknameAndAvatar() {
        val main = AppRobot.startLoggedIn()
        val account = openAccount(main)
        click(account.findViewById(R.id.view_information))
        val edit = AppRobot.next(account, EditInformationActivity::class.java)
        // The field starts with the nickname seeded for user 10002.
        assertEquals("卡友小王", edit.findViewById<EditText>(R.id.edit_nick).text.toString())
        // Clearing the field first exercises the empty-name rule before the real edit.
        edit.findViewById<EditText>(R.id.edit_nick).setText("")
        click(edit.findViewById(R.id.tv_save))
        assertEquals(edit.getString(R.string.input_nickname), ShadowToast.getTextOfLatestToast())

        // New avatar from the album (the user allows camera and storage), then the new nickname.
        shadowOf(edit.application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A 2048-byte file whose byte values cycle through all 256 patterns eight times, so the
        // stored copy can be compared byte for byte.
        val photo = File(edit.cacheDir, "me.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        EasyPhotos.picks.add(listOf(photo.path))
        click(edit.findViewById(R.id.iv_avatar))
        click(AppRobot.latestDialog()!!.findViewById(R.id.tv_album))
        // Both sides are awaited, the backend's upload record and the path kept on the screen,
        // because the picId check below relies on the two agreeing.
        AppRobot.waitFor("avatar upload") { AppRobot.state.uploadedRes.isNotEmpty() && edit.uploadPath.isNotEmpty() }
        edit.findViewById<EditText>(R.id.edit_nick).setText("新昵称")
        click(edit.findViewById(R.id.tv_save))
        AppRobot.waitFor("profile saved") { edit.isFinishing }
        val user = AppRobot.state.userById("10002")!!
        assertEquals("新昵称", user.text("nickname"))
        val res = AppRobot.state.uploadedRes.single()
        // The profile's picId must be exactly the stored path of the single upload, and the stored
        // bytes must equal the picked photo.
        assertEquals(res.text("path"), user.text("picId"))
        assertTrue(AppRobot.state.files[res.text("path")]!!.contentEquals(photo.readBytes()))
        // Confirmation of the upload is awaited separately, after the save.
        AppRobot.waitFor("upload confirmed") { res["confirmed"] == true }
        // The Mine tab of the first MainActivity must show the new name without being reopened.
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        AppRobot.waitFor("Mine shows the new name") { mine.findViewById<TextView>(R.id.tv_name).text == "新昵称" }
    }

    private fun openAuth(): AuthActivity {
        val account = openAccount(AppRobot.startLoggedIn())
        // Verification starts from the unverified state shown on the account row.
        assertEquals("未认证", account.findViewById<ItemContentView>(R.id.view_auth).rightText!!.text.toString())
        click(account.findViewById(R.id.view_auth))
        return AppRobot.next(account, AuthActivity::class.java)
    }

    @Test
    fun realNameAndFaceVerification() {
        val auth = openAuth()
        auth.findViewById<EditText>(R.id.edit_name).setText("王小明")
        auth.findViewById<EditText>(R.id.edit_card_number).setText("31010419950505123X")
        click(auth.findViewById(R.id.tv_start))
        // The start button's text changing to the confirm string marks the end of verification.
        AppRobot.waitFor("verified") { auth.findViewById<TextView>(R.id.tv_start).text == auth.getString(R.string.confirm) }
        AppRobot.advance(600)
        val user = AppRobot.state.userById("10002")!!
        // The backend must record face status 1 and the ID number exactly as typed.
        assertEquals(1, user.int("faceAuthStatus"))
        assertEquals("31010419950505123X", user.text("idCard"))
        assertTrue(auth.findViewById<View>(R.id.ll_verify_success).isShown)
    }

    @Test
    fun idCardTakenLeadsToCustomerService() {
        val auth = openAuth()
        auth.findViewById<EditText>(R.id.edit_name).setText("王小明")
        auth.findViewById<EditText>(R.id.edit_card_number).setText("11010119900101123")
        // This number has 17 characters, one short of an ID number, so the start button stays
        // disabled.
        assertFalse(auth.findViewById<View>(R.id.tv_start).isEnabled)
        // The merchant account was verified with this ID already.
        auth.findViewById<EditText>(R.id.edit_card_number).setText("110101199001011234")
        click(auth.findViewById(R.id.tv_start))
        AppRobot.waitFor("refusal") { ShadowDialog.getShownDialogs().any { it is SDialog && it.isShowing } }
        // The last SDialog shown is the refusal; its left button leads to customer service.
        val dialog = ShadowDialog.getShownDialogs().last { it is SDialog } as SDialog
        click(dialog.findViewById(R.id.btnL))
        AppRobot.next(auth, KefuServiceActivity::class.java)
        // The refused attempt leaves the face status at 0.
        assertEquals(0, AppRobot.state.userById("10002")!!.int("faceAuthStatus"))
    }

    @Test
    fun bindThenUnbindWeChat() {
        // WeChat must look installed before the bind row is tapped.
        AppRobot.installWeChat()
        val account = openAccount(AppRobot.startLoggedIn())
        val row = account.findViewById<ItemContentView>(R.id.view_vx_bind)
        assertEquals("去绑定", row.rightText!!.text.toString())
        click(row)
        // The auth request sent by the app carries the state "bind_wechat". weChatAnswer replies
        // with a code and that same state, and the reply screen must close itself.
        val reqState = AppRobot.weChatAuthRequestState()
        assertEquals("bind_wechat", reqState)
        val wx = AppRobot.weChatAnswer("wx-code-7", reqState)
        assertTrue(wx.isFinishing)
        AppRobot.waitFor("bound") { row.rightText!!.text == "解除绑定" }
        val user = AppRobot.state.userById("10002")!!
        assertEquals(1, user.int("wxStatus"))
        // The backend stores the third-party account with the open id "1:" followed by the code,
        // tied to user 10002.
        assertTrue(AppRobot.state.thirdAccounts.any { it.text("openId") == "1:wx-code-7" && it.text("userId") == "10002" })

        AppRobot.settle(800) // the row ignores a second click within 700 ms of wall time
        click(row)
        // Unbinding asks first; the left button confirms it.
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnL))
        AppRobot.waitFor("unbound") { row.rightText!!.text == "去绑定" }
        assertEquals(0, user.int("wxStatus"))
    }

    /** Account settings → cancel account → agree in the dialog → the code page for the account's number. */
    private fun openLogOffPhone(): LogOffPhoneActivity {
        val account = openAccount(AppRobot.startLoggedIn())
        click(account.findViewById(R.id.view_log_off))
        val logOff = AppRobot.next(account, LogOffAccountActivity::class.java)
        click(logOff.findViewById(R.id.tv_log_off))
        // The dialog's ok button, not the page button, is what starts the code page.
        click(AppRobot.latestDialog()!!.findViewById(R.id.ok))
        return AppRobot.next(logOff, LogOffPhoneActivity::class.java)
    }

    /** Taps "get code" and reads the new SMS, as the user does. */
    private fun requestCode(phone: Activity): String {
        // The log size is taken before the tap, so the wait ends only on a message sent by this
        // request.
        val sent = AppRobot.state.smsLog.size
        click(phone.findViewById(R.id.tv_verification_code))
        AppRobot.waitFor("SMS") { AppRobot.state.smsLog.size > sent }
        // The code is read from the latest SMS to USER_MOBILE, the number the page shows masked.
        return AppRobot.state.lastSmsCode(AppRobot.USER_MOBILE)!!
    }

    @Test
    fun cancelAccountWithSmsCode() {
        val phone = openLogOffPhone()
        // The page shows the bound number with its middle four digits masked.
        assertEquals("当前绑定手机号 138****0002", phone.findViewById<TextView>(R.id.tv_bind_phone).text.toString())
        phone.findViewById<EditText>(R.id.edt_code).setText(requestCode(phone))
        click(phone.findViewById(R.id.tv_log_off))
        // The right button of the confirmation dialog sends the cancellation.
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        AppRobot.next(phone, LoginVerifyActivity::class.java)
        // Cancelling flags the user deleted in the backend, clears the local login flag and ends
        // on the login screen with a toast.
        assertTrue(AppRobot.state.userById("10002")!!["deleted"] == true)
        assertFalse(MySharedPreferences.loginStatus)
        assertEquals("您的账号已注销", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelAccountNeedsTheRightCode() {
        val phone = openLogOffPhone()
        // Tapping before any code is requested is refused with a toast.
        click(phone.findViewById(R.id.tv_log_off))
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        val code = requestCode(phone)
        // Whatever code was sent, the typed one differs from it: 000000, or 111111 when 000000 was
        // the code sent.
        phone.findViewById<EditText>(R.id.edt_code).setText(if (code == "000000") "111111" else "000000")
        click(phone.findViewById(R.id.tv_log_off))
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        AppRobot.waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        // The account must survive the wrong code: not flagged deleted, and still logged in.
        assertTrue(AppRobot.state.userById("10002")!!["deleted"] != true)
        assertTrue(MySharedPreferences.loginStatus)
    }

    /**
     * Addresses of user 10002 that are not flagged deleted. A record without the flag counts as
     * live, since only true excludes it.
     */
    private fun addresses() = AppRobot.state.addresses.filter { it.text("userId") == "10002" && it["deleted"] != true }

    /**
     * Only rows the RecyclerView has attached as children are returned, so the counts in these
     * tests are of laid-out rows.
     */
    private fun rows(list: Activity): List<View> {
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Throws NoSuchElementException if no row shows the name.
     */
    private fun row(list: Activity, name: String) =
        rows(list).first { it.findViewById<TextView>(R.id.tv_name).text == name }

    /** Taps the row below a wheel's middle until [name] stands there, as a user steps the wheel to it. */
    private fun turnTo(wheel: WheelView, name: String) {
        // The loop stops when the wheel shows the name or after 40 taps; taps++ runs only while
        // the name still differs, because && skips it otherwise.
        var taps = 0
        while (wheel.getCurrentItem<Any>().toString() != name && taps++ < 40) {
            // y is height/2 + height/5, for example 70 on a wheel 100 pixels high.
            val y = wheel.height / 2f + wheel.height / 5f
            val t = SystemClock.uptimeMillis()
            // Down and up share the down time t and lie 50 ms apart, which makes a short tap
            // rather than a drag.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, y, 0))
        }
        // After 40 taps without a match, this assertion reports the item the wheel stopped on.
        assertEquals(name, wheel.getCurrentItem<Any>().toString())
    }

    private fun typeInto(form: Activity, id: Int, text: String) =
        form.findViewById<ItemEditView>(id).rightText.setText(text)

    @Test
    fun manageAddresses() {
        val setting = openSettings(AppRobot.startLoggedIn())
        click(setting.findViewById(R.id.view_address_manage))
        val list = AppRobot.next(setting, AddressListActivity::class.java)
        // The backend seeds one address for this user, so the list starts with one row.
        AppRobot.waitFor("seed address") { rows(list).size == 1 }

        // Add: name, phone, area from the picker (四川省 成都市 武侯区), detail.
        click(list.findViewById(R.id.tv_add))
        val form = AppRobot.next(list, AddAddressActivity::class.java)
        typeInto(form, R.id.edit_name, "李雷")
        typeInto(form, R.id.edit_phone, "13900000003")
        typeInto(form, R.id.edit_full, "科技园 1 号")
        click(form.findViewById(R.id.constraintlayout_area))
        val picker = AppRobot.latestDialog() as AddressPicker
        // The wheels are turned from the top down: province, then city, then district.
        turnTo(picker.wheelLayout.firstWheelView, "四川省")
        turnTo(picker.wheelLayout.secondWheelView, "成都市")
        turnTo(picker.wheelLayout.thirdWheelView, "武侯区")
        click(picker.okView)
        // The form shows the three picked names joined with no separator.
        assertEquals("四川省成都市武侯区", form.findViewById<TextView>(R.id.tv_area).text.toString())
        click(form.findViewById(R.id.tv_confirm))
        // Both are awaited: the form closing and the list showing two rows.
        AppRobot.waitFor("added") { form.isFinishing && rows(list).size == 2 }
        val added = addresses().first { it.text("consigneeName") == "李雷" }
        // The picked area is stored as three codes, one for each wheel, alongside the text.
        assertEquals(listOf("510000", "510100", "510107"), listOf("provinceCode", "cityCode", "districtCode").map { added.text(it) })
        assertEquals("13900000003", added.text("mobile"))

        // Edit the new address's detail.
        click(row(list, "李雷").findViewById(R.id.tv_modify))
        val edit = AppRobot.next(list, AddAddressActivity::class.java)
        typeInto(edit, R.id.edit_full, "科技园 2 号")
        click(edit.findViewById(R.id.tv_confirm))
        AppRobot.waitFor("updated") { edit.isFinishing }
        // The record fetched before the edit is expected to hold the new detail while keeping the
        // area text from before.
        assertEquals("科技园 2 号", added.text("addressDetail"))
        assertEquals("四川省成都市武侯区", added.text("addressSite"))

        // Make it the default, then delete the old one.
        click(row(list, "李雷").findViewById(R.id.ll_default))
        AppRobot.waitFor("default") { added.int("isDefault") == 1 }
        // Setting a default clears isDefault on the other address.
        assertEquals(0, addresses().first { it.text("consigneeName") == "王小明" }.int("isDefault"))
        click(row(list, "王小明").findViewById(R.id.tv_delete))
        // Deletion needs the dialog's right button.
        click(AppRobot.latestDialog()!!.findViewById(R.id.btnR))
        AppRobot.waitFor("deleted") { rows(list).size == 1 }
        // Only the new address is left among the live ones.
        assertEquals(listOf("李雷"), addresses().map { it.text("consigneeName") })
    }

    @Test
    fun pickingModeReturnsTheTappedAddress() {
        val main = AppRobot.startLoggedIn()
        var picked: AddressItem? = null
        // The observer is registered before the list opens, so the selection event posted when a
        // row is tapped reaches it.
        LiveEventBus.get<AddressItem>(EventConstant.SELECT_ADDRESS).observeForever { picked = it }
        // An order's address card opens the list for picking.
        AddressListActivity.startActivity(main, true)
        val list = AppRobot.next(main, AddressListActivity::class.java)
        AppRobot.waitFor("addresses") { rows(list).isNotEmpty() }
        click(rows(list)[0])
        AppRobot.waitFor("picked") { picked != null }
        // The first row is the seeded address with id 11001; picking it also closes the list.
        assertEquals("11001", picked!!.userAddressId)
        assertTrue(list.isFinishing)
    }

    @Test
    fun addressFormNeedsEveryField() {
        // The form is started on its own, with no list behind it.
        val form = AppRobot.launch(AddAddressActivity::class.java)
        click(form.findViewById(R.id.tv_confirm))
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast())
        typeInto(form, R.id.edit_name, "李雷")
        typeInto(form, R.id.edit_phone, "13900000003")
        click(form.findViewById(R.id.tv_confirm))
        // With name and phone filled, the area is the next missing field, and the form stays open.
        assertEquals(form.getString(R.string.input_select_area), ShadowToast.getTextOfLatestToast())
        assertTrue(!form.isFinishing)
    }
}
