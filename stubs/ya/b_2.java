// Stand-in for Firebase Remote Config (not served here): FirebaseRemoteConfig (obfuscated name b_2).
// It holds no server values: fetch brings nothing new, so reads give the defaults the app sets from its XML
// (R.xml.remote_config_defaults), or the library's static defaults ("" / 0 / false).
// a = context, c = executor, f = defaults cache, g = fetch handler, h = get-parameter handler, i = metadata;
// a(key) = getDouble, b(key) = getLong, c(key) = getString.
package ya;

import android.content.Context;

import java.util.concurrent.Executor;

public final class b_2 {
    public final Context a;
    public final Executor c;
    public final za.b_2 fetched;
    public final za.b_2 activated;
    public final za.b_2 f;
    public final za.e_2 g;
    public final za.f_2 h;
    public final za.g_2 i;

    public b_2(Context context) {
        this.a = context;
        this.c = Runnable::run;
        this.fetched = new za.b_2();
        this.activated = new za.b_2();
        this.f = new za.b_2();
        this.i = new za.g_2(context.getSharedPreferences("frc_standin_settings", Context.MODE_PRIVATE));
        this.g = new za.e_2(c, fetched, i);
        this.h = new za.f_2(activated, f);
    }

    /** setConfigSettingsAsync: stores the minimum fetch interval and timeout in the metadata. */
    public void setConfigSettings(h_2 settings) {
        synchronized (i.b) {
            i.a.edit()
                    .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                    .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                    .apply();
        }
    }

    /** activate(): copies a fetched config over the activated one; true when there was one. */
    public boolean activate() {
        za.c_2 fetchedContainer = fetched.d();
        if (fetchedContainer == null) {
            return false;
        }
        activated.c(fetchedContainer);
        fetched.clear();
        return true;
    }

    public String c(String key) {
        String value = h.value(key);
        return value != null ? value : "";
    }

    public long b(String key) {
        String value = h.value(key);
        if (value != null) {
            try {
                return Long.valueOf(value);
            } catch (NumberFormatException ignored) {
                za.f_2.d(key, "Long");
            }
        }
        return 0L;
    }

    public double a(String key) {
        String value = h.value(key);
        if (value != null) {
            try {
                return Double.valueOf(value);
            } catch (NumberFormatException ignored) {
                za.f_2.d(key, "Double");
            }
        }
        return 0.0d;
    }
}
