/*
 * Holds the resume state of a suspended FlowStage.emit call. invokeSuspend stores the delivered
 * result, sets the label's sign bit and calls emit again with a null value and this continuation.
 */
package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final FlowStage block;

    public FlowContinuation(FlowStage block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as a resumed call rather than a fresh one.
        this.label = Integer.MIN_VALUE | this.label;
        return this.block.emit(null, this);
    }
}
