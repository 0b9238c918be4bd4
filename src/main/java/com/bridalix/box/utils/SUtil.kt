package com.bridalix.box.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object SUtil {

    /**
     * The server keeps money in millionths of a yuan.
     */
    private val AMOUNT_UNIT = BigDecimal(1000000)

    /**
     * Formats a server amount (millionths of a yuan, as a number or numeric text) as yuan with at
     * most two decimals and no trailing zeros: 9900000 gives "9.9", 250000000 gives "250".
     * Null or non-numeric input gives "0".
     */
    @JvmStatic
    fun getAmountString(amount: Any?): String {
        val value = when (amount) {
            is BigDecimal -> amount
            is Number -> BigDecimal(amount.toString())
            is String -> amount.trim().toBigDecimalOrNull()
            else -> null
        } ?: return "0"
        return value.divide(AMOUNT_UNIT, 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    /**
     * The reverse of getAmountString: yuan typed by the user to the server amount text,
     * 9.9 gives "9900000".
     */
    @JvmStatic
    fun setAmountString(amount: Double): String {
        return BigDecimal(amount.toString()).multiply(AMOUNT_UNIT)
            .setScale(0, RoundingMode.HALF_UP).toPlainString()
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = (context ?: MyApplication.getInstance()).resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /**
     * Copies the text and tells the user so. Null text copies nothing.
     */
    @JvmStatic
    fun copyToClipboard(text: String?) {
        if (text == null) return
        val context = MyApplication.getInstance()
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
        ToastUtil.showCustomToast(context, context.getString(R.string.copy_to_clipboard))
    }

    /**
     * Empties the clipboard so a copied voucher code is not offered again.
     */
    @JvmStatic
    fun clearClipboard(context: Context?) {
        val cm = (context ?: return).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cm.clearPrimaryClip()
        } else {
            cm.setPrimaryClip(ClipData.newPlainText("", ""))
        }
    }

    /**
     * Sale-progress bar drawable; the colour steps up with the sold percentage.
     */
    @JvmStatic
    fun getProgress(context: Context?, progress: Int): Drawable? {
        val res = when {
            progress <= 30 -> R.drawable.progress_30_bg
            progress <= 50 -> R.drawable.progress_50_bg
            progress <= 70 -> R.drawable.progress_70_bg
            progress <= 90 -> R.drawable.progress_90_bg
            else -> R.drawable.progress_100_bg
        }
        return ContextCompat.getDrawable(context ?: MyApplication.getInstance(), res)
    }

    /**
     * Keeps special characters out of names and keywords typed in the edit text.
     */
    @JvmStatic
    fun setEditTextInhibitInputSpeChat(editText: EditText) {
        val pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\]")
        val filter = InputFilter { source, _, _, _, _, _ ->
            if (pattern.matcher(source.toString()).find()) "" else null
        }
        editText.filters = editText.filters + filter
    }

    /**
     * Same checks, in the same order, as the adapters' own getGamePlayType.
     */
    @JvmStatic
    fun getGamePlayType(productType: Int?, remainRandomStatus: Int?, randomType: Int?): GamePlayerType {
        return when {
            productType == 1 -> GamePlayerType.team
            remainRandomStatus == 1 -> GamePlayerType.remainRandom
            randomType == 1 || randomType == 2 -> GamePlayerType.selectTeam
            randomType == 10 || randomType == 11 -> GamePlayerType.randomCard
            randomType == 12 -> GamePlayerType.randomTeam
            randomType == 13 -> GamePlayerType.randomPlayer
            else -> GamePlayerType.unknown
        }
    }

    /**
     * A time in epoch milliseconds as "刚刚", "N分钟前", "N小时前", "N天前", or the date after 30 days.
     */
    @JvmStatic
    fun formatTimeAgoByDateString(time: Long): String {
        val diff = System.currentTimeMillis() - time
        val minute = 60 * 1000L
        val hour = 60 * minute
        val day = 24 * hour
        return when {
            diff < minute -> "刚刚"
            diff < hour -> "${diff / minute}分钟前"
            diff < day -> "${diff / hour}小时前"
            diff < 30 * day -> "${diff / day}天前"
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))
        }
    }
}
