package com.bridalix.box.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.widget.Toast
import java.io.File
import java.io.IOException

object FileUtil {
    /**
     * Returns (total, available) in bytes for the partition holding primary external storage;
     * available counts only blocks usable by apps.
     */
    fun getExternalStorageInfo(): Pair<Long, Long> {
        val path = Environment.getExternalStorageDirectory().path
        val stat = StatFs(path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        val availableBlocks = stat.availableBlocksLong
        val total = totalBlocks * blockSize
        val available = availableBlocks * blockSize
        return Pair(total, available)
    }

    /**
     * 获取指定目录所在分区的总空间和可用空间（单位：字节）
     */
    fun getDirStorageInfo(dir: File): Pair<Long, Long> {
        val path = dir.path
        val stat = StatFs(path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        val availableBlocks = stat.availableBlocksLong
        val total = totalBlocks * blockSize
        val available = availableBlocks * blockSize
        return Pair(total, available)
    }

    fun formatSize(bytes: Long): String {
        // Divides by 1024 three times, so 1,610,612,736 bytes prints "1.50 GB"; the decimal
        // separator follows the default locale.
        val gb = bytes / 1024.0 / 1024.0 / 1024.0
        return String.format("%.2f GB", gb)
    }

    fun deleteOldestFile(dir: File): Boolean {
        // A missing or unreadable directory gives null and returns false; subdirectories are
        // skipped.
        val files = dir.listFiles()?.mapNotNull { if (it.isFile) it else null } ?: return false
        if (files.isEmpty()) return false
        val oldest = files.minByOrNull { it.lastModified() } ?: return false
        return oldest.delete()
    }

    /**
     * 删除除当前文件外最早的一个文件
     * @param context 上下文
     * @param dir 目录
     * @param currentFile 需要保留的当前文件（可为null）
     * @return 是否删除成功
     */
    fun deleteOldestFileExceptCurrent(context: Context, dir: File, currentFile: File?): Boolean {
        val files = dir.listFiles()?.mapNotNull { if (it.isFile) it else null } ?: return false
        if (files.isEmpty()) return false
        // Compared by absolute path; a null currentFile keeps nothing, so this then behaves like
        // deleteOldestFile.
        val filteredFiles = files.filter { it.absolutePath != currentFile?.absolutePath }
        if (filteredFiles.isEmpty()) return false
        val oldest = filteredFiles.minByOrNull { it.lastModified() } ?: return false
        return oldest.delete()
    }

    /**
     * Saves the bitmap to the gallery as "<fileName>.jpg" (Pictures/MyApp from Android 10, which
     * has RELATIVE_PATH), at JPEG quality 100 so a QR code's edges stay sharp for scanning. Toasts
     * 图片已保存到相册, or 保存失败 when MediaStore refuses the row or the write fails, in which
     * case the half-written entry is deleted. If no stream can be opened it returns without a toast.
     */
    fun saveJpegToGallery(context: Context, bitmap: Bitmap, fileName: String) {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/MyApp")
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        if (uri == null) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            return
        }
        val stream = resolver.openOutputStream(uri) ?: return
        try {
            stream.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
            }
        } catch (e: IOException) {
            resolver.delete(uri, null, null)
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show()
    }
}
