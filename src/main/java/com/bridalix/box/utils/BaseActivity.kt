/*
 * Sets up every data-binding activity in one fixed onCreate order. It locks portrait, adjusts
 * density and system bars, inflates the subclass layout and binds a view model under
 * initVariableId. It then calls initView, initData, initObserver and initListener in that order.
 * When the view model is a BaseViewModel, its toast, intent, finish and finishWithBack streams
 * drive the activity directly. Each activity registers with MyApplication on create and is removed
 * in finish. Subclasses that set showVoucherDialog also get a clipboard check on resume, which
 * looks up a matching code and queues a voucher dialog through DialogPriorityManager.
 */
package com.bridalix.box.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.content.ClipboardManager
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.viewmodel.BaseViewModel
import com.bridalix.box.widget.MyHeadView
import com.bridalix.box.widget.ScreenAdapter
import com.bridalix.box.widget.dialog.GetVoucherDialog
import com.bridalix.box.widget.dialog.SLoadingDialog
import com.bridalix.box.widget.expanend.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BaseActivity<out T : ViewDataBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate before any init hook runs; as a lateinit, reading it earlier throws.
     */
    lateinit var binding: @UnsafeVariance T

    /**
     * Holds either the subclass's view model from initViewModel or a fallback BaseViewModel scoped
     * to this activity.
     */
    private lateinit var viewModel: ViewModel

    protected var loadDialog: SLoadingDialog? = null

    /**
     * Subclasses override this to true to opt in to the clipboard check in onResume; by default
     * the check is off.
     */
    open val showVoucherDialog = false

    abstract fun initContentView(): Int

    /**
     * The default id 1 is passed to setVariable; a layout that declares its view-model variable
     * under another id needs this overridden, since setVariable ignores ids the layout does not
     * declare.
     */
    open fun initVariableId(): Int = 1

    /**
     * Returning null makes onCreate fall back to a BaseViewModel from ViewModelProviders.
     */
    open fun initViewModel(): ViewModel? = null

    abstract fun initData()

    abstract fun initView()

    open fun initObserver() {}

    open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        loadDialog = SLoadingDialog(this)

        ScreenAdapter.setCustomDensity(this, application)

        NavigationBarUtil.hideNavigationBar(this.window)

        setStatusMode()

        // 禁用夜间模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // The binding must exist before the view model is bound to it and before any init hook
        // reads it.
        binding = DataBindingUtil.setContentView(this, initContentView())

        // initViewModel is called only once; a null result still leaves both the binding and
        // initActivity with a view model.
        viewModel = initViewModel() ?: ViewModelProviders.of(this).get(BaseViewModel::class.java)

        // Each of these lookups returns null when the layout lacks that id, and each view is only
        // wired when it is present.
        val viewTop = findViewById<View>(R.id.view_top)
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        val headView = findViewById<View>(R.id.headView)

        if (viewTop != null) {
            // The resize is posted to run after the view is laid out; the spacer becomes a
            // full-width strip exactly as tall as the status bar, e.g. 24 px for a 24 px bar.
            viewTop.post {
                val statusBarHeight = SUtil.getStatusBarHeight(this)
                val params: ViewGroup.LayoutParams = viewTop.getLayoutParams()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = statusBarHeight
                viewTop.setLayoutParams(params)
            }
        }


        ivBack?.setOnClickListener {
            finish()
        }

        // Only a MyHeadView header gets this handler. With the "fromH5" extra it brings
        // MainActivity forward using CLEAR_TOP|SINGLE_TOP; otherwise it simply finishes.
        if (headView is MyHeadView) {
            headView.onBackBtnClick = {
                if (intent.getBooleanExtra("fromH5", false)) {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                } else {
                    finish()
                }
            }
        }

        // Binding the view model and setting the lifecycle owner first lets LiveData expressions
        // in the layout update from the first hook onward.
        binding.setVariable(initVariableId(), viewModel)
        binding.lifecycleOwner = this
        // initActivity registers the activity and the view-model observers before the subclass
        // hooks run.
        initActivity()
        initView()
        initData()
        initObserver()
        initListener()

        Log.i("className", this.javaClass.simpleName)
    }

    /**
     * With "fromH5" set, MainActivity is started with CLEAR_TOP|SINGLE_TOP, which clears
     * activities above an existing MainActivity instance, and this one finishes.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("fromH5", false)) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish() // 关闭当前Activity
        } else {
            super.onBackPressed() // 执行默认退出逻辑
        }
    }

    /**
     * Removal is keyed by this class and pairs with the addActivity call in initActivity.
     */
    override fun finish() {
        super.finish()
        MyApplication.instance.removeActivity(this::class.java)
    }

    fun  getMySelf(): Context{
        return this
    }

    /**
     * On API 30+ a WindowInsetsController hides both bars and lets a swipe show them briefly;
     * older versions set the equivalent immersive-sticky flags on the decor view.
     */
    fun hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val insetsController = window.insetsController
            if (insetsController != null) {
                insetsController.hide(
                    WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                )
                insetsController.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    fun MyToast(context: Context, msg: String) {
        ToastUtil.showCustomToast(context, msg)
    }

    /**
     * Registers the activity first; only a BaseViewModel gets observers, and they use this
     * activity as owner, so they are removed on destroy.
     */
    private fun initActivity() {
        MyApplication.instance.addActivity(this)
        if (viewModel is BaseViewModel) {
            val baseViewModel = viewModel as BaseViewModel
            baseViewModel.toast.observe(this) { msg ->
                Log.e("activityToast",msg+":"+this)
                MyToast(this, msg)
            }
            // The emitted Intent names its target in cls, which setClass resolves against this
            // activity.
            baseViewModel.intent.observe(this) { intent ->
                intent.setClass(this, intent.cls)
                startActivity(intent)
            }
            baseViewModel.finish.observe(this) {
                finish()
            }
            // The emitted code becomes the result, with this activity's launching intent as the
            // result data.
            baseViewModel.finishWithBack.observe(this) { code ->
                setResult(code, intent)
                finish()
            }
        }
    }

    /**
     * The dialog is shown only if it is not already showing, so repeated calls don't stack.
     */
    open fun showDialog() {
        if (loadDialog != null && !loadDialog!!.isShowing) {
            loadDialog?.show()
        }
    }

    open fun dismissDialog() {
        if (loadDialog != null) {
            if (loadDialog?.isShowing == true) {
                loadDialog?.dismiss()
            }
        }
    }

    /**
     * Called from onCreate before the layout is set; override it to change a screen's status-bar
     * style.
     */
    open fun setStatusMode() {
        ScreenAdaptUtil.StatusBarLightMode(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The check runs on every resume, but only when showVoucherDialog is true and the user is
     * logged in; the clipboard read happens 500 ms after resume.
     */
    override fun onResume() {
        super.onResume()
        if(!showVoucherDialog) return
        if (!MySharedPreferences.getLoginStatus()) return
        window.decorView.postDelayed({
            val clipboardContent = getClipboardContent(this)?.trim()
            // After trimming, a code qualifies only if it starts with "YHQ_" and is exactly 16
            // characters long, i.e. the prefix plus 12 more; anything else sends no request.
            if (!clipboardContent.isNullOrEmpty() &&
                clipboardContent.startsWith("YHQ_") &&
                clipboardContent.length == 16) {
                searchCouponByCode(clipboardContent)
            }
        }, 500)
    }

    open fun setStatusColor(color: Int) {
        setStatusColor(color,false)
    }

    /**
     * The one-argument overload always passes false, meaning light font.
     */
    open fun setStatusColor(color: Int,isDarkFont:Boolean) {
        ImmersionBar.with(this)
            .statusBarColor(color)
            .statusBarDarkFont(isDarkFont)
            .init()
    }

    /**
     * The lookup runs on the IO scheduler and its result is handled on the main thread. An error
     * clears the clipboard, so the same code is not looked up again on the next resume.
     */
    fun searchCouponByCode(code:String){
        val map = HashMap<String,String>()
        map["exchangeCode"] = code
        ApiClient.instance.searchCouponByCode(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<VoucherBean>>(){
                override fun onSuccess(bean: BaseResp<VoucherBean>) {
                    showVoucherDialog(bean.data, code)
                }
                override fun onError(ex: ApiException) {
                    SUtil.clearClipboard(this@BaseActivity)
                }
            })
    }

    /**
     * Returns the first clip item as text, or null when there is no clip or it has no items;
     * coerceToText converts non-text items such as URIs.
     */
    fun getClipboardContent(context: Context): String? {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (!clipboardManager.hasPrimaryClip()) {
            return null
        }
        val clipData = clipboardManager.primaryClip ?: return null
        if (clipData.itemCount > 0) {
            return clipData.getItemAt(0).coerceToText(context).toString()
        }
        return null
    }

    /**
     * A null voucher shows nothing. Each exit of the queued block reports to onDialogDismiss,
     * either at once (finishing activity, exception) or when the dialog is dismissed.
     */
    fun showVoucherDialog(voucherBean: VoucherBean?, couponCode:String) {
        if (voucherBean == null) return
        DialogPriorityManager.enqueue(DialogPriorityManager.PRIORITY_VOUCHER) {
            if (isFinishing || isDestroyed) {
                DialogPriorityManager.onDialogDismiss()
                return@enqueue
            }
            try {
                val dialog = GetVoucherDialog(this, voucherBean)

                // Receiving redeems the code and then dismisses the dialog, which fires the
                // dismiss listener.
                dialog.onCouponReceiveListener = {
                    exchangeReceive(couponCode)
                    dialog.dismiss()
                }
                dialog.setOnDismissListener {
                    DialogPriorityManager.onDialogDismiss()
                }
                dialog.show()
                // Clearing the clipboard after showing stops later resumes from looking up the
                // same code again.
                SUtil.clearClipboard(this)
            } catch (e: Exception) {
                e.printStackTrace()
                DialogPriorityManager.onDialogDismiss()
            }
        }
    }
    /**
     * On success it clears the clipboard through the application context, which stays valid even
     * if this activity has finished by then; ApiException errors are dropped here, and other
     * throwables go to ApiCallback's default handling.
     */
    fun exchangeReceive(couponCode:String){
        val map = HashMap<String, String>()
        map["sessionId"] = MySharedPreferences.getSessionId()
        map["exchangeCode"] = couponCode
        ApiClient.instance.exchangeReceive(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(bean: BaseResp<Any>) {
                    toast("领取成功")
                    SUtil.clearClipboard(MyApplication.instance)
                }
                override fun onError(ex: ApiException) {
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }
}
