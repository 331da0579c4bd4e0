package runtime;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Adapter for runtime.RuntimeUtils: kotlin.jvm.internal.Intrinsics (string arguments first) and the
 * kotlinx.coroutines.flow operators merged with it.
 */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /**
     * A null value's message names this adapter method instead of the real caller, since the
     * library reads its calling frame.
     */
    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Flow.onEach(action): the callers pass the action first. */
    public static <T> Flow<T> observeWith(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
