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
}
