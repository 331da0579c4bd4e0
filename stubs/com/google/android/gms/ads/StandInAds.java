// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Google Mobile Ads stand-in (the SDK is not served here): delivers the stand-in's
 * callbacks on the main thread, later, as the SDK does.
 */
public final class StandInAds {
    /** Error code the SDK gives for an invalid request (here: no ad unit id). */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final String DOMAIN = "com.google.android.gms.ads";

    private StandInAds() {
    }

    public static boolean hasUnitId(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    public static r6.l_2 noUnitIdError() {
        return new r6.l_2(ERROR_CODE_INVALID_REQUEST, "Invalid request: no ad unit id.", DOMAIN, null, null);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** show(): reports shown, then dismissed. */
    public static void showFullScreen(final FullScreenContentCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
