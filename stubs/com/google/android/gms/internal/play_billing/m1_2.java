// Stand-in for Google Play Billing Library internals (not served here): its logger (obfuscated name m1_2): g = warning with a throwable.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class m1_2 {
    private m1_2() {
    }

    public static void g(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
