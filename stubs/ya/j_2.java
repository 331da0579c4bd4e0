// Stand-in for Firebase Remote Config (not served here): RemoteConfigComponent (obfuscated name j_2); c() = the
// default FirebaseRemoteConfig.
package ya;

import android.content.Context;

public final class j_2 {
    private final Context context;
    private b_2 defaultConfig;

    public j_2(Context context) {
        this.context = context;
    }

    public synchronized b_2 c() {
        if (defaultConfig == null) {
            defaultConfig = new b_2(context);
        }
        return defaultConfig;
    }
}
