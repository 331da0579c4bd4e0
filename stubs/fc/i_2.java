package fc;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Adapter for the renamed merged holder fc.i_2: kotlin.jvm.internal.Intrinsics (string arguments come
 * first, as the callers pass them) plus the kotlinx.coroutines.flow.FlowKt operators that R8 merged in.
 */
public final class i_2 {
    private i_2() {
    }

    /** checkNotNullParameter(value, name). */
    public static void w(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue(value, expression). */
    public static void v(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void k0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void r(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Flow.distinctUntilChanged(). */
    public static <T> Flow<T> D(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /**
     * Flow.sample(periodMillis). (debounce has the same shape; sample is the reading that works on
     * the callers' flows, which change with every scan: debounce would hold them back for as long as
     * scanning goes on.)
     */
    public static <T> Flow<T> j0(Flow<? extends T> flow, long periodMillis) {
        return FlowKt.sample(flow, periodMillis);
    }

    /** Flow.onEach(action): the callers pass the action first. */
    public static <T> Flow<T> W(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    /** Flow.launchIn(scope). */
    public static Job S(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** Flow.mapLatest(transform) for a one-argument suspend lambda. */
    public static <T, R> Flow<R> m0(Flow<? extends T> flow, Function2 transform) {
        return FlowKt.mapLatest(flow, transform);
    }

    /** Flow.transformLatest(transform) for a suspend lambda on (collector, value). */
    public static <T, R> Flow<R> m0(Flow<? extends T> flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    /**
     * The app's flow tracing helper (same as support.KotlinSupport.applyContext): the flow, logging
     * label() + ".onCompletion()" under tag when it completes and debug logging is on.
     */
    public static <T> Flow<T> a0(Flow<? extends T> flow, String tag, kotlin.jvm.functions.Function0<?> label) {
        return support.KotlinSupport.applyContext(flow, tag, label);
    }
}
