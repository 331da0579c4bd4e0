package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Adapter for runtime.NullChecks, an alias of kotlin.jvm.internal.Intrinsics (string arguments first). */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * A null value's message names NullChecks.checkParameter, not the real caller.
     */
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
