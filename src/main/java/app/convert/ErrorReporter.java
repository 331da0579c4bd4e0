/*
 * Static helper that writes an error report through d5.DebugLog, only when it is enabled. It logs
 * a short line under the "Bugs" tag at level 1, then the key followed by v_2.d's rendering of the
 * error under the caller's tag at level 5.
 */
package app.convert;

import fc.i_2;

import pc.v_2;

import u2.KeyBuilder;

public abstract class ErrorReporter {
    public static final String TAG = KeyBuilder.buildTag("Bugs");

    public static void reportError(String message, String key, Throwable error) {
        i_2.w("tag", message);
        if (d5.DebugLog.isEnabled()) {
            String value = "Reporting " + error;
            String tag = TAG;
            d5.DebugLog.log(1, tag, value);
        }
        if (d5.DebugLog.isEnabled()) {
            d5.DebugLog.log(5, message, key + '\n' + v_2.d(error));
        }
    }
}
