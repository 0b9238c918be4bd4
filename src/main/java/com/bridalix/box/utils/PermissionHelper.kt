/*
 * Wraps the XXPermissions library so that callers ask for app-level permission categories, each
 * with a title and an explanation, instead of raw permission strings. requestPermission flattens
 * the chosen categories into strings and returns at once if all are already granted. Otherwise it
 * starts the request and, after a 300 ms delay, shows a description dialog unless an answer has
 * already come back. The shared describeDialog field lets the request callbacks dismiss that
 * dialog. After a permanent denial, showSetPermissionDialog names the affected categories and
 * offers to open the system settings page.
 */
package com.bridalix.box.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.bridalix.box.R
import com.bridalix.box.widget.dialog.PermissionDescribeDialog
import com.bridalix.box.widget.dialog.SDialog

@SuppressLint("InlinedApi", "NotificationPermission")
object PermissionHelper {

    /**
     * Several entries share raw strings: PHONE_STATE and READ_PHONE_STATE both use
     * READ_PHONE_STATE, and LOCATION overlaps the two single-location entries. A reverse lookup by
     * string can therefore match more than one entry.
     */
    enum class AppPermission(
        val permissions: Array<String>,
        val permissionTitle: String,
        val permissionContent: String
    ) {

        /**
         * 摄像头
         */
        CAMERA(
            arrayOf(Permission.CAMERA),
            "允许星卡访问相机功能",
            "实名认证、上传头像、智能客服传图片等需要使用该权限的相关功能"
        ),

        /**
         * 麦克风
         */
        MICROPHONE(
            arrayOf(Permission.RECORD_AUDIO),
            "允许星卡访问麦克风功能",
            "在智能客服中发送语音消息需要使用该权限的相关功能"
        ),

        /**
         * 手机状态
         */
        PHONE_STATE(
            arrayOf(Permission.READ_PHONE_STATE),
            "允许星卡读取手机状态和电话权限",
            "用于完成星卡账号登录、保障安全、正常使用一键登录等功能"
        ),

        /**
         * 通知
         */
        NOTIFICATION(
            arrayOf("android.permission.POST_NOTIFICATIONS"),
            "允许在后台进行通知",
            "保证您能正常获取订单信息需要使用该权限的相关功能"
        ),

        /**
         * 文件读写
         */
        STORAGE(
            arrayOf(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE),
            "允许星卡使用文件存储和访问",
            "为了更换星卡头像、上传保存图片等功能，我们需要访问您的存储空间"
        ),

        /**
         * 定位
         */
        LOCATION(
            arrayOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION),
            "允许星卡访问位置信息",
            "用于完成定位功能"
        ),

        /**
         * 定位
         */
        ACCESS_FINE_LOCATION(
            arrayOf(Permission.ACCESS_FINE_LOCATION),
            "允许星卡访问精确位置",
            "用于完成定位功能"
        ),

        /**
         * 定位
         */
        ACCESS_COARSE_LOCATION(
            arrayOf(Permission.ACCESS_COARSE_LOCATION),
            "允许星卡访问粗略位置",
            "用于完成定位功能"
        ),

