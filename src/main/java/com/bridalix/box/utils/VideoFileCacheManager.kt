/*
 * Keeps a local cache of downloaded videos in the app's external "video" files directory, with a
 * sibling ".done" marker file for each one to show the download finished. downloadVideos hands
 * each URL to downloadVideo, which runs on a shared fixed thread pool and streams the response
 * into the cache. The marker is created only after the stream copy closes. getCachedVideoFile and
 * init both treat a video without its marker as incomplete. Callbacks run on pool threads, not the
 * caller's thread.
 */
package com.bridalix.box.utils

import android.content.Context
import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors
import kotlin.math.max

object VideoFileCacheManager {
    private const val TAG = "VideoFileCacheManager"

    private val cpuCount = Runtime.getRuntime().availableProcessors()
    /**
     * At least two threads, otherwise half the cores: 8 cores give 4 threads, and 2 cores give
     * max(2, 1) = 2.
     */
    private val maxThreads = max(2, cpuCount / 2)
    private val executor = Executors.newFixedThreadPool(maxThreads)

    private fun getCacheDir(context: Context): File {
        val dir = File(context.getExternalFilesDir("video"), "")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    private fun generateFileName(url: String): String {
        val slashIndex = url.lastIndexOf('/')
        // Only the last path segment is kept, so URLs that share it map to the same file. For
        // ".../a/b.mp4" the name is "b.mp4". A URL with no slash, or one ending in '/', falls
        // outside 0..<length-1 and is encoded whole.
        val name = if (slashIndex in 0..<url.length - 1) url.substring(slashIndex + 1) else url
        return URLEncoder.encode(name, StandardCharsets.UTF_8.toString())
    }

    /**
     * 获取视频对应的完成标记文件
     */
    private fun getDoneFile(videoFile: File) = File(videoFile.absolutePath + ".done")

    /**
     * 初始化缓存目录，自动清理未完成下载的半截文件
     */
    fun init(context: Context) {
        // Runs asynchronously on the download pool. Any file in the directory without a matching
        // marker is deleted; marker files themselves are skipped by the endsWith check.
        executor.execute {
            val dir = getCacheDir(context)
            dir.listFiles()?.forEach { file ->
                if (!file.name.endsWith(".done")) {
                    val doneFile = getDoneFile(file)
                    if (!doneFile.exists()) {
                        Log.d(TAG, "检测到未完成下载文件，删除: ${file.absolutePath}")
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * 获取缓存的视频文件（确保下载完整）
     */
    fun getCachedVideoFile(context: Context, url: String): File? {
        val fileName = generateFileName(url)
        val videoFile = File(getCacheDir(context), fileName)
        val doneFile = getDoneFile(videoFile)
        // A video counts as cached only when both the video and its marker exist, so a partly
        // written file returns null.
        return if (videoFile.exists() && doneFile.exists()) videoFile else null
    }

    /**
     * 下载单个视频
     * @param retries 最大重试次数
     */
    private fun downloadVideo(
        context: Context,
        url: String,
        retries: Int = 3,
        onProgress: ((Int) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null
    ) {
        executor.execute {
            var attempt = 0
            var success = false
            // With retries = 3 there are at most three attempts, 1 s apart. A retries value of 0
            // or less makes no attempt and fires no callback.
            while (attempt < retries && !success) {
                attempt++
                try {
                    val fileName = generateFileName(url)
                    val file = File(getCacheDir(context), fileName)
                    val doneFile = getDoneFile(file)

                    // 已下载完成
                    if (doneFile.exists() && file.exists()) {
                        Log.d(TAG, "文件已完整存在，跳过下载: ${file.absolutePath}")
                        onComplete?.invoke()
                        // Leaves the whole executor task, not only this attempt, so the loop does
                        // not run again.
                        return@execute
                    }

                    // 上次下载未完成，删除
                    if (file.exists() && !doneFile.exists()) {
                        Log.d(TAG, "上次下载未完成，删除文件重新下载: ${file.absolutePath}")
                        // Any leftover file is removed before a fresh download starts.
                        file.delete()
                    }

                    val connection = URL(url).openConnection() as HttpURLConnection
                    try {
                        connection.connect()
                        // The long form is used where the API level allows it. Either form is -1
                        // when the server sends no length, which turns progress reporting off
                        // further down.
                        val totalSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            connection.contentLengthLong
                        } else {
                            connection.contentLength.toLong()
                        }

                        val input: InputStream = connection.inputStream
                        input.use {
                            FileOutputStream(file).use { output ->
                                val buffer = ByteArray(1024 * 1024)
                                var bytesCopied = 0L
                                var bytes: Int
                                while (input.read(buffer).also { bytes = it } != -1) {
                                    output.write(buffer, 0, bytes)
                                    bytesCopied += bytes
                                    if (totalSize > 0) {
                                        // Percentage of the known length: 512 KB copied of 2 MB
                                        // gives 524288*100/2097152 = 25.
                                        val progress = (bytesCopied * 100 / totalSize).toInt()
                                        onProgress?.invoke(progress)
                                    }
                                }
                            }
                        }
                    } finally {
                        // Runs whether the copy succeeds or throws, so a failed attempt does not
                        // keep the connection open before the retry.
                        connection.disconnect()
                    }

                    // 下载成功后生成完成标记
                    doneFile.createNewFile()
                    Log.d(TAG, "下载完成并标记: ${file.absolutePath}")
                    onComplete?.invoke()
                    success = true

                } catch (e: Exception) {
                    Log.e(TAG, "下载失败 第 $attempt 次: $url", e)
                    if (attempt >= retries) {
                        // onError is called only once, after the final attempt fails; earlier
                        // failures are only logged.
                        onError?.invoke(e)
                    } else {
                        Thread.sleep(1000) // 等待1秒后重试
                    }
                }
            }
        }
    }

    /**
     * 批量下载视频
     */
    fun downloadVideos(
        context: Context,
        urls: List<String>,
        maxRetries: Int = 3,
        onProgress: ((String, Int) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onError: ((String, Exception) -> Unit)? = null
    ) {
        // A counter shared by every download's completion callback and updated from pool threads.
        var completed = 0
        val total = urls.size

        urls.forEach { url ->
            downloadVideo(
                context,
                url,
                maxRetries,
                onProgress = { progress ->
                    onProgress?.invoke(url, progress)
                },
                onComplete = {
                    synchronized(this) {
                        completed++
                        if (completed == total) onComplete?.invoke()
                    }
                },
                onError = { e -> onError?.invoke(url, e) }
            )
        }
    }

    /**
     * 计算缓存目录总大小（字节）
     */
    fun getCacheSizeBytes(context: Context): Long {
        var size = 0L
        getCacheDir(context).listFiles()?.forEach {
            // Counts only plain files directly in the directory and leaves out the marker files.
            if (it.isFile && !it.name.endsWith(".done")) size += it.length()
        }
        return size
    }

    /**
     * 转换为KB
     */
    fun getCacheSizeKb(context: Context): Long = getCacheSizeBytes(context) / 1024

    /**
     * 转换为MB
     */
    fun getCacheSizeMb(context: Context): Double = getCacheSizeBytes(context) / (1024.0 * 1024)

    /**
     * 清空缓存
     */
    fun clearCache(context: Context) {
        val dir = getCacheDir(context)
        // Works synchronously, deleting videos and markers together and then recreating the empty
        // directory.
        dir.deleteRecursively()
        dir.mkdirs()
        Log.d(TAG, "缓存已清理: ${dir.absolutePath}")
    }
}
