/*
 * Shows an app-update prompt with the version and description, then downloads and installs the
 * package through ApkInstaller. A tap on the update button first checks the unknown-sources
 * install permission. It then switches to the progress view and starts the download in a
 * main-thread coroutine scope. The listener callbacks move updateState between idle, downloading
 * and done. The isDownloading flag blocks a second start while one is running, and dismiss cancels
 * the scope.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup

import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.databinding.DialogUpdateBinding
import com.bridalix.box.response.UpdateResponse
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UpdateDialog(context: Context, private val updateResponse: UpdateResponse) : Dialog(context, R.style.BottomDialog) {

    lateinit var mBinding: DialogUpdateBinding

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope; the scope is cancelled
     * in dismiss, and after that no new download can be launched from this instance.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var downloadJob: Job? = null

    var isDownloading = false

    var apkInstaller: ApkInstaller? = null

    /**
     * These are the only values updateState handles; any other value leaves the views unchanged.
     */
    companion object {
        private const val STATE_IDLE = 0        // 未下载/下载失败
        private const val STATE_DOWNLOADING = 1 // 下载中
        private const val STATE_DONE = 2        // 下载完成
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogUpdateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The back key and outside taps cannot close the dialog; only ivClose (when shown) or a
        // dismiss() call from code can.
        setCancelable(false)
        initView()
    }

    private fun initView() {
        val params = window?.attributes
        params?.width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 80f)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.let { window?.attributes = it }

        val titleParams = mBinding.ivTitle.layoutParams
        titleParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 80f)
        // Height follows width in a 1180:536 ratio; for example, a 1000 px width gives 1000 / 1180
        // * 536 ≈ 454.2, which is truncated to 454 px.
        titleParams.height = ((titleParams.width / 1180f) *536).toInt()
        mBinding.tvOfficialWebsite.background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 6f, 1f, Color.parseColor("#2A2D3A"))
        mBinding.tvUpdate.background = ShapeUtils.commonShape(context, Color.parseColor("#FF2A2D3A"), 6f)
        mBinding.viewBack.background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 6f, 1f, Color.parseColor("#2A2D3A"))
        mBinding.tvVersion.text = updateResponse.updateVersionNo
        mBinding.tvContent.text = updateResponse.updateDesc
        // The close icon is visible only when updateModeType equals 2; otherwise, with cancelling
        // disabled, the dialog has no close control.
        visibleOrGone(mBinding.ivClose, updateResponse.updateModeType == 2)
        mBinding.tvUpdate.setOnClickListener {
            toDownLoad()
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvOfficialWebsite.setOnClickListener {
            openBrowser(context, CommonConstant.H5Key.officialWebsite)
        }
        // Starts with the progress row hidden and the update row shown.
        updateState(STATE_IDLE)
    }

    private fun toDownLoad() {
        if (isDownloading) return
        isDownloading = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later, without permission to install packages, this opens this
            // app's unknown-sources settings screen and asks the user to retry. It also clears the
            // flag so the next tap checks again.
            if (!canInstallApkSafe()) {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    intent.data = Uri.parse("package:" + context.packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // If no activity handles that settings screen, the exception is only logged
                    // and the toast still shows.
                    e.printStackTrace()
                }
                toast("请允许安装未知来源后重试")
                isDownloading = false
                return
            }
        }
        updateState(STATE_DOWNLOADING)
        // Runs on Dispatchers.Main; the catch covers exceptions thrown while creating ApkInstaller
        // or calling download, while later failures arrive through onError.
        downloadJob = scope.launch {
            try {
                val listener = object : ApkInstaller.DownloadListener {
                    override fun onProgress(percent: Int) {
                        mBinding.progress.progress = percent
                        mBinding.tvProgress.text = "$percent%"
                    }

                    override fun onCompleted(file: File) {
                        isDownloading = false
                        updateState(STATE_DONE)
                        // Replaces the update click listener so the next tap installs the
                        // downloaded file instead of starting another download.
                        mBinding.tvUpdate.setOnClickListener {
                            apkInstaller?.installApk(file)
                        }
                    }

                    override fun onError(msg: String) {
                        isDownloading = false
                        toast("下载失败,请重试")
                        updateState(STATE_IDLE) // 失败时重置
                    }
                }
                apkInstaller = ApkInstaller(context, listener)
                apkInstaller?.download(updateResponse.updateUrl)
            } catch (e: Exception) {
                isDownloading = false
                e.printStackTrace()
                toast("下载失败,请重试")
                updateState(STATE_IDLE) // 失败时重置
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancels every coroutine launched in the scope; the scope cannot be reused afterwards.
        scope.cancel()
    }

    /**
     * Sets the button text and chooses which of the progress row and the update row is visible;
     * STATE_IDLE also resets the bar and label to 0%.
     */
    fun updateState(state: Int) {
        when (state) {
            STATE_IDLE -> {
                // 重置状态：进度0，按钮"立即更新"
                mBinding.progress.progress = 0
                mBinding.tvProgress.text = "0%"
                mBinding.tvUpdate.text = "立即更新"
                gone(mBinding.llProgress)
                visible(mBinding.llUpdate)
            }
            STATE_DOWNLOADING -> {
                // 下载中：显示进度，按钮变"取消"
                mBinding.tvUpdate.text = "取消"
                visible(mBinding.llProgress)
                gone(mBinding.llUpdate)
            }
            STATE_DONE -> {
                // 下载完成：按钮变"安装"
                mBinding.tvUpdate.text = "安装"
                gone(mBinding.llProgress)
                visible(mBinding.llUpdate)
            }
        }
    }

    private fun canInstallApkSafe(): Boolean {
        // Below Android 8.0 there is no per-app install permission, so this returns true; any
        // exception from the query counts as not allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        return try {
            context.packageManager.canRequestPackageInstalls()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // 打开浏览器
    private fun openBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starts the view intent only if some activity resolves it; otherwise a toast tells the
        // user that no browser is available.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            toast("没有可用的浏览器")
        }
    }

}
