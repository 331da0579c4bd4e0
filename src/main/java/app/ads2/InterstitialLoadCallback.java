package app.ads2;

import com.google.android.gms.internal.ads.ej0;
import com.google.android.gms.internal.measurement.h3_2;

import java.util.concurrent.atomic.AtomicInteger;

import pc.e1_2;
import pc.v_2;

public final class InterstitialLoadCallback extends c7.b_2 {
    public final AdManager adsManager;

    public InterstitialLoadCallback(AdManager adsManager) {
        super();
        this.adsManager = adsManager;
    }

    /**
     * Clears the loading state and cancels any pending retry. Another attempt is scheduled only
     * while the count is below maxLoadAttempts.
     */
    @Override
    public final void d(r6.l_2 ada) {
        AdManager adsManager = this.adsManager;
        adsManager.interstitialAd = null;
        adsManager.isLoadingInterstitial = false;

        String errorCode = (String) ada.b;
        o.e_2 cause = (o.e_2) ada.e;
        String message = "InterstitialAd, onAdFailedToLoad: " + errorCode + ", " + cause + ", " + ada.f;

        v_2.m0(new Exception(message));

        AtomicInteger retryCounter = adsManager.requestCounter;

        r1.e0_2 dispatchFunction = new r1.e0_2(25, adsManager);
        e1_2 previousTask = adsManager.adJob;

        // Cancelling first keeps at most one retry pending.
        if (previousTask != null) {
            previousTask.c(null);
        }

        // getAndIncrement returns the count before this failure, so the first retry waits 2^0 s.
        int retriedTimes = retryCounter.getAndIncrement();

        int maxRetryTimes = adsManager.maxLoadAttempts;

        // With a count of 3, the delay is 2^3 × 1000 = 8000 ms. At maxLoadAttempts or above, no
        // retry is scheduled here.
        if (retriedTimes < maxRetryTimes) {
            // Exponential backoff: 1s, 2s, 4s, ...
            float retryDelay = (float) retriedTimes;
            float power = 2.0F;
            float exponentialDelay = (float) Math.pow((double) power, (double) retryDelay);
            long finalDelay = (long) (exponentialDelay * (long) 1000);

            String logMessage = "taskExecutionRetryPolicy: " + finalDelay;
            v_2.m0(new Exception(logMessage));

            DelayedCallbackTask delayedExecution = new DelayedCallbackTask(finalDelay, dispatchFunction, null);

            pc.u adScope = adsManager.scope;
            adsManager.adJob = h3_2.z(adScope, null, 0, delayedExecution, 3);
        }
    }

    /**
     * Success resets the counter to 0, so the next failure retries after 1 s. It also cancels any
     * pending retry.
     */
    @Override
    public final void e(Object ad) {
        c7.a_2 interstitialAd = (c7.a_2) ad;

        AdManager adsManager = this.adsManager;

        v_2.m0(new Exception(ej0.j("onAdLoaded, retryCounter: ", adsManager.requestCounter.get())));
        adsManager.isLoadingInterstitial = false;
        adsManager.interstitialAd = interstitialAd;
        adsManager.requestCounter.set(0);
        e1_2 adBackoffJob = adsManager.adJob;
        if (adBackoffJob != null) {
            adBackoffJob.c(null);
        }
    }
}
