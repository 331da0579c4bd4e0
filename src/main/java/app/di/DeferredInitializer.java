/*
 * Startup coroutine body that resolves the remote config, billing, ads and quota managers from the
 * application and starts work on startupOptimizer.appScope with dispatcher pc.d0_2.b. It starts a
 * remote config load whose handle is kept in startupOptimizer.job, a billing connect task, and an
 * ads preload only when isPurchase is false. It logs the start and the elapsed time since
 * startupOptimizer.startTimeMs.
 */
package app.di;

import android.os.SystemClock;

import app.ads2.AdManager;
import app.ads2.BillingManager;
import app.ads2.QuotaManager;
import app.background.AdsPreloader;
import app.background.ConnectBillingTask;
import app.background.RemoteConfigLoader;
import app.background.StartupOptimizer;
import b5.DispatcherProvider;
import d5.DebugLog;

import com.prinoto.syrirel.MyApplication;
import com.prinoto.syrirel.base.RemoteConfigManager;
import com.google.android.gms.internal.measurement.h3_2;

public final class DeferredInitializer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MyApplication application;

    public DeferredInitializer(MyApplication myApplication, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.application = myApplication;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DeferredInitializer(this.application, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeferredInitializer initializer = (DeferredInitializer) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(result);
        MyApplication myApplication = this.application;
        StartupOptimizer startupOptimizer = myApplication.startupOptimizer;
        // The optimizer must be set before this runs; if k0 returns, throw null raises
        // NullPointerException before any manager is resolved.
        if (startupOptimizer == null) {
            fc.i_2.k0("startupOptimizer");
            throw null;
        }
        // The four managers are resolved once here and shared by all the tasks below; each is
        // passed with its name to fc.i_2.w.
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
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = pc.d0_2.b;
        // The block builds a new RemoteConfigLoader each time it runs and suspends on its load
        // with the continuation it is given; the scope argument is unused.
        kotlin.jvm.functions.Function2 loader = (scope, continuation) -> new RemoteConfigLoader(remoteConfigManager, startupOptimizer, eventTracker, billingManager, koinModule).load((kotlin.coroutines.Continuation) continuation);

        kotlinx.coroutines.CoroutineScope appScope = startupOptimizer.appScope;
        // Only this task's handle is stored, replacing any earlier value of job; the billing and
        // ads handles are not kept.
        startupOptimizer.job = h3_2.d(appScope, ioDispatcher, loader, 2);

        h3_2.d(appScope, ioDispatcher, new ConnectBillingTask(billingManager, startupOptimizer, null), 2);
        // Ads preloading is skipped once isPurchase is true, so purchasers get only the config and
        // billing tasks.
        if (!startupOptimizer.appPreference.isPurchase()) {
            h3_2.d(appScope, ioDispatcher, (scope, continuation) -> new AdsPreloader(eventTracker, startupOptimizer).preload((kotlin.coroutines.Continuation) continuation), 2);
        }
        // The figure is elapsedRealtime minus startTimeMs, so 10350 minus 10000 logs 350ms. It
        // means elapsed time only if startTimeMs came from the same clock, and it is taken right
        // after the h3_2.d calls return.
        long current = SystemClock.elapsedRealtime() - startupOptimizer.startTimeMs;
        if (DebugLog.isEnabled()) {
            DebugLog.log(2, StartupOptimizer.logTag, "\uD83D\uDD04 Deferred initialization started in " + current + "ms");
        }
        return kotlin.Unit.INSTANCE;
    }
}
