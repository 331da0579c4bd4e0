// Adapter for a renamed AndroidX internal: l0.t0_2.a is ViewCompat's static weak map of views, which
// the inlined ViewCompat code reads before setting a listener. Nothing is stored in it here.
package l0;

import java.util.WeakHashMap;

public final class t0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private t0_2() {
    }
}
