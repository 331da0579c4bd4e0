package app.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import m2.s_2;

/**
 * Builds one worker per call. ProviderWorkerFactory picks the provider by the string key it
 * receives.
 */
public interface WorkerProvider {
    s_2 createWorker(Context context, WorkerParameters workerParameters);
}
