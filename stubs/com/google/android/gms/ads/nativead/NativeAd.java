// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package com.google.android.gms.ads.nativead;

import java.util.ArrayList;

/**
 * Stand-in for Google Mobile Ads' NativeAd (the SDK is not served here): a blank native ad, with
 * no headline, body, icon or other content of its own. The renamed getters the code calls: a =
 * destroy, b = advertiser, c = body, d = call to action, e = headline, f = icon, g = images, h = media content, i =
 * price, k = star rating, l = store.
 */
public class NativeAd {
    private boolean destroyed;

    public NativeAd() {
    }

    /** Delivers a loaded native ad (AdLoader.Builder.forNativeAd). */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public void a() {
        destroy();
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public String e() {
        return null;
    }

    public com.google.android.gms.internal.ads.ar f() {
        return null;
    }

    public ArrayList g() {
        return new ArrayList();
    }

    /** h = getMediaContent: a blank ad has none. */
    public com.google.android.gms.ads.MediaContent h() {
        return null;
    }

    public com.google.android.gms.ads.MediaContent getMediaContent() {
        return h();
    }

    public String i() {
        return null;
    }

    public Double k() {
        return null;
    }

    public String l() {
        return null;
    }

    public String getHeadline() {
        return e();
    }

    public String getBody() {
        return c();
    }

    public String getCallToAction() {
        return d();
    }
}
