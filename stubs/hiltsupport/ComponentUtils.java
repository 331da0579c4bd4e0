package hiltsupport;

import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Adapter for a merged holder of Hilt helpers (R8 output); each member hands on to Hilt.
 */
public final class ComponentUtils {
    private ComponentUtils() {
    }

    /**
     * The application's component, as Hilt's EntryPoints.get finds it: the generated component of
     * the application the context belongs to.
     */
    public static Object entryPoint(Context context) {
        return ((GeneratedComponentManager<?>) Contexts.getApplication(context.getApplicationContext()))
                .generatedComponent();
    }

    /** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean disablesContextFix(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** kotlin's lazy(mode, initializer). */
    public static <T> kotlin.Lazy<T> lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }
}
