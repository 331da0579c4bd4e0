package app.di;

import android.text.format.DateUtils;

import app.logging.DebugLog;
import app.store.ProductZennoToInfo;

import com.prinoto.syrirel.MyApplication;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.common.worker.PodBatteryWorker;
import com.google.android.gms.internal.measurement.h3_2;

import m2.b0_2;
import m2.v_2;

import java.util.concurrent.TimeUnit;

/**
 * Startup body that launches three sibling children in the given scope, then writes the first-open
 * and day flags and schedules the battery worker.
 */
public final class AppStartup extends zb.g_2 implements ec.p_2 {
    public final MyApplication application;
    public Object scope;

    public AppStartup(MyApplication myApplication, xb.d_2 continuation) {
        this.application = myApplication;
        super(2, continuation);
    }

    @Override
    public final xb.d_2 c(Object value, xb.d_2 continuation) {
        AppStartup startup = new AppStartup(this.application, continuation);
        // The scope is kept here so that o can launch children into it.
        startup.scope = value;
        return startup;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        AppStartup startup = (AppStartup) this.c((pc.u) scope, (xb.d_2) continuation);
        ub.s_2 unit = ub.s_2.a;
        startup.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        yb.a_2 suspended = yb.a_2.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(result);
        pc.u coroutineScope = (pc.u) this.scope;
        MyApplication myApplication = this.application;

        // None of these launches waits, so the preference work below can run before any child
        // starts.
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
        // The first-open time is written only once. A stored 0 means it was never set.
        if (
                ((AppPreference)myApplication.appPreference.getValue()).getTimeFirstOpen() == 0L) {
            ((AppPreference)myApplication.appPreference.getValue()).setTimeFirstOpen(System.currentTimeMillis());
        }
        // The day flags are read and written through this preference reference, not through
        // appPreference above.
        AppPreference preference = ((ProductZennoToInfo)myApplication.notificationHelper.getValue())
                .preference;
        boolean firstOpenToday = DateUtils.isToday(preference.getTimeFirstOpen());
        // ShowDSD0 is set on the day of first open, ShowDSD2 48 to 71 hours after it
        if (!preference.isShowDSD0() && firstOpenToday) {
            preference.setShowDSD0(true);
            preference.setTimeStart(0L);
        } else {
            // Hours are truncated. For example, 50.5 elapsed hours gives 50, which is inside the
            // window, while 72 hours falls outside it. This branch is checked only when the
            // day-zero branch is skipped.
            long hoursSinceFirstOpen = (System.currentTimeMillis() - preference.getTimeFirstOpen()) / 3600000;
            boolean inDayTwoWindow = 48 <= hoursSinceFirstOpen && hoursSinceFirstOpen <= 71;
            if (!preference.isShowDSD2() && inDayTwoWindow) {
                preference.setShowDSD2(true);
                preference.setTimeStart(0L);
            }
        }
        // The worker is scheduled only while limitPodBattery is false. A null work manager throws
        // after the flags are already written.
        if (!((AppPreference)myApplication.appPreference.getValue()).getLimitPodBattery()) {
            v_2 workRequest = new m2.u(PodBatteryWorker.class)
                    .b(1L, TimeUnit.DAYS)
                    .a();
            b0_2 b0 = myApplication.billingManager;
            if (b0 != null) {
                b0.b("PodBatteryWorker", 2, workRequest);
            } else {
                fc.i_2.k0("workManager");
                throw null;
            }
        }
        String logTag2 = MyApplication.logTag;
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, logTag2, "\uD83D\uDD04 Deferred initialization complete");
        }
        return ub.s_2.a;
    }
}
