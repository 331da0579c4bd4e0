// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' MobileAds (the SDK is not served here). initialize completes at
 * once; the request configuration is only kept.
 */
public final class MobileAds {
    private static r6.p_2 requestConfiguration;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        Log.d("MobileAds", "stand-in: initialized");
    }

    public static void setRequestConfiguration(r6.p_2 configuration) {
        requestConfiguration = configuration;
    }

    public static r6.p_2 getRequestConfiguration() {
        return requestConfiguration;
    }
}
