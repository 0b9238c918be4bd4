/*
 * Receives push SDK callbacks. Transmitted messages are parsed as JSON and shown as local
 * notifications. Arrivals and clicks of SDK notifications are reported back as feedback messages,
 * and clicks are routed through JumpManager. When a client id arrives and the user is logged in,
 * it is uploaded together with the session id and app version. The isUpload flag limits each
 * service instance to one upload attempt unless that attempt fails. The taskid and messageid
 * fields are written for each transmitted message and read straight away for the notification id
 * and the show feedback.
 */
package com.bridalix.box.view.push

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.JumpManager
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.NotificationHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * 用来接收来自个推的消息
 */
class BridaLixIntentService : GTIntentService() {
    /**
     * Set once per service instance after the first non-empty client id, even when no upload
     * happened; it is cleared only when the upload fails, so a later client id callback can retry.
     */
    var isUpload = false

    override fun onReceiveServicePid(context: Context, pid: Int) {}

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val taskId: String? = msg.taskId
        val messageId: String? = msg.messageId
        val payload: ByteArray = msg.payload
        // The payload bytes are decoded with the platform default charset.
        val str = String(payload)

        LogUtil.i("receiver payload = $str", TAG)

        // Kept in fields for the most recently received transmitted message.
        taskid = taskId
        messageid = messageId

        try {
            // Missing keys fall back to empty strings, so only non-JSON-object text or an
            // exception while showing or reporting reaches the catch block.
            val msg = JSONObject(str)
            val title = msg.optString("title", "")
            val body = msg.optString("body", "")
            val jumpPayload = msg.optString("payload", "")
            // The notification id is the message id's hash, so a repeated message id reuses the
            // same id. With no message id, the current millis truncated to Int is used instead.
            NotificationHelper.showNotification(
                context,
                title,
                body,
                jumpPayload,
                messageid?.hashCode() ?: System.currentTimeMillis().toInt()
            )
            // Show feedback is sent only after the notification call returns without throwing.
            pushGtShow(context, taskid, messageid)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e(
                "透传解析异常: $str",
                TAG
            )
        }
    }

    override fun onReceiveClientId(context: Context, clientid: String) {
        // The global client id is overwritten on every callback, even when it is empty or was
        // already uploaded.
        CommonConstant.clientId = clientid
        if (clientid.isNotEmpty() && !isUpload) {
            LogUtil.i("onReceiveClientId -> clientid = $clientid", TAG)
            if (MySharedPreferences.loginStatus) {
                val map = HashMap<String, String>()
                map["deviceId"] = clientid
                map["sessionId"] = MySharedPreferences.sessionId
                map["appVersion"] = AppUtils.getAppVersionName()
                map["platformType"] = "150"
                // The result arrives asynchronously, so isUpload below is already true when
                // onError runs and resets it.
                ApiClient.instance
                    .addUserDevice(BeanToMapConverter.convert(map))
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ApiCallback<BaseResp<Any>>() {
                        override fun onError(ex: ApiException) {
                            LogUtil.e("uploadError -> clientid = $clientid, ex = $ex", TAG)
                            isUpload = false
                        }

                        override fun onSuccess(t: BaseResp<Any>) {
                            LogUtil.i("uploadSuccess -> clientid = ${CommonConstant.clientId}", TAG)
                        }

                    })
            }
            isUpload = true
        }
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        LogUtil.i("onReceiveOnlineState结果 -> online = $online", TAG)
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        LogUtil.i("onReceiveCommandResult结果 -> cmdMessage = $cmdMessage", TAG)
    }

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        pushGtShow(context, msg.taskId, msg.messageId)
        LogUtil.i("onNotificationMessageArrived到达 -> msg = $msg", TAG)
    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        pushGtClick(context, msg.taskId, msg.messageId)
        LogUtil.i("onNotificationMessageClicked点击 -> msg = $msg", TAG)
        // The clicked notification's payload is turned into a string before JumpManager parses it
        // into a jump target.
        val bean = JumpManager.parseMsg(msg.payload.toString())
        JumpManager.switchToJump(context, bean)
    }

    /**
     * 展示统计
     */
    fun pushGtShow(context: Context?, taskId: String?, messageId: String?): Boolean {
        return PushManager.getInstance()
            .sendFeedbackMessage(context, taskId, messageId, 60001)
    }

    /**
     * 点击统计
     */
    fun pushGtClick(context: Context?, taskId: String?, messageId: String?): Boolean {
        return PushManager.getInstance()
            .sendFeedbackMessage(context, taskId, messageId, 60002)
    }

    /**
     * These hold the ids of the latest transmitted message and are overwritten by each new one.
     */
    var taskid: String? = null
    var messageid: String? = null

    companion object {
        private const val TAG = "intentSer"
    }
}
