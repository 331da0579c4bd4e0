// Stand-in for Firebase Analytics (not served here): FirebaseAnalytics. Nothing leaves the device: every event is
// recorded in an in-memory list that tests can read (loggedEvents(), clearLoggedEvents()).
// a = the measurement client (f1_2) the code hands its log tasks to.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;
    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public final com.google.android.gms.internal.measurement.f1_2 a;

    private FirebaseAnalytics(Context context) {
        this.a = new com.google.android.gms.internal.measurement.f1_2(this);
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(context);
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        EVENTS.add(new Event(name, params != null ? new Bundle(params) : new Bundle()));
    }

    public void setUserProperty(String name, String value) {
        EVENTS.add(new Event("user_property:" + name, bundleOf("value", value)));
    }

    /** The events logged so far, oldest first. */
    public static List<Event> loggedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void clearLoggedEvents() {
        EVENTS.clear();
    }

    private static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** One logged event: its name and parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        public Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + params;
        }
    }
}
