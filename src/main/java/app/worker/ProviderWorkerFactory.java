package app.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Map;

import m2.f0_2;
import m2.s_2;

import q9.o_2;

import tb.a_2;

/**
 * Resolves workers through a provider map keyed by the string passed to a.
 */
public final class ProviderWorkerFactory extends f0_2 {

    public final Map providers;

    public ProviderWorkerFactory(o_2 map) {
        this.providers = map;
    }

    @Override
    public final s_2 a(Context context, String str, WorkerParameters workerParameters) {
        a_2 provider = (a_2) this.providers.get(str);
        // An unknown key returns null rather than throwing.
        if (provider == null) {
            return null;
        }
        // get() runs on every request. The cast throws ClassCastException if a provider yields
        // anything but a WorkerProvider.
        return ((WorkerProvider) provider.get()).createWorker(context, workerParameters);
    }
}
