package com.bridalix.box.utils

import android.content.Context
import java.io.File
import java.text.DecimalFormat

object CacheSizeUtil {

    // Recursively calculate folder size in bytes
    private fun getFolderSize(file: File?): Long {
        var size: Long = 0
        if (file == null || !file.exists()) return 0

        if (file.isDirectory) {
            val files = file.listFiles()
            files?.forEach { size += getFolderSize(it) } ?: return 0
        } else {
            size = file.length()
        }
        return size
    }

    // Format bytes as an MB string (#.## MB)
    private fun formatSizeMb(sizeBytes: Long): String {
        val df = DecimalFormat("#.##")
        // 1 MB = 1048576 bytes. "#.##" keeps at most two decimals and drops trailing zeros: 1.50
        // becomes "1.5".
        val mb = sizeBytes / (1024.0 * 1024.0)
        return "${df.format(mb)} MB"
    }

    // Video cache size (MB)
    fun getVideoCacheSize(context: Context): String {
        return formatSizeMb(VideoFileCacheManager.getCacheSizeBytes(context))
    }

    // Glide disk image cache size (MB) - assumes default path "image_manager_disk_cache"
    fun getGlideCacheSize(context: Context): String {
        // Any failure reads as "0 MB".
        return try {
            val glideCacheDir = File(context.cacheDir, "image_manager_disk_cache")
            formatSizeMb(getFolderSize(glideCacheDir))
        } catch (e: Exception) {
            e.printStackTrace()
            "0 MB"
        }
    }

    // Total cache size (video + glide round to 2 decimals)
    fun getTotalCacheSize(context: Context): String {
        val videoBytes = VideoFileCacheManager.getCacheSizeBytes(context)
        val glideCacheDir = File(context.cacheDir, "image_manager_disk_cache")
        val glideBytes = getFolderSize(glideCacheDir)
        // Summed in bytes so rounding happens once, on the total.
        val totalBytes = videoBytes + glideBytes
        return formatSizeMb(totalBytes)
    }

}
