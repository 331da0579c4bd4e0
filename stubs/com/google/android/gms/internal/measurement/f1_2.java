// Stand-in for Firebase Analytics (not served here): the measurement client (obfuscated name f1_2) that runs the
// analytics tasks; b(task) = run it now.
package com.google.android.gms.internal.measurement;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class f1_2 {
    public final FirebaseAnalytics analytics;

    public f1_2(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public void b(Runnable task) {
        task.run();
    }
}
