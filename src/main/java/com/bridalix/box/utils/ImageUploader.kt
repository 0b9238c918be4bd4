/*
 * Lets a screen pick images by camera, album or an in-app gallery screen and returns them as
 * UploadFile objects through a callback. Each start call stores a new UploadSession in sessionMap
 * and marks it current. The picker dialog sends camera and album picks through compression and an
 * upload queue, while gallery picks come back through onActivityResult, which the host screen has
 * to forward. The queue handles one file at a time: uploadNext fetches an OSS token,
 * uploadFileToOss puts the file, and completion or failure moves uploadIndex on and calls
 * uploadNext again. When the index passes the end of the list, the files that uploaded are
 * delivered and the session is removed.
 */
package com.bridalix.box.utils

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bridalix.box.MyApplication
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.ProductPic
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.view.opencard.MyGalleryActivity
import com.bridalix.box.widget.dialog.SelectPhotoDialog
import com.bridalix.box.widget.expanend.toast

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.UUID

import javax.net.ssl.SSLException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A singleton, so sessions outlive the screen that started them. Activities and fragments are held
 * only through weak references.
 */
object ImageUploader {

    /**
     * State for one pick-and-upload run. uploadList, uploadIndex and failedCount change as the
     * queue advances. If the activity reference is cleared, the steps that need it return early.
     */
    private data class UploadSession(
        val id: String,
        val activityRef: WeakReference<Activity>,
        val fragmentRef: WeakReference<Fragment>? = null,
        val callback: (List<UploadFile>) -> Unit, // 结果回调
        val compress: Boolean,
        val maxCount: Int,
        val pictureType: String,
        val hasGallery: Boolean,
        val isMerchant: Boolean,
        val uploadList: ArrayList<UploadFile> = ArrayList(),
        var uploadIndex: Int = 0,
        var failedCount: Int = 0//失败数量
    )

    /**
     * Entries are removed only after the callback runs or when the EasyPhotos picker reports a
     * cancel.
     */
    private val sessionMap = mutableMapOf<String, UploadSession>()
    /**
     * Points at the most recently started session. onActivityResult depends on it because the
     * gallery result carries no session id.
     */
    private var currentSessionId: String? = null

    fun start(
        activity: Activity?,
        maxCount: Int = 5,
        pictureType: String,
        compress: Boolean = true,
        showGallery: Boolean = false,
        isCorp: Boolean = false,
        callback: (List<UploadFile>) -> Unit
    ) {
        // With a null activity nothing happens and the callback is never called.
        if (activity == null) return
        val sessionId = UUID.randomUUID().toString()
        currentSessionId = sessionId
        val session = UploadSession(
            id = sessionId,
            activityRef = WeakReference(activity),
            callback = callback,
            maxCount = maxCount,
            compress = compress,
            pictureType = pictureType,
            hasGallery = showGallery,
            isMerchant = isCorp
        )
        sessionMap[sessionId] = session
        showSelectDialog(session)
    }

    fun start(
        fragment: Fragment,
        maxCount: Int = 5,
        pictureType: String,
        compress: Boolean = true,
        showGallery: Boolean = false,
        isCorp: Boolean = false,
        callback: (List<UploadFile>) -> Unit
    ) {
        // A fragment that is not attached to an activity returns silently.
        val activity = fragment.activity ?: return
        val sessionId = UUID.randomUUID().toString()
        currentSessionId = sessionId
        val session = UploadSession(
            id = sessionId,
            activityRef = WeakReference(activity),
            fragmentRef = WeakReference(fragment),
            callback = callback,
            maxCount = maxCount,
            compress = compress,
            pictureType = pictureType,
            hasGallery = showGallery,
            isMerchant = isCorp
        )
        sessionMap[sessionId] = session
        showSelectDialog(session)
    }

    private fun showSelectDialog(session: UploadSession) {
        val activity = session.activityRef.get() ?: return
        // Dialog codes: 1 opens the camera, 2 the album, 3 the gallery screen; any other value is
        // ignored.
        val dialog = SelectPhotoDialog(activity, session.hasGallery).apply {
            setOnTypePick { type ->
                when (type) {
                    1 -> takePhoto(session)
                    2 -> openAlbum(session)
                    3 -> openGallery(session)
                }
            }
        }
        dialog.show()
    }

    private fun takePhoto(session: UploadSession) {
        val activity = session.activityRef.get() ?: return
        // The camera opens only inside onGranted, after both camera and storage permissions are
        // granted.
        PermissionHelper.requestPermission(
            activity, arrayOf(
                PermissionHelper.AppPermission.CAMERA,
                PermissionHelper.AppPermission.STORAGE,
            ),
            onGranted = {
                EasyPhotos.createCamera(activity, false)
                    .setFileProviderAuthority("${activity.packageName}.fileprovider")
                    .start(getPhotoCallback(session))
            }
        )
    }

