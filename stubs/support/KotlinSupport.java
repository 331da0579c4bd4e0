package support;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Adapter for support.KotlinSupport: kotlin.jvm.internal.Intrinsics (string arguments first) and the
 * kotlinx.coroutines.flow operators merged with it.
 */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> Flow<T> distinctUntilChanged(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** Flow.onEach(action): the callers pass the action first. */
    public static <T> Flow<T> onEach(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    /**
     * The app's flow tracing helper: the flow, logging label() + ".onCompletion()" under tag (level
     * 1) when it completes and debug logging is on, as the app's ErrorLoggingContinuation does.
     */
    public static <T> Flow<T> applyContext(Flow<? extends T> flow, String tag, kotlin.jvm.functions.Function0<?> label) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> onCompletion = (collector, cause, continuation) -> {
            if (d5.DebugLog.isEnabled()) {
                d5.DebugLog.log(1, tag, label.invoke() + ".onCompletion()");
            }
            return kotlin.Unit.INSTANCE;
        };
        return FlowKt.onCompletion(flow, (kotlin.jvm.functions.Function3) onCompletion);
    }

    /** Flow.launchIn(scope). */
    public static kotlinx.coroutines.Job launchIn(Flow<?> flow, kotlinx.coroutines.CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
