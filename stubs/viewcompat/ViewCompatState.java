package viewcompat;

import java.util.WeakHashMap;

/**
 * Adapter for a renamed AndroidX internal: ViewCompat's static weak map of views (sViewPropertyAnimatorMap),
 * which the inlined ViewCompat code reads before setting a listener. Nothing is stored in it here.
 */
public final class ViewCompatState {
    public static final WeakHashMap weakViewMap = new WeakHashMap();

    private ViewCompatState() {
    }
}
