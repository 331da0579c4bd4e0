package ads;

import app.ads2.InteractAd;

/**
 * InteractAd as the settings navigation uses it: onComplete runs once the interstitial is over.
 */
public interface InterstitialCallback extends InteractAd {
    void onComplete();

    @Override
    default void onAdClose() {
        onComplete();
    }
}
