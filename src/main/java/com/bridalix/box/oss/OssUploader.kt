/*
 * Uploads a local file to the bucket named in the token response as a resumable upload in 5 MB
 * parts, and posts progress, success and failure to the main thread. The OSS client is built
 * lazily from that token on first use. Each upload call prepares the record directory, attaches
 * the progress listener, starts the async upload and returns its task for cancellation.
 */
package com.bridalix.box.oss

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.bridalix.box.MyApplication
import com.bridalix.box.response.OssTokenResponse

import java.io.File

/**
 * 断点续传上传到阿里云 OSS，并在主线程回调进度/成功/失败。
 * 使用方式：
 *   val uploader = OssUploader(context, ossTokenResponse)
 *   val task = uploader.upload(objectKey, filePath,
 *      progressCallback = { percent -> ... },
 *      onSuccess = { ... },
 *      onError = { t -> ... }
 *   )
 *   // 取消：task.cancel()
 */
class OssUploader(private val context: Context, private val  ossTokenResponse: OssTokenResponse) {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Built on first access. If it is null, upload throws IllegalArgumentException.
     */
    val oss: OSS? by lazy { MyApplication.instance.getOss(ossTokenResponse) }
    fun upload(
        objectKey: String, filePath: String, progressCallback: (Int) -> Unit,
        onSuccess: () -> Unit, onError: (Throwable) -> Unit,
    ): OSSAsyncTask<*> {

        val request = ResumableUploadRequest(ossTokenResponse.bucket, objectKey, filePath)
        // 创建记录缓存目录，用于断点续传
        // 自定义存放进度记录文件的目录
        val recordDir: File = File(context.filesDir.absolutePath, "oss_record")

        if (!recordDir.exists()) {
            recordDir.mkdirs()
        }
        // Part progress is recorded here so the same upload can resume. The mkdirs above makes
        // sure the directory exists before the SDK writes to it.
        request.setRecordDirectory(context.filesDir.absolutePath + "/oss_record/")

        // 分片大小
        val chunkSize = 5 * 1024 * 1024L // 5MB
        request.setPartSize(chunkSize)

        // 进度回调：OSS 在后台线程触发，切回主线程更新
        request.setProgressCallback { _, currentSize: Long, totalSize: Long ->
            val percent = if (totalSize <= 0) 0 else ((currentSize.toFloat() / totalSize) * 100).toInt()
            // For example, 3,000,000 of 8,000,000 bytes gives 37. A total of zero or less reports
            // 0. The value is clamped and then posted to the main thread.
            mainHandler.post { progressCallback(percent.coerceIn(0, 100)) }
        }

        val task = oss?.asyncResumableUpload(request,
            object : OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
                override fun onSuccess(req: ResumableUploadRequest, res: ResumableUploadResult) {
                    // Exceptions from onSuccess are caught here and passed on to onError.
                    mainHandler.post { try { onSuccess() } catch (e: Throwable) {
                        onError(e)
                    } }
                }
                override fun onFailure(req: ResumableUploadRequest, clientExcep: ClientException?, serviceExcep: ServiceException?) {
                    // A client-side error takes precedence over a service error. If neither is
                    // supplied, a generic Exception is reported.
                    val e = clientExcep ?: serviceExcep ?: Exception("Unknown OSS upload error")
                    mainHandler.post { onError(e) }
                }
            })
        // Reached when the client is null: no upload starts and no callback ever fires.
        return task ?: throw IllegalArgumentException("OSS client is null")
    }
}
