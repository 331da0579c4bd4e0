/*
 * Holds the resume state of a suspended SyrirelFlowStep.emit call. invokeSuspend records the
 * result, sets the label's sign bit to mark a resumption, and calls emit again with a null value
 * and this continuation.
 */
package app.connection;

import app.syrirel.flow.SyrirelFlowStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final SyrirelFlowStep upstream;

    public SourceContinuation(SyrirelFlowStep upstream, Continuation continuation) {
        super(continuation);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = Integer.MIN_VALUE | this.label;
        return this.upstream.emit(null, this);
    }
}
