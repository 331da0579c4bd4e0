/*
 * Startup coroutine body run with a scope. It hands three per-application tasks to h3_2.z, records
 * the first-open time once, and sets the day-zero or day-two DSD flag with a reset start time.
 * Unless the pod battery limit is set, it queues a one-day-delayed unique PodBatteryWorker, then
 * logs completion.
 */
package app.di;

import android.text.format.DateUtils;

import d5.DebugLog;

import com.prinoto.syrirel.MyApplication;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.common.worker.PodBatteryWorker;
import com.google.android.gms.internal.measurement.h3_2;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import store.ProductDirectStoreInfo;

import java.util.concurrent.TimeUnit;

public final class AppStartup extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MyApplication application;
    public Object scope;

    public AppStartup(MyApplication myApplication, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.application = myApplication;
    }

    /**
     * The new instance keeps the same application and stores value as the scope that invokeSuspend
     * later reads.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        AppStartup startup = new AppStartup(this.application, continuation);
        startup.scope = value;
        return startup;
    }

    /**
     * Builds a fresh instance per call and runs its body once, returning Unit whatever
     * invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        AppStartup startup = (AppStartup) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        startup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        MyApplication myApplication = this.application;

        // Each of the three tasks is built with the application and a null continuation and passed
        // with the scope to h3_2.z, before any of the preference work below.
        h3_2.z(
                coroutineScope, null, 0, new DeferredInitializer(
                        myApplication, null), 3);
        h3_2.z(
                coroutineScope, null, 0, new PodMonitorStarter(
                        myApplication, null), 3);
        h3_2.z(
                coroutineScope,
                null, 0, new BillingServiceBinder(myApplication, null), 3);
        String logTag = MyApplication.logTag;
        // Only a zero stored time is replaced by the current clock, so the first recorded open is
        // kept on later starts.
        if (
                ((AppPreference)myApplication.appPreference.getValue()).getTimeFirstOpen() == 0L) {
            ((AppPreference)myApplication.appPreference.getValue()).setTimeFirstOpen(System.currentTimeMillis());
        }
        AppPreference preference = ((ProductDirectStoreInfo)myApplication.notificationHelper.getValue())
                .preference;
        boolean firstOpenToday = DateUtils.isToday(preference.getTimeFirstOpen());
        // ShowDSD0 is set on the day of first open, ShowDSD2 48 to 71 hours after it
        if (!preference.isShowDSD0() && firstOpenToday) {
            preference.setShowDSD0(true);
            preference.setTimeStart(0L);
        } else {
            // This branch also runs when ShowDSD0 is already set or first open was not today.
            // Hours come from integer division by 3,600,000 ms: 47 h 59 min gives 47 (outside), 48
            // h gives 48 and 71 h 59 min gives 71 (inside), and 72 h is out.
            long hoursSinceFirstOpen = (System.currentTimeMillis() - preference.getTimeFirstOpen()) / 3600000;
            boolean inDayTwoWindow = 48 <= hoursSinceFirstOpen && hoursSinceFirstOpen <= 71;
            if (!preference.isShowDSD2() && inDayTwoWindow) {
                preference.setShowDSD2(true);
                preference.setTimeStart(0L);
            }
        }
        if (!((AppPreference)myApplication.appPreference.getValue()).getLimitPodBattery()) {
            // KEEP leaves any pending work under the same unique name in place, so repeated starts
            // neither stack requests nor restart the one-day delay.
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(PodBatteryWorker.class)
                    .setInitialDelay(1L, TimeUnit.DAYS)
                    .build();
            WorkManager b0 = myApplication.workConfiguration;
            if (b0 != null) {
                b0.enqueueUniqueWork("PodBatteryWorker", ExistingWorkPolicy.KEEP, workRequest);
            } else {
                // If k0 returns, throw null raises a NullPointerException, so a null work manager
                // ends this body before the completion log.
                fc.i_2.k0("workManager");
                throw null;
            }
        }
        String logTag2 = MyApplication.logTag;
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, logTag2, "\uD83D\uDD04 Deferred initialization complete");
        }
        return kotlin.Unit.INSTANCE;
    }
}
