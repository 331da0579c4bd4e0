// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd under the renamed name the code uses (the SDK is not
 * served here). b = load: with an ad unit id it delivers a blank app-open ad to the callback's e
 * (onAdLoaded), without one it reports a load error to d (onAdFailedToLoad). c = show, which
 * reports shown, then dismissed.
 */
public final class me {
    public final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    me(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, r6.f_2 request, final c7.b_2 loadCallback) {
        if (!StandInAds.hasUnitId(adUnitId)) {
            StandInAds.post(() -> loadCallback.d(StandInAds.noUnitIdError()));
            return;
        }
        final me ad = new me(adUnitId);
        StandInAds.post(() -> loadCallback.e(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void c(Activity activity) {
        StandInAds.showFullScreen(fullScreenContentCallback);
    }
}
