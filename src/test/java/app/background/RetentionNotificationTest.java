package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import app.ads2.AnalyticsTracker;

import com.prinoto.syrirel.LauncherActivity;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.performance.RetentionNotificationWorker;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Retention notifications (job 36): the scheduler enqueues the work with its input, the worker run on
 * that input posts a notification, and the notification opens the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetentionNotificationTest {

    @Test
    public void scheduledWorkPostsANotificationThatOpensTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManager.initialize(app, new Configuration.Builder().build());
        WorkManager workManager = WorkManager.getInstance(app);
        AppPreference preference = new AppPreference(app);
        RetentionNotificationScheduler scheduler =
                new RetentionNotificationScheduler(app, preference, new AnalyticsTracker(), workManager);

        scheduler.scheduleRetentionNotification(24, "new_user_day1", "We miss you", "Check your pods");
        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("retention_notification_new_user_day1").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        long scheduledAt = preference.getNotificationScheduleTime("new_user_day1");

        // Within 7 days the same tag is not scheduled again.
        scheduler.scheduleRetentionNotification(1, "new_user_day1", "Again", "Again");
        assertEquals(scheduledAt, preference.getNotificationScheduleTime("new_user_day1"));

        // Run the worker as WorkManager does: with the input data WorkManager stored for the work.
        WorkSpec spec = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(app)
                .getWorkDatabase().workSpecDao().getWorkSpec(work.get(0).getId().toString())).get();
        WorkerParameters parameters = new WorkerParameters(work.get(0).getId(), spec.input, work.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(),
                new RetentionNotificationWorker(app, parameters).doWork());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("We miss you", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent opens = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertNotNull(opens);
        assertEquals(LauncherActivity.class.getName(), opens.getComponent().getClassName());
    }
}
