// Stand-in for Firebase Remote Config (not served here): ConfigMetadataClient (obfuscated name g_2):
// a = its SharedPreferences, b = the lock around them.
package za;

import android.content.SharedPreferences;

public final class g_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public g_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
