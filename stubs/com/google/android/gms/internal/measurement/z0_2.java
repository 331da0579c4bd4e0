// Stand-in for Firebase Analytics (not served here): the logEvent task (obfuscated name z0_2):
// (client, origin, name, params, ...) records the event with FirebaseAnalytics.logEvent.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class z0_2 implements Runnable {
    public final f1_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public z0_2(f1_2 client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public void run() {
        client.analytics.logEvent(name, params);
    }
}
