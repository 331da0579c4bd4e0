/*
 * WorkManager worker that, each time it runs, sets the limit-pod-battery flag in AppPreference to
 * true and reports success. It also exposes the globally started Koin container through a(), which
 * fails fast when Koin is not running.
 */
package com.prinoto.syrirel.common.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.prinoto.syrirel.base.AppPreference;

import fc.i_2;

import core.result.a_2;

import androidx.work.ListenableWorker.Result;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class PodBatteryWorker extends Worker implements a_2 {

    public final AppPreference preference;

    public PodBatteryWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        i_2.w("appContext", context);
        i_2.w("params", workerParameters);
        // Each worker instance builds its own AppPreference from the context it receives.
        preference = new AppPreference(context);
    }

    // Returns the globally started Koin instance
    @Override
    public final Koin a() {
        // getOrNull returns null before Koin is started. Turning that into an
        // IllegalStateException means callers never receive a null container.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }

    @Override
    public final Result doWork() {
        // Logs at error level on every run, whatever happens next.
        Log.e("PodBatteryWorker", "doWork");
        preference.setLimitPodBattery(true);
        // Always returns success, whatever the preference write did.
        return Result.success();
    }
}
