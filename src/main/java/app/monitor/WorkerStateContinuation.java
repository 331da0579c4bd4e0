/*
 * Continuation frame for MonitorWorker.g. It holds two worker references, a state label and the
 * resume result across suspension, and on resume it calls g with itself.
 */
package app.monitor;

import com.prinoto.syrirel.monitor.core.worker.MonitorWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the worker's suspend method g.
public final class WorkerStateContinuation extends ContinuationImpl {
    public MonitorWorker firstWorker;
    public MonitorWorker secondWorker;
    public int label;
    public Object result;
    public final MonitorWorker worker;

    public WorkerStateContinuation(final MonitorWorker worker, final Continuation continuation) {
        this.worker = worker;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label on each resume and leaves the lower bits as they are.
        this.label |= Integer.MIN_VALUE;
        final String tag = MonitorWorker.TAG;
        return this.worker.g(this);
    }
}
