/*
 * Builds one worker from a context and parameters; ProviderWorkerFactory calls it for each matched
 * worker name.
 */
package app.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;

public interface WorkerProvider {
    ListenableWorker createWorker(Context context, WorkerParameters workerParameters);
}
