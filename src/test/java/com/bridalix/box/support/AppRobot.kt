package com.bridalix.box.support

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.BackendState
import com.bridalix.box.utils.MySharedPreferences
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.EnvironmentManager
import java.time.Duration

/**
 * Drives the app as a user would under Robolectric: the backend stand-in runs in-process, screens are
 * started from the intents the app sends, and waits let the app's network calls (io threads) post
 * their results back to the main looper.
 */
object AppRobot {
    /**
     * The backend's port: the settings file's 18080, or -Dbackend.port=N when several test runs share
     * the machine (the app is then pointed at N after it has read its settings).
     */
    val port: Int = System.getProperty("backend.port")?.toIntOrNull() ?: BackendServer.DEFAULT_PORT

    val server: BackendServer get() = BackendServer.start(port)
    val state: BackendState get() = server.state

    /**
     * Robolectric gives each test a new Application but keeps static state, so the singletons that
     * cache the previous test's preferences, user, HTTP client or dialog queue are cleared here.
     */
    fun resetApp() {
        // Screens of earlier tests would go on polling (timers) and toasting into this test: they end first.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        reset("com.bridalix.box.utils.MySharedPreferences", "instance")
        reset("com.blankj.utilcode.util.SPUtils", "SP_UTILS_MAP")
        reset("com.bridalix.box.utils.UserInfoManager", "mInstance")
        reset("com.bridalix.box.api.ApiClient", "mInstance")
        reset("com.bridalix.box.utils.DialogQueue", "queue", "showing")
        reset("com.bridalix.box.utils.DialogPriorityManager", "dialogList", "isShowing")
        reset("com.bridalix.box.utils.DialogPriorityManager", "currentPriority", value = Int.MAX_VALUE)
        // The bus keeps each key's observers and sticky value: earlier tests' screens would hear this test's events.
        reset("com.jeremyliao.liveeventbus.core.LiveEventBusCore", "bus", target = com.jeremyliao.liveeventbus.core.LiveEventBusCore.get())
        com.huantansheng.easyphotos.EasyPhotos.picks.clear()
        com.bumptech.glide.Glide.tearDown()
        // All the environment's addresses (API, files, H5 pages) point at this run's backend port (a restart in a test keeps it).
        if (port != BackendServer.DEFAULT_PORT) {
            for (e in listOf(EnvironmentManager.DEV_ENVIRONMENT, EnvironmentManager.TEST_ENVIRONMENT,
                    EnvironmentManager.PROD_ENVIRONMENT, EnvironmentManager.RELEASE_ENVIRONMENT)) {
                for (name in listOf("baseUrl", "fileDomain", "h5Url", "h5MerchantUrl")) {
                    val f = e.javaClass.getDeclaredField(name).apply { isAccessible = true }
                    f.set(e, (f.get(e) as String).replace("127.0.0.1:${BackendServer.DEFAULT_PORT}", "127.0.0.1:$port"))
                }
            }
        }
        EnvironmentManager.getInstance().switchEnvironment(com.blankj.utilcode.util.SPUtils.getInstance().getString("environment"))
        reset("com.bridalix.box.utils.CountdownManager", "listeners", "isRunning")
        reset("com.tencent.imsdk.v2.V2TIMManager", "groupListener", "groupListeners", "loginUser", "joinedGroups", "createdGroups")
        reset("com.tencent.imsdk.v2.V2TIMMessageManager", "listeners")
        reset("com.tencent.trtc.TRTCCloud", "instance")
        // The app's one DataStore was made on an earlier test's files; the next use makes it anew.
        Class.forName("com.bridalix.box.utils.DataStoreKt").getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
            .let { d -> d.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(d, null) }
        reset("com.bridalix.box.utils.OneKeyLoginHelper", "authHelper", "isInitSuccess")
        reset("com.mobile.auth.gatewayauth.PhoneNumberAuthHelper", "simNumber")
        reset("com.igexin.sdk.PushManager", "intentService", "clientId")
        reset("com.bridalix.box.utils.CommonConstant", "clientId", value = "")
    }

    private fun reset(cls: String, vararg fields: String, value: Any? = null, target: Any? = null) {
        val c = Class.forName(cls)
        for (name in fields) {
            val f = c.getDeclaredField(name).apply { isAccessible = true }
            val target = if (java.lang.reflect.Modifier.isStatic(f.modifiers)) null
                else target ?: c.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
            when (val v = f.get(target)) {
                is MutableCollection<*> -> v.clear()
                is MutableMap<*, *> -> v.clear()
                is Boolean -> f.setBoolean(target, false)
                else -> f.set(target, value)
            }
        }
    }

    /** A fresh backend (seed data only) for each test. */
    fun freshBackend(): BackendState {
        resetApp()
        BackendServer.stop()
        return BackendServer.start(port).state
    }

