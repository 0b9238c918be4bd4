/*
 * Converts between date strings, epoch milliseconds and readable duration text. The two parsers
 * build a new SimpleDateFormat on each call. They turn any parsing failure into an
 * IllegalArgumentException that names the pattern and keeps the cause. The two formatters only do
 * integer arithmetic on their receiver.
 */
package com.bridalix.box.widget.expanend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 日期/时间扩展
 */


/**
 * 字符串转时间戳，不传默认格式(yyyy-MM-dd HH:mm:ss)
 */
fun String.dateToLong(dateTimeStr: String = "yyyy-MM-dd HH:mm:ss"): Long {
    try {
        val format = SimpleDateFormat(dateTimeStr, Locale.CHINA)
        // A null parse result is thrown here and then caught below, so the caller also gets it
        // wrapped with the pattern message.
        val date: Date = format.parse(this) ?: throw IllegalArgumentException("日期解析失败")
        return date.time
    } catch (e: Exception) {
        throw IllegalArgumentException("无效的日期格式: $dateTimeStr", e)
    }
}

/**
 * 毫秒时长格式化为 天/小时/分/秒
 * @return String
 */
fun Long.formatTime(): String {
    val days = TimeUnit.MILLISECONDS.toDays(this)
    val hours = TimeUnit.MILLISECONDS.toHours(this) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60

    // The largest nonzero unit picks the layout; for example 90061000 ms is 1 day, 1 hour, 1
    // minute and 1 second, printed as 1天1小时01分01秒.
    return when {
        days > 0 -> String.format("%d天%d小时%02d分%02d秒", days, hours, minutes, seconds)
        hours > 0 -> String.format("%d小时%02d分%02d秒", hours, minutes, seconds)
        minutes > 0 -> String.format("%02d分%02d秒", minutes, seconds)
        else -> String.format("00分%02d秒", seconds) // 显示秒级时间
    }
}

fun String.dateToChange(
    dateTimeStr: String = "yyyy-MM-dd HH:mm:ss",
    changeStr: String = "yyyy.MM.dd HH:mm"
): String {
    try {
        // 解析原始日期字符串为 Date 对象
        val formatIn = SimpleDateFormat(dateTimeStr, Locale.getDefault())
        val date = formatIn.parse(this)

        // 将 Date 对象格式化为目标格式
        val formatOut = SimpleDateFormat(changeStr, Locale.getDefault())
        return date?.let { formatOut.format(it) } ?: throw IllegalArgumentException("日期解析失败")
    } catch (e: Exception) {
        throw IllegalArgumentException("无效的日期格式: $dateTimeStr", e)
    }
}

fun Long.toTimeString(): String {
    // The receiver is seconds, not milliseconds: 3725 gives 1, 2 and 5, printed as 01:02:05, and
    // hours are not capped at 24.
    val hours = this / 3600
    val minutes = (this % 3600) / 60
    val secs = this % 60
    return String.format("%02d:%02d:%02d", hours, minutes, secs)
}

// Plain-call forms: formatTime(ms) and toTimeString(seconds). Their JVM names differ from the
// extension forms, which compile to the same signature.
@JvmName("formatTimeOf")
fun formatTime(time: Long): String = time.formatTime()

@JvmName("toTimeStringOf")
fun toTimeString(time: Long): String = time.toTimeString()
