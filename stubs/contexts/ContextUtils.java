// Adapter for a renamed kotlin stdlib helper: ContextUtils.lazy(mode, initializer) = kotlin.LazyKt.lazy(mode, initializer).
package contexts;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
