/*
 * A zero-argument lambda that resolves one dependency for a MonitorWorker through Hilt entry
 * points, chosen by providerId. Id 0 returns the worker's WorkerEntryPoint from its
 * componentSource. Any other id returns the VitalsMonitor from the application's component, or
 * null if that lookup throws.
 */
package app.monitor;

import app.background.VitalsMonitor;
import app.di.AppComponent;
import d5.DebugLog;
import com.prinoto.syrirel.monitor.core.worker.MonitorWorker;
import dagger.hilt.EntryPoints;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazily resolves the worker's entry point or the VitalsMonitor.
public final class LazyServiceProvider extends Lambda implements Function0 {
    public final int providerId;
    public final MonitorWorker worker;

    public LazyServiceProvider(final MonitorWorker worker, final int providerId) {
        super(0);
        this.providerId = providerId;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        final int providerId = this.providerId;
        final MonitorWorker worker = this.worker;
        switch (providerId) {
            case 0:
                // Not wrapped in a try block, so an exception from this lookup goes straight to
                // the caller.
                return (WorkerEntryPoint) EntryPoints.get(worker.componentSource, WorkerEntryPoint.class);
            default: {
                VitalsMonitor vitalsMonitor;
                try {
                    // Uses the application context instead of componentSource, and casts the entry
                    // point to AppComponent to read vitalsMonitorProvider directly.
                    vitalsMonitor = (VitalsMonitor) ((AppComponent) (AppEntryPoint) EntryPoints.get(worker.getApplicationContext(), AppEntryPoint.class)).vitalsMonitorProvider.get();
                }
                catch (Exception ex) {
                    final String tag = MonitorWorker.TAG;
                    if (DebugLog.isEnabled()) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("\u26a0\ufe0f VitalsMonitor not available: ");
                        sb.append(ex.getMessage());
                        DebugLog.log(4, tag, sb.toString());
                    }
                    // Any exception turns into a null result, so callers using an id other than 0
                    // must accept null. The message is logged only when debug logging is on.
                    vitalsMonitor = null;
                }
                return vitalsMonitor;
            }
        }
    }
}