    /** Runs the main looper until [cond] holds, letting background work land; fails after [timeoutMs]. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets pending work finish for a while (network answers, posted runnables) without a condition. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Moves the main looper's clock on, for delays the app posts (splash wait, countdowns). */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val c: ActivityController<T> =
            if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        return c.setup().also { controllers += it }.get().also { settle(300) }
    }

    val controllers = mutableListOf<ActivityController<*>>()

    /** The next screen [from] started, launched as Android would; fails if it started none of [cls]. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitFor("start of ${cls.simpleName}") {
            var i = shadowOf(from).nextStartedActivity
            while (i != null && i.component?.className != cls.name) i = shadowOf(from).nextStartedActivity
            intent = i
            i != null
        }
        return launch(cls, intent)
    }

    /** The list row (a direct child of a RecyclerView) under [root] that shows [text]. */
    fun row(root: View, text: String): View {
        var found: View? = null
        fun walk(v: View) {
            if (found != null || v.visibility != View.VISIBLE) return
            if (v.parent is androidx.recyclerview.widget.RecyclerView && texts(v).contains(text)) { found = v; return }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found ?: throw AssertionError("no row shows $text in ${texts(root)}")
    }

    /** Mine tab → the gear: the settings screen. */
    fun openSettings(main: com.bridalix.box.view.main.MainActivity): com.bridalix.box.view.setting.SettingActivity {
        click(main.findViewById(com.bridalix.box.R.id.ll_mine))
        click(main.findViewById(com.bridalix.box.R.id.iv_set))
        return next(main, com.bridalix.box.view.setting.SettingActivity::class.java)
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** The seeded plain user and merchant (stubs/backend/seed.json). */
    const val USER_MOBILE = "13800000002"
    const val MERCHANT_MOBILE = "13800000001"

    /** A start after consent was given: the splash goes on to MainActivity. */
    fun startApp(): com.bridalix.box.view.main.MainActivity {
        consentGiven()
        val splash = launch(com.bridalix.box.view.login.SplashActivity::class.java)
        advance(1100)
        return next(splash, com.bridalix.box.view.main.MainActivity::class.java).also { settle(500) }
    }

    /**
     * SMS login as a user does it: from MainActivity's Mine tab to the SMS login page, the code read from the
     * backend's SMS log, agreement ticked, log in; returns the MainActivity the app opens after it.
     */
    fun loginBySms(main: Activity, mobile: String = USER_MOBILE): com.bridalix.box.view.main.MainActivity {
        click(main.findViewById(com.bridalix.box.R.id.ll_mine))
        val login = next(main, com.bridalix.box.view.login.LoginVerifyActivity::class.java)
        login.findViewById<android.widget.EditText>(com.bridalix.box.R.id.edt_phone).setText(mobile)
        click(login.findViewById(com.bridalix.box.R.id.tv_verification_code))
        waitFor("SMS code") { state.lastSmsCode(mobile) != null }
        login.findViewById<android.widget.EditText>(com.bridalix.box.R.id.edt_code).setText(state.lastSmsCode(mobile))
        click(login.findViewById(com.bridalix.box.R.id.iv_select))
        click(login.findViewById(com.bridalix.box.R.id.tv_login))
        return next(login, com.bridalix.box.view.main.MainActivity::class.java).also { settle(500) }
    }

    /** Program start, then logged in by SMS code. */
    fun startLoggedIn(mobile: String = USER_MOBILE) = loginBySms(startApp(), mobile)

    /** Stores privacy consent, as a second start after agreeing finds it. */
    fun consentGiven() = MySharedPreferences.putPrivacy()

    fun click(v: View) {
        if (!v.performClick()) v.callOnClick()
        settle(200)
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Every text shown in a view tree, in layout order (for assertions and the start command). */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun screenTexts(a: Activity): List<String> = texts(a.window.decorView)

    fun fragmentsOf(a: FragmentActivity) = a.supportFragmentManager.fragments

    /** WeChat installed on the device, so the app hands its requests to it. */
    fun installWeChat() = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager).installPackage(
        android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })

    /** The state of the last auth request the app sent to WeChat. */
    fun weChatAuthRequestState(): String {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        var req: Intent? = null
        waitFor("auth request to WeChat") {
            req = shadowOf(app).nextStartedActivity
            req?.component?.packageName == "com.tencent.mm"
        }
        return req!!.getStringExtra("_wxapi_sendauth_req_state")!!
    }

    /** Where WeChat delivers its answers: the app's package name + ".wxapi.WXEntryActivity". */
    fun weChatEntry() = org.robolectric.RuntimeEnvironment.getApplication().packageName + ".wxapi.WXEntryActivity"

    /** Starts what [intent] resolves to through the package manager, as Android does (aliases included). */
    fun launchResolved(intent: Intent): Activity {
        val info = org.robolectric.RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: throw AssertionError("nothing resolves $intent")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(info.targetActivity ?: info.name) as Class<Activity>, intent)
    }

    /**
     * WeChat delivers a message ([kind] "sendreq" or "sendresp", written by [toBundle]) through the open SDK's own
     * channel to the app's entry; the activity Android starts for it.
     */
    fun fromWeChat(kind: String, toBundle: (android.os.Bundle) -> Unit): Activity {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val weChat = object : android.content.ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        val args = com.tencent.mm.opensdk.channel.MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = weChatEntry()
            content = "weixin://$kind?appid=wx_local_app_id"
            bundle = android.os.Bundle().also { toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        }
        check(com.tencent.mm.opensdk.channel.MMessageActV2.send(weChat, args)) { "WeChat's message was not sent" }
        return launchResolved(shadowOf(app).nextStartedActivity)
    }

    /** WeChat answers a login or bind: a SendAuth response. */
    fun weChatAnswer(code: String, reqState: String): Activity = fromWeChat("sendresp") {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp().apply { this.code = code; this.state = reqState; errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK }.toBundle(it)
    }
}
