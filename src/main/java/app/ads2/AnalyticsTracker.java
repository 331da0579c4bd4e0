/*
 * Wraps Firebase Analytics. The constructor obtains one FirebaseAnalytics instance shared by every
 * tracker. logEvent copies an event's name and string parameters into a Bundle and queues a
 * log-event task on the instance's internal logger. track is a plain alias for logEvent.
 */
package app.ads2;

import android.os.Bundle;

import com.prinoto.library.EventTracking;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import fc.i_2;

import java.util.Map;

public final class AnalyticsTracker {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker() {
        FirebaseAnalytics instance = x9.a_2.a;
        // Double-checked creation: the outer check avoids the lock once the instance exists, and
        // the inner check under the lock means concurrent constructors create it only once.
        if (instance == null) {
            synchronized (x9.a_2.b) {
                if (x9.a_2.a == null) {
                    com.google.firebase.f_2 app = com.google.firebase.f_2.b();
                    app.a();
                    x9.a_2.a = FirebaseAnalytics.getInstance(app.a);
                }
            }
        }
        this.firebaseAnalytics = x9.a_2.a;
        i_2.r(firebaseAnalytics);
    }

    public final void logEvent(EventTracking eventTracking) {
        i_2.w("eventTracking", eventTracking);
        String eventType = eventTracking.getEventType();
        Bundle eventBundle = new Bundle();
        // Every parameter is put as a string, so the Bundle mirrors the event's map one entry per
        // key.
        for (Map.Entry<String, String> entry : eventTracking.getEventParams().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            i_2.w("key", key);
            i_2.w("value", value);
            eventBundle.putString(key, value);
        }

        f1_2 eventLogger = firebaseAnalytics.a;

        z0_2 logEventTask = new z0_2(eventLogger, null, eventType, eventBundle, false);
        eventLogger.b(logEventTask);
    }

    public final void track(EventTracking eventTracking) {
        logEvent(eventTracking);
    }
}
