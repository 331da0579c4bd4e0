/*
 * Callback contract for a native ad request: it delivers either a loaded ad or notice that none is
 * available.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdListener {
    void onNativeAdLoaded(NativeAd nativeAd);
    void onAdUnavailable();
}
