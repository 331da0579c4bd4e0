// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Google Mobile Ads' NativeAd.Image under the renamed name the code uses (the SDK is
 * not served here). b = drawable. The stand-in's blank ads have no images.
 */
public final class ar {
    public final Drawable b;

    public ar(Drawable drawable) {
        this.b = drawable;
    }
}
