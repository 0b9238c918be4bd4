/*
 * Shows a web page inside the app and connects it to native features. start() puts the URL, title,
 * session flag and extra query parameters into an Intent. initView reads them back, registers the
 * JsBridge, sets up the WebView and loads the URL that loadWebUrl builds. The page calls JsBridge
 * to scan a barcode, open a report detail, log out, dial a number or supply a button. Scan and
 * image-picker results come back through onActivityResult and go to the page, either through
 * getBarCodeResult or through the stored file callback, which is cleared after one use. Back
 * navigation steps through WebView history before the activity closes.
 */
package com.bridalix.box.view.setting

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.window.OnBackInvokedDispatcher
import com.blankj.utilcode.util.GsonUtils
import com.king.camera.scan.CameraScan
import com.bridalix.box.R
import com.bridalix.box.bean.JsBean
import com.bridalix.box.bean.PlayerReport
import com.bridalix.box.databinding.ActivityMyWebviewBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.OneKeyLoginHelper
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.goods.PublicityReportDetailActivity
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone
import org.json.JSONObject

class MyWebViewActivity : BaseActivity<ActivityMyWebviewBinding>() {
    /**
     * Set by onJsReady from the result of the page's addButton(). It drives the tvTest label and
     * the URL that tvTest opens.
     */
    private var jsBean: JsBean? = null
    override fun initContentView(): Int {
        return R.layout.activity_my_webview
    }


    /**
     * Raw URL from the "data" extra. When it is null or empty, loadWebUrl loads nothing.
     */
    private var webUrl: String? = null

    /**
     * Pending file-chooser callbacks. onActivityResult answers uploadMessageAboveL first and
     * otherwise uploadMessage, then nulls the one it answered so that each callback gets exactly
     * one value.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Request code that onActivityResult uses to recognise the image-picker result.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000

    private var title: String? = null


    /**
     * When this is true and a non-empty session id is stored, loadWebUrl appends the id as the
     * sessionId query parameter.
     */
    private var isUseSession: Boolean = true

    companion object {
        const val TAG = "请求--WebActivity--"
        // 在伴生对象中使用 @JvmStatic 注解实现类似 Java 的静态方法调用
        @JvmStatic
        fun start(
            context: Context,
            title: String,
            url: String?,
            isUseSession: Boolean = true,
            params: HashMap<String, String> = HashMap()
        ) {
            // A null or empty URL shows a toast, and no activity is started.
            if (url.isNullOrEmpty()) {
                toast("链接为空")
                return
            }

            // initView reads these extras back under the same keys. params travels as a
            // Serializable HashMap.
            val intent = Intent(context, MyWebViewActivity::class.java)
                .putExtra("data", url)
                .putExtra("title", title)
                .putExtra("isUseSession", isUseSession)
                .putExtra("data", url)
                .putExtra("title", title)
                .putExtra("params", params)
            context.startActivity(intent)
        }
    }


