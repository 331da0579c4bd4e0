package app.monitor;

import b5.DispatcherProvider;
import u2.KeyBuilder;
import fc.Intrinsics;
import m2.b0_2;

public final class MonitorControlConfig {
    public static final String TAG = KeyBuilder.build("Monitor", "Control");
    public final DispatcherProvider dispatcherProvider;
    public final b0_2 workerManager;

    /**
     * Both dependencies are required; a null for either throws before any field is assigned.
     */
    public MonitorControlConfig(final b0_2 workerManager, final DispatcherProvider dispatcherProvider) {
        Intrinsics.checkNotNullParameter("workerManager", (Object) workerManager);
        Intrinsics.checkNotNullParameter("dispatcherProvider", (Object) dispatcherProvider);
        this.workerManager = workerManager;
        this.dispatcherProvider = dispatcherProvider;
    }
}
