/*
 * Full-screen callbacks for an interstitial shown by AdManager. F and G both clear the manager's
 * ad, pass a text Exception to v_2.m0, notify the optional InteractAd through onAdClose, stamp
 * lastInterstitialTime and start loading the next interstitial. H only clears the ad and passes
 * its text.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.play_billing.a3_2;

import pc.v_2;

public final class FullScreenAdCallback extends a3_2 {
    public final AdManager adsManager;
    public final InteractAd callback;

    public FullScreenAdCallback(AdManager manager, InteractAd interstitialAdCallback) {
        super();
        this.adsManager = manager;
        this.callback = interstitialAdCallback;
    }

    @Override
    public final void F() {
        AdManager adsManager = this.adsManager;
        // The reference is dropped first, so no later show call can reach this ad again.
        adsManager.interstitialAd = null;

        InteractAd interstitialAdCallback = this.callback;

        String errorCode = "onAdDismissedFullScreenContent";
        v_2.m0(new Exception(errorCode));

        if (interstitialAdCallback != null) {
            interstitialAdCallback.onAdClose();
        }
        // The timestamp is taken after onAdClose returns, marking when the ad went away rather
        // than when it appeared.
        adsManager.lastInterstitialTime = System.currentTimeMillis();

        adsManager.loadInterstitialAd();
    }

    @Override
    public final void G(AdError ada) {
        AdManager adsManager = this.adsManager;
        adsManager.interstitialAd = null;

        InteractAd interstitialAdCallback = this.callback;
        String errorMsg = (String) ada.b;

        String errorCode = l2.b_2.q("onAdFailedToShowFullScreenContent: ", errorMsg);

        v_2.m0(new Exception(errorCode));

        if (interstitialAdCallback != null) {
            interstitialAdCallback.onAdClose();
        }
        adsManager.lastInterstitialTime = System.currentTimeMillis();

        adsManager.loadInterstitialAd();
    }

    @Override
    public final void H() {
        // The reference is cleared on show as well. Reloading waits for F or G, so no new ad loads
        // while this one is on screen.
        adsManager.interstitialAd = null;

        String errorCode = "onAdShowedFullScreenContent";
        v_2.m0(new Exception(errorCode));

    }
}