    override fun initView() {
        setStatusColor(R.color.transparent)
        // On Android 13 and later, back gestures arrive through OnBackInvokedDispatcher. Older
        // versions use onBackPressed. Both paths end in handleBackPressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                handleBackPressed()
            }
        }

        webUrl = intent.getStringExtra("data")
        title = intent.getStringExtra("title")
        isUseSession = intent.getBooleanExtra("isUseSession", true)
        // Transparent WebView background, so the layout behind it shows until the page paints.
        binding.wvView.setBackgroundColor(0x00000000)

        if (intent.getSerializableExtra("params") != null) {
            params = intent.getSerializableExtra("params") as HashMap<String, String>
        }
        title?.let { binding.titleText.text = it }

        // The bridge is registered before loadWebUrl, so the first page loaded can already call
        // window.AndroidBridge.
        binding.wvView.addJavascriptInterface(JsBridge(), "AndroidBridge")
        setupWebView()
        loadWebUrl()

        fixKeyboardCover(binding.wvView)
    }

    override fun initListener() {
        // llBack steps back through WebView history and closes the activity only when there is no
        // history left. ivClose always closes it.
        binding.llBack.setOnClickListener {
            if (binding.wvView.canGoBack()) {
                binding.wvView.goBack()
            } else {
                finish()
            }
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()", "androidx.appcompat.app.AppCompatActivity"))
    override fun onBackPressed() {
        handleBackPressed()
    }

    private fun handleBackPressed() {
        if (binding.wvView.canGoBack()) {
            binding.wvView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private var params: HashMap<String, String> = hashMapOf()
    /**
     * Builds the final URL in a fixed order: session id, then timestamp, then params. For example,
     * "host/page" with session "abc" and params {a=1} becomes
     * "host/page?sessionId=abc&_t=<millis>&a=1".
     */
    private fun loadWebUrl() {
        // tvTest opens a new instance of this activity with jsBean's name and H5_MERCHANT_URL plus
        // jsBean's url. When jsBean is null, the title is empty and only the base URL is used.
        clickDelay(binding.tvTest) {
            start(
                this,
                jsBean?.name ?: "",
                CommonConstant.H5MerchantKey.H5_MERCHANT_URL + (jsBean?.url ?: "")
            )
        }

        // 确保URL是有效的
        if (webUrl.isNullOrEmpty()) return

        // 处理会话
        val formattedUrl = if (isUseSession) {
            val sessionId = MySharedPreferences.getSessionId()
            if (sessionId.isNotEmpty()) {
                // 已带查询参数时用 & 拼接
                if (webUrl!!.contains("?")) "$webUrl&sessionId=$sessionId" else "$webUrl?sessionId=$sessionId"
            } else webUrl
        } else {
            webUrl
        }

        // 添加缓存参数
        val url = if (formattedUrl!!.contains("?")) {
            "$formattedUrl&_t=${System.currentTimeMillis()}"
        } else {
            "$formattedUrl?_t=${System.currentTimeMillis()}"
        }

        // By this point url always contains "?", so params are joined with "&". Keys and values
        // are inserted exactly as given.
        val finalUrl = if (params.isNotEmpty()) {
            val paramStr = params.map { (key, value) -> "$key=$value" }
                .joinToString("&")
            "$url&$paramStr"
        } else {
            url
        }

        binding.wvView.loadUrl(finalUrl)
        LogUtils.i(TAG, "H5Activity url:$finalUrl")
    }


    private fun setupWebView() {
        val webSettings = binding.wvView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.cacheMode =
            android.webkit.WebSettings.LOAD_NO_CACHE


        binding.wvView.evaluateJavascript("javascript:addButton()") { result ->
            LogUtil.d("WebView", "JS result: $result")
        }
        // Passing true also deletes cached files on disk, not just in-memory entries.
        binding.wvView.clearCache(true)
        binding.wvView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.wvView.settings.mixedContentMode =
            android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.wvView.settings.safeBrowsingEnabled = true
        }


        binding.wvView.webChromeClient = object : android.webkit.WebChromeClient() {

            override fun onReceivedTitle(view: WebView?, newTitle: String?) {
                super.onReceivedTitle(view, newTitle)
                // The page title replaces the initial title only when it is non-empty and every
                // character is a letter. For example, "Orders" is accepted, but "My Orders" is
                // rejected because of the space.
                if (newTitle != null && newTitle.isAllLetters()) {
                    binding.titleText.text = newTitle
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true commits this activity to calling filePathCallback later.
                // onActivityResultAboveL does so once, even when the picker is cancelled.
                uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }

            // --- 文件选择器兼容处理 ---
            @Deprecated("Deprecated in Java", ReplaceWith("openImageChooserActivity"))
            fun openFileChooser(valueCallback: ValueCallback<Uri>) {
                // The single-URI callback is answered in the else branch of onActivityResult.
                uploadMessage = valueCallback
                openImageChooserActivity()
            }

            @Deprecated("Deprecated in Java", ReplaceWith("openImageChooserActivity"))
            fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String?) {
                uploadMessage = valueCallback
                openImageChooserActivity()
            }

            @Deprecated("Deprecated in Java", ReplaceWith("openImageChooserActivity"))
            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String?,
                capture: String?
            ) {
                uploadMessage = valueCallback
                openImageChooserActivity()
            }


        }



        // The client only logs page starts and errors, reads the title when a page finishes, and
        // keeps navigation in this WebView.
        binding.wvView.webViewClient = object : android.webkit.WebViewClient() {

            // 页面开始加载
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d(TAG, "onPageStarted: $url")
            }

            // 页面加载错误处理
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Log.e(TAG, "加载出错: ${error?.description}")
            }

            // 页面加载完成
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // document.title comes back as a JSON string literal, so the quotes are stripped
                // before the letters check. For example, "\"Home\"" becomes Home.
                view?.evaluateJavascript("document.title") { title ->
                    // 当获取到的标题是字母组成时，设置为 binding.titleText 的内容
                    if (title.replace("\"", "").isAllLetters()) {
                        binding.titleText.text = title.replace("\"", "")
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // 在这里可以处理URL跳转逻辑
                // 返回 false 表示让 WebView 自己加载
                // 返回 true 表示由您的代码处理该URL

                return false
            }

        }
    }


    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }

        val chooserIntent = Intent.createChooser(i, "选择图片")
        startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE)
    }

    // 用户选择文件或扫码后处理结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The scanned text is forwarded to the page's getBarCodeResult. JSONObject.quote wraps and
        // escapes it as a JavaScript string literal, so quotes or backslashes in the code cannot
        // break the call.
        if (requestCode == QRCodeScanActivity.REQUEST_CODE_SCAN && resultCode == RESULT_OK && intent != null) {
            val result = intent.getStringExtra(CameraScan.SCAN_RESULT)
            result?.let {
                LogUtils.i("onScanResultCallback: $result")
                binding.wvView.evaluateJavascript("javascript:getBarCodeResult(${JSONObject.quote(result)})") {
                    //收到回调
                }

            }

        }
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // If no callback is pending, the result is ignored.
            if (uploadMessage == null && uploadMessageAboveL == null) return

            // A cancelled picker or a missing intent gives null, which the callback receives as
            // "no file".
            val result = if (intent == null || resultCode != RESULT_OK) null else {
                intent.data
            }
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent)
            } else {
                uploadMessage?.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return

        // results stays null when the picker is cancelled, and the page's callback receives null.
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData

            if (clipData != null) {
                // A multi-selection gives one URI per clip item.
                results = Array(clipData.itemCount) { i ->
                    clipData.getItemAt(i).uri
                }
            }

            // A non-null dataString replaces the clip array with that single URI.
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }
        }

        uploadMessageAboveL?.onReceiveValue(results)
        uploadMessageAboveL = null
    }


    override fun initData() {
    }


    fun String.isAllLetters(): Boolean {
        // Returns false for the empty string. Character.isLetter also accepts non-Latin letters
        // such as CJK characters.
        return this.isNotEmpty() && this.all { it.isLetter() }
    }

    private var lastKeyboardHeight = 0

    private fun fixKeyboardCover(webView: View) {
        val rootView = findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
        lastKeyboardHeight = 0

        val screenHeight = resources.displayMetrics.heightPixels
        // For example, on a 2000 px screen the threshold is 400. An 800 px keyboard sets an 800 px
        // bottom margin, while a 100 px inset leaves the margin at 0.
        val keyboardThreshold = screenHeight / 5 // 20%屏幕高度作为阈值

        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            // This is the height of the window area hidden below the visible frame, which is
            // mostly the soft keyboard.
            val keyboardHeight = rootView.rootView.height - r.bottom

            // The layout is only changed when the height changes. Setting layoutParams triggers
            // another global layout pass, and without this check the listener would keep
            // reassigning them.
            if (keyboardHeight != lastKeyboardHeight) {
                lastKeyboardHeight = keyboardHeight
                val layoutParams = webView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = if (keyboardHeight > keyboardThreshold) keyboardHeight else 0
                webView.layoutParams = layoutParams
            }
        }
    }




    inner class JsBridge {
        @JavascriptInterface
        fun onJsReady() {
            // evaluateJavascript and view updates must run on the UI thread, so the work is posted
            // to the WebView.
            binding.wvView.post {
                binding.wvView.evaluateJavascript("addButton()") { jsonString ->
                    // 解析 JSON 并更新 tvTest
                    jsBean = GsonUtils.fromJson(jsonString, JsBean::class.java)
                    // If parsing yields null, tvTest is hidden.
                    binding.tvTest.visibleOrGone(jsBean!=null)
                    binding.tvTest.text = jsBean?.name ?: ""
                }
            }
        }

        @JavascriptInterface
        fun scanBarCode() {
            // The scan result returns through onActivityResult under REQUEST_CODE_SCAN.
            QRCodeScanActivity.startForResult(this@MyWebViewActivity)
        }


        @JavascriptInterface
        fun toDetail(result: String) {
            // A parse or start failure is only printed to the log. The page gets no signal.
            try {
                // 将 JSON 字符串转换为 PlayerReport 对象
                val playerReport = GsonUtils.fromJson(result, PlayerReport::class.java)
                // 启动 PublicityReportDetailActivity
                PublicityReportDetailActivity.startAct(this@MyWebViewActivity, playerReport,true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun sessionInvalid() {
            // The user is logged out locally before the login flow is checked, so the login check
            // sees a logged-out user.
            UserInfoManager.instance.logout()
            OneKeyLoginHelper.checkToLogin(this@MyWebViewActivity)
        }

        /**
         * 调用电话拨打功能
         * @param phoneNumber 要拨打的电话号码
         */
        @JavascriptInterface
        fun callPhone(phoneNumber: String?) {
            // 创建拨号意图
            val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call. It needs no call permission.
                data = Uri.parse("tel:$phoneNumber")
            }

            // 检查是否有应用可以处理拨号意图
            if (dialIntent.resolveActivity(packageManager) != null) {
                // 启动拨号界面（而不是直接拨打）
                startActivity(dialIntent)
            } else {
                toast("没有找到拨号应用")
            }
        }


    }

}
