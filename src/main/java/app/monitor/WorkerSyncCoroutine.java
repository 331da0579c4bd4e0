/*
 * Each time it is invoked with a FlowCollector and a continuation, makes a new instance bound to
 * the same MonitorWorker. That instance passes the worker's podModeState.state to h3_2.g and
 * returns Unit without emitting anything to the collector.
 */
package app.monitor;

import com.prinoto.syrirel.monitor.core.worker.MonitorWorker;
import com.google.android.gms.internal.measurement.h3_2;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WorkerSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MonitorWorker coroutine;

    public WorkerSyncCoroutine(final MonitorWorker coroutine, final Continuation continuation) {
        this.coroutine = coroutine;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new WorkerSyncCoroutine(this.coroutine, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The collector is cast only to check its type; create does not store it.
        final WorkerSyncCoroutine workerSyncCoroutine = (WorkerSyncCoroutine) this.create((FlowCollector) o, (Continuation) o2);
        workerSyncCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.firebase.a_2.A(o);
        h3_2.g(this.coroutine.podModeState.state);
        return Unit.INSTANCE;
    }
}