    private fun openAlbum(session: UploadSession) {
        val activity = session.activityRef.get() ?: return
        PermissionHelper.requestPermission(
            activity,
            arrayOf(
                PermissionHelper.AppPermission.CAMERA,
                PermissionHelper.AppPermission.STORAGE,
            ),
            onGranted = {
                EasyPhotos.createAlbum(activity, false, false, GlideEngine.getInstance())
                    .setCount(session.maxCount)
                    .setFileProviderAuthority("${activity.packageName}.fileprovider")
                    .start(getPhotoCallback(session))
            }
        )
    }

    /**
     * Needs no permission request. Request code 10001 must match the check in onActivityResult.
     */
    private fun openGallery(session: UploadSession) {
        val activity = session.activityRef.get() ?: return
        val fragment = session.fragmentRef?.get()
        val intent = Intent(activity, MyGalleryActivity::class.java).apply {
            putExtra("max_select_count", session.maxCount)
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, 10001)
        } else {
            activity.startActivityForResult(intent, 10001)
        }
    }

    /**
     * Must be called from the host's onActivityResult. Gallery pictures already have a resId and
     * an address, so they are returned without uploading. A null resId or address becomes an empty
     * string, and a missing extra gives an empty list that is still delivered.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            val picList = (data?.getSerializableExtra("pic_list") as? ArrayList<ProductPic>)
                ?: arrayListOf()
            val uploadList = ArrayList<UploadFile>()
            picList.forEach {
                val file = UploadFile()
                file.resId = it.resId ?: ""
                file.remotePath = it.addr ?: ""
                uploadList.add(file)
            }
            // The result goes to whichever session was started last.
            currentSessionId?.let { id ->
                val session = sessionMap[id]
                if (session != null) {
                    session.callback(uploadList)
                    sessionMap.remove(session.id)
                }
            }
        }
    }

    /**
     * Connects EasyPhotos to the upload flow. On cancel the session is dropped and its callback is
     * never called.
     */
    private fun getPhotoCallback(session: UploadSession): SelectCallback {
        return object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                handleSelectedPhotos(session, photos)
            }

            override fun onCancel() {
                sessionMap.remove(session.id)
            }
        }
    }

    /** 处理选中的图片并启动上传流程 */
    private fun handleSelectedPhotos(session: UploadSession, photos: ArrayList<Photo>) {
        // If the activity is gone or nothing was picked, this returns before any loading dialog
        // appears.
        val activity = session.activityRef.get() ?: return
        if (photos.isEmpty()) return

        showLoading(activity)

        // 第一步：选择/压缩阶段 (IO)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val compressedPaths = if (!session.compress) {
                    photos.map { it.path }
                } else {
                    // Compressed copies are written under the app cache directory in "compressed";
                    // the 3072 threshold is passed through unchanged.
                    PhotoCompressor.compressPhotos(
                        activity,
                        photos,
                        File(activity.cacheDir, "compressed"),
                        minCompressSizeKB = 3072
                    )
                }

                // The list is rebuilt so it holds exactly this pick, starting from index 0.
                session.uploadList.clear()
                session.uploadIndex = 0

                compressedPaths.forEach { path ->
                    val file = UploadFile()
                    file.localPath = path
                    session.uploadList.add(file)
                }

                // An empty path list hides the loading dialog without calling the callback.
                if (session.uploadList.isNotEmpty()) {
                    uploadNext(session)
                } else {
                    hideLoading(activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hideLoading(activity)
            }
        }
    }

    /** 递归处理上传队列中的每一张图片 */
    private fun uploadNext(session: UploadSession) {
        // Reached after the last file, or early when a network failure has moved the index to the
        // end.
        if (session.uploadIndex >= session.uploadList.size) {
            // 所有图片处理完毕，回调结果并清理
            val activity = session.activityRef.get()
            hideLoading(activity)
            
            // 过滤掉上传失败的照片（没有远程路径的）
            val successList = session.uploadList.filter { !it.remotePath.isNullOrBlank() }
            
            // Toasts are posted to the UI thread; the callback below does not wait for them.
            // Example: three files with one non-network failure gives failedCount 1, two
            // successes, and the "1张" message.
            activity?.runOnUiThread {
                if (session.failedCount > 0) {
                    if (successList.isEmpty()) {
                        toast("网络连接异常，上传已取消")
                    } else {
                        toast("网络不稳定，有${session.failedCount}张图片上传失败")
                    }
                }
            }
            
            // Runs on the main thread: OSS results and token failures are both handed there.
            session.callback(successList)
            sessionMap.remove(session.id)
            return
        }

        // The UploadFile is filled in place, so uploadList itself carries the results.
        val uploadFile = session.uploadList[session.uploadIndex]

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The file name sent for the token is the last path segment of localPath.
                val fileName = File(uploadFile.localPath).name
                // 1. 获取 OSS 授权 (Token 阶段)
                val token = getOssToken(session, session.pictureType, fileName, "1")
                uploadFile.id = token.id
                uploadFile.resId = token.resId
                uploadFile.resMd5 = token.md5
                // Example: filePath "a/b" and fileName "x.jpg" give "a/b/x.jpg". This is both the
                // upload key and the later remotePath.
                uploadFile.picPath = "${token.filePath}/${token.fileName}"

                // 2. 上传到 OSS
                uploadFileToOss(session, uploadFile, token)

            }
            catch (e: Exception) {
                e.printStackTrace()
                // Token 阶段失败处理
                val isNetErr = isNetworkError(e)
                // Handed to the main thread like the OSS results, so the flow ends and callback runs there.
                AndroidSchedulers.mainThread().scheduleDirect {
                    handleUploadFailure(session, uploadFile, "Token阶段失败: ${e.message}", isNetErr)
                }
            }
        }
    }


    /**
     * Suspends until the API callback resumes it. Merchant sessions call ossCorpToken with
     * showFlag "0"; other sessions call ossApplyToken. Both a null data field and an API error
     * surface as exceptions, so the caller's catch handles both.
     */
    private suspend fun getOssToken(
        session: UploadSession,
        pictureType: String,
        name: String,
        resType: String
    ): OssTokenResponse = suspendCoroutine { cont ->
        val model = hashMapOf(
            "objectStorageBusinessType" to pictureType,
            "filename" to name,
            "resType" to resType
        )
        if (session.isMerchant) {
            model["showFlag"] = "0"
        }
        val request = if (session.isMerchant) {
            ApiClient.getInstance().ossCorpToken(BeanToMapConverter.convert(model))
        } else {
            ApiClient.getInstance().ossApplyToken(BeanToMapConverter.convert(model))
        }

        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<OssTokenResponse>>() {
                override fun onSuccess(t: BaseResp<OssTokenResponse>) {
                    val data = t.data
                    if (data != null) {
                        // pictureType is stamped onto the returned token.
                        data.pictureType = pictureType
                        cont.resume(data)
                    } else {
                        cont.resumeWithException(Exception("Token data is null"))
                    }
                }

                override fun onError(ex: ApiException) {
                    // Wrapping keeps ex as the cause when it is a Throwable, so isNetworkError can
                    // find a socket error inside it.
                    cont.resumeWithException(RuntimeException(ex.message, ex as? Throwable))
                }
            })
    }

    /**
     * The put is synchronous on an io scheduler. On success it emits picPath, onNext stores it as
     * remotePath, and onComplete advances the queue. Errors reach handleUploadFailure on the main
     * thread.
     */
    private fun uploadFileToOss(session: UploadSession, uploadFile: UploadFile, token: OssTokenResponse) {
        Observable.create<String> { emitter ->
            try {
                val ossService = MyApplication.getInstance().getOssService(token, null)
                // 上传阶段
                ossService.synchronizePutImage(uploadFile.picPath, uploadFile.localPath, "path")
                
                val remoteUrl = uploadFile.picPath
                // An empty picPath counts as a failure instead of a success with a blank address.
                if (remoteUrl.isNotEmpty()) {
                    emitter.onNext(remoteUrl)
                    emitter.onComplete()
                } else {
                    emitter.onError(RuntimeException("生成的远程路径为空"))
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(remoteUrl: String) {
                uploadFile.remotePath = remoteUrl
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                val isNetErr = isNetworkError(e)
                handleUploadFailure(session, uploadFile, "OSS上传失败", isNetErr)
            }

            override fun onComplete() {
                session.uploadIndex++
                uploadNext(session)
            }
        })
    }

    /**
     * Checks each exception in the cause chain recursively and ends at null. For example, a
     * RuntimeException wrapping a SocketTimeoutException returns true.
     */
    private fun isNetworkError(e: Throwable?): Boolean {
        if (e == null) return false
        return when (e) {
            is UnknownHostException,
            is ConnectException,
            is SocketTimeoutException,
            is SocketException,
            is SSLException -> true
            else -> isNetworkError(e.cause)
        }
    }

    /** 通用的上传失败处理 */
    private fun handleUploadFailure(session: UploadSession, uploadFile: UploadFile, reason: String, stopAll: Boolean = false) {
        clearFileInfo(uploadFile)
        session.failedCount++
        session.uploadIndex++
        if (stopAll) {
            session.uploadIndex = session.uploadList.size // 停止处理后续
        }
        uploadNext(session)
    }

    /**
     * Blanking remotePath is what removes the file from successList.
     */
    private fun clearFileInfo(file: UploadFile) {
        file.id = ""
        file.resId = ""
        file.resMd5 = ""
        file.picPath = ""
        file.remotePath = ""
    }




    /**
     * Only a BaseActivity that is not finishing shows the dialog. It is posted to the UI thread
     * because the callers may run on IO threads.
     */
    private fun showLoading(activity: Activity) {
        if (activity is BaseActivity<*> && !activity.isFinishing) {
            activity.runOnUiThread { activity.showDialog() }
        }
    }

    /**
     * Takes a nullable activity because uploadNext passes the result of a weak reference; null
     * simply does nothing.
     */
    private fun hideLoading(activity: Activity?) {
        if (activity is BaseActivity<*> && !activity.isFinishing) {
            activity.runOnUiThread { activity.dismissDialog() }
        }
    }
}
