// Stand-in for Firebase Remote Config (not served here): ConfigFetchHandler (obfuscated name e_2).
// i = the default minimum fetch interval (12 h), j = the backoff durations in minutes;
// c = executor, e = fetched-config cache, g = metadata. The stand-in has no server: a fetch stores nothing and
// records success (last_fetch_status -1, as the library does).
package za;

import java.util.concurrent.Executor;

public final class e_2 {
    public static final long i = 43200L;
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor c;
    public final b_2 e;
    public final g_2 g;

    public e_2(Executor executor, b_2 fetchedCache, g_2 metadata) {
        this.c = executor;
        this.e = fetchedCache;
        this.g = metadata;
    }

    /** A fetch that reaches no server: it succeeds, brings no new config, and records the attempt. */
    public h8.h_2 fetch(long minimumFetchIntervalInSeconds) {
        synchronized (g.b) {
            g.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", System.currentTimeMillis()).apply();
        }
        return h8.o_2.forResult(null);
    }
}
