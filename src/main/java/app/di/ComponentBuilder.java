package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.worker.WorkerProvider;

/**
 * The assisted factory of the Hilt worker MonitorWorker (binding 0 of the app component, keyed by
 * its class name in ProviderWorkerFactory's map): builds the worker for WorkManager. The worker
 * takes its other dependencies from the app component itself.
 */
public final class ComponentBuilder implements WorkerProvider {
    /** Built by name (its (Context, WorkerParameters) constructor), so the component compiles without it. */
    public static final String MONITOR_WORKER = "com.prinoto.syrirel.monitor.core.worker.MonitorWorker";

    public final SwitchingProvider switchingProvider;

    public ComponentBuilder(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        return WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(context, MONITOR_WORKER, workerParameters);
    }
}
