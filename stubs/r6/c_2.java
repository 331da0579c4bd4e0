// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package r6;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' AdLoader.Builder under the renamed name the code uses (the SDK is
 * not served here). b(options) = withNativeAdOptions, a() = build.
 */
public final class c_2 {
    public final Context context;
    public final String adUnitId;
    NativeAd.OnNativeAdLoadedListener nativeAdListener;
    b_2 adListener;

    public c_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public c_2 forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        this.nativeAdListener = listener;
        return this;
    }

    public c_2 withAdListener(b_2 listener) {
        this.adListener = listener;
        return this;
    }

    public c_2 b(g7.c_2 options) {
        return this;
    }

    public d_2 a() {
        return new d_2(adUnitId, nativeAdListener, adListener);
    }
}
