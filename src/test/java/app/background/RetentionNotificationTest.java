package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.prinoto.syrirel.LauncherActivity;
import com.prinoto.syrirel.MyApplication;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.performance.RetentionNotificationWorker;

import java.util.List;
import java.util.concurrent.Executors;

import monitor.MonitorRig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Retention notifications (job 36) on the app's wiring: the app's scheduler enqueues the work with its
 * input, the worker run on that input as WorkManager runs it posts a notification that opens the
 * launcher; with remote config's DAU tracking on, the app's start schedules the new-user reminders.
 */
@RunWith(RobolectricTestRunner.class)
public class RetentionNotificationTest {
    private static final long DAY = 86_400_000L;

    @BeforeClass
    public static void freshWorkManager() {
        monitor.FreshWorkManager.on();
    }

    @AfterClass
    public static void usualWorkManager() {
        monitor.FreshWorkManager.off();
    }

    @After
    public void stop() throws Exception {
        MonitorRig.forgetRemoteValues();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static List<WorkInfo> work(String tag) throws Exception {
        return WorkManager.getInstance(MonitorRig.app()).getWorkInfosForUniqueWork("retention_notification_" + tag).get();
    }

    @Test
    public void scheduledWorkPostsANotificationThatOpensTheLauncher() throws Exception {
        MyApplication app = MonitorRig.app();
        RetentionNotificationScheduler scheduler =
                (RetentionNotificationScheduler) MonitorRig.component().retentionNotificationSchedulerProvider.get();
        AppPreference preference = scheduler.appPreference;

        scheduler.scheduleRetentionNotification(24, "new_user_day1", "We miss you", "Check your pods");
        List<WorkInfo> work = work("new_user_day1");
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

    /**
     * The app's start, with DAU tracking on, for a user installed {@code installedDaysAgo}, last opened
     * {@code lastOpenDaysAgo} and active on {@code activeDays} days so far.
     */
    private static AppPreference startFor(int installedDaysAgo, int lastOpenDaysAgo, int activeDays) throws Exception {
        AppPreference preference = (AppPreference) MonitorRig.component().appPreferenceProvider.get();
        assertTrue(MonitorRig.eventually(() -> preference.getTimeFirstOpen() > 0));
        long now = System.currentTimeMillis();
        preference.setTimeFirstOpen(now - installedDaysAgo * DAY);
        preference.setLastAppOpenTime(now - lastOpenDaysAgo * DAY);
        preference.setLastActiveDayTimestamp(now - lastOpenDaysAgo * DAY);
        preference.setTotalActiveDaysCount(activeDays);
        MonitorRig.startWithDauTracking();
        return preference;
    }

    @Test
    public void dauTrackingSchedulesTheNewUserRemindersForAnIrregularNewUser() throws Exception {
        // Installed 5 days ago, opened on one of them (the last, 2 days ago): engagement 40 %.
        AppPreference preference = startFor(5, 2, 1);
        NotificationManager manager = (NotificationManager) MonitorRig.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("retention_notifications"));
        assertEquals(2, preference.getTotalActiveDaysCount());
        for (String tag : new String[] {"new_user_day1", "new_user_day3", "new_user_day7"}) {
            assertEquals(tag, WorkInfo.State.ENQUEUED, work(tag).get(0).getState());
        }
    }

    @Test
    public void dauTrackingSchedulesTheWeekAwayReminderForAnAtRiskUser() throws Exception {
        // Installed 20 days ago, last opened 8 days ago, active on 2 days: an at-risk user, a week away.
        startFor(20, 8, 2);
        assertEquals(WorkInfo.State.ENQUEUED, work("at_risk_day7").get(0).getState());
        assertTrue(work("at_risk_day3").isEmpty());
    }
}
