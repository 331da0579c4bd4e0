// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package r6;

import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' AdLoader under the renamed name the code uses (the SDK is not
 * served here). a(request) = loadAd: with an ad unit id it delivers a blank native ad to the
 * native-ad listener; without one it reports a load error to the ad listener.
 */
public final class d_2 {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final b_2 adListener;

    d_2(String adUnitId, NativeAd.OnNativeAdLoadedListener nativeAdListener, b_2 adListener) {
        this.adUnitId = adUnitId;
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public void a(f_2 request) {
        if (!StandInAds.hasUnitId(adUnitId)) {
            StandInAds.post(() -> {
                if (adListener != null) {
                    adListener.e(StandInAds.noUnitIdError());
                }
            });
            return;
        }
        StandInAds.post(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new NativeAd());
            }
        });
    }
}
