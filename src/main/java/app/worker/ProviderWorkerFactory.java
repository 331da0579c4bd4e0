/*
 * Creates WorkManager workers by looking up the requested worker class name in a map of providers
 * and asking the matched WorkerProvider to build it; a name with no entry yields null.
 */
package app.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Map;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

import javax.inject.Provider;

public final class ProviderWorkerFactory extends WorkerFactory {

    public final Map providers;

    public ProviderWorkerFactory(Map map) {
        this.providers = map;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
        // Each map value must be a Provider whose get() returns a WorkerProvider, or the casts
        // throw ClassCastException.
        Provider provider = (Provider) this.providers.get(str);
        if (provider == null) {
            return null;
        }
        return ((WorkerProvider) provider.get()).createWorker(context, workerParameters);
    }
}
