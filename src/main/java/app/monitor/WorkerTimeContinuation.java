/*
 * Continuation frame for MonitorWorker.c. It keeps a worker reference and a long across suspension
 * along with the state label and the resume result, and on resume it calls c with itself.
 */
package app.monitor;

import com.prinoto.syrirel.monitor.core.worker.MonitorWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the worker's suspend method c.
public final class WorkerTimeContinuation extends ContinuationImpl {
    public MonitorWorker spilledWorker;
    public long spilledLong;
    public int label;
    public Object result;
    public final MonitorWorker worker;

    public WorkerTimeContinuation(final MonitorWorker worker, final Continuation continuation) {
        this.worker = worker;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label on each resume and leaves the lower bits as they are.
        this.label |= Integer.MIN_VALUE;
        return this.worker.c(this);
    }
}
