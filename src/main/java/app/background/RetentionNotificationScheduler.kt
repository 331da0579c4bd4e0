/*
 * Schedules one-shot WorkManager jobs for RetentionNotificationWorker carrying a tag, title and
 * message. Each tag is rate-limited by a schedule time kept in AppPreference. A call is skipped
 * when the app's notifications are disabled or the tag was scheduled within seven days. Otherwise
 * the work is enqueued under a per-tag unique name, the time is stored and an analytics event is
 * logged.
 */
package app.background

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import app.ads2.AnalyticsTracker
import d5.DebugLog
import u2.KeyBuilder
import com.prinoto.syrirel.base.AppPreference
import com.prinoto.syrirel.performance.RetentionNotificationWorker
import com.prinoto.library.EventTracking
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * User Retention Notification Scheduler
 * 
 * Schedule retention notifications để thông báo user quay lại
 */
class RetentionNotificationScheduler(
    context: Context,
    @JvmField val appPreference: AppPreference,
    @JvmField val eventTrackingManager: AnalyticsTracker,
    private val workManager: WorkManager
) {
    @JvmField val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        @JvmField val logTag = KeyBuilder.build("Performance", "UserRetention")
    }
    
    /**
     * Lấy số ngày kể từ lần đầu mở app
     */
    fun getDaysSinceFirstOpen(): Long {
        val firstOpenTime = appPreference.getTimeFirstOpen()
        // A non-positive stored first-open time counts as day 0.
        if (firstOpenTime <= 0L) return 0L
        
        val now = System.currentTimeMillis()
        // Integer division truncates to whole days: a first open 36 hours ago gives 129,600,000 /
        // 86,400,000 = 1.
        val days = (now - firstOpenTime) / (24 * 60 * 60 * 1000L)
        return days
    }
    
    /**
     * Lên lịch notification, bỏ qua nếu tag này đã được lên lịch trong 7 ngày gần đây
     */
    fun scheduleRetentionNotification(
        delayHours: Long,
        tag: String,
        title: String,
        message: String,
    ) {
        if (!notificationManager.areNotificationsEnabled()) return
        val scheduledTime = appPreference.getNotificationScheduleTime(tag)
        val now = System.currentTimeMillis()
        // A tag scheduled 3 days ago falls inside the 7-day window and returns here; one scheduled
        // 8 days ago goes on.
        if (now - scheduledTime < 7 * 24 * 60 * 60 * 1000L) {
            if (DebugLog.isEnabled()) DebugLog.log(Log.VERBOSE, logTag, "Skipping notification $tag - already scheduled recently")
            return
        }
        val workRequestBuilder = OneTimeWorkRequest.Builder(RetentionNotificationWorker::class.java)
            .setInitialDelay(delayHours, TimeUnit.HOURS)
        val inputValues = HashMap<String, Any?>()
        inputValues["tag"] = tag
        inputValues["title"] = title
        inputValues["message"] = message
        val inputData = Data(inputValues)
        Data.toByteArrayInternal(inputData)
        workRequestBuilder.setInputData(inputData)
        val workRequest = workRequestBuilder.build()
        // With REPLACE, enqueuing the same tag again replaces its pending work, so each tag has at
        // most one pending notification.
        workManager.enqueueUniqueWork("retention_notification_$tag", ExistingWorkPolicy.REPLACE, workRequest)
        // Stored only after enqueue, so the early returns never start the 7-day window.
        appPreference.setNotificationScheduleTime(tag, now)
        if (DebugLog.isEnabled()) DebugLog.log(Log.VERBOSE, logTag, "Scheduled notification: $tag in $delayHours hours")
        eventTrackingManager.logEvent(EventTracking("retention_notification_scheduled", mapOf("tag" to tag, "delay_hours" to delayHours.toString())))
    }
}
