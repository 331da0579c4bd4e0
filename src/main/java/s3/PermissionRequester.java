package s3;

import android.content.Context;
import android.content.Intent;

/**
 * Session state of one app process, shared through Koin. MyApplication reads and writes the three
 * app-open-ad fields; screens call request() to send the user to the system Bluetooth settings
 * (as HomeFragment's "connect" tap does), and the return from there must not show an app-open ad.
 */
public final class PermissionRequester {
    /** Set when the last started activity stops (a move to the background). */
    public boolean isReturningToForeground;
    /** Skips exactly one app-open ad on the next return to the foreground. */
    public boolean skipNextAppOpenAd;
    /** How many times the app went to the background in this process. */
    public int backgroundTransitionCount;

    public final void request(Context context) {
        if (context == null) {
            return;
        }
        skipNextAppOpenAd = true;
        Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
