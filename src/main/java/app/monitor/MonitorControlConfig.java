/*
 * Holds the WorkManager and DispatcherProvider that monitor start requests use, after null checks
 * on both, along with a log tag built from "Monitor" and "Control".
 */
package app.monitor;

import b5.DispatcherProvider;
import u2.KeyBuilder;
import fc.Intrinsics;
import androidx.work.WorkManager;

public final class MonitorControlConfig {
    /**
     * Read by StartMonitorCoroutine for its debug log lines.
     */
    public static final String TAG = KeyBuilder.build("Monitor", "Control");
    public final DispatcherProvider dispatcherProvider;
    public final WorkManager workerManager;

    public MonitorControlConfig(final WorkManager workerManager, final DispatcherProvider dispatcherProvider) {
        Intrinsics.checkNotNullParameter("workerManager", (Object) workerManager);
        Intrinsics.checkNotNullParameter("dispatcherProvider", (Object) dispatcherProvider);
        this.workerManager = workerManager;
        this.dispatcherProvider = dispatcherProvider;
    }
}
