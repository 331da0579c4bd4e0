/*
 * Starts the app's dependency graph and per-launch bookkeeping, then watches its own activities to
 * react when the user comes back to the app. In onCreate, Hilt injection in super.onCreate() fills
 * the plain fields, and only then are Koin, the optional vitals monitoring and retention tracking,
 * and the background startup coroutine started. Lazy fields resolve their values on first use. The
 * object returned by getSessionState is shared by the lifecycle callbacks: onActivityStopped marks
 * a move to the background, and the next onActivityResumed records the first-frame time and may
 * launch the app-open ad coroutine. WorkManager takes its configuration from here, and onTerminate
 * stops monitoring and closes billing.
 */
package com.prinoto.syrirel;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;

import app.worker.ProviderWorkerFactory;

import app.ads2.AnalyticsTracker;
import app.ads2.BillingManager;

import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.prinoto.library.EventTracking;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.w0_2;

import d5.DebugLog;

import fc.Intrinsics;

import java.util.Collection;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.ads2.AdManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;

import pc.d0_2;
import pc.v_2;

import app.di.AppLifecycleTracker;
import app.di.AppStartup;
import app.di.n_2;
import app.di.q_2;

import app.device.PodMonitor;

import r8.e_2;

import s3.PermissionRequester;

import u2.KeyBuilder;

import app.background.RetentionNotificationScheduler;
import app.background.StartupOptimizer;
import app.background.VitalsMonitor;
import app.background.VitalsMonitorLoop;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

public final class MyApplication extends Hilt_MyApplication implements Configuration.Provider, Application.ActivityLifecycleCallbacks {
    /**
     * Built once in the static initializer and used as the tag for this class's own log lines.
     */
    public static final String logTag;
    /**
     * Set by injection and passed to WorkManager as its worker factory in
     * getWorkManagerConfiguration.
     */
    public ProviderWorkerFactory sessionStore;
    public PodMonitor dataStore;
    public AdManager adManager;
    public WorkManager workConfiguration;
    public StartupOptimizer startupOptimizer;
    public CoroutineScope appScope;
    public VitalsMonitor vitalsMonitor;
    public RetentionNotificationScheduler userRetentionManager;
    /**
     * Number of activities between onStart and onStop; it drops to 0 only when no activity of the
     * app is visible.
     */
    public int startedActivityCount;
    public final Lazy eventTracker;
    public final Lazy analyticsTracker;
    public final Lazy remoteConfigManager;
    public final Lazy billingService;
    public final Lazy appPreference;
    public final Lazy koinModule;
    public final Lazy notificationHelper;
    public final Lazy permissionRequester;
    public final AppLifecycleTracker appLifecycleTracker;

    static {
        logTag = KeyBuilder.build("NOVAPOD");
    }

    /**
     * Only builds lazy holders here, so no service is created before attachBaseContext or onCreate
     * runs; each holder resolves on its first getValue().
     */
    public MyApplication() {
        // With SYNCHRONIZED, each initializer runs at most once, even if two threads read the same
        // lazy value at the same moment.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each holder gets the same factory type with a different integer argument, so the eight
        // values are built independently.
        this.eventTracker = e_2.A(mode, new n_2(this, 4));
        this.analyticsTracker = e_2.A(mode, new n_2(this, 5));
        this.remoteConfigManager = e_2.A(mode, new n_2(this, 6));
        this.billingService = e_2.A(mode, new n_2(this, 7));
        this.appPreference = e_2.A(mode, new n_2(this, 8));
        this.koinModule = e_2.A(mode, new n_2(this, 9));
        this.notificationHelper = e_2.A(mode, new n_2(this, 10));
        this.permissionRequester = e_2.A(mode, new n_2(this, 11));
        this.appLifecycleTracker = new AppLifecycleTracker();
    }

