// Stand-in for Play In-App Review (not served here): the service connection (obfuscated name j_2).
// f = lock, e = pending requests, k = connection count, b = logger, a() = the handler requests are posted to.
package n9;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class j_2 {
    public final Object f = new Object();
    public final Set<Object> e = new HashSet<>();
    public final AtomicInteger k = new AtomicInteger();
    public final o.d_2 b;
    private Handler handler;

    public j_2(o.d_2 logger) {
        this.b = logger;
    }

    public synchronized Handler a() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
