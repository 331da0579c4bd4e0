package d8;

import dagger.hilt.EntryPoints;

/** Adapter: Hilt's EntryPoints (r = EntryPoints.get). */
public final class z_2 {
    private z_2() {
    }

    public static <T> T r(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
