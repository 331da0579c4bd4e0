package app.di;

import android.os.SystemClock;

import app.ads2.AdManager;
import app.ads2.BillingManager;
import app.ads2.QuotaManager;
import app.background.AdsPreloader;
import app.background.ConnectBillingTask;
import app.background.RemoteConfigLoader;
import app.background.StartupOptimizer;
import app.concurrency.DispatcherProvider;
import app.logging.DebugLog;

import com.prinoto.syrirel.MyApplication;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.google.android.gms.internal.measurement.h3_2;

/**
 * Coroutine body that launches deferred startup work on the startup optimizer's app scope. It
 * returns once the jobs are launched and never waits for them.
 */
public final class DeferredInitializer extends zb.g_2 implements ec.p_2 {
    public final MyApplication application;

    public DeferredInitializer(MyApplication myApplication, xb.d_2 continuation) {
        this.application = myApplication;
        super(2, continuation);
    }

    @Override
    public final xb.d_2 c(Object value, xb.d_2 continuation) {
        return new DeferredInitializer(this.application, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        DeferredInitializer initializer = (DeferredInitializer) this.c((pc.u) scope, (xb.d_2) continuation);
        ub.s_2 unit = ub.s_2.a;
        initializer.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        yb.a_2 suspended = yb.a_2.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(result);
        MyApplication myApplication = this.application;
        StartupOptimizer startupOptimizer = myApplication.startupOptimizer;
        // A null startupOptimizer ends the body with an exception before any manager is resolved
        // or any job is launched.
        if (startupOptimizer == null) {
            fc.i_2.k0("startupOptimizer");
            throw null;
        }
        // The managers are resolved here, on the calling coroutine, so the background jobs receive
        // built instances.
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) myApplication.remoteConfigManager.getValue();
        BillingManager billingManager = (BillingManager) myApplication.billingService.getValue();
        AdManager eventTracker = (AdManager) myApplication.eventTracker.getValue();
        QuotaManager koinModule = (QuotaManager) myApplication.koinModule.getValue();
        fc.i_2.w("remoteConfigManager", remoteConfigManager);
        fc.i_2.w("billingClientManager", billingManager);
        fc.i_2.w("adsManager", eventTracker);
        fc.i_2.w("quotaLimitManager", koinModule);
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, StartupOptimizer.logTag, "\uD83D\uDD04 Starting deferred initialization");
        }
        ((DispatcherProvider) startupOptimizer.dispatcherProvider).getClass();
        vc.c_2 ioDispatcher = pc.d0_2.b;
        RemoteConfigLoader loader = new RemoteConfigLoader(remoteConfigManager, startupOptimizer, eventTracker, billingManager, koinModule, null);

        pc.u appScope = startupOptimizer.appScope;
        // Only the config loader's job is stored on the optimizer. The billing and ads jobs below
        // are not kept anywhere.
        startupOptimizer.job = h3_2.d(appScope, ioDispatcher, loader, 2);

        h3_2.d(appScope, ioDispatcher, new ConnectBillingTask(billingManager, startupOptimizer, null), 2);
        // Ads are preloaded only when no purchase is recorded.
        if (!startupOptimizer.appPreference.isPurchase()) {
            h3_2.d(appScope, ioDispatcher, new AdsPreloader(eventTracker, startupOptimizer, null), 2);
        }
        // This measures time up to launching the jobs, not to their completion. It is meaningful
        // only if startTimeMs also comes from elapsedRealtime. For example, a start of 1000 and a
        // now of 1250 logs 250ms.
        long current = SystemClock.elapsedRealtime() - startupOptimizer.startTimeMs;
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, StartupOptimizer.logTag, "\uD83D\uDD04 Deferred initialization started in " + current + "ms");
        }
        return ub.s_2.a;
    }
}
