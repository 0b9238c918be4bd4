/*
 * Shows incoming push messages one at a time as a panel slid down from the top of the current
 * activity's window. show queues a message and starts showNext only when nothing is showing.
 * showNext pops one message, attaches a TopToastView and animates it in. Dismissal, either from a
 * tap or after 3 seconds, goes through dismissAndNext, which animates the view out, removes it and
 * calls showNext again. toastView and isShowing are shared by all three steps, which keeps exactly
 * one chain running.
 */
package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.igexin.sdk.message.GTNotificationMessage
import com.bridalix.box.utils.JumpManager
import com.bridalix.box.widget.TopToastView
import com.bridalix.box.widget.expanend.toast
import kotlin.collections.ArrayDeque

/**
 * 全局消息提示管理器：支持顶部 Toast 样式的队列提示
 * 每次只显示一条，完成动画后展示下一条
 */
object TopToastManager {

    private var toastView: TopToastView? = null
    private val messageQueue = ArrayDeque<GTNotificationMessage>()

    /**
     * Set true when a message is popped. It is set false only when the queue is empty or no
     * activity is on top.
     */
    private var isShowing = false

    /**
     * 入口函数
     */
    fun show(msg: GTNotificationMessage) {
        messageQueue.add(msg)
        if (!isShowing) showNext()
    }

    private fun showNext() {
        // With no top activity the chain stops, but queued messages stay until the next call to
        // show.
        val activity = ActivityUtils.getTopActivity() ?: run {
            isShowing = false
            return
        }
        if (messageQueue.isEmpty()) {
            isShowing = false
            return
        }
        val msg = messageQueue.removeFirst()
        isShowing = true
        // The title falls back to a default, and goodsName becomes empty when parsing returns
        // null.
        val message = JumpManager.parseMsg(msg.payload.toString())
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val toast = TopToastView(activity).apply {
            bind(msg.title ?: "新消息", message?.goodsName.orEmpty())
            setOnClickListener {
                toast("点击了消息：${msg.title}")
                dismissAndNext(wm)
            }
        }
        toastView = toast

        val params = WindowManager.LayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP
            format = PixelFormat.TRANSLUCENT
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            // The panel type combined with the activity's window token attaches the view to that
            // activity's window.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            token = activity.window?.decorView?.windowToken
        }

        try {
            wm.addView(toast, params)
        } catch (_: WindowManager.BadTokenException) {
            // The top activity's window has no valid token (starting or finishing): this message is
            // dropped and the queue goes on to the next one.
            toastView = null
            showNext()
            return
        }
        // The entry offset needs the measured height, which is only known after layout, so the
        // animation runs in a posted block.
        toast.post {
            // 入场动画
            toast.alpha = 0f
            toast.translationY = -toast.height.toFloat()
            toast.animate().alpha(1f).translationY(0f).setDuration(300).start()
        }

        // 自动隐藏; a toast already closed by a tap leaves the next one to its own timer.
        toast.postDelayed({ if (toastView === toast) dismissAndNext(wm) }, 3000)
    }

    /**
     * Does nothing when no toast is on screen. When the fade-out ends, any error from removeView
     * is ignored, the reference is cleared and the next message is shown.
     */
    private fun dismissAndNext(wm: WindowManager) {
        toastView?.let { view ->
            view.animate()
                .alpha(0f)
                .translationY(-view.height.toFloat())
                .setDuration(300)
                .withEndAction {
                    try { wm.removeView(toastView) } catch (_: Exception) {}
                    toastView = null
                    showNext()
                }
        }
    }
}
