// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package r6;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.StandInAds;

/**
 * Stand-in for Google Mobile Ads' BaseAdView under the renamed name the code uses (the SDK is not
 * served here). a(request) = loadAd: with an ad unit id it loads a blank banner (an empty view).
 */
public class k_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public void a(f_2 request) {
        if (!StandInAds.hasUnitId(adUnitId)) {
            Log.w("Ads", "stand-in: banner request without an ad unit id");
            return;
        }
        // a blank banner: nothing to draw
        removeAllViews();
    }
}
