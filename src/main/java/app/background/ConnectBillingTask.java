/*
 * Connects the billing manager's client during startup and reports how long that took. The time is
 * read from SystemClock.elapsedRealtime before and after, and the difference goes to
 * StartupOptimizer.trackStartupDuration under the step name billing. Any exception is reported
 * through trackStartupError instead.
 */
package app.background;

import android.os.SystemClock;

import app.ads2.BillingManager;

import kotlin.coroutines.Continuation;

import com.android.billingclient.api.c_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import d5.DebugLog;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A coroutine that connects to the billing service and tracks how long the connection took.
 */
public final class ConnectBillingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager $billingManager;
    public final StartupOptimizer this$0;

    public ConnectBillingTask(BillingManager billingManager, StartupOptimizer startupOptimizer, Continuation continuation) {
        super(2, continuation);
        this.$billingManager = billingManager;
        this.this$0 = startupOptimizer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectBillingTask(this.$billingManager, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectBillingTask task = (ConnectBillingTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(obj);
        // elapsedRealtime is monotonic, so the measured duration is not affected by wall-clock
        // changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        try {
            String tag = StartupOptimizer.logTag;
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, tag, "Connecting to Billing...");
            }
            BillingManager billingManager = this.$billingManager;
            c_2 billingClient = billingManager.billingClient;
            // f is called with the billing manager only when c() returns false; otherwise the
            // measured duration covers just the check.
            if (!billingClient.c()) {
                billingClient.f(billingManager);
            }
            long connectDuration = SystemClock.elapsedRealtime() - elapsedRealtime;
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, tag, "✅ Billing connected in " + connectDuration + "ms");
            }
            // Sends the event startup_billing; a 42 ms connect, for example, gives duration_ms 42.
            this.this$0.trackStartupDuration("billing", connectDuration);
        } catch (Exception e) {
            String tag = StartupOptimizer.logTag;
            if (DebugLog.isEnabled()) {
                DebugLog.log(2, tag, "❌ Billing connection failed: " + e.getMessage());
            }
            // A null exception message is reported as unknown, so the error value is never null.
            // No duration event is sent on this path.
            String message = e.getMessage();
            StartupOptimizer.trackStartupError(this.this$0, "billing", message == null ? "unknown" : message);
        }
        return Unit.INSTANCE;
    }
}
