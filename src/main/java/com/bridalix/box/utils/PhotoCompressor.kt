/*
 * Compresses a list of picked photos into outputDir on the IO dispatcher and returns one path per
 * photo, in input order. Each photo runs in its own async task. Files at or under the KB threshold
 * are decoded, rotated by EXIF and rewritten as quality-100 JPEG. Larger files are first scaled to
 * fit the bounds, rotated, written to a temporary JPEG, then handed to Luban. Any Exception in a
 * task makes that photo fall back to its own source path.
 */
package com.bridalix.box.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban

object PhotoCompressor {

    /**
     * 压缩 Photo 对象列表
     * @param context 上下文
     * @param photos Photo 对象列表
     * @param outputDir 压缩后保存的目录
     * @param maxWidth 最大宽度（默认1080）
     * @param maxHeight 最大高度（默认1920）
     * @param minCompressSizeKB 最小压缩阈值（KB，不超过该值不压缩，默认300）
     * @return 压缩后的图片绝对路径列表
     */
    suspend fun compressPhotos(
        context: Context,
        photos: ArrayList<Photo>,
        outputDir: File,
        maxWidth: Int = 1080,
        maxHeight: Int = 1920,
        minCompressSizeKB: Int = 300
    ): List<String> = withContext(Dispatchers.IO) {
        // The mkdirs result is ignored: if the directory can't be made, the later FileOutputStream
        // throws and that photo falls back to its source path.
        if (!outputDir.exists()) outputDir.mkdirs()

        // The index travels with each result in a Pair so the list can be put back in input order
        // after awaitAll.
        photos.mapIndexed { index, photo ->
            async {
                try {
                    val originalFile = File(photo.path)
                    // Integer division truncates, so 308,223 bytes gives 300 and still takes the
                    // uncompressed branch. A missing file has length 0, so it takes that branch
                    // too; decodeFile then yields null, which fails the non-null parameter check
                    // and is caught below.
                    val originalSizeKB = originalFile.length() / 1024
                    
                    // 如果大小不超过阈值，不压缩
                    if (originalSizeKB <= minCompressSizeKB) {
                        // 需要处理旋转，但不压缩
                        val originalBitmap = BitmapFactory.decodeFile(photo.path)
                        val rotatedBitmap = rotateBitmapIfNeeded(photo.path, originalBitmap)
                        // A millisecond timestamp plus the index keeps the names of tasks running
                        // in the same millisecond apart.
                        val outputFile = File(outputDir, "rotated_${System.currentTimeMillis()}_$index.jpg")
                        FileOutputStream(outputFile).use { out ->
                            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        }
                        // When no rotation is needed, rotatedBitmap is the decoded bitmap itself,
                        // so this frees it either way.
                        rotatedBitmap.recycle()
                        Pair(index, outputFile.absolutePath)
                    } else {
                        // 大于阈值，使用 Luban 压缩
                        val originalBitmap = BitmapFactory.decodeFile(photo.path)
                        // Scaling happens before rotation, so the bounds are checked against the
                        // stored orientation. A 4000x3000 photo gets ratio min(0.27, 0.64) = 0.27,
                        // giving 1080x810, which becomes 810x1080 after a ROTATE_90 turn.
                        val scaledBitmap = scaleBitmapIfNeeded(originalBitmap, maxWidth, maxHeight)
                        val rotatedBitmap = rotateBitmapIfNeeded(photo.path, scaledBitmap)
                        val tempFile = File(outputDir, "temp_${System.currentTimeMillis()}_$index.jpg")
                        FileOutputStream(tempFile).use { out ->
                            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        }
                        rotatedBitmap.recycle()
                        
                        // Luban 压缩临时文件
                        val compressedFiles = Luban.with(context)
                            .load(tempFile)
                            .ignoreBy(minCompressSizeKB)
                            .setTargetDir(outputDir.absolutePath)
                            .putGear(3)
                            .get()
                        
                        // If Luban's result is neither a File nor a String, the temporary JPEG's
                        // path is returned instead.
                        val filePath = (compressedFiles as? File)?.absolutePath
                            ?: (compressedFiles as? String)
                            ?: tempFile.absolutePath
                        
                        Pair(index, filePath)
                    }
                } catch (e: Exception) {
                    // Each task catches its own Exception, so one bad photo doesn't fail its
                    // siblings and still gets a slot in the result.
                    e.printStackTrace()
                    // 发生异常则返回原图路径
                    Pair(index, photo.path)
                }
            }
        }.awaitAll()
            .sortedBy { it.first }   // 按索引排序，保证顺序一致
            .map { it.second }       // 转成路径列表
    }

    /**
     * 按比例缩放，不超过最大宽高
     */
    private fun scaleBitmapIfNeeded(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // Float division avoids integer truncation. 2160x3840 gives min(0.5, 0.5) = 0.5, which
        // scales to 1080x1920. A ratio of 1 or more returns the same object.
        val ratio = minOf(maxWidth / width.toFloat(), maxHeight / height.toFloat())
        return if (ratio >= 1f) {
            bitmap
        } else {
            val newWidth = (width * ratio).toInt()
            val newHeight = (height * ratio).toInt()
            Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        }
    }

    /**
     * 根据 EXIF 方向修正图片旋转
     */
    private fun rotateBitmapIfNeeded(filePath: String, bitmap: Bitmap): Bitmap {
        return try {
            val exif = ExifInterface(filePath)
            // A missing tag reads as NORMAL. Mirrored or transposed orientations fall to else, so
            // the bitmap comes back unchanged.
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            val matrix = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                else -> return bitmap
            }
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // The input is recycled here, so callers must use only the returned bitmap from now
            // on.
            bitmap.recycle()
            rotated
        } catch (e: Exception) {
            // If EXIF can't be read, the bitmap is returned as is and not recycled.
            bitmap
        }
    }
}
