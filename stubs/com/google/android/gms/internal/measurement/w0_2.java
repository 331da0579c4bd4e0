// Stand-in for Firebase Analytics (not served here): the measurement task (obfuscated name w0_2) that sets a user
// property; run by f1_2.b(task) = FirebaseAnalytics.setUserProperty(name, value).
package com.google.android.gms.internal.measurement;

public final class w0_2 implements Runnable {
    public final f1_2 client;
    public final String name;
    public final Object value;

    public w0_2(f1_2 client, String origin, String name, Object value, boolean log) {
        this.client = client;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        client.analytics.setUserProperty(name, value == null ? null : String.valueOf(value));
    }
}
