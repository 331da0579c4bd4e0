/*
 * Load callbacks for interstitials with retry. d handles a failure: it clears the manager's ad and
 * loading flag, cancels any pending retry job and, while requestCounter is below maxLoadAttempts,
 * schedules loadInterstitialAd after an exponentially growing delay on AdManager.scope. e handles
 * a success: it stores the loaded ad, clears the loading flag, resets requestCounter to 0 and
 * cancels any pending retry.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.ej0;
import com.google.android.gms.internal.measurement.h3_2;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.Job;
import pc.v_2;

public final class InterstitialLoadCallback extends c7.b_2 {
    public final AdManager adsManager;

    public InterstitialLoadCallback(AdManager adsManager) {
        super();
        this.adsManager = adsManager;
    }

    @Override
    public final void d(r6.l_2 ada) {
        AdManager adsManager = this.adsManager;
        adsManager.interstitialAd = null;
        adsManager.isLoadingInterstitial = false;

        String errorCode = (String) ada.b;
        AdError cause = ada.e;
        String message = "InterstitialAd, onAdFailedToLoad: " + errorCode + ", " + cause + ", " + ada.f;

        v_2.m0(new Exception(message));

        AtomicInteger retryCounter = adsManager.requestCounter;

        kotlin.jvm.functions.Function0<kotlin.Unit> dispatchFunction = () -> { adsManager.loadInterstitialAd(); return kotlin.Unit.INSTANCE; };
        Job previousTask = adsManager.adJob;

        // Cancelling the earlier job keeps at most one delayed reload pending, so repeated
        // failures don't stack reloads.
        if (previousTask != null) {
            previousTask.cancel(null);
        }

        // getAndIncrement yields the count before this failure, so the first failure after a
        // success sees 0. Once the count reaches maxLoadAttempts, no retry is scheduled, and
        // loading stays idle until something else calls loadInterstitialAd.
        int retriedTimes = retryCounter.getAndIncrement();

        int maxRetryTimes = adsManager.maxLoadAttempts;

        if (retriedTimes < maxRetryTimes) {
            // Exponential backoff: 1s, 2s, 4s, ...
            float retryDelay = (float) retriedTimes;
            float power = 2.0F;
            float exponentialDelay = (float) Math.pow((double) power, (double) retryDelay);
            // The float result is truncated to long; for example, retriedTimes 3 gives 2^3 = 8.0
            // and 8.0 * 1000 = 8000 ms.
            long finalDelay = (long) (exponentialDelay * (long) 1000);

            String logMessage = "taskExecutionRetryPolicy: " + finalDelay;
            v_2.m0(new Exception(logMessage));

            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> delayedExecution = (scope, continuation) -> DelayedCallbackTaskKt.delayedCallbackTask(finalDelay, dispatchFunction, continuation);

            kotlinx.coroutines.CoroutineScope adScope = adsManager.scope;
            // The job is stored so the next failure or a successful load can cancel it.
            adsManager.adJob = h3_2.z(adScope, null, 0, delayedExecution, 3);
        }
    }

    @Override
    public final void e(Object ad) {
        c7.a_2 interstitialAd = (c7.a_2) ad;

        AdManager adsManager = this.adsManager;

        v_2.m0(new Exception(ej0.j("onAdLoaded, retryCounter: ", adsManager.requestCounter.get())));
        adsManager.isLoadingInterstitial = false;
        adsManager.interstitialAd = interstitialAd;
        // Resetting to 0 makes the next failure's retry start again from the 1 s delay.
        adsManager.requestCounter.set(0);
        Job adBackoffJob = adsManager.adJob;
        if (adBackoffJob != null) {
            adBackoffJob.cancel(null);
        }
    }
}
