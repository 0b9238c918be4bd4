/*
 * Downloads a file over HTTP into the app's external Downloads directory, then opens the system
 * installer on it. download copies on the IO dispatcher and switches to the main dispatcher for
 * every listener callback and for installApk. Failures anywhere in download are caught and sent to
 * onError instead of being thrown.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ApkInstaller(
    private val context: Context,
    private val listener: DownloadListener? = null
) {

    interface DownloadListener {
        fun onProgress(percent: Int)
        fun onCompleted(file: File)
        fun onError(msg: String)
    }

    private val client = OkHttpClient()

    /**
     * Suspends until the copy ends; a file with the same name is overwritten.
     */
    suspend fun download(url: String, fileName: String = "update.apk") {
        withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder().url(url).build()
                val response = client.newCall(request).execute()

                if (!response.isSuccessful) {
                    response.close()
                    throw Exception("下载失败：${response.code}")
                }

                val body = response.body ?: throw Exception("无响应内容")
                val inputStream = body.byteStream()
                val contentLength = body.contentLength()

                val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
                val outputStream = FileOutputStream(file)

                try {
                    var bytesCopied = 0L
                    val buffer = ByteArray(8192)
                    var bytes = inputStream.read(buffer)

                    while (bytes != -1) {
                        outputStream.write(buffer, 0, bytes)
                        bytesCopied += bytes
                        if (contentLength > 0) {
                            // Integer division truncates: 8192 of 1,000,000 bytes gives 819200 /
                            // 1000000 = 0 percent. An unknown length (-1) skips reporting.
                            val percent = (bytesCopied * 100 / contentLength).toInt()
                            // Runs once per 8 KB chunk, and the copy waits until the callback
                            // returns on the main thread.
                            withContext(Dispatchers.Main) {
                                listener?.onProgress(percent)
                            }
                        }
                        bytes = inputStream.read(buffer)
                    }

                    outputStream.flush()
                } finally {
                    // Closes the file, stream and response even when a read or write fails; that
                    // exception still reaches the catch below.
                    outputStream.close()
                    inputStream.close()
                    response.close()
                }

                withContext(Dispatchers.Main) {
                    listener?.onCompleted(file)
                    installApk(file)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    listener?.onError(e.message ?: "下载异常")
                }
            }
        }
    }

    fun installApk(file: File) {
        if (!file.exists()) return

        // The authority must match a FileProvider declared as packageName plus .fileprovider, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI; NEW_TASK is needed when
            // context is not an Activity.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
