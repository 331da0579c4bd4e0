// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package r6;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' AdSize under the renamed name the code uses (the SDK is not
 * served here). a = getCurrentOrientationAnchoredAdaptiveBannerAdSize, b =
 * getInlineAdaptiveBannerAdSize. Sizes are in dp.
 */
public final class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static g_2 a(Context context, int width) {
        return new g_2(width, 50);
    }

    public static g_2 b(int width, int maxHeight) {
        return new g_2(width, maxHeight);
    }
}
