// Stand-in for Firebase Analytics KTX (not served here): the holder of the Firebase.analytics instance
// (obfuscated name a_2): a = the instance once made, b = the lock for making it.
package x9;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }
}