    /**
     * Returns true when at least one installed service answers the store's billing bind intent; an
     * empty query result means no billing provider is on the device.
     */
    public static boolean isBillingServiceAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        Intrinsics.v("Intent(\"com.android.vend\u2026ge(\"com.android.vending\")", serviceIntent);
        Collection resolveInfo = packageManager.queryIntentServices(serviceIntent, 0);
        Intrinsics.v("packageManager.queryIntentServices(intent, 0)", resolveInfo);
        return !resolveInfo.isEmpty();
    }

    /**
     * Holds the session flags shared by the lifecycle callbacks: isReturningToForeground,
     * skipNextAppOpenAd and backgroundTransitionCount.
     */
    public final PermissionRequester getSessionState() {
        return (PermissionRequester) this.permissionRequester.getValue();
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.w("base", base);
        super.attachBaseContext(v_2.f0(base));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.w("activity", activity);
    }

    @Override
    public final void onActivityDestroyed(Activity p0) {
        Intrinsics.w("p0", p0);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.w("activity", activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.w("activity", activity);
        // True only after onActivityStopped saw the last visible activity leave, so plain
        // navigation between activities in the foreground does nothing here.
        if (getSessionState().isReturningToForeground) {
            // Cleared first so that further resumes in the same foreground session skip this block
            // until the app goes to the background again.
            getSessionState().isReturningToForeground = false;
            StartupOptimizer startupOptimizer = this.startupOptimizer;
            if (startupOptimizer == null) {
                // startupOptimizer is injected in super.onCreate(); reaching this check with null
                // means injection never happened.
                Intrinsics.k0("startupOptimizer");
                throw null;
            }
            // isTracking makes the first-frame measurement happen once per process; later returns
            // skip it.
            if (!startupOptimizer.isTracking) {
                startupOptimizer.isTracking = true;
                // Elapsed time since onCreate stored startTimeMs, e.g. start 1000 ms, resume 1350
                // ms gives 350, which takes the "within target" branch because 350 is not above
                // 500.
                long duration = SystemClock.elapsedRealtime() - startupOptimizer.startTimeMs;
                if (DebugLog.isEnabled()) {
                    DebugLog.log(2, StartupOptimizer.logTag, "\ud83c\udfa8 First frame rendered in " + duration + "ms");
                }
                startupOptimizer.trackStartupDuration("time_to_first_frame", duration);
                if (duration > 500) {
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(2, StartupOptimizer.logTag, "\u26a0\ufe0f Cold start exceeded target: " + duration + "ms > 500ms");
                    }
                } else if (DebugLog.isEnabled()) {
                    DebugLog.log(2, StartupOptimizer.logTag, "\u2705 Cold start within target: " + duration + "ms \u2264 500ms");
                }
            }
            // Consumes a one-shot request to skip the ad on this return; the flag is reset so only
            // one return is skipped.
            if (getSessionState().skipNextAppOpenAd) {
                getSessionState().skipNextAppOpenAd = false;
                return;
            }
            boolean isAppCompatActivity = activity instanceof AppCompatActivity;
            // The app-open ad is only shown on a later return to the foreground, not on the launcher or for purchasers
            boolean shouldShowAppOpenAd = isAppCompatActivity && !(activity instanceof LauncherActivity)
                    && !((AppPreference) this.appPreference.getValue()).isPurchase()
                    && getSessionState().backgroundTransitionCount > 1;
            // Remote config must also allow it; e.g. on the first return backgroundTransitionCount
            // is 1, so no ad, and on the second return it is 2, so the coroutine is launched.
            if (((RemoteConfigManager) this.remoteConfigManager.getValue()).isStartAppOpenAd() && shouldShowAppOpenAd) {
                AppCompatActivity resumedActivity = isAppCompatActivity ? (AppCompatActivity) activity : null;
                if (resumedActivity != null) {
                    // The launched block receives this application, and only runs for an
                    // AppCompatActivity.
                    h3_2.z(w7.a_2.m(resumedActivity), null, 0, new q_2(this, null), 3);
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity p0, Bundle p1) {
        Intrinsics.w("p0", p0);
        Intrinsics.w("p1", p1);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.w("activity", activity);
        // Paired with the decrement in onActivityStopped to track whether any activity is visible.
        this.startedActivityCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.w("activity", activity);
        boolean isChangingConfigurations = activity.isChangingConfigurations();
        this.startedActivityCount--;
        // A rotation stops and restarts the same activity; without the isChangingConfigurations
        // check, rotating the only visible activity would count as going to the background.
        if (this.startedActivityCount == 0 && !isChangingConfigurations) {
            getSessionState().isReturningToForeground = true;
            // Counts background transitions; onActivityResumed needs more than one before an
            // app-open ad may show.
            getSessionState().backgroundTransitionCount++;
        }
    }

    @Override
    public final void onCreate() {
        try {
            // Must run first: the generated Hilt base injects the fields read below during this
            // call.
            super.onCreate();
            StartupOptimizer startupOptimizer = this.startupOptimizer;
            if (startupOptimizer == null) {
                Intrinsics.k0("startupOptimizer");
                throw null;
            }
            // elapsedRealtime is monotonic, so the startup timings are not affected by wall-clock
            // changes.
            startupOptimizer.startTimeMs = SystemClock.elapsedRealtime();
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, StartupOptimizer.logTag, "\ud83d\ude80 Starting critical path initialization");
            }
            long duration = SystemClock.elapsedRealtime() - startupOptimizer.startTimeMs;
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, StartupOptimizer.logTag, "\u2705 Critical path completed in " + duration + "ms");
            }
            startupOptimizer.trackStartupDuration("critical_path", duration);
            // Starts Koin once and registers it as the global instance
            KoinSetup koinSetup = new KoinSetup(this);
            // Locking on GlobalContext makes the "already started?" check and the registration one
            // atomic step, so two concurrent starts cannot both pass.
            synchronized (GlobalContext.INSTANCE) {
                KoinApplication koinApplication = KoinApplication.Companion.init();
                // A second start in the same process fails here rather than replacing the running
                // graph.
                if (GlobalContext.INSTANCE.getOrNull() != null) {
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                }
                GlobalContext.INSTANCE.startKoin(koinApplication);
                // Modules are loaded only after the application is registered globally, and eager
                // instances are created last, once every definition is loaded.
                koinSetup.invoke(koinApplication);
                koinApplication.createEagerInstances();
            }
            // This one remote flag gates both vitals monitoring and all retention bookkeeping
            // below.
            if (((RemoteConfigManager) this.remoteConfigManager.getValue()).enableDAUTracking()) {
                VitalsMonitor vitalsMonitor = this.vitalsMonitor;
                if (vitalsMonitor == null) {
                    Intrinsics.k0("vitalsMonitor");
                    throw null;
                }
                CoroutineScope scope = this.appScope;
                if (scope == null) {
                    Intrinsics.k0("appScope");
                    throw null;
                }
                Job monitorJob = vitalsMonitor.monitorJob;
                // A job that finished or was cancelled counts as not monitoring, so a new loop may
                // start; an active job prevents a second loop.
                boolean isMonitoring = monitorJob != null && monitorJob.isActive();
                if (isMonitoring) {
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(2, VitalsMonitor.logTag, "Monitoring already active");
                    }
                } else {
                    // Start time and battery level are stored as the baseline the loop measures
                    // against.
                    vitalsMonitor.monitoringStartTime = SystemClock.elapsedRealtime();
                    // 4 is BatteryManager.BATTERY_PROPERTY_CAPACITY
                    vitalsMonitor.lastBatteryLevel = vitalsMonitor.batteryManager.getIntProperty(4);
                    // The job is kept on the monitor so onTerminate can cancel it and this check
                    // can see it later.
                    vitalsMonitor.monitorJob = h3_2.z(scope, d0_2.b, 0, (loopScope, continuation) -> new VitalsMonitorLoop(vitalsMonitor).run((CoroutineScope) loopScope, (kotlin.coroutines.Continuation) continuation), 2);
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(2, VitalsMonitor.logTag, "Vitals monitoring started");
                    }
                }
                RetentionNotificationScheduler retentionManager = this.userRetentionManager;
                if (retentionManager == null) {
                    Intrinsics.k0("userRetentionManager");
                    throw null;
                }
                // Creating a channel with an id that already exists does not create a second one;
                // Android only updates its name and description.
                NotificationChannel channel = new NotificationChannel("retention_notifications",
                        "Retention Notifications", 3);
                channel.setDescription("Re-engagement notifications");
                retentionManager.notificationManager.createNotificationChannel(channel);
                long currentTimeMillis = System.currentTimeMillis();
                AppPreference preference = retentionManager.appPreference;
                // Read before it is overwritten below, so daysAbsent measures the gap since the
                // previous open; 0 means no earlier open was stored, giving daysAbsent 0.
                long lastAppOpenTime = preference.getLastAppOpenTime();
                // 86400000 ms = one day
                long daysAbsent;
                if (lastAppOpenTime > 0L) {
                    // Integer division rounds down: a gap of 50 hours is 180000000 ms, and
                    // 180000000 / 86400000 = 2 days.
                    daysAbsent = (currentTimeMillis - lastAppOpenTime) / 86400000L;
                } else {
                    daysAbsent = 0L;
                }
                preference.setLastAppOpenTime(currentTimeMillis);
                preference.setTotalAppOpenCount(preference.getTotalAppOpenCount() + 1);
                // Day numbers count whole days since the epoch in UTC, so opens at 23:00 and 01:00
                // UTC fall on different days even two hours apart.
                long today = currentTimeMillis / 86400000L;
                long lastActiveDay = preference.getLastActiveDayTimestamp() / 86400000L;
                AnalyticsTracker tracker = retentionManager.eventTrackingManager;
                String retentionTag = RetentionNotificationScheduler.logTag;
                // Counts each UTC day once: only the first open of a day bumps the active-day
                // total and logs the daily-active event.
                if (today != lastActiveDay) {
                    preference.setLastActiveDayTimestamp(currentTimeMillis);
                    preference.setTotalActiveDaysCount(preference.getTotalActiveDaysCount() + 1);
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(2, retentionTag,
                                "Daily Active User tracked (total active days: " + preference.getTotalActiveDaysCount() + ")");
                    }
                    Pair[] params = new Pair[2];
                    String activeDaysValue = String.valueOf(preference.getTotalActiveDaysCount());
                    params[0] = new Pair("total_active_days", activeDaysValue);
                    String installDaysValue = String.valueOf(retentionManager.getDaysSinceFirstOpen());
                    params[1] = new Pair("days_since_install", installDaysValue);
                    Map map = mc.i_2.N(params);
                    tracker.logEvent(new EventTracking("retention_daily_active", map));
                }
                // Logged only when at least one full day has passed since the previous open.
                if (daysAbsent >= 1L) {
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(2, retentionTag, "User returned after " + daysAbsent + " days");
                    }
                    Pair[] params = new Pair[2];
                    String absentValue = String.valueOf(daysAbsent);
                    params[0] = new Pair("days_absent", absentValue);
                    String opensValue = String.valueOf(preference.getTotalAppOpenCount());
                    params[1] = new Pair("total_opens", opensValue);
                    Map map = mc.i_2.N(params);
                    tracker.logEvent(new EventTracking("retention_user_returned", map));
                }
                long daysSinceInstall = retentionManager.getDaysSinceFirstOpen();
                int totalActiveDays = preference.getTotalActiveDaysCount();
                // Share of days since install on which the app was opened, e.g. 5 active days over
                // 10 gives (5f / 10) * 100 = 50; 0 install days counts as 100.
                int initialEngagement = daysSinceInstall > 0L ? (int) ((float) totalActiveDays / daysSinceInstall * 100) : 100;
                // Users at 70 or above get no retention notifications at all, whatever their age.
                if (initialEngagement >= 70) {
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(2, retentionTag, "Skipping retention notifications for power user");
                    }
                } else if (retentionManager.getDaysSinceFirstOpen() < 7L) {
                    if (DebugLog.isEnabled()) {
                        DebugLog.log(2, retentionTag, "Scheduling new user notifications");
                    }
                    retentionManager.scheduleRetentionNotification(12L, "new_user_day1", "Complete your AirPods setup!",
                            "Get the most out of your AirPods with real-time battery monitoring");
                    // The day-3 reminder is added only while no successful connection has been
                    // recorded.
                    if (preference.getTotalSuccessfulConnections() == 0) {
                        retentionManager.scheduleRetentionNotification(72L, "new_user_day3", "Ready to connect your AirPods?",
                                "Tap to see battery levels, find your pods, and more");
                    }
                    retentionManager.scheduleRetentionNotification(168L, "new_user_day7", "Your AirPods week in review",
                            "See your listening stats and battery health");
                } else {
                    long daysSinceLastOpen = daysAbsent;
                    if (daysSinceLastOpen >= 3L) {
                        if (DebugLog.isEnabled()) {
                            DebugLog.log(2, retentionTag, "Scheduling at-risk user notifications");
                        }
                        // The stored open time was already set to now above, so it is positive
                        // here and daysInactive ends up equal to daysAbsent.
                        long lastOpenTimeAtRisk = retentionManager.appPreference.getLastAppOpenTime();
                        long daysInactive;
                        if (lastOpenTimeAtRisk > 0L) {
                            daysInactive = daysAbsent;
                        } else {
                            daysInactive = 0L;
                        }
                        // 7 or more inactive days picks the day-7 message; 3 to 6 days picks the
                        // day-3 one.
                        if (daysInactive >= 7L) {
                            retentionManager.scheduleRetentionNotification(24L, "at_risk_day7", "New features for your AirPods",
                                    "Auto-connect, find my pods, and battery alerts");
                        } else if (daysInactive >= 3L) {
                            retentionManager.scheduleRetentionNotification(24L, "at_risk_day3", "Your AirPods miss you!",
                                    "Check your battery levels and customize your experience");
                        }
                    } else {
                        long casualInstallDays = retentionManager.getDaysSinceFirstOpen();
                        int casualActiveDays = preference.getTotalActiveDaysCount();
                        int casualEngagement;
                        if (casualInstallDays > 0L) {
                            casualEngagement = (int) ((float) casualActiveDays / casualInstallDays * 100);
                        } else {
                            casualEngagement = 100;
                        }
                        // Only the 20 to 69 engagement band gets the weekly message; below 20
                        // nothing is scheduled in this branch.
                        if (20 <= casualEngagement && casualEngagement < 70) {
                            if (DebugLog.isEnabled()) {
                                DebugLog.log(2, retentionTag, "Scheduling casual user notifications");
                            }
                            retentionManager.scheduleRetentionNotification(168L, "casual_weekly", "Weekly AirPods check",
                                    "See your battery health and listening time this week");
                        }
                    }
                }
                long installDays = retentionManager.getDaysSinceFirstOpen();
                int activeDays = preference.getTotalActiveDaysCount();
                int totalAppOpenCount = preference.getTotalAppOpenCount();
                // Defaults to 100 so that a first-day install (0 days) avoids dividing by zero and
                // is not rated as low engagement.
                int engagementScore = 100;
                if (installDays > 0L) {
                    engagementScore = (int) ((float) activeDays / installDays * 100);
                }
                String segment;
                // Age is checked before engagement, e.g. 3 install days is "new_user" even at 10%;
                // otherwise 50% gives "regular_user" and 15% gives "at_risk_user".
                if (installDays < 7L) {
                    segment = "new_user";
                } else if (engagementScore >= 70) {
                    segment = "power_user";
                } else if (engagementScore >= 40) {
                    segment = "regular_user";
                } else if (engagementScore >= 20) {
                    segment = "casual_user";
                } else {
                    segment = "at_risk_user";
                }
                if (DebugLog.isEnabled()) {
                    DebugLog.log(2, retentionTag,
                            "User segment: " + segment + " (engagement: " + engagementScore + "%, days: " + installDays
                            + ", active: " + activeDays + ")");
                }
                Pair[] segmentParams = new Pair[5];
                segmentParams[0] = new Pair("segment", segment);
                String scoreValue = String.valueOf(engagementScore);
                segmentParams[1] = new Pair("engagement_score", scoreValue);
                String installDaysValue = String.valueOf(installDays);
                segmentParams[2] = new Pair("days_since_install", installDaysValue);
                String activeDaysValue = String.valueOf(activeDays);
                segmentParams[3] = new Pair("active_days", activeDaysValue);
                String opensValue = String.valueOf(totalAppOpenCount);
                segmentParams[4] = new Pair("total_opens", opensValue);
                Map segmentMap = mc.i_2.N(segmentParams);
                // One segment event per launch, with the values used to pick the segment.
                tracker.logEvent(new EventTracking("retention_user_segment", segmentMap));
                if (DebugLog.isEnabled()) {
                    DebugLog.log(2, retentionTag, "User retention manager initialized");
                }
            }
            // Activity tracking only starts here, after the work above, so startedActivityCount
            // counts activities started from this point on.
            registerActivityLifecycleCallbacks(this);
            AnalyticsTracker analytics = (AnalyticsTracker) this.analyticsTracker.getValue();
            String versionName;
            try {
                // If the package lookup fails, an empty version string is recorded instead of
                // failing startup.
                versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                Intrinsics.v("{\n        packageManager\u2026ame, 0).versionName\n    }", versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionName = "";
            }
            f1_2 measurement = analytics.firebaseAnalytics.a;
            // Sends the version string under the key "current_app_version" through the analytics
            // tracker's measurement object.
            measurement.b(new w0_2(measurement, null, "current_app_version", versionName, false));
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, logTag, "\ud83d\ude80 Critical path initialization complete (with Koin)");
            }
            CoroutineScope startupScope = this.appScope;
            if (startupScope != null) {
                // The remaining startup runs in AppStartup on the injected app scope, so onCreate
                // can return without waiting for it.
                h3_2.z(startupScope, d0_2.b, 0, new AppStartup(this, null), 2);
            } else {
                Intrinsics.k0("appScope");
                throw null;
            }
        } catch (Throwable th2) {
            // Any failure in onCreate is rethrown unchanged, without being wrapped, through
            // rethrow$.
            throw rethrow$(th2);
        }
    }

    /**
     * WorkManager is initialised on demand with this configuration (no merged initializer): the
     * injected factory creates the Hilt workers, the others by WorkManager's default factory.
     */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        // Uses the injected worker factory, so workers built by WorkManager receive their
        // dependencies.
        return new Configuration.Builder().setWorkerFactory(this.sessionStore).build();
    }

    @Override
    public final void onTerminate() {
        VitalsMonitor vitalsMonitor = this.vitalsMonitor;
        if (vitalsMonitor == null) {
            Intrinsics.k0("vitalsMonitor");
            throw null;
        }
        Job monitorJob = vitalsMonitor.monitorJob;
        if (monitorJob != null) {
            // The job is cancelled and then cleared, so a later start check sees no running
            // monitor.
            monitorJob.cancel(null);
        }
        vitalsMonitor.monitorJob = null;
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, VitalsMonitor.logTag, "Vitals monitoring stopped");
        }
        // The billing client is resolved through its lazy holder here, so reading it creates the
        // manager if nothing used it before.
        com.android.billingclient.api.c_2 billingClient = ((BillingManager) this.billingService.getValue()).billingClient;
        if (billingClient.c()) {
            billingClient.b();
        }
        // The framework call runs after monitoring and billing are closed.
        super.onTerminate();
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, logTag, "\u2705 App terminated, all resources cleaned up");
        }
    }

    /**
     * Throws the given Throwable as type T; at the call site T is inferred as unchecked, so even
     * checked exceptions pass through without being declared, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
