package app.runtime;

import android.content.ComponentCallbacks;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

/**
 * Adapter for app.runtime.Checks: kotlin.jvm.internal.Intrinsics (string arguments first) and Koin's
 * ComponentCallbacks.getKoin(), the registry that finds and creates scopes.
 */
public final class Checks {
    private Checks() {
    }

    public static void requireParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Koin: ComponentCallbacks.getKoin() (getScopeOrNull / createScope). */
    public static Koin scopeRegistry(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }
}
