/*
 * Creates a high-importance notification channel and posts notifications on it, each of which
 * opens the Intent that JumpManager builds from a payload string when tapped. On Android 8 and
 * later, initChannel must run before showNotification, because notifications posted to a channel
 * that does not exist are not shown there.
 */
package com.bridalix.box.utils

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bridalix.box.R

object NotificationHelper {
    private const val CHANNEL_ID = "gt_message_channel"
    private const val CHANNEL_NAME = "个推消息通知"

    fun initChannel(context: Context) {
        // Below Android 8 there are no channels, and the builder's priority and defaults take
        // their place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                description = "个推透传转通知"
            }

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    fun showNotification(context: Context, title: String, body: String, payLoad: String, notificationId: Int) {
        // Android 13+ 权限检查
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Without the runtime permission on Android 13 and later, the method returns silently
            // and nothing is posted or reported.
            if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
        }

        val routerBean = JumpManager.parseMsg(payLoad)
        // notificationId doubles as the request code, so each id gets its own PendingIntent;
        // FLAG_UPDATE_CURRENT replaces the extras when an id is reused, and FLAG_IMMUTABLE meets
        // the Android 12 rule that every PendingIntent declare its mutability.
        val pendingIntent = PendingIntent.getActivity(context, notificationId, JumpManager.createIntent(context, routerBean),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title).setContentText(body)
            .setSmallIcon(R.mipmap.icon_logo).setPriority(
                NotificationCompat.PRIORITY_HIGH
            ).setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setContentIntent(pendingIntent).setAutoCancel(true)

        // Posting again with the same id replaces the earlier notification.
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
    }
}
