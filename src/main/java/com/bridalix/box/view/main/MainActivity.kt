/*
 * MainActivity hosts five tab fragments in one container and switches between them by hiding all
 * of them and showing one in a single transaction, sending tabs 3 and 4 to login when the user is
 * logged out. initView restores fragment references by tag and starts the config and audit
 * queries. The audit result, observed in initData, decides whether the live tab is shown, shows
 * the current page and starts the per-session requests. initObserver turns the results of those
 * requests into dialogs queued through DialogPriorityManager, and each dialog reports its
 * dismissal back to that manager. A bus observer for "ApiCallback" events handles forced logout
 * and server messages.
 */
package com.bridalix.box.view.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.fasterxml.jackson.databind.ObjectMapper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.databinding.ActivityMainBinding
import com.bridalix.box.response.AuditResponse
import com.bridalix.box.response.UpdateResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.DialogPriorityManager
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.OneKeyLoginHelper
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.main.fragment.ShopWindowFragment
import com.bridalix.box.viewmodel.MainViewModel
import com.bridalix.box.widget.dialog.KeepLiveDialogFragment
import com.bridalix.box.widget.dialog.MiddleCardDialog
import com.bridalix.box.widget.dialog.NoticeDialog
import com.bridalix.box.widget.dialog.UpdateDialog
import com.bridalix.box.widget.dialog.base.DialogUtils
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainActivity : BaseActivity<ActivityMainBinding>() {

    override val showVoucherDialog: Boolean = true

    override fun initContentView(): Int = R.layout.activity_main

    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Window in milliseconds within which a second back press closes the activity; onBackPressed
     * reads it.
     */
    val MIN_CLICK_INTERVAL = 2000L

    override fun initView() {

        setStatusColor(R.color.transparent, false)

        // Each tab icon is given two image resources, the `_unselect` image and the highlighted
        // image, before setTabSelected and selectTab toggle between them.
        binding.ivMain.setup(R.mipmap.icon_tab_main_unselect, R.mipmap.icon_tab_main1)
        binding.ivMarket.setup(R.mipmap.icon_tab_market_unselect, R.mipmap.icon_tab_market)
        binding.ivLive.setup(R.mipmap.icon_tab_live_unselect, R.mipmap.icon_tab_live)
        binding.ivAttention.setup(
            R.mipmap.icon_tab_shop_window_unselect,
            R.mipmap.icon_tab_shop_window
        )
        binding.ivMine.setup(R.mipmap.icon_tab_mine_unselect, R.mipmap.icon_tab_mine)

        // Fragments are looked up by the same tags that showFragment adds them with, so after
        // recreation the existing instances are reused and hidePages can hide them, instead of
        // duplicates being added on top.
        homePageFragment = supportFragmentManager.findFragmentByTag("home") as? HomePageFragment
        marketFragment = supportFragmentManager.findFragmentByTag("market") as? MarketFragment
        liveFragment = supportFragmentManager.findFragmentByTag("live") as? LiveFragment
        shopWindowFragment =
            supportFragmentManager.findFragmentByTag("shopWindow") as? ShopWindowFragment
        mineFragment = supportFragmentManager.findFragmentByTag("mine") as? MineFragment

        queryConfigDetail()
        registerEventBus()

        // No page is shown yet at this point; the first showPage call happens in the initData
        // observer when this audit result arrives.
        binding.viewModel?.queryAuditDetail(this)
    }

    /**
     * Re-delivering an intent to the running activity returns to the home tab, re-runs the home
     * fragment's initView, and repeats the same four requests the audit observer sends.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (MySharedPreferences.loginStatus) {
            binding.viewModel?.getUserInformation()
        }
        showPage(0)
        if (homePageFragment != null) {
            homePageFragment?.initView()
        }
        binding.viewModel?.upCid()
        binding.viewModel?.getKeepProgramShow()
        binding.viewModel?.searchByUser(4)
        binding.viewModel?.addUserInfo()
    }

    override fun initData() {

        binding.viewModel?.queryAuditDetailResult?.observe(this) {
            // A type check against the nullable type also passes for null, so a null result still
            // reaches the tab-visibility and page logic below.
            if (it is AuditResponse?) {
                val auditResponse = it
                // A null response leaves the stored update mode unchanged. Mode 1 is stored only
                // when the audited version is the installed one and auditStatus is 1.
                if (auditResponse != null) {
                    if (binding.viewModel?.shouldUpdate(
                            FunctionUtils.getCurrentVersion(this),
                            auditResponse.auditVersionNo
                        ) == true && auditResponse.auditStatus == 1
                    ) {
                        MySharedPreferences.putUpdateMode(1)
                    } else {
                        MySharedPreferences.putUpdateMode(0)
                    }
                }
            }
            LogUtil.i("queryAuditDetailResult2", MySharedPreferences.getUpdateMode().toString())
            // With the check flag set, the live tab is shown only in update mode 0; without it the
            // tab is always visible.
            if (MySharedPreferences.isUseCheck()) {
                binding.llLive.visibleOrGone(MySharedPreferences.getUpdateMode() == 0)
            } else {
                binding.llLive.visible()
            }
            // Uses the stored index, 0 at first, so every new audit result re-shows whichever tab
            // was last requested.
            showPage(pageIndex)

            if (MySharedPreferences.loginStatus) {
                binding.viewModel?.getUserInformation()
            }

            // The audit result can arrive more than once, and this flag keeps UPDATE_USER from
            // getting a new observer each time.
            if (!updateUserObserved) {
                updateUserObserved = true
                LiveEventBus.get<Any>(EventConstant.UPDATE_USER).observe(this) {
                    binding.viewModel?.getUserInformation()
                }
            }

            binding.viewModel?.upCid()
            binding.viewModel?.getKeepProgramShow()
            binding.viewModel?.searchByUser(4)
            binding.viewModel?.addUserInfo()
        }
    }

    private var updateUserObserved = false

    override fun initViewModel(): ViewModel {
        // The ViewModel is scoped to this activity, so the same MainViewModel is returned across
        // configuration changes.
        return ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on the first start.
        binding.viewModel?.queryReportDialog()
    }


    /**
     * Codes 200 to 249 inclusive log the user out and start the login flow. For code 1202 the
     * message is read as a key/value object and each value is toasted; for example
     * {"a":"x","b":"y"} gives two toasts, "x" and then "y". Every other code is ignored.
     */
    @SuppressLint("LongLogTag")
    fun registerEventBus() {
        // The observer is bound to the activity lifecycle and is removed when the activity is
        // destroyed.
        LiveEventBus
            .get("ApiCallback", BaseResp::class.java)
            .observe(this) { it ->
                if (it.code in 200..249) {
                    // 退出
                    UserInfoManager.getInstance().logout()
                    OneKeyLoginHelper.checkToLogin(this)
                } else if (it.code == 1202) {
                   val data = anyToMap(it.message)
                    if (!data.isEmpty()) {
                        for ((key, value) in data) {
                            ToastUtil.showCustomToast(
                                applicationContext,
                                value.toString()
                            )
                        }
                    }
                }
            }
    }

    /**
     * Converts through Jackson's convertValue, and null gives an empty map. Input that Jackson
     * cannot read as an object makes convertValue throw IllegalArgumentException, which is not
     * caught here. The cast to Map<String, String> is unchecked, so callers use toString on the
     * values.
     */
    fun anyToMap(any: Any?): Map<String, String> {
        val objectMapper = ObjectMapper()
        return if (any == null) {
            emptyMap()
        } else objectMapper.convertValue(
            any, Map::class.java
        ) as Map<String, String>
    }

    /**
     * Tabs 3 and 4 may open login instead of switching, as decided in showPage.
     */
    override fun initListener() {
        binding.llMain.setOnClickListener {
            showPage(0)
        }

        binding.llMarket.setOnClickListener {
            showPage(1)
        }

        binding.llLive.setOnClickListener {
            showPage(2)
        }

        binding.llAttention.setOnClickListener {
            showPage(3)
        }

        binding.llMine.setOnClickListener {
            showPage(4)
        }
    }

    override fun initObserver() {
        // Only the first element of a non-empty list becomes a dialog.
        binding.viewModel?.keepProgramResult?.observe(this) {
            if (it != null && it.isNotEmpty()) {
                // The dismiss listener reports back to DialogPriorityManager, as every dialog
                // enqueued in this activity does.
                DialogPriorityManager.enqueue(DialogPriorityManager.PRIORITY_LIVE_ALIVE) {
                    val fragment = KeepLiveDialogFragment(it[0])
                    fragment.setOnDialogDismissListener(object :
                        KeepLiveDialogFragment.OnDialogDismissListener {
                        override fun onDialogDismiss() {
                            DialogPriorityManager.onDialogDismiss()
                        }
                    })
                    DialogUtils.showDialogFragment(fragment)
                }
            }
        }

        binding.viewModel?.onGetBannerResult?.observe(this) { data ->
            if (data.isEmpty()) return@observe
            // One queue entry per banner, so three banners give three NoticeDialogs at the notice
            // priority.
            for (banner in data) {
                DialogPriorityManager.enqueue(DialogPriorityManager.PRIORITY_NOTICE) {
                    val dialog = NoticeDialog(this, banner)
                    dialog.setOnDismissListener {
                        DialogPriorityManager.onDialogDismiss()
                    }
                    dialog.show()
                }
            }
        }

        binding.viewModel?.onCardReportResult?.observe(this) { data ->
            if (data.isEmpty()) return@observe
            // Each card report entry gets its own queued MiddleCardDialog at the middle-card
            // priority.
            for (it in data) {
                DialogPriorityManager.enqueue(DialogPriorityManager.PRIORITY_MIDDLE_CARD) {
                    MiddleCardDialog(this, it).apply {
                        setOnDismissListener {
                            DialogPriorityManager.onDialogDismiss()
                        }
                    }.show()
                }
            }
        }
    }

    var pageIndex = 0

    /**
     * pageIndex is stored before the login check. For tab 3 or 4 while logged out, the index
     * changes but the visible fragment does not, and a later showPage(pageIndex) tries that tab
     * again.
     */
    fun showPage(pageIndex: Int) {
        this.pageIndex = pageIndex
        if (pageIndex == 3 || pageIndex == 4) {
            if (!MySharedPreferences.loginStatus) {
                OneKeyLoginHelper.checkToLogin(this)
                return
            }
        }
        // One transaction hides every known fragment and then shows or adds the chosen one.
        // commitAllowingStateLoss lets this run after the state has been saved, for example from
        // onNewIntent, without an IllegalStateException.
        val ft = supportFragmentManager.beginTransaction()
        hidePages(ft)
        binding.ivMain.setTabSelected(pageIndex == 0)
        binding.ivMarket.setTabSelected(pageIndex == 1)
        binding.ivLive.setTabSelected(pageIndex == 2)
        binding.ivAttention.setTabSelected(pageIndex == 3)
        binding.ivMine.setTabSelected(pageIndex == 4)
        when (pageIndex) {
            0 -> showFragment(ft, ::homePageFragment, { HomePageFragment() }, "home")
            1 -> showFragment(ft, ::marketFragment, { MarketFragment() }, "market")
            2 -> showFragment(ft, ::liveFragment, { LiveFragment() }, "live")
            3 -> showFragment(ft, ::shopWindowFragment, { ShopWindowFragment() }, "shopWindow")
            4 -> showFragment(ft, ::mineFragment, { MineFragment() }, "mine")
        }
        ft.commitAllowingStateLoss()
        selectTab(pageIndex)
    }

    /**
     * Resolves the fragment in this order: the cached property, then the fragment manager by tag,
     * and otherwise a new instance added to frameLayout. An added fragment is shown, which undoes
     * hidePages, and a detached one is attached. The result is written back through the property
     * reference so the next hidePages call sees it.
     */
    private fun <T : androidx.fragment.app.Fragment> showFragment(
        ft: FragmentTransaction,
        fragmentRef: kotlin.reflect.KMutableProperty0<T?>,
        creator: () -> T,
        tag: String
    ) {
        var fragment = fragmentRef.get()
        if (fragment == null) {
            fragment = supportFragmentManager.findFragmentByTag(tag) as? T
        }

        if (fragment == null) {
            fragment = creator()
            ft.add(R.id.frameLayout, fragment, tag)
        } else if (fragment.isAdded) {
            ft.show(fragment)
        } else {
            ft.attach(fragment)
        }

        fragmentRef.set(fragment)
    }


    var homePageFragment: HomePageFragment? = null
    var liveFragment: LiveFragment? = null
    var mineFragment: MineFragment? = null
    var shopWindowFragment: ShopWindowFragment? = null
    var marketFragment: MarketFragment? = null


    /**
     * Fragments that have not been created yet are null and are skipped.
     */
    private fun hidePages(ft: FragmentTransaction) {
        listOfNotNull(
                homePageFragment,
                marketFragment,
                liveFragment,
                shopWindowFragment,
                mineFragment
        ).forEach { ft.hide(it) }
    }


    /**
     * Every tab is first reset to unselected with grey text. If the ViewModel is missing, or the
     * index is outside 0 to 4, no tab is highlighted.
     */
    fun selectTab(currentIndex: Int) {
        binding.ivMain.setSelected(false)
        binding.ivMarket.setSelected(false)
        binding.ivLive.setSelected(false)
        binding.ivAttention.setSelected(false)
        binding.ivMine.setSelected(false)
        binding.tvMain.setTextColor(Color.parseColor("#666666"))
        binding.tvMarket.setTextColor(Color.parseColor("#666666"))
        binding.tvLive.setTextColor(Color.parseColor("#666666"))
        binding.tvMine.setTextColor(Color.parseColor("#666666"))
        binding.tvAttention.setTextColor(Color.parseColor("#666666"))
        if (binding.viewModel == null) {
            return
        }
        when (currentIndex) {
            0 -> {
                binding.ivMain.setSelected(true)
                binding.tvMain.setTextColor(Color.parseColor("#000000"))
            }

            1 -> {
                binding.ivMarket.setSelected(true)
                binding.tvMarket.setTextColor(Color.parseColor("#000000"))
            }

            2 -> {
                binding.ivLive.setSelected(true)
                binding.tvLive.setTextColor(Color.parseColor("#000000"))
            }
            3 -> {
                binding.ivAttention.setSelected(true)
                binding.tvAttention.setTextColor(Color.parseColor("#000000"))
            }
            4 -> {
                binding.ivMine.setSelected(true)
                binding.tvMine.setTextColor(Color.parseColor("#000000"))
            }
        }
    }

    var backPressTime: Long = 0
    /**
     * The first press shows a toast and records the time. For example, presses at 10000 ms and
     * 11500 ms satisfy 10000 + 2000 > 11500, so the activity closes. A second press at 12500 ms
     * only shows the toast again and restarts the window.
     */
    override fun onBackPressed() {
        if (backPressTime + MIN_CLICK_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed()
        } else {
            MyToast(this, getString(R.string.exit_app))
            backPressTime = System.currentTimeMillis()
        }
    }


    fun showBadge() {
        if (MySharedPreferences.showBadge) {
            Settings.canDrawOverlays(this)
        }
    }

    fun queryConfigDetail() {
        // Maps the stored channel name to the number sent as updateChannelType. Unknown names fall
        // back to 6, the same value as "bridalix".
        val channel = when (MySharedPreferences.getChannelName()) {
            "huawei" -> 7
            "tencent" -> 8
            "xiaomi" -> 9
            "oppo" -> 10
            "vivo" -> 11
            "honor" -> 12
            "meizu" -> 13
            "baidu" -> 14
            "360" -> 15
            "samsung" -> 16
            "pp" -> 17
            "bridalix" -> 6
            else -> 6
        }
        val params = HashMap<String, String>().apply {
            put("deviceType", "1")
            put("updateChannelType", channel.toString())
            put("boundId", packageName)
        }
        // The request runs on the IO scheduler and the callback runs on the main thread, so the
        // dialog is built on the UI thread.
        ApiClient.getInstance().queryConfigDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<UpdateResponse?>>() {
                override fun onSuccess(data: BaseResp<UpdateResponse?>) {
                    val config = data.data

                    if (config != null) {
                        // Uses this activity's shouldUpdate and compares the installed version
                        // with updateVersionNo, not the audit version.
                        if (shouldUpdate(
                                FunctionUtils.getCurrentVersion(this@MainActivity),
                                config.updateVersionNo
                            )
                        ) {
                            DialogPriorityManager.enqueue(DialogPriorityManager.PRIORITY_FORCE_UPDATE) {
                                // Only one UpdateDialog is ever created. Later responses reuse it
                                // with the config from the first response.
                                if (updateDialog == null) updateDialog =
                                    UpdateDialog(this@MainActivity, config)
                                updateDialog?.setOnDismissListener {
                                    DialogPriorityManager.onDialogDismiss()
                                }
                                updateDialog?.let {
                                    // The isShowing check stops the same dialog from being shown
                                    // twice when several responses queue it.
                                    if (!it.isShowing) updateDialog?.show()
                                }
                            }
                        }
                    }

                }

                // Both error callbacks do nothing, so a failed request shows no update dialog.
                override fun onError(ex: ApiException) {

                }

                override fun onError(ex: Throwable) {
                }
            })
    }

    var updateDialog: UpdateDialog? = null

    /**
     * Both names are split on dots, each part is stripped to its digits and parsed, and parts are
     * compared from left to right. Missing, empty or too-large parts count as 0. For example,
     * "1.2.9" against "1.10" gives 1=1 and then 10>2, so the result is true. "1.2" against "1.2.0"
     * is equal, so the result is false.
     */
    fun shouldUpdate(currentVersionName: String, latestVersionName: String): Boolean {
        val currentVersions = currentVersionName.trim().split(".")
        val latestVersions = latestVersionName.trim().split(".")

        val maxLength = maxOf(currentVersions.size, latestVersions.size)
        for (i in 0 until maxLength) {
            // 提取数字部分，忽略非数字字符
            val currentPart = currentVersions.getOrNull(i)?.filter { it.isDigit() }?.toIntOrNull() ?: 0
            val latestPart = latestVersions.getOrNull(i)?.filter { it.isDigit() }?.toIntOrNull() ?: 0

            when {
                latestPart > currentPart -> return true
                latestPart < currentPart -> return false
            }
        }

        // 所有部分均相等，无需更新
        return false
    }
}
