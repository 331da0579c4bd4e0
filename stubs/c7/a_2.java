// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package c7;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd under the renamed name the code uses (the SDK is
 * not served here). a = load: with an ad unit id it delivers a blank interstitial to the
 * callback's e (onAdLoaded), without one it reports a load error to d (onAdFailedToLoad).
 * b = setFullScreenContentCallback; c = show, which reports shown, then dismissed.
 */
public final class a_2 {
    public final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, r6.f_2 request, final b_2 loadCallback) {
        if (!StandInAds.hasUnitId(adUnitId)) {
            StandInAds.post(() -> loadCallback.d(StandInAds.noUnitIdError()));
            return;
        }
        final a_2 ad = new a_2(adUnitId);
        StandInAds.post(() -> loadCallback.e(ad));
    }

    public void b(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void c(Activity activity) {
        StandInAds.showFullScreen(fullScreenContentCallback);
    }
}
