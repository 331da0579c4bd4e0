/*
 * A single full-screen ad callback serves three ad flows, chosen by kind: 0 is the app-open ad and
 * 1 is the interstitial, both with an AdManager target, while any other value is the cold-start
 * ad, whose target is a nullable Function0. F handles dismissal, G a failed show and H a
 * successful show. For kinds 0 and 1, dismissal and failure both drop the used ad and start
 * loading a new one.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.play_billing.a3_2;

public final class FullScreenContentCallback extends a3_2 {
    public final int kind;
    /**
     * The type of target depends on kind; a mismatch throws ClassCastException at the cast.
     */
    public final Object target;

    public FullScreenContentCallback(int k, Object t) {
        this.kind = k;
        this.target = t;
    }

    public final void F() {
        int k = this.kind;
        Object o = this.target;
        switch (k) {
            case 0: {
                AdManager ad = (AdManager) o;
                // The ad and the showing flag are cleared before loadAppOpenAd, so the finished ad
                // is not held while its replacement loads.
                ad.appOpenAd = null;
                ad.isShowingAppOpen = false;
                ad.loadAppOpenAd();
                return;
            }
            case 1: {
                AdManager ad = (AdManager) o;
                ad.interstitialAd = null;
                pc.BaseObject.reportException(new Exception("onAdDismissedFullScreenContent"));
                ad.loadInterstitialAd();
                return;
            }
            default: {
                kotlin.jvm.functions.Function0 call = (kotlin.jvm.functions.Function0) o;
                if (call != null) {
                    call.invoke();
                }
                return;
            }
        }
    }

    public final void G(AdError e) {
        int k = this.kind;
        Object o = this.target;
        switch (k) {
            case 0: {
                Log.d(AdManager.TAG, "showAdIfAvailable: onAdFailedToShowFullScreenContent: " + ((String) e.b));
                AdManager ad = (AdManager) o;
                ad.appOpenAd = null;
                ad.isShowingAppOpen = false;
                ad.loadAppOpenAd();
                return;
            }
            case 1: {
                AdManager ad = (AdManager) o;
                ad.interstitialAd = null;
                pc.BaseObject.reportException(new Exception(util.IntroCondition.concat("onAdFailedToShowFullScreenContent: ", (String) e.b)));
                ad.loadInterstitialAd();
                return;
            }
            default: {
                // Unlike kinds 0 and 1, the cold-start flow reloads nothing; it reports the
                // failure and returns control through the callback.
                pc.BaseObject.reportException(new Exception(util.IntroCondition.concat("Cold start open ad show failed: ", (String) e.b)));
                kotlin.jvm.functions.Function0 call = (kotlin.jvm.functions.Function0) o;
                if (call != null) {
                    call.invoke();
                }
                return;
            }
        }
    }

    public final void H() {
        switch (this.kind) {
            case 0:
                Log.d(AdManager.TAG, "Ad showed fullscreen content.");
                return;
            case 1:
                ((AdManager) this.target).interstitialAd = null;
                pc.BaseObject.reportException(new Exception("onAdShowedFullScreenContent"));
                return;
            default:
                return;
        }
    }
}