        /**
         * 读取手机状态
         */
        READ_PHONE_STATE(
            arrayOf(Permission.READ_PHONE_STATE),
            "允许星卡读取手机状态和电话权限",
            "用于完成账号登录、安全保障以便正常使用一键登录等相关功能"
        )
    }

    /**
     * The helper is a singleton, so every request shares this one field. Each callback dismisses
     * whatever dialog the field holds at that moment.
     */
    var describeDialog: PermissionDescribeDialog? = null

    /**
     * 检查权限
     */

    fun hasPermission(context: Context, vararg permissions: String) =
        XXPermissions.isGranted(context, *permissions)


    // Trailing-lambda form: the block runs once the permissions are granted.
    fun requestPermission(activity: Activity, permissions: Array<AppPermission>, onGranted: () -> Unit) =
        requestPermission(activity, permissions, onGranted, null)

    fun requestPermission(
        activity: Activity,
        permissions: Array<AppPermission>,
        onGranted: (() -> Unit)? = null,
        onDenied: ((List<String>, Boolean) -> Unit)? = null
    ) {
        // Categories are flattened in order without removing duplicates. For example, STORAGE plus
        // CAMERA gives three strings, while LOCATION plus ACCESS_FINE_LOCATION repeats the
        // fine-location string.
        val permissionList = mutableListOf<String>()
        for (item in permissions) {
            permissionList.addAll(item.permissions.toList())
        }
        // When every permission is already granted, onGranted runs synchronously and no request or
        // description dialog is started.
        if (hasPermission(activity, *permissionList.toTypedArray())) { //如果有权限
            onGranted?.invoke()
            return
        }
        // 申请多个权限
        var isShowDialog = true
        XXPermissions.with(activity)
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A partial grant does not call onGranted. It only dismisses the description
                    // dialog and suppresses the delayed one.
                    if (all) { //所有权限都同意了
                        onGranted?.invoke()
                    }
                    describeDialog?.dismiss()
                    isShowDialog = false
                }

                // The caller's onDenied runs before the settings dialog appears. Its boolean is
                // the library's flag for a permanent denial.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    onDenied?.invoke(permissions, never)
                    if (never) { //权限被拒绝，并且勾选：不再询问
                        showSetPermissionDialog(activity, permissions)
                    }
                    describeDialog?.dismiss()
                    isShowDialog = false
                }
            })
        // 申请通知权限时不弹出权限说明
        // 其他权限延时300毫秒，期间未被拒绝则弹出权限说明，得到响应后会dismiss该弹窗
        for (element in permissions){
            // This return leaves the whole function, so including NOTIFICATION anywhere in the
            // array skips the description dialog for every other category in the same request.
            if (element == AppPermission.NOTIFICATION) return
        }
        activity.window.decorView.postDelayed({
            // onGranted and onDenied clear this flag, so an answer that arrives within the 300 ms
            // delay keeps the description dialog from appearing.
            if (isShowDialog) {
                // The dialog receives the requested categories rather than the raw strings, and
                // the field is overwritten even if it still holds an earlier dialog.
                describeDialog = PermissionDescribeDialog(activity, *permissions).apply { show() }
            }
        }, 300L)

    }

    /**
     * 弹出开启权限dialog
     */
    fun showSetPermissionDialog(
        activity: Activity,
        deniedPermissions: List<String>
    ) {
        // A category is listed if any one of its strings was denied. For example, denying only
        // ACCESS_FINE_LOCATION matches both LOCATION and ACCESS_FINE_LOCATION, so both titles
        // appear.
        val denied = AppPermission.entries.filter { perm ->
            perm.permissions.any { deniedPermissions.contains(it) }
        }
        val dialog = SDialog(activity,
            R.string.prompt,
            false,
            buildDeniedMessage(denied),
            object : SDialog.SDialog2Listener {
                override fun onClick(l: Boolean, v: View) {
                    if (!l) {
                        // The settings page is opened only when the listener reports false. The
                        // true case does nothing.
                        XXPermissions.startPermissionActivity(activity)
                    }
                }
            },
            2)
        dialog.show()
        // The bold style and the new button label are applied to the dialog's views only after
        // show() has been called.
        dialog.content.setTypeface(null, Typeface.BOLD);

        dialog.btnRight.text = "设置"
    }

    /**
     * 构建权限请求拒绝文案提示
     */
    private fun buildDeniedMessage(denied: List<AppPermission>): String {
        // Titles are joined with the Chinese enumeration comma inside a fixed sentence. Two denied
        // categories yield their two titles separated by one "、", and one category yields its
        // title alone.
        return "为了保证您正常、安全的使用星卡" + "，需要获取此设备的${
            denied.joinToString(
                "、",
                transform = AppPermission::permissionTitle
            )
        }权限，请允许"
    }

}
