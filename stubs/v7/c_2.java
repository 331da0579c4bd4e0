// Stand-in for Google Mobile Ads (the SDK is not served here); see the class comment.
package v7;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' client logger under the renamed name the code uses (the SDK is
 * not served here): M = debug, b0 = warning, e0 = error.
 */
public final class c_2 {
    private static final String TAG = "Ads";

    private c_2() {
    }

    public static void M(String message) {
        Log.d(TAG, message);
    }

    public static void b0(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void e0(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
