/*
 * Builds a one-time WorkManager request for MonitorWorker with empty input data and enqueues it as
 * unique work under a fixed name. The boolean captured at construction picks the policy when that
 * work already exists: false keeps the existing work and true replaces it. Debug lines go out
 * under MonitorControlConfig.TAG when logging is on.
 */
package app.monitor;

import d5.DebugLog;
import com.prinoto.syrirel.monitor.core.worker.MonitorWorker;
import kotlin.jvm.functions.Function2;
import java.util.HashMap;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Enqueues the monitor worker as unique work.
public final class StartMonitorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * true selects ExistingWorkPolicy.REPLACE and false selects ExistingWorkPolicy.KEEP.
     */
    public final boolean config;
    public final MonitorControlConfig coroutine;

    public StartMonitorCoroutine(final MonitorControlConfig o, final boolean b, final Continuation continuation) {
        super(2, continuation);
        this.coroutine = o;
        this.config = b;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new StartMonitorCoroutine(this.coroutine, this.config, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final StartMonitorCoroutine startMonitorCoroutine = (StartMonitorCoroutine) this.create((CoroutineScope) o, (Continuation) o2);
        startMonitorCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(o);
        // The map is empty, so the worker gets no input keys.
        final Data data = new Data(new HashMap<String, Object>());
        Data.toByteArrayInternal(data);
        final String tag = MonitorControlConfig.TAG;
        if (DebugLog.isEnabled()) {
            final StringBuilder sb = new StringBuilder("Worker data: ");
            sb.append(data);
            DebugLog.log(1, tag, sb.toString());
        }
        final OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(MonitorWorker.class);
        builder.setInputData(data);
        final OneTimeWorkRequest request = builder.build();
        if (DebugLog.isEnabled()) {
            final StringBuilder sb2 = new StringBuilder("Worker request: ");
            sb2.append(request);
            DebugLog.log(1, tag, sb2.toString());
        }
        // The unique name ties all start requests together. With KEEP, a call made while that work
        // still exists leaves it alone and drops this request; with REPLACE, the existing work is
        // cancelled and this request takes its place.
        this.coroutine.workerManager.enqueueUniqueWork("com.prinoto.syrirel.monitor.worker", !this.config ? ExistingWorkPolicy.KEEP : ExistingWorkPolicy.REPLACE, request);
        if (DebugLog.isEnabled()) {
            // Logged as soon as enqueueUniqueWork returns. WorkManager schedules the work
            // asynchronously, so the worker may not have started yet.
            DebugLog.log(2, tag, "Monitor start request send.");
        }
        return Unit.INSTANCE;
    }
}
