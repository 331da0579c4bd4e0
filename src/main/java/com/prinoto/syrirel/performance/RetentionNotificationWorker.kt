/*
 * Background WorkManager job that posts one notification built from its input data. It reads tag,
 * title and message, and builds a notification that opens LauncherActivity in a fresh task. If any
 * of these keys is missing, the job fails before anything is shown.
 */
package com.prinoto.syrirel.performance

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.prinoto.syrirel.LauncherActivity

class RetentionNotificationWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        // The tag is not used as the channel. Its hashCode becomes the notification id, so runs
        // with the same tag replace each other's notification.
        val channelId = inputData.getString("tag") ?: return Result.failure()

        val title = inputData.getString("title") ?: return Result.failure()
        val message = inputData.getString("message") ?: return Result.failure()

        val intent = Intent(applicationContext, LauncherActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK drops any existing activities, so the launcher
            // starts fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every run reuse and update the same
        // PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(applicationContext, "retention_notifications")
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setPriority(0)
        // 16 is the auto-cancel notification flag
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)

        val notification = builder.build()
        val manager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(channelId.hashCode(), notification)

        return Result.success()
    }
}
