/*
 * A Flow that wraps an upstream flow. Collecting it collects the upstream through a new FlowStage,
 * which wraps the downstream collector and carries a mode taken from this flow's mode.
 */
package app.connection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class MappedFlowCollector implements Flow {
    /**
     * Modes 0 to 4 pass to FlowStage unchanged, and any other value becomes FlowStage mode 5, so
     * for example 9 and 5 behave alike.
     */
    public final int mode;

    public final Flow upstream;

    public MappedFlowCollector(Flow flow, int i) {
        this.mode = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj = Unit.INSTANCE;
        int i = this.mode;
        Flow flow = this.upstream;
        switch (i) {
            case 0:
                Object collect = flow.collect(new FlowStage(flowCollector, 0), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too. Any other
                // upstream result means collection has finished, and Unit is returned in its
                // place.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return collect;
            case 1:
                Object collect2 = flow.collect(new FlowStage(flowCollector, 1), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return collect2;
            case 2:
                Object collect3 = flow.collect(new FlowStage(flowCollector, 2), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return collect3;
            case 3:
                Object collect4 = flow.collect(new FlowStage(flowCollector, 3), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return collect4;
            case 4:
                Object collect5 = flow.collect(new FlowStage(flowCollector, 4), continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return collect5;
            default:
                Object collect6 = flow.collect(new FlowStage(flowCollector, 5), continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return collect6;
        }
    }
}
