// Adapter for a renamed kotlin stdlib helper: util.Helpers.lazy(mode, initializer) =
// kotlin.LazyKt.lazy(mode, initializer); isFragmentGetContextFixDisabled(ctx) = Hilt's
// dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(ctx).
package util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Helpers {
    private Helpers() {
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static boolean isFragmentGetContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
