/*
 * Groups helpers for local media and OSS uploads. These cover recursive size totals and size
 * labels, deletion by content URI, file URI or plain path, and confirm or retry dialogs. The
 * network calls request an upload token, which is published through onGetTokenResult, and report a
 * finished video's upload address. Resume records live under filesDir/oss_record, named by an MD5
 * key that ossRecordKey builds and findRecordFile matches by prefix. readOssRecord turns a matched
 * file into an OssRecord.
 */
package com.bridalix.box.viewmodel

import android.content.Context
import android.net.Uri
import com.bridalix.box.R
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.oss.OssRecord
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import com.bridalix.box.widget.dialog.SDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class LocalFileManageViewModel : BaseViewModel() {

    // --------------------- 文件大小工具方法 ---------------------
    /**
     * 使用 Kotlin 协程递归计算目录总大小（挂起函数）
     */
    suspend fun getTotalSize(files: List<File>): Long {
        // Each directory is entered recursively and its file lengths are added. For example, a
        // folder holding files of 100 and 200 bytes plus a 50-byte file beside it gives 350.
        var total = 0L
        for (file in files) {
            if (file.isDirectory) {
                // listFiles returns null for an unreadable directory, which is counted as empty.
                total += getTotalSize(file.listFiles()?.toList() ?: emptyList())
            } else {
                total += file.length()
            }
        }
        return total
    }

    /**
     * 格式化文件大小为可读字符串（挂起函数）
     * @param size 文件大小（字节）
     * @return 格式化后的字符串，如 "1.23 MB"
     */
    suspend fun formatFileSize(size: Long): String {
        // The branches are checked from largest to smallest, so 1536 gives "1.50 KB", 500 gives
        // "500 B" and 0 is shown as "0.00 MB". The divisors are 1024, 1024² and 1024³. format uses
        // the default locale, so the decimal separator may be a comma.
        return when {
            size == 0L -> "0.00 MB"
            size >= 1073741824 -> "%.2f GB".format(size.toFloat() / 1073741824)
            size >= 1048576 -> "%.2f MB".format(size.toFloat() / 1048576)
            size >= 1024 -> "%.2f KB".format(size.toFloat() / 1024)
            else -> "$size B"
        }
    }

    fun showConfirmDialog(context: Context, strContent: String, onConfirm: () -> Unit) {
        // Only the right button (isLeft false) runs onConfirm, and the left button closes the
        // dialog without acting.
        SDialog(context, R.string.prompt, strContent, { isLeft, _ ->
            if (!isLeft) {
                onConfirm.invoke()
            }
        }).show()
    }


    /**
     * 删除文件（支持 content:// 和 file:// 协议，以及普通文件路径）
     *
     * @param path 文件路径（content://、file:// 或普通路径）
     * @return 是否删除成功
     */
    fun deleteFile(context: Context, path: String): Boolean {
        return try {
            when {
                // 处理 content:// 格式的媒体文件
                path.startsWith("content://") -> {
                    val uri = Uri.parse(path)
                    // ContentResolver.delete returns the number of rows removed, so only a count
                    // above zero counts as success.
                    context.contentResolver.delete(uri, null, null) > 0
                }

                // 处理 file:// 格式的普通文件
                path.startsWith("file://") -> {
                    // If the URI has no path, the !! throws, and the catch below turns that into
                    // false.
                    val filePathOnly = Uri.parse(path).path
                    // A file that does not exist returns false instead of throwing.
                    File(filePathOnly!!).takeIf { it.exists() }?.delete() ?: false
                }

                // 兼容直接传入文件路径的情况
                else -> {
                    File(path).takeIf { it.exists() }?.delete() ?: false
                }
            }
        } catch (e: Exception) {
            // Any exception, including a permission refusal from the resolver, is reported as
            // false.
            e.printStackTrace()
            false
        }
    }

    val onGetTokenResult = SingleLiveEvent<OssTokenResponse>()

    fun getOssToken(pictureType: String, name: String) {
        val body = HashMap<String, Any>()
        body["objectStorageBusinessType"] = pictureType
        body["filename"] = name

        ApiClient.instance.ossApplyToken(BeanToMapConverter.convert(body))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<OssTokenResponse>>() {
                override fun onSuccess(t: BaseResp<OssTokenResponse>) {
                    // The requested type is stamped onto the response so observers know which
                    // upload it belongs to. With null data this does nothing and null is posted.
                    t.data?.pictureType = pictureType
                    onGetTokenResult.postValue(t.data)
                }

                override fun onError(ex: ApiException) {
                    // Observers must treat a null value as a failed token request.
                    onGetTokenResult.postValue(null)
                }

            })
    }


    fun videoUploadUpdate(
        programId: Int?,
        roomId: Int?,
        uploadAddress: String,
    ) {
        val body = HashMap<String, Any>()
        body["sessionId"] = MySharedPreferences.sessionId
        // Null ids are sent as the text "null".
        body["programId"] = programId.toString()

        body["roomId"] = roomId.toString()

        body["uploadAddress"] = uploadAddress

        ApiClient.instance.videoUploadUpdate(BeanToMapConverter.convert(body))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {

                }

                override fun onError(ex: ApiException) {

                }

            })
    }

    fun showErrorDialog(context: Context, callBack: (Boolean) -> Unit) {
        val dialog = SDialog(context)
        dialog.setStrTitle("上传失败")
        dialog.setStrContent("文件上传失败,重试可继续上传")
        dialog.setBtnLeftStr("取消上传")
        dialog.setBtnRightStr("重试")
        // The right button ("重试") calls back with true and the left button with false.
        dialog.setListener2 { isLeft, _ ->
            callBack(!isLeft)
        }
        dialog.show()
    }

    /**
     * 生成记录文件名（MD5哈希）
     */
    fun ossRecordKey(bucket: String, objectKey: String, filePath: String): String {
        // The parts are joined without a separator in the order bucket, objectKey, filePath.
        // findRecordFile relies on this order, although its own parameters are in a different
        // order.
        val key = "$bucket$objectKey$filePath"
        // Each digest byte becomes two lowercase hex digits, giving a 32-character name.
        return MessageDigest.getInstance("MD5")
            .digest(key.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    fun findRecordFile(
        context: Context,
        bucket: String,
        filePath: String,
        objectKey: String
    ): File? {
        val path = context.filesDir.absolutePath
        val dir = File(path, "oss_record")
        if (!dir.exists()) return null

        val key = ossRecordKey(bucket, objectKey, filePath)
        // A prefix match allows names with a suffix after the key. If several files match, the
        // first in listFiles order wins, and that order is not defined.
        return dir.listFiles()?.find { it.name.startsWith(key) }
    }

    /**
     * 读取记录文件
     */
    fun readOssRecord(
        context: Context,
        bucket: String,
        filePath: String,
        objectKey: String
    ): OssRecord? {
        val file = findRecordFile(context, bucket, filePath, objectKey) ?: return null
        val text = file.readText().trim()

        // Content that does not start with "{" is passed whole to OssRecord along with the
        // caller's objectKey and filePath, and an empty bucket.
        return if (!text.startsWith("{")) {
            OssRecord(text, objectKey, "", filePath)
        } else {
            // A missing key falls back to "". Text that starts with "{" but is not valid JSON
            // makes JSONObject throw to the caller.
            val json = JSONObject(text)
            OssRecord(
                uploadId = json.optString("uploadId", ""),
                objectKey = json.optString("objectKey", ""),
                bucketName = json.optString("bucketName", ""),
                filePath = json.optString("filePath", "")
            )
        }
    }

    /**
     * 解析时间字符串为时间戳（单位：毫秒）
     * @param time 时间字符串，格式：yyyy-MM-dd HH:mm:ss
     * @return 时间戳（毫秒），解析失败返回-1
     */
    fun parseTime(time: String?): Long {
        // Null or empty input returns -1 without parsing.
        if (time.isNullOrEmpty()) return -1
        return try {
            // Parsing uses the device's default time zone, so the same text gives different
            // millisecond values on devices in different zones.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = sdf.parse(time)
            date?.time ?: -1
        } catch (e: Exception) {
            -1
        }
    }
}
