// Stand-in for Firebase Remote Config (not served here): ConfigGetParameterHandler (obfuscated name f_2).
// c = activated cache, d = defaults cache; static c(cache, key) = the cache's string for key or null,
// b(cache) = the cache's container, d(key, type) = the "no value of type" log; e / f = the true / false patterns;
// a(container, key) = notify personalization listeners (none here).
package za;

import android.util.Log;

import java.util.regex.Pattern;

public final class f_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final b_2 c;
    public final b_2 d;

    public f_2(b_2 activatedCache, b_2 defaultsCache) {
        this.c = activatedCache;
        this.d = defaultsCache;
    }

    public static String c(b_2 cache, String key) {
        c_2 container = cache.d();
        if (container == null) {
            return null;
        }
        try {
            return container.configs.has(key) ? container.configs.getString(key) : null;
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public static c_2 b(b_2 cache) {
        return cache.d();
    }

    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }

    public void a(c_2 container, String key) {
    }

    /** The activated value, else the default, else null. */
    public String value(String key) {
        String activatedValue = c(c, key);
        if (activatedValue != null) {
            return activatedValue;
        }
        return c(d, key);
    }
}
